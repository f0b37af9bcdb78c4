/*
 * Shows a custom view full screen by wrapping it in a black FrameLayout attached to the window's
 * decor view, hiding the system bars and forcing sensor landscape. onShowCustomView stores the
 * wrapper, the callback and the orientation requested beforehand in fullscreenState.
 * onHideCustomView reads that state to remove the wrapper, show the bars again, restore the
 * orientation and then notify the callback. fullscreenState is the only marker of being full
 * screen, and isFullscreen derives from it, so each show is undone by the next hide.
 */
package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import timber.log.Timber

class FullscreenController(val activity: Activity) {
    data class FullscreenState(
        val view: View,
        val callback: WebChromeClient.CustomViewCallback,
        val prevScreenOrientation: Int
    )

    val decorViewGroup = activity.window.decorView as ViewGroup
    var fullscreenState: FullscreenState? = null

    /**
     * Built on first use from the activity's window and decorViewGroup, which is already
     * initialized above.
     */
    private val insetsControllerLazy = lazy { createInsetsController(this) }
    private val insetsController: WindowInsetsControllerCompat
        get() = insetsControllerLazy.value

    fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        Timber.d("onShowCustomView : $view, $callback")
        // A second request while a view is already shown is refused by telling its callback at
        // once that the view is hidden.
        if (fullscreenState != null) {
            callback.onCustomViewHidden()
            return
        }
        val newView = FrameLayout(activity).apply {
            setBackgroundColor(Color.BLACK)

            addView(
                view,
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            decorViewGroup.addView(
                this,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Captured before the orientation is forced to landscape below, so hiding can restore
            // the earlier value.
            fullscreenState = FullscreenState(this, callback, activity.requestedOrientation)
            Timber.d("Captured : $fullscreenState")
        }

        insetsController.run {
            hide(WindowInsetsCompat.Type.systemBars())
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    fun onHideCustomView() {
        Timber.d("onHideCustomView : $fullscreenState")
        val s =
            fullscreenState
                ?: // Not in full screen
                return
        // Cleared before teardown, so a repeated call to this method returns early.
        fullscreenState = null
        decorViewGroup.removeView(s.view)

        insetsController.show(WindowInsetsCompat.Type.systemBars())
        activity.requestedOrientation = s.prevScreenOrientation
        s.callback.onCustomViewHidden()
    }

    val isFullscreen: Boolean
        get() = fullscreenState != null
}

private fun createInsetsController(controller: FullscreenController) =
    WindowInsetsControllerCompat(controller.activity.window, controller.decorViewGroup)
