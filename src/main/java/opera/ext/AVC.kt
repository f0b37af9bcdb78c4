/*
 * Launches a video consultation activity with the application number and inner phone number, then
 * reports its outcome to the web page as OK or FAIL plus a numeric result code. startAVC starts it
 * under request code 2000, and startAVCC turns that activity's result into a script built from the
 * inherited request mReq.
 */
package opera.ext

import android.app.Activity
import android.content.Intent
import android.log.Log

import com.torverix.nf.victory.VideoConsulting

import dev.ixvotec.operaxwebextansion.OperaX
import dev.ixvotec.operaxwebextansion.OperaXResponse

class AVC : OperaX() {

    private val REQ_AVC: Int = 2000

    fun startAVC(apc_no: String, emp_no: String, innerPhoneNum: String) {
        val intent = Intent(context, VideoConsulting::class.java)
        intent.putExtra("APCNO", apc_no)
        intent.putExtra("INNERPHONENUM", innerPhoneNum)
        startActivityForResult(intent, REQ_AVC)
    }

    fun startAVCC(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            val r = if (Activity.RESULT_OK == resultCode)
                OperaXResponse.OK
            else
                OperaXResponse.FAIL
            // When the result code extra is absent it falls back to 1, the cancel value in EXTRA;
            // when no Intent came back at all, null is passed instead.
            sendJavascript(r.getScript(mReq, data?.getIntExtra(EXTRA.resultCode, 1)))
        } catch (e: Exception) {
            Log.toast(context, e.message)
        }
    }

    interface EXTRA {
        companion object {
            const val resultCode = "resultCode"
            const val resultCode_success = 0
            const val resultCode_cancel = 1
            const val resultCode_기완료 = 2
            const val resultCode_확실한오류 = 3
        }
    }

    fun isSupportAVC(): Boolean {
        return true
    }
}
