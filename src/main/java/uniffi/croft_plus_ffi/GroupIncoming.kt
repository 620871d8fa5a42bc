/*
 * Mutable data class shaped like CircleIncoming, but with gid and no channel.
 */
package uniffi.croft_plus_ffi

data class GroupIncoming (
    var handled: kotlin.Boolean, 
    var gid: kotlin.String, 
    var note: kotlin.String, 
    var who: kotlin.String, 
    var out: List<GroupOut>
) {
    companion object
}
