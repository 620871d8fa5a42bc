/*
 * Mutable pairing of a peerId string with a list of Delivery values.
 */
package uniffi.croft_plus_ffi

data class PeerDeliveries(
    var `peerId`: kotlin.String,
    var `deliveries`: List<Delivery>
) {
    
    companion object
}
