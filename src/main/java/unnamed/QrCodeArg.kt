/*
 * Bundles a message, QR height, header title and two boolean flags into one value.
 */
package unnamed

data class QrCodeArg(
    val isFullScreen: Boolean,
    val mode: Boolean,
    val msg: String,
    val qrHeight: Int,
    val headerTitle: String
) {
    /**
     * Prints under the label GLNQRCodeArg, not QrCodeArg.
     */
    override fun toString(): String =
        "GLNQRCodeArg(isFullScreen=$isFullScreen, mode=$mode, msg=$msg, qrHeight=$qrHeight, headerTitle=$headerTitle)"
}
