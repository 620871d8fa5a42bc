/*
 * Mutable data class combining a kind string, an optional MsgRec, timestamps, unsigned sequence
 * values and flags.
 */
package uniffi.croft_plus_ffi

data class Delivery (
    var kind: kotlin.String, 
    var msg: MsgRec?, 
    var sentTs: kotlin.Long, 
    var shownTs: kotlin.Long, 
    var late: kotlin.Boolean, 
    @get:JvmName("getFromSeq_s_VKNKU") var fromSeq: kotlin.ULong, 
    @get:JvmName("getToSeq_s_VKNKU") var toSeq: kotlin.ULong, 
    @get:JvmName("getHaveThrough_s_VKNKU") var haveThrough: kotlin.ULong, 
    var on: kotlin.Boolean, 
    var untilTs: kotlin.Long, 
    @get:JvmName("getCleared_pVg5ArA") var cleared: kotlin.UInt, 
    var read: kotlin.Boolean, 
    var target: kotlin.String?, 
    var outText: kotlin.String?
) {
    /**
     * Converts signed arguments to unsigned by bit reinterpretation, so a fromSeq of -1 becomes
     * ULong.MAX_VALUE; the marker argument is ignored.
     */
    constructor(kind: kotlin.String, msg: MsgRec?, sentTs: kotlin.Long, shownTs: kotlin.Long, late: kotlin.Boolean, fromSeq: Long, toSeq: Long, haveThrough: Long, on: kotlin.Boolean, untilTs: kotlin.Long, cleared: Int, read: kotlin.Boolean, target: kotlin.String?, outText: kotlin.String?, marker: unnamed.DefaultConstructorMarker?) :
        this(kind, msg, sentTs, shownTs, late, fromSeq.toULong(), toSeq.toULong(), haveThrough.toULong(), on, untilTs, cleared.toUInt(), read, target, outText)
    companion object
}
