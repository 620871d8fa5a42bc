/*
 * Mutable data record of id, label, number, addedTs and a current flag.
 */
package uniffi.croft_plus_ffi

data class PlusDevice(
    var `id`: kotlin.String,
    var `label`: kotlin.String,
    var `number`: kotlin.String,
    var `addedTs`: kotlin.Long,
    var `current`: kotlin.Boolean
) {
    
    companion object
}
