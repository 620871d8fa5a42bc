package uniffi.croft_plus_ffi

/**
 * Sequence numbers are unsigned ULong; msg, target and outText may be null.
 */
data class Delivery (
    var kind: kotlin.String, 
    var msg: MsgRec?, 
    var sentTs: kotlin.Long, 
    var shownTs: kotlin.Long, 
    var late: kotlin.Boolean, 
    var fromSeq: kotlin.ULong, 
    var toSeq: kotlin.ULong, 
    var haveThrough: kotlin.ULong, 
    var on: kotlin.Boolean, 
    var untilTs: kotlin.Long, 
    var cleared: kotlin.UInt, 
    var read: kotlin.Boolean, 
    var target: kotlin.String?, 
    var outText: kotlin.String?
) {
    companion object
}
