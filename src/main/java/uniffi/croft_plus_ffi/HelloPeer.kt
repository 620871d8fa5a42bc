/*
 * Records one peer's number, publicHex, state, unsigned 16-bit caps and an ended flag.
 */
package uniffi.croft_plus_ffi

data class HelloPeer (
    var `number`: kotlin.String,
    var `publicHex`: kotlin.String,
    var `state`: kotlin.String,
    @get:JvmName("getCaps_Mh2AYeg") var `caps`: kotlin.UShort,
    var `ended`: kotlin.Boolean
) {
    /**
     * A signed Short caps is reinterpreted by toUShort, so -2 becomes 65534.
     */
    constructor(number: kotlin.String, publicHex: kotlin.String, state: kotlin.String, caps: Short, ended: kotlin.Boolean, marker: unnamed.DefaultConstructorMarker?) :
        this(number, publicHex, state, caps.toUShort(), ended)
    companion object
}
