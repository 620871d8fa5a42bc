package uniffi.croft_plus_ffi

/** An attachment reference carried in a `note`: stored object, hex key, size, name, optional thumbnail and MIME type. */
data class NoteRec (
    var `object`: kotlin.String, 
    var `keyHex`: kotlin.String, 
    @get:JvmName("getSize_s_VKNKU") var `size`: kotlin.ULong, 
    var `name`: kotlin.String, 
    var `thumbB64`: kotlin.String?, 
    var `mime`: kotlin.String
) {
    constructor(`object`: kotlin.String, keyHex: kotlin.String, size: Long, name: kotlin.String, thumbB64: kotlin.String?, mime: kotlin.String, marker: unnamed.DefaultConstructorMarker?) :
        this(`object`, keyHex, size.toULong(), name, thumbB64, mime)
    
    /**
     * Empty companion lets extensions be called as `NoteRec.someExtension()`.
     */
    companion object
}
