package uniffi.croft_plus_ffi

/**
 * caps is an unsigned 16-bit value, so it ranges from 0 to 65535.
 */
data class HelloPeer (
    var `number`: kotlin.String,
    var `publicHex`: kotlin.String,
    var `state`: kotlin.String,
    var `caps`: kotlin.UShort,
    var `ended`: kotlin.Boolean
) {
    companion object
}
