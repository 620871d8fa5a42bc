package uniffi.croft_plus_ffi

/**
 * The running tablet server: the loopback web port, the link port and the setup token.
 */
data class TabletInfo(
    @get:JvmName("getWebPort_Mh2AYeg") var `webPort`: kotlin.UShort,
    @get:JvmName("getLinkPort_Mh2AYeg") var `linkPort`: kotlin.UShort,
    var `token`: kotlin.String
) {
    constructor(webPort: Short, linkPort: Short, token: String, marker: unnamed.DefaultConstructorMarker?) :
        this(webPort.toUShort(), linkPort.toUShort(), token)

    companion object
}
