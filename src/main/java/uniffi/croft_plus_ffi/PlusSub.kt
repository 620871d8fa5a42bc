package uniffi.croft_plus_ffi

/**
 * The account's subscription: state is one of active, trial, expired or cancelled; prices are in
 * US cents and times in milliseconds.
 */
data class PlusSub(
    var `state`: kotlin.String,
    var `plan`: kotlin.String,
    var `priceUsdCents`: kotlin.Long,
    var `period`: kotlin.String,
    var `trialEndsTs`: kotlin.Long,
    var `renewsTs`: kotlin.Long,
    var `endsTs`: kotlin.Long,
    var `payment`: kotlin.String
) {
    
    companion object
}
