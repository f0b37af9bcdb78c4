package com.torverix.nf.modileId

import android.app.Activity
import android.content.Intent
import android.log.Log
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.torverix.nf.base.HNFActivity
import dev.ixvotec.ktx.isNotNullOrEmpty
import opera.ext.MobileID
import org.json.JSONObject

//비대면 -> 원큐 -> 비대면 콜백 액티비티
class MobileIdCallOneqActivity : HNFActivity() {
    var data: String = ""
    /**
     * Fixed scheme; only read when the URL is built.
     */
    var scheme: String = "mobileid-dalridex-oqf://"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        data = intent.getStringExtra("data") ?: ""
        callMobileIdCardApp()
    }

    private fun callMobileIdCardApp() {
        // Registered during onCreate before the activity starts; each non-OK result code maps to a
        // cancel message naming that case.
        val callIntent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            try {

                when (it.resultCode) {
                    Activity.RESULT_OK -> {
                        Log.e("##### callMobileIdApp 성공콜백 들어옴")
                        returnCallBack(it)
                    }

                    Activity.RESULT_CANCELED -> {
                        Log.e("##### callMobileIdApp RESULT_CANCELED 들어옴")
                        returnCancelCallBack("Activity.RESULT_CANCELED")
                    }

                    404 -> {
                        Log.e("##### callMobileIdApp 404 들어옴")
                        returnCancelCallBack("404 실패")
                    }

                    else -> {
                        Log.e("##### callMobileIdApp else 들어옴")
                        returnCancelCallBack("else 예외처리")
                    }
                }
            } catch (e: Throwable) {
                Log.e(e)
                finish()
            }
        }

        try {
            // Parsing and re-serializing the JSON means invalid or empty data throws here, and the
            // catch finishes without setting a result.
            val encodeData = Base64.encodeToString(JSONObject(data).toString().toByteArray(), Base64.URL_SAFE)
            val url = scheme + "verify" + "?" +
                    "data=$encodeData"

            Log.e("##### 최종 적용된 url : $url")

            val intent = Intent("verify", Uri.parse(url))
            // No package is set, so if no app handles the URI, launch throws
            // ActivityNotFoundException, which the catch below handles.
            callIntent.launch(intent)
        } catch (e: Throwable) {
            Log.e(e)
            finish()
        }
    }

    private fun returnCallBack(it: ActivityResult) {
        try {
            // Success requires RESULT_OK plus a true "success" extra; otherwise the decoded
            // failure message is returned.
            if (it.data?.getBooleanExtra("success", false) == true) {
                val json = JSONObject()
                it.data?.extras?.run {
                    // Copies every extra, nesting "data" as a JSON object; a non-String or invalid
                    // "data" value falls to the catch and cancels without a message.
                    keySet().forEach { key ->
                        if (key == "data") json.put(key, JSONObject(get(key) as String)) else json.put(key, get(key))
                    }
                }
                MobileID.setMobileIdJsonForInternal(json)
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

    /**
     * Decodes the reply's "data" bytes as Base64 URL-safe text; any missing, empty or undecodable
     * value gives an empty string.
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


    /**
     * Common failure exit that puts the reason in the "failMessage" extra.
     */
    private fun returnCancelCallBack(message: String) {
        val intent = Intent()
        intent.putExtra("failMessage", message)
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }
}
