/*
 * Mutable value holder pairing a handled flag and string fields with a GroupOut list.
 */
package uniffi.croft_plus_ffi

data class CircleIncoming (
    var handled: kotlin.Boolean, 
    var cid: kotlin.String, 
    var note: kotlin.String, 
    var who: kotlin.String, 
    var channel: kotlin.String, 
    var out: List<GroupOut>
) {
    companion object
}
