package opera.ext

import dev.ixvotec.operaxwebextansion.OperaX
import org.json.JSONObject

/**
 * Mobile-ID plug-in of the page: holds the answer that the mobile-ID app gave to MobileIdActivity
 * (for the page) or to MobileIdCallOneqActivity (for the app itself) until it is read.
 */
class MobileID : OperaX() {
    companion object {
        private var mobileIdJson: JSONObject? = null
        private var mobileIdJsonForInternal: JSONObject? = null

        @JvmStatic
        fun setMobileIdJson(json: JSONObject) {
            mobileIdJson = json
        }

        @JvmStatic
        fun getMobileIdJson(): JSONObject? = mobileIdJson

        @JvmStatic
        fun setMobileIdJsonForInternal(json: JSONObject) {
            mobileIdJsonForInternal = json
        }

        @JvmStatic
        fun getMobileIdJsonForInternal(): JSONObject? = mobileIdJsonForInternal
    }
}
