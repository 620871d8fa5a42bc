package uniffi.croft_plus_ffi

/**
 * Every field is an immutable type, so copy() yields a fully independent status.
 */
data class PlusStatus(
    var `configured`: kotlin.Boolean, 
    var `address`: kotlin.String, 
    var `enrolledNumber`: kotlin.String, 
    var `plus`: kotlin.Boolean, 
    var `deviceId`: kotlin.String
) {
    
    companion object {
        /** The Compose stability flags of the class (stable). */
        @JvmField val `$stable`: Int = 0
    }
}
