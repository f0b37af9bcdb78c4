/*
 * Reads and sets flags on an Activity's window: it classifies the current window as expanded from
 * its bounds in dp, switches keep-screen-on on and off, and applies the secure flag depending on
 * server type. The methods keep no state and read only the Activity and app-wide config.
 */
package unnamed

import android.app.Activity
import android.view.WindowManager
import androidx.window.layout.WindowMetricsCalculator
import com.dalridex.oqf.common.common.define.ServerType
import com.dalridex.oqf.uicomponent.extension.WindowSizeClass
import timber.log.Timber

object ScreenWindowUtils {
    // Expanded only when the width is at least 600dp and the height at least 480dp
    @JvmStatic
    fun isExpandedScreen(activity: Activity): Boolean {
        val windowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity)
        // Pixels divided by density give dp, so 1600px at density 2.0 is 800dp.
        val widthDp = windowMetrics.bounds.width() / activity.getResources().displayMetrics.density
        val widthSizeClass = if(widthDp < 600f) {
            WindowSizeClass.MEDIUM
        }else {
            WindowSizeClass.EXPANDED
        }
        val heightDp = windowMetrics.bounds.height() / activity.resources.displayMetrics.density
        val heightSizeClass = if(heightDp < 480f) {
            WindowSizeClass.MEDIUM
        } else {
            WindowSizeClass.EXPANDED
        }

        // Both axes must be EXPANDED, so an 800x400dp window gives false because its height is
        // under 480.
        val isExpandedScreen = (widthSizeClass == WindowSizeClass.EXPANDED && heightSizeClass == WindowSizeClass.EXPANDED)
        if(isExpandedScreen) {
            Timber.i(STLbgcz.STLbgdn(-1934956714, byteArrayOf(), 2095633218, false))
        } else {
            Timber.i(STLbgcz.STLbgdt(byteArrayOf(), 1134447084, -313221366, -130416580, 122599442, false))
        }

        return isExpandedScreen
    }

    @JvmStatic
    fun setScreenOn(activity: Activity) {
        // The flag stays on the window until clearScreenOnFlag removes it.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @JvmStatic
    fun clearScreenOnFlag(activity: Activity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @JvmStatic
    fun setScreenSecure(activity: Activity) {
        Timber.d("setScreenSecure :: SCREEN_SECURE=${AppConstants.screenSecure}")
        // Development and Staging skip FLAG_SECURE unless AppConstants.screenSecure is true, and
        // every other server type always gets it.
        if ((AppEnv.serverInfo.serverType() == ServerType.Development || AppEnv.serverInfo.serverType() == ServerType.Staging)
            && !AppConstants.screenSecure
        ) return
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
