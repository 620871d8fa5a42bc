/*
 * Pairs a destination string with text; both fields are mutable.
 */
package uniffi.croft_plus_ffi

data class GroupOut (
    var `to`: kotlin.String,
    var `text`: kotlin.String
) {
    companion object
}
