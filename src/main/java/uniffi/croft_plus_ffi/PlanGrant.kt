package uniffi.croft_plus_ffi

/**
 * Mutable holder of a Long until, plan string and bound flag.
 */
data class PlanGrant(
    var `until`: kotlin.Long,
    var `plan`: kotlin.String,
    var `bound`: kotlin.Boolean
) {
    
    companion object
}
