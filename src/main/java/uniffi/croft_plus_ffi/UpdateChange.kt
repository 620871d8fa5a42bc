package uniffi.croft_plus_ffi

/**
 * One release in a manifest's history: its version code, name and notes.
 */
data class UpdateChange(
    var `code`: kotlin.Long,
    var `name`: kotlin.String,
    var `notes`: kotlin.String
) {
    
    companion object
}
