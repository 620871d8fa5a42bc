package uniffi.croft_plus_ffi

/** An attachment reference carried in a `note`: stored object, hex key, size, name, optional thumbnail and MIME type. */
data class NoteRec (
    var `object`: kotlin.String, 
    var `keyHex`: kotlin.String, 
    var `size`: kotlin.ULong, 
    var `name`: kotlin.String, 
    var `thumbB64`: kotlin.String?, 
    var `mime`: kotlin.String
) {
    
    /**
     * Empty companion lets extensions be called as `NoteRec.someExtension()`.
     */
    companion object
}
