/*
 * Mutable pair of a code string and an unsigned secondsLeft count.
 */
package uniffi.croft_plus_ffi

data class PlusCode(
    var `code`: kotlin.String,
    @get:JvmName("getSecondsLeft_pVg5ArA") var `secondsLeft`: kotlin.UInt
) {
    /**
     * A negative secondsLeft wraps, e.g. -1 becomes 4294967295.
     */
    constructor(code: kotlin.String, secondsLeft: Int, marker: unnamed.DefaultConstructorMarker?) :
        this(code, secondsLeft.toUInt())
    
    companion object
}
