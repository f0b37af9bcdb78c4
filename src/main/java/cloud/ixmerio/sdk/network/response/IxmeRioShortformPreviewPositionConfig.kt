package cloud.ixmerio.sdk.network.response

/**
 * Screen corner where the shortform preview is placed.
 */
enum class IxmeRioShortformPreviewPositionConfig {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
