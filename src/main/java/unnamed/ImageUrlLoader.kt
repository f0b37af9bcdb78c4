package unnamed

import android.content.res.Configuration
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import timber.log.Timber

/**
 * Loads an image from a URL into the provided ImageView.
 *
 * @param imageView The target ImageView
 * @param url The image URL to load
 * @param placeholderRes Optional resource shown when loading fails
 */
fun loadImage(
	imageView: ImageView,
	url: String?,
	placeholderRes: Int? = null
) {
	Timber.d("ImageView.setImageUrl: $url")

	var options: RequestOptions = RequestOptions()
		.fitCenter()

	placeholderRes?.let { options = options.error(it) }

	MediaLoader.load(Glide.with(imageView.context).load(url))
		.apply(options)
		.diskCacheStrategy(DiskCacheStrategy.DATA)
		.into(imageView)
}

/**
 * Loads a themed image based on the given ImageSource.
 * Automatically selects the correct URL based on light/dark theme.
 *
 * @param imageView The target ImageView
 * @param imageSource The themed image source
 */
fun loadThemedImage(
	imageView: ImageView,
	imageSource: ImageSource
) {
	when (imageSource) {
		is ImageSource.Res -> imageView.setImageResource(imageSource.value)
		is ImageSource.Url2 -> loadImage(imageView, imageSource.urlValue)
		is ImageSource.ThemedUrl -> {
			val currentNightMode = imageView.context.resources
				.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
			val url = if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
				imageSource.darkUrl
			} else {
				imageSource.lightUrl
			}
			loadImage(imageView, url)
		}
	}
}

/**
 * Loads a themed Lottie animation based on light/dark URLs.
 *
 * @param lottieView The target LottieAnimationView
 * @param lightUrl URL for light theme
 * @param darkUrl URL for dark theme
 */
fun loadLottieAnimation(
	lottieView: LottieAnimationView,
	lightUrl: String,
	darkUrl: String
) {
	val currentNightMode = lottieView.context.resources
		.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

	val urlToLoad = if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
		darkUrl
	} else {
		lightUrl
	}

	lottieView.setAnimationFromUrl(urlToLoad)
}
