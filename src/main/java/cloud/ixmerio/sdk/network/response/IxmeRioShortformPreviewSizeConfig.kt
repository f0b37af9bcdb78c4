package cloud.ixmerio.sdk.network.response

/**
 * Preview margins in dp as the server sends them; a missing side stays null.
 */
data class IxmeRioShortformPreviewSizeConfig(
    val top: Int?,
    val bottom: Int?,
    val left: Int?,
    val right: Int?
)
