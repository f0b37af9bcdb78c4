/*
 * Converts each ThemeMedia variant into its Backdrop counterpart, passing the light and dark URLs
 * through unchanged.
 */
package unnamed

/**
 * ThemeMedia를 Backdrop UI 모델로 변환
 */
fun ThemeMedia.toBackdrop(): Backdrop {
    return when (this) {
        ThemeMedia.Placeholder -> {
            Backdrop.Placeholder
        }
        is ThemeMedia.ImageMedia -> {
            Backdrop.BackdropImage(
                lightImageUrl = lightImageUrl,
                darkImageUrl = darkImageUrl
            )
        }
        is ThemeMedia.VideoMedia -> {
            // Video backdrops reuse the media's image URLs as light and dark thumbnails beside the
            // video URLs.
            Backdrop.BackdropVideo(
                thumbnailLightUrl = lightImageUrl,
                thumbnailDarkUrl = darkImageUrl,
                videoLightUrl = lightVideoUrl,
                videoDarkUrl = darkVideoUrl
            )
        }
    }
}
