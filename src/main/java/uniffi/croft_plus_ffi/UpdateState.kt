/*
 * Holds the update-check bookkeeping that goes to and from the library. Five of its fields are
 * Longs and failCount is an unsigned count.
 */
package uniffi.croft_plus_ffi

/**
 * What the app remembers between update checks; times are in milliseconds.
 */
data class UpdateState(
    var `skippedCode`: kotlin.Long,
    var `remindAfterMs`: kotlin.Long,
    var `highWaterCode`: kotlin.Long,
    var `lastOkMs`: kotlin.Long,
    var `lastAttemptMs`: kotlin.Long,
    @get:JvmName("getFailCount_pVg5ArA") var `failCount`: kotlin.UInt
) {
    /**
     * Takes failCount as the raw signed Int and converts it with toUInt, so -1 becomes 4294967295.
     * The marker argument is not read.
     */
    constructor(skippedCode: Long, remindAfterMs: Long, highWaterCode: Long, lastOkMs: Long, lastAttemptMs: Long,
        failCount: Int, marker: unnamed.DefaultConstructorMarker?) :
        this(skippedCode, remindAfterMs, highWaterCode, lastOkMs, lastAttemptMs, failCount.toUInt())

    companion object
}
