/*
 * Mutable record of a number, from and to values, and upgraded/downgraded flags.
 */
package uniffi.croft_plus_ffi

data class GroupChange (
    var number: kotlin.String, 
    var from: kotlin.String, 
    var to: kotlin.String, 
    var upgraded: kotlin.Boolean, 
    var downgraded: kotlin.Boolean
) {
    companion object
}
