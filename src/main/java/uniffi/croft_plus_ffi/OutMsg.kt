package uniffi.croft_plus_ffi

/** An outgoing message record. */
data class OutMsg (
    var `id`: kotlin.String, 
    var `seq`: kotlin.ULong, 
    var `kind`: kotlin.String, 
    var `text`: kotlin.String, 
    var `after`: kotlin.String?
) {
    
    /**
     * Empty companion lets extensions be called on the `OutMsg` type name.
     */
    companion object
}
