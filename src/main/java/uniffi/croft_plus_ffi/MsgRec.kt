package uniffi.croft_plus_ffi

/**
 * A message record exchanged with the native core. Which optional fields are
 * set depends on the message `kind`.
 */
data class MsgRec (
    var `kind`: kotlin.String, 
    var `id`: kotlin.String, 
    var `seq`: kotlin.ULong, 
    var `ts`: kotlin.Long, 
    var `after`: kotlin.String?, 
    var `text`: kotlin.String?, 
    var `replyTo`: kotlin.String?, 
    var `forwardFrom`: kotlin.String?, 
    var `forwardTs`: kotlin.Long, 
    var `target`: kotlin.String?, 
    var `emoji`: kotlin.String?, 
    var `on`: kotlin.Boolean?, 
    var `haveThrough`: kotlin.ULong?, 
    var `read`: kotlin.Boolean?, 
    var `fromSeq`: kotlin.ULong?, 
    var `toSeq`: kotlin.ULong?, 
    var `skipSeq`: kotlin.ULong?, 
    var `note`: NoteRec?, 
    var `ttl`: kotlin.ULong?, 
    var `groupId`: kotlin.String?, 
    var `groupMembers`: List<kotlin.String>, 
    var `app`: kotlin.UInt
) {
    
    /**
     * The empty companion gives `MsgRec.Companion` as a receiver, so extension functions and
     * properties can be called on the type name without an instance.
     */
    companion object
}
