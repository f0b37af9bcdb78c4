package com.torverix.nf.modileId

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.log.Log
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.torverix.nf.base.HNFActivity
import com.torverix.nf.base.R
import dev.ixvotec.ktx.isNotNullOrEmpty
import opera.ext.MobileID
import org.json.JSONObject

class MobileIdActivity : HNFActivity() {
    /**
     * JSON text from the starting intent's "data" extra; a missing or empty extra makes JSONObject
     * throw in callMobileIdCardApp, whose catch finishes without setting a result.
     */
    var data: String = ""
    /**
     * Set in onCreate; it also decides which package the verify intent is pinned to.
     */
    var scheme: String = ""
    private var SCHEME_CA = "mobileid://"
    private val SCHEME_FW = "mobileidfw://"
    private val PACKAGE_FW = "com.samsung.android.ssiframework"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        data = intent.getStringExtra("data") ?: ""
        // The framework is checked first, so when both apps are present the framework scheme is
        // used.
        val result = wallet24AppInstallCheck()
        //FW에 연결된 CA가 있을 경우
        if (result) {
            scheme = SCHEME_FW
            callMobileIdCardApp()
        }
        // FW에 연결된 CA 없음
        else if (!result) {
            val result = mobileidAppInstallCheck()
            if (result) {
                scheme = SCHEME_CA
                callMobileIdCardApp()
            } else {
                returnCancelCallBack("모바일 신분증 앱이\n설치되어 있지 않습니다.\n\n모바일 운전면허증 발급 여부를 확인해주세요.")
            }
        }
    }

    private fun callMobileIdCardApp() {
        // Registered while onCreate runs, before the activity is started, as
        // registerForActivityResult requires. Codes other than RESULT_OK all become cancel results
        // with fixed messages.
        val callIntent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            try {

                when (it.resultCode) {
                    Activity.RESULT_OK -> {
                        returnCallBack(it)
                    }
                    Activity.RESULT_CANCELED -> {
                        returnCancelCallBack("검증이 사용자 취소로 인해 중단되었습니다.")
                    }
                    404 -> {
                        returnCancelCallBack("FW에 연결된 CA가 없음, 모바일신분증앱도 미설치 상태")
                    }
                    else -> {
                        returnCancelCallBack("예기치 못한 에러 발생[9999]")
                    }
                }
            } catch (e: Throwable) {
                Log.e(e)
                finish()
            }
        }

        try {
            Log.e("##### 최종 적용된 scheme : $scheme")

            val arr = JSONObject(data)
            arr.put("image", "m.bank.example/resource/untact/images/ba_081.png")
            val encodeData = Base64.encodeToString(arr.toString().toByteArray(), Base64.URL_SAFE)

            val options = scheme + "verify" + "?" +
                    "iconUrl=${"m.bank.example/resource/untact/images/ba_081.png"}&" +
                    "data=$encodeData"
            val intent = Intent("verify", Uri.parse(options))
            // Pinning the package means only the app found in onCreate receives the intent, not
            // any other handler of the scheme.
            val targetPackage = if (scheme == SCHEME_FW) PACKAGE_FW else getString(R.string.mobileid_package_name)
            intent.setPackage(targetPackage)

            callIntent.launch(intent)
        } catch (e: Throwable) {
            Log.e(e)
            finish()
        }
    }

    /**
     * method   : wallet24AppInstallCheck
     * description : FW와 연계된 wallet24 CA앱 설치여부
     */
    private fun wallet24AppInstallCheck(): Boolean {
        val packageName = PACKAGE_FW
        val intent = Intent("verify", Uri.parse("mobileidfw://verify")).also { it.setPackage(packageName) }
        val packageManager = packageManager
        // resolveActivity is null when nothing in that package handles the verify action for this
        // URI, so this checks for a handler rather than mere installation.
        val mPackageInfo = packageManager.resolveActivity(intent, 0)
        return mPackageInfo != null
    }

    /**
     * method   : mobileidAppInstallCheck
     * description : 모바일신분증앱 설치여부 확인을 수행합니다.
     */

    private fun mobileidAppInstallCheck(): Boolean {
        val installed: Boolean
        val packageManager: PackageManager = packageManager
        // getLaunchIntentForPackage is null when the package is absent or has no launcher
        // activity.
        val launcheIntent = packageManager.getLaunchIntentForPackage(getString(R.string.mobileid_package_name))
        installed = launcheIntent != null
        return installed
    }

    /**
     * Shared exit for failures that carry a readable reason in the "failMessage" extra.
     */
    private fun returnCancelCallBack(message: String) {
        val intent = Intent()
        intent.putExtra("failMessage", message)
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    /**
     * Reads the reply's "data" extra as bytes, makes a string and Base64 URL-safe decodes it; a
     * missing extra, empty text or decode error all yield an empty message.
     */
    private fun getFaileMessage(it: ActivityResult): String =
        try {
            it.data
                ?.getByteArrayExtra("data")
                ?.let { String(it) }
                ?.run { if (isNotNullOrEmpty()) String(Base64.decode(this, Base64.URL_SAFE)) else null }
                ?: ""
        } catch (e: Throwable) {
            ""
        }

    private fun returnCallBack(it: ActivityResult) {
        try {
            // Success needs both RESULT_OK and a true "success" extra; a missing flag counts as
            // failure.
            if (it.data?.getBooleanExtra("success", false) == true) {
                val json = JSONObject()
                it.data?.extras?.run {
                    // Every extra is copied into the JSON, and "data" is nested as an object; if
                    // it is not a String of valid JSON, the catch below cancels without a
                    // failMessage.
                    keySet().forEach { key ->
                        if (key == "data") json.put(key, JSONObject(get(key) as String)) else json.put(key, get(key))
                    }
                }
                MobileID.setMobileIdJson(json)
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                returnCancelCallBack(getFaileMessage(it))
            }
        } catch (e: Throwable) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

}
