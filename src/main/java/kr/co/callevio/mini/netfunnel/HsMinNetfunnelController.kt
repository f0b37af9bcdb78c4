/*
 * A single shared instance puts named actions through the Netfunnel queue library. init configures
 * the library with a server host and a settings file on that host, and it must run before begin.
 * begin starts a queue entry for an action id and passes the library's outcome to the listener;
 * success, block and error are posted to the activity's UI thread. Ids that reach onSuccess are
 * recorded, so isBegin can report them and end only stops entries that were recorded. Each begin
 * replaces the shared callback fields, so end always uses the most recently created completion
 * callback.
 */
package kr.co.callevio.mini.netfunnel

import android.app.Activity
import com.nf4.Netfunnel
import com.nf4.NetfunnelCallback
import com.nf4.NetfunnelCompleteCallback
import kr.co.callevio.mini.common.network.HsMinNet
import kr.co.callevio.mini.util.HsMinUtils
import java.util.ArrayList

class HsMinNetfunnelController {

    private val tag = "HsMinNetfunnelController"

    /**
     * Replaced on every nextStep call. end returns early while completeCallback is still unset, so
     * calling end before any begin does nothing.
     */
    private var netfunnelCallback: NetfunnelCallback? = null
    private var completeCallback: NetfunnelCompleteCallback? = null


    val a1Login = "a1_InAppLogin"
    val a2Login = "a2_login"
    val a3Core = "a3_core"
    val a4Bank = "a4_bank"
    val a5Gift = "a5_gift"

    val SEVICE_ID = "service_1"

    companion object {

        const val blockMessage = "해당 IP는 보안정책에 의해 차단되었습니다. 다른 IP를 통해 앱을 재실행 해주세요.\n(잠시후 다시 시도 해주세요.)"
        const val errorMessage = "네트워크가 혼잡합니다. 잠시후 다시 시도해주세요.(25532)"
        const val stopMessage = "잠시후 다시 시도해주세요."

        @Volatile
        private var instance : HsMinNetfunnelController?  =null

        @JvmStatic
        fun getInstance() = instance?: synchronized(this){
            instance ?: HsMinNetfunnelController().also{
                instance = it
            }
        }
    }


    init {
        HsMinUtils.getInstance().printLog(tag, "init")
    }

    fun init() {
        Netfunnel.initialize("https://" + HsMinNet.NETFUNNEL_URL, "https://" + HsMinNet.NETFUNNEL_URL + "/assets/nf-setting/1/nf-setting.json", 3000, 0, false, false, true)
    }

    /**
     * Holds action ids that reached onSuccess and have not been ended. It is a list, so a repeated
     * success adds a duplicate, and end removes only one copy per call.
     */
    private val actionIdList: MutableList<String> = ArrayList()

    fun begin(actionId: String?, activity: Activity?, netfunnelBeginListener: HsMinNetfunnelBeginListener?) {
        // If any argument is null the call does nothing and no listener callback fires.
        if (actionId != null && activity != null && netfunnelBeginListener != null) {
            nextStep(actionId, activity, netfunnelBeginListener)
        }
    }

    fun isBegin(actionId: String): Boolean {
        return actionIdList.contains(actionId)
    }

    private fun nextStep(actionId: String, activity: Activity, netfunnelBeginListener: HsMinNetfunnelBeginListener?) {
        HsMinUtils.getInstance().printLog(tag, "Netfunnel BEGIN:")
        completeCallback = object : NetfunnelCompleteCallback {
            override fun onComplete(statusCode: Int, message: String) {
                HsMinUtils.getInstance().printLog(tag, "onComplete $statusCode, $message")
            }
        }

        netfunnelCallback = object : NetfunnelCallback {

            override fun onSuccess(statusCode: Int, message: String) {
                HsMinUtils.getInstance().printLog(tag, "onSuccess $statusCode, $message")

                // The id is added before the listener is notified, so isBegin already returns true
                // inside the listener's onSuccess.
                actionIdList.add(actionId)
                activity.runOnUiThread {
                    netfunnelBeginListener?.onSuccess()
                }
            }

            // Waiting progress is only logged; the listener hears nothing until a later callback.
            override fun onContinue(statusCode: Int, message: String, aheadWait: Int, behindWait: Int, waitTime: String, progressRate: Int) {
                HsMinUtils.getInstance().printLog(tag, "onContinue $statusCode, $message")
            }

            override fun onClose(statusCode: Int, message: String) {
                HsMinUtils.getInstance().printLog(tag, "onClose $statusCode, $message")

                // This is not posted through runOnUiThread, so it runs on whatever thread the
                // library calls from.
                netfunnelBeginListener?.onStop()

                end(actionId)
            }

            override fun onBlock(statusCode: Int, message: String) {
                HsMinUtils.getInstance().printLog(tag, "onBlock $statusCode, $message")
                activity.runOnUiThread {
                    netfunnelBeginListener?.onBlocking()
                }
            }

            override fun onError(statusCode: Int, message: String) {
                HsMinUtils.getInstance().printLog(tag, "onError $statusCode, $message")
                activity.runOnUiThread {
                    netfunnelBeginListener?.onSuccess()
                }
            }

            override fun onNetworkError(statusCode: Int, message: String) {
                HsMinUtils.getInstance().printLog(tag, "onNetworkError $statusCode, $message")
                // The listener is not notified here; end stops the entry only if onSuccess had
                // recorded the id.
                end(actionId)
            }
        }

        Netfunnel.nfStart(SEVICE_ID, actionId, netfunnelCallback!!, activity)
    }

    fun end(actionId: String) {
        // Returns early until some nextStep call has created a completion callback.
        val completeCallback = this.completeCallback ?: return
        // Ids never confirmed by onSuccess are not stopped, so a second end for an id added once
        // makes no further library call.
        if (actionIdList.contains(actionId)) {
            Netfunnel.nfStop(SEVICE_ID, actionId, completeCallback)
            actionIdList.remove(actionId)
        }
    }
}
