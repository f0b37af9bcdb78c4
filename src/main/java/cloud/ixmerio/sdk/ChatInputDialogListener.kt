/*
 * Connects a chat input dialog to the player activity. Text submitted in the dialog goes to the
 * activity's view model. When the keyboard appears, the listener works out how far the chat list
 * must be lifted. It reads display metrics and inset heights from the activity and picks a formula
 * by orientation, Android version, notch and navigation bar size. It then converts the pixel
 * result to density-independent units and sets it as the chat list's bottom margin.
 */
package cloud.ixmerio.sdk

import android.content.res.Configuration
import android.os.Build
import android.util.DisplayMetrics
import cloud.ixmerio.sdk.common.chat.IxmeRioChatInputDialog
import cloud.ixmerio.sdk.common.extension.debugIxmeRioLog
import cloud.ixmerio.sdk.common.extension.getNotchHeight
import cloud.ixmerio.sdk.common.extension.getSoftNavigationHeight
import cloud.ixmerio.sdk.common.extension.getStatusBarHeight

class ChatInputDialogListener(private val activity : IxmeRioPlayerActivity) : IxmeRioChatInputDialog.Listener{

    /**
     * The returned lambda captures the activity, so each submitted message is sent through the
     * view model.
     */
    override fun getMessageCallback(): (String) -> Unit {
        return {
            activity.viewModel.sendChatMessage(it)
        }
    }

    override fun onShowKeyboard(
        screenHeight: Int,
        bottom: Int
    ) {
        val dm = activity.resources.displayMetrics
        val displayMetricsHeight = dm.heightPixels
        val density = dm.density
        // From API 30 the bottom of the current window bounds is used. Older versions read the
        // real display metrics, which can include system bars that heightPixels leaves out.
        val realScreenHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.windowManager.currentWindowMetrics.bounds.bottom
        } else {
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getRealMetrics(metrics)
            metrics.heightPixels
        }
        debugIxmeRioLog("realScreenHeight=${realScreenHeight},displayMetricsHeight=$displayMetricsHeight, screenHeight=${screenHeight}, (displayMetricsHeight-screenHeight)=${displayMetricsHeight-screenHeight}, bottom=${bottom}, soft=${activity.getSoftNavigationHeight()}, status=${activity.getStatusBarHeight()}, notch=${activity.getNotchHeight()}")
        if(activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
            // If the gap between the real and reported heights equals the soft navigation height,
            // only the navigation bar is missing from the reported height. For example, real 1080,
            // reported 990 and soft 90 take this branch.
            val heightResult = if(realScreenHeight - displayMetricsHeight == activity.getSoftNavigationHeight()) {
                if (activity.getNotchHeight() > 0) {
                    (realScreenHeight - bottom).toFloat()
                } else {
                    if(activity.getSoftNavigationHeight() >= activity.getStatusBarHeight()){
                        ((screenHeight - bottom) + activity.getStatusBarHeight()).toFloat()
                    } else {
                        (screenHeight - bottom).toFloat()
                    }
                }
            } else {
                ((realScreenHeight - bottom) - activity.getStatusBarHeight()).toFloat()
            }
            // Dividing by density turns pixels into dp; for example, 600 px at density 2.0 gives a
            // margin of 300.
            activity.viewModel.setChatListMarginBottom((heightResult / density).toInt())
        } else {
            debugIxmeRioLog("Android OS:${Build.VERSION.RELEASE}, SDK_INT:${Build.VERSION.SDK_INT}")
            // Portrait devices up to API 29 and newer ones use different corrections.
            val marginBottom = (if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                IxmeRio.logInternal("IxmeRioLogType.APP", "realScreenHeight=${realScreenHeight},displayMetricsHeight=$displayMetricsHeight, screenHeight=${screenHeight}, bottom=${bottom}, soft=${activity.getSoftNavigationHeight()}, status=${activity.getStatusBarHeight()}, notch=${activity.getNotchHeight()}")
                if (activity.getSoftNavigationHeight() > 0) {
                    // Only the part of the navigation bar height above the status bar height is
                    // subtracted. For example, screenHeight 2000, bottom 1200, soft 130 and status
                    // 80 give 2000-1200-50 = 750 px.
                    screenHeight - bottom - (activity.getSoftNavigationHeight() - activity.getStatusBarHeight())
                } else {
                    screenHeight - bottom - activity.getStatusBarHeight()
                }
            } else {
                if (activity.getNotchHeight() > 0) {
                    screenHeight - bottom
                } else {
                    screenHeight - bottom - activity.getStatusBarHeight()
                }
            }) / density
            // The extra correction is added after the density division, so it is not scaled.
            activity.viewModel.setChatListMarginBottom((marginBottom).toInt() + activity.additionalSystemBarCorrection)
        }
    }
}
