package uniffi.croft_plus_ffi

/**
 * Whether an update should be offered now: Available with its manifest, or None with the reason.
 */
sealed class UpdateVerdict {
    data class Available(
        val `manifest`: UpdateManifest
    ) : UpdateVerdict()

    data class None(
        val `reason`: kotlin.String
    ) : UpdateVerdict()

    companion object
}
