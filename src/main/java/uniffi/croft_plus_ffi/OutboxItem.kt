package uniffi.croft_plus_ffi

/**
 * seq and attempts are unsigned; decrementing past zero wraps to the maximum.
 */
data class OutboxItem(
    var `id`: kotlin.String,
    var `peerPublic`: kotlin.String,
    var `kind`: kotlin.String,
    var `seq`: kotlin.ULong,
    var `route`: kotlin.String,
    var `state`: kotlin.String,
    var `reason`: kotlin.String,
    var `createdTs`: kotlin.Long,
    var `updatedTs`: kotlin.Long,
    var `attempts`: kotlin.UInt
) {
    
    companion object
}
