/*
 * Carries one hello event: kind, number, publicHex, an unsigned 16-bit caps value, a list of
 * outgoing byte arrays and a shown flag.
 */
package uniffi.croft_plus_ffi

data class HelloEvent (
    var `kind`: kotlin.String,
    var `number`: kotlin.String,
    var `publicHex`: kotlin.String,
    @get:JvmName("getCaps_Mh2AYeg") var `caps`: kotlin.UShort,
    var `out`: List<kotlin.ByteArray>,
    var `shown`: kotlin.Boolean
) {
    /**
     * A signed Short caps is reinterpreted by toUShort, so -1 becomes 65535.
     */
    constructor(kind: kotlin.String, number: kotlin.String, publicHex: kotlin.String, caps: Short, out: List<kotlin.ByteArray>, shown: kotlin.Boolean, marker: unnamed.DefaultConstructorMarker?) :
        this(kind, number, publicHex, caps.toUShort(), out, shown)
    companion object
}
