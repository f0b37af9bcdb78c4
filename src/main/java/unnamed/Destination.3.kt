/*
 * Defines a sealed set of navigation commands. Navigate cases either open a page, carrying
 * optional string data, a pop-up-to rule and a JSON result callback, or close one, optionally
 * keeping the web view and returning an Action. Other cases close the keypad, report a pop-up
 * outcome, or mark the start.
 */
package unnamed

import com.dalridex.oqf.core.presentation.navigation.AppNavPopUpTo
import org.json.JSONObject

// Navigation destinations: opening and closing pages, closing the keypad and the pop-up,
// and the start marker.
sealed interface Destination {
    /* -------------------------------------------------------------------
     * 네비게이션 (Navigate)
     * ------------------------------------------------------------------- */

    sealed interface Navigate : Destination {
        data class Open(
            val data: Map<String, String>?,
            val popUpTo: AppNavPopUpTo,
            val onResult: (JSONObject) -> Unit
        ) : Navigate {
            override fun toString(): String =
                "Open(data=" + data + "" + popUpTo + ", onResult=" + onResult + ")"
        }

        /**
         * Built with default arguments, Close returns no Action result.
         */
        data class Close(
            val isKeepWebView: Boolean,
            val result: Action? = null
        ) : Navigate
    }

    object Start : Destination {
        /**
         * Any Start instance equals any other, so a copy made outside the object singleton still
         * matches.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Start) return false
            return true
        }

        /**
         * This constant hash keeps equal Start values consistent in hashed collections.
         */
        override fun hashCode(): Int = 341829944

        // The display text is stored encoded and decoded at runtime.
        override fun toString(): String =
            StringDecoder.decode(-97648205, 275175290, byteArrayOf(), 911300373, -1287092022, false)
    }

    data class CloseKeypad(
        val onResult: () -> Unit
    ) : Destination

    data class CloseZallanixPopUp(
        val isSuccess: Boolean
    ) : Destination
}
