/*
 * Gives the web page a set of device helpers: it reads the phone number and rewrites the +82
 * country prefix to a domestic 0, checks whether either of two described apps can be resolved,
 * checks a runtime permission and opens this app's settings screen. Replies go back through
 * sendResult or sendJavascript using the inherited request.
 */
package opera.ext

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.telephony.TelephonyManager

import androidx.core.app.ActivityCompat

import dev.ixvotec.operaxwebextansion.OperaX
import dev.ixvotec.operaxwebextansion.OperaXResponse

import nftf.util.PermissionUtil

import org.json.JSONObject

class Device : OperaX() {

    fun getLine1Number(): String? {
        val context = mContext
        // Only give up when none of the phone number permissions is granted
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // Returns an empty string, not null, when no permission is granted; null can still
            // come back below when the telephony service reports no number.
            return ""
        }

        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var phoneNumber = tm.line1Number
        // A leading "+82" becomes "0", so "+8210..." turns into "010...".
        return if (null != phoneNumber && phoneNumber.startsWith("+82")) {
            phoneNumber.replace("+82", "0")
        } else {
            phoneNumber
        }
    }

    fun getAuthNumber() {
        // Always replies OK with an empty payload; no number is produced here.
        sendJavascript(OperaXResponse.OK.getScript(mReq, ""))
    }

    fun canOpenApp(wallet: String, mobileId: String) {
        try {
            // Both JSON strings are required, and an empty one fails before any parsing.
            if (wallet.isEmpty() || mobileId.isEmpty()) {
                sendResult(OperaXResponse.FAIL, "입력값 오류")
                return
            }

            val walletInfo = JSONObject(wallet)
            val mobileIdInfo = JSONObject(mobileId)

            val packageId1 = walletInfo.optString("packageName", "")
            val action = walletInfo.optString("action", "")
            val data = walletInfo.optString("uri", "")

            // The wallet target is matched by package, and action and URI are added only when the
            // wallet JSON gives them.
            val walletIntent = Intent().setPackage(packageId1)
            if (action.isNotEmpty())
                walletIntent.action = action
            if (data.isNotEmpty())
                walletIntent.data = Uri.parse(data)

            val isWalletApp = mActivity.packageManager.resolveActivity(walletIntent, 0)

            val packageId2 = mobileIdInfo.optString("packageName", "")
            val mobileIdIntent = Intent().setPackage(packageId2)
            val isMobileIdApp = mActivity.packageManager.resolveActivity(mobileIdIntent, 0)

            // The method succeeds when at least one of the two apps resolves, and it fails only
            // when neither does.
            if (isWalletApp == null && isMobileIdApp == null)
                sendResult(OperaXResponse.FAIL, "wallet,mobileid 모두 미설치")
            else
                sendResult(OperaXResponse.OK, "")

        } catch (e: Throwable) {
            // Malformed JSON or any other error ends in a FAIL reply instead of propagating.
            sendResult(OperaXResponse.FAIL, "예상치 못한 오류 발생")
        }
    }

    fun checkPermission(permission: String) {
        // Short names get the platform prefix, so "CAMERA" becomes "android.permission.CAMERA".
        val permissions = arrayOf("android.permission.$permission")
        PermissionUtil.builder(context, permissions)
            .setOnPermissionGrantedListener {
                sendResult(OperaXResponse.OK, "")
            }
            .setOnPermissionDeniedListener {
                sendResult(OperaXResponse.FAIL, "")
            }.launch()
    }

    fun moveToSetting() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:${context.packageName}")
        }
        // The screen opens with request code 0, and this method sends no reply to the page.
        startActivityForResult(intent, 0)
    }

    interface PermissionListener {
        fun granted()
        fun denied()
    }
}
