/*
 * Holds one mutable outgoing record: id, unsigned sequence number, kind, text and a nullable
 * after.
 */
package uniffi.croft_plus_ffi

/** An outgoing message record. */
data class OutMsg (
    var `id`: kotlin.String, 
    @get:JvmName("getSeq_s_VKNKU") var `seq`: kotlin.ULong, 
    var `kind`: kotlin.String, 
    var `text`: kotlin.String, 
    var `after`: kotlin.String?
) {
    /**
     * Converts seq with toULong, keeping its bits, so -1L becomes ULong.MAX_VALUE; marker is
     * ignored.
     */
    constructor(id: kotlin.String, seq: Long, kind: kotlin.String, text: kotlin.String, after: kotlin.String?, marker: unnamed.DefaultConstructorMarker?) :
        this(id, seq.toULong(), kind, text, after)
    
    companion object
}
