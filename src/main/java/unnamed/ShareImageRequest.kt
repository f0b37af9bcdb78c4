/*
 * Holds an immutable request to share the image at a URI string; isFullScreen defaults to true.
 */
package unnamed

data class ShareImageRequest(
    val isFullScreen: Boolean = true,
    val uriString: String
)
