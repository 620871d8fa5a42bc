/*
 * Holds one mutable message record. Kind, id, seq and ts are always set, and so are forwardTs and
 * groupMembers; every other field is nullable. The @get:JvmName annotations fix the JVM names of
 * the getters whose types are unsigned or BoxedULong. The secondary constructor builds the same
 * record from signed seq and app values.
 */
package uniffi.croft_plus_ffi

/**
 * A message record exchanged with the native core. Which optional fields are
 * set depends on the message `kind`.
 */
data class MsgRec (
    var `kind`: kotlin.String, 
    var `id`: kotlin.String, 
    @get:JvmName("getSeq_s_VKNKU") var `seq`: kotlin.ULong, 
    var `ts`: kotlin.Long, 
    var `after`: kotlin.String?, 
    var `text`: kotlin.String?, 
    var `replyTo`: kotlin.String?, 
    var `forwardFrom`: kotlin.String?, 
    var `forwardTs`: kotlin.Long, 
    var `target`: kotlin.String?, 
    var `emoji`: kotlin.String?, 
    var `on`: kotlin.Boolean?, 
    @get:JvmName("getHaveThrough_6VbMDqA") var `haveThrough`: unnamed.BoxedULong?, 
    var `read`: kotlin.Boolean?, 
    @get:JvmName("getFromSeq_6VbMDqA") var `fromSeq`: unnamed.BoxedULong?, 
    @get:JvmName("getToSeq_6VbMDqA") var `toSeq`: unnamed.BoxedULong?, 
    @get:JvmName("getSkipSeq_6VbMDqA") var `skipSeq`: unnamed.BoxedULong?, 
    var `note`: NoteRec?, 
    @get:JvmName("getTtl_6VbMDqA") var `ttl`: unnamed.BoxedULong?, 
    var `groupId`: kotlin.String?, 
    var `groupMembers`: List<kotlin.String>, 
    @get:JvmName("getApp_pVg5ArA") var `app`: kotlin.UInt
) {
    /**
     * Takes seq as a signed Long and app as a signed Int and converts them with toULong and
     * toUInt, which keep the bit pattern: seq = -1L gives 18446744073709551615 and app = -1 gives
     * 4294967295. The marker argument is never read.
     */
    constructor(kind: kotlin.String, id: kotlin.String, seq: Long, ts: kotlin.Long, after: kotlin.String?, text: kotlin.String?, replyTo: kotlin.String?, forwardFrom: kotlin.String?, forwardTs: kotlin.Long, target: kotlin.String?, emoji: kotlin.String?, on: kotlin.Boolean?, haveThrough: unnamed.BoxedULong?, read: kotlin.Boolean?, fromSeq: unnamed.BoxedULong?, toSeq: unnamed.BoxedULong?, skipSeq: unnamed.BoxedULong?, note: NoteRec?, ttl: unnamed.BoxedULong?, groupId: kotlin.String?, groupMembers: List<kotlin.String>, app: Int, marker: unnamed.DefaultConstructorMarker?) :
        this(kind, id, seq.toULong(), ts, after, text, replyTo, forwardFrom, forwardTs, target, emoji, on, haveThrough, read, fromSeq, toSeq, skipSeq, note, ttl, groupId, groupMembers, app.toUInt())
    
    /**
     * Has no members, but extension functions can be declared on it.
     */
    companion object
}
