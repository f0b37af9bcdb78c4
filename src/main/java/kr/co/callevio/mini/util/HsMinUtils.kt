package kr.co.callevio.mini.util

import android.app.Activity

import kr.co.callevio.mini.view.alert.HsMinCustomDialog

/**
 * 화면 공용유틸
 */
class HsMinUtils {
    /**
     * Set by setActivity. networkErrorDialog uses whichever activity was set last.
     */
    private var activity: Activity? = null

    companion object {
        @Volatile
        private var instance : HsMinUtils? = null

        @JvmStatic
        fun getInstance() : HsMinUtils {
            return  instance ?: synchronized(this) {
                instance ?: HsMinUtils().also {
                    instance = it
                }
            }
        }

        fun clearInstance() {
            instance = null
        }
    }

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    /**
     * 네트워크 실패 debug 에러 상황시 에러메시지 표시하는 팝업
     */
    fun networkErrorDialog(message: String) {
        // Both printLog overloads have empty bodies, so every log call here evaluates its
        // arguments but prints nothing.
        HsMinCustomDialog.showCustomDialog(activity, message)
    }

    /**
     * Debug 로그 메세지 (출력 없음)
     */
    fun printLog(msg: String) {
    }

    /**
     * Debug 로그 메세지 (출력 없음)
     */
    fun printLog(tag: String, msg: String) {
    }
}
