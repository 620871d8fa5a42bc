package uniffi.croft_plus_ffi

/**
 * A verified update manifest: the apk to fetch and check, and the releases before it.
 */
data class UpdateManifest(
    var `package`: kotlin.String,
    var `versionName`: kotlin.String,
    var `versionCode`: kotlin.Long,
    var `sha256`: kotlin.String,
    var `size`: kotlin.Long,
    var `apk`: kotlin.String,
    var `notes`: kotlin.String,
    var `published`: kotlin.Long,
    var `channel`: kotlin.String,
    var `minSafeCode`: kotlin.Long,
    var `history`: List<UpdateChange>
) {
    
    companion object
}
