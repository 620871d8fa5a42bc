/*
 * One member entry of GroupInfo: its number, state and route strings.
 */
package uniffi.croft_plus_ffi

data class GroupMember (
    var `number`: kotlin.String,
    var `state`: kotlin.String,
    var `route`: kotlin.String
) {
    companion object
}
