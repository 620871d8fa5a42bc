/*
 * Mutable data holder of five strings, compared by value across all five.
 */
package uniffi.croft_plus_ffi

data class OutboxEvent(
    var `id`: kotlin.String,
    var `peerPublic`: kotlin.String,
    var `state`: kotlin.String,
    var `route`: kotlin.String,
    var `reason`: kotlin.String
) {
    
    companion object
}
