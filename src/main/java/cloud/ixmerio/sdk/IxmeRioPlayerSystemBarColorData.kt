package cloud.ixmerio.sdk

import android.graphics.Color

/**
 * A data class for storing the system bar color data.
 * @property statusBarColor The color of the status bar.
 * @property navigationBarColor The color of the navigation bar.
 * @property isTaskBarOpened Whether if the task bar is opened.
 **/
internal data class IxmeRioPlayerSystemBarColorData(var statusBarColor : Int = DEFAULT_COLOR, var navigationBarColor: Int = DEFAULT_COLOR, var isTaskBarOpened: Boolean = false){
    companion object{
        /**
         * Both bar colors fall back to black; all fields are var and may be changed in place.
         */
        const val DEFAULT_COLOR = Color.BLACK
    }
}
