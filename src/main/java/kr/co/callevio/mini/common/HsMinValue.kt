/*
 * Mutable shared values held in one lazily created instance; clearInstance drops it, so the next
 * getInstance returns a fresh object with every field back to null or false.
 */
package kr.co.callevio.mini.common

class HsMinValue {
    var pre_service_title_dialog : String?=null
    var pre_service_url_dialog : String?=null
    var pre_isAddUserInfo_dialog=false
    var netfunnelCode : String?=null
    companion object {
        @Volatile
        private var instance: HsMinValue? = null

        @JvmStatic
        fun getInstance() : HsMinValue {
            return instance ?: synchronized(this) {
                instance ?: HsMinValue().also { instance = it }
            }
        }

        fun clearInstance() {
            instance = null
        }
    }
}
