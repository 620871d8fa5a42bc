package uniffi.croft_plus_ffi

/**
 * secondsLeft is UInt: never negative, and subtracting below zero wraps around.
 */
data class PlusCode(
    var `code`: kotlin.String,
    var `secondsLeft`: kotlin.UInt
) {
    
    companion object
}
