package uniffi.croft_plus_ffi

/**
 * Equality compares out's byte arrays by reference, so two arrays with equal contents still
 * differ.
 */
data class HelloEvent (
    var `kind`: kotlin.String,
    var `number`: kotlin.String,
    var `publicHex`: kotlin.String,
    var `caps`: kotlin.UShort,
    var `out`: List<kotlin.ByteArray>,
    var `shown`: kotlin.Boolean
) {
    companion object
}
