/*
 * Shows backdrop values collected from a flow in the home fragment's image and video views. Each
 * emitted value is cast to Backdrop and handled by its case. None leaves the views as they are.
 * The image case shows only the image view and loads the light or dark picture through Glide. The
 * video case shows both views, loads the still picture the same way, then gets a local video file
 * and gives it to the fragment's player. The binding, player and context are read from the
 * fragment on every emission, and requireContext throws if the fragment is not attached at that
 * moment.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import android.net.Uri
import android.view.View
import androidx.media3.common.MediaItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalridex.oqf.R
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import unnamed.Backdrop
import unnamed.MediaLoader
import unnamed.isNightMode

class HomeFragmentOnCollectUiState6<T>(
    private val homeFragment: HomeFragment
) : FlowCollector<T> {
    /**
     * T is erased, so the cast is unchecked here; a value that is not a Backdrop throws
     * ClassCastException instead of being skipped.
     */
    override suspend fun emit(value: T) {
        emitBackdrop(value as Backdrop)
    }
    private suspend fun emitBackdrop(backdrop: Backdrop) {
        when (backdrop) {
            // None returns without touching either view, so whatever backdrop was shown before
            // stays on screen.
            Backdrop.None -> return
            is Backdrop.BackdropImage -> {
                homeFragment.binding.imageView.setVisibility(View.VISIBLE)
                // INVISIBLE hides the video but keeps its layout space, unlike GONE.
                homeFragment.binding.videoView.setVisibility(View.INVISIBLE)
                val config = homeFragment.requireContext().resources.configuration
                // The configuration is read on each emission, so a theme change followed by a new
                // emission picks the matching dark or light URL.
                val url = if (config.isNightMode()) backdrop.darkImageUrl else backdrop.lightImageUrl
                // The default background is shown as thumbnail until the image is loaded
                MediaLoader.applyDefaultOptions(
                    Glide.with(homeFragment.binding.imageView.context).load(url)
                )
                    .thumbnail(Glide.with(homeFragment.binding.imageView).load(R.drawable.bg_home_default))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(homeFragment.binding.imageView)
                return
            }
            is Backdrop.BackdropVideo -> {
                // Unlike the image case, the video view is not hidden here, and the image view
                // also stays visible with its still picture.
                homeFragment.binding.imageView.setVisibility(View.VISIBLE)
                homeFragment.binding.videoView.setVisibility(View.VISIBLE)
                val config = homeFragment.requireContext().getResources().getConfiguration()
                // Pairing the URLs keeps the still picture and the video from the same theme, for
                // example both dark in night mode.
                val pair = if (config.isNightMode()) {
                    backdrop.darkImageUrl to backdrop.darkVideoUrl
                } else {
                    backdrop.lightImageUrl to backdrop.lightVideoUrl
                }
                val (imageUrl, videoUrl) = pair
                val loader = MediaLoader
                // The same Glide chain as the image case: the default drawable as thumbnail, and
                // DATA caching of the fetched original bytes before decoding.
                loader.applyDefaultOptions(
                    Glide.with(homeFragment.binding.imageView.context).load(imageUrl)
                )
                    .thumbnail(Glide.with(homeFragment.binding.imageView).load(R.drawable.bg_home_default))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(homeFragment.binding.imageView)
                // Any failure while getting the file or building the media item is logged and
                // dropped, so the still picture stays as the only backdrop.
                try {
                    val videoFile = loader.getVideoFile(homeFragment.requireContext(), videoUrl)
                    val mediaItem = MediaItem.fromUri(Uri.fromFile(videoFile))
                    // If player is null, both calls are skipped without error. prepare comes after
                    // setMediaItem so that it loads this item, and playback is not started here.
                    homeFragment.player?.setMediaItem(mediaItem)
                    homeFragment.player?.prepare()
                    return
                } catch (e: Exception) {
                    Timber.e(e)
                    return
                }
            }
        }
    }
}
