/*
 * Mutable data class pairing a GroupInfo with a list of GroupOut values.
 */
package uniffi.croft_plus_ffi

data class GroupCreated (
    var info: GroupInfo, 
    var out: List<GroupOut>
) {
    companion object
}
