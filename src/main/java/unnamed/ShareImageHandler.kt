/*
 * Shares an image by passing the request straight to ShareImageService and returning its result.
 */
package unnamed

import javax.inject.Inject

class ShareImageHandler @Inject constructor(
    private val service: ShareImageService,
) {
    operator fun invoke(request: ShareImageRequest): ShareImageResult {
        return service.share(request)
    }
}
