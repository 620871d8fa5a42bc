/*
 * Mutable data holder whose seq and attempts are unsigned; the second constructor builds the same
 * object from signed Long and Int values.
 */
package uniffi.croft_plus_ffi

data class OutboxItem(
    var `id`: kotlin.String,
    var `peerPublic`: kotlin.String,
    var `kind`: kotlin.String,
    @get:JvmName("getSeq_s_VKNKU") var `seq`: kotlin.ULong,
    var `route`: kotlin.String,
    var `state`: kotlin.String,
    var `reason`: kotlin.String,
    var `createdTs`: kotlin.Long,
    var `updatedTs`: kotlin.Long,
    @get:JvmName("getAttempts_pVg5ArA") var `attempts`: kotlin.UInt
) {
    /**
     * Signed inputs are reinterpreted bit for bit, so seq = -1 becomes ULong.MAX_VALUE and
     * attempts = -1 becomes 4294967295; marker is ignored.
     */
    constructor(id: kotlin.String, peerPublic: kotlin.String, kind: kotlin.String, seq: Long, route: kotlin.String, state: kotlin.String, reason: kotlin.String, createdTs: kotlin.Long, updatedTs: kotlin.Long, attempts: Int, marker: unnamed.DefaultConstructorMarker?) :
        this(id, peerPublic, kind, seq.toULong(), route, state, reason, createdTs, updatedTs, attempts.toUInt())
    
    companion object
}
