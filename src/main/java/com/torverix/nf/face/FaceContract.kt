/*
 * Builds the Intent that starts FaceIdentifyAuthActivity and turns that activity's reply into an
 * Intent of encoded extras. createIntent copies the key into apc_no, sets static DalterioApi state
 * (listener and decoded face images), then fills the extras. parseResult encodes the returned code
 * and score with the same apc_no, so it depends on createIntent having run first on this instance.
 * Failures in createIntent reach the launcher as IllegalStateException.
 */
package com.torverix.nf.face

import android.content.Context
import android.content.Intent
import android.log.Log
import android.os.StrictMode
import android.webkit.CookieManager
import androidx.activity.result.contract.ActivityResultContract
import com.torverix.nf.base.NetInfo
import com.dalterio.hanafacefr.api.DalterioApi
import com.dalterio.hanafacefr.control.identify.FaceIdentifyAuthActivity
import com.dalterio.hanafacefr.control.identify.FaceIdentifyMessage
import java.util.Locale
import nftf.net.SmartUserAgent
import nftf.util.AES
import opera.ext.CubeFOCR

class FaceContract : ActivityResultContract<FaceContractData, Intent>() {

    // 이미지 복호화 및 결과 암호화에 쓰이는 키
    var apc_no = ""

    @Override
    override fun createIntent(context: Context, data: FaceContractData): Intent {
        // Relaxes StrictMode for the calling thread before the calls below run on it.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())

        DalterioApi.m_bLog = false

        apc_no = data.apc_no
        // An unsupported device stops here, before the listener and images are set, and the launch
        // throws.
        if (!DalterioApi.checkEnableDevice()) {
            Log.d("checkEnableDevice 미지원 단말...")
            throw IllegalStateException("checkEnableDevice")
        }
        DalterioApi.faceIdentifyMessage = FaceIdentifyMessage()
        DalterioApi.setFaceEventListener(data.faceEventListener)

        // Both images are decoded with the same key. A failure on either is caught here and
        // rethrown below as EncodeDecodeError, so no Intent is built.
        val e = runCatching {
            DalterioApi.mForeignerIdentifyImageData =
                AES.aes_decode(apc_no, CubeFOCR.identifyFaceImage)
            DalterioApi.mForeignerPassportImageData =
                AES.aes_decode(apc_no, CubeFOCR.passportFaceImage)
        }.exceptionOrNull()

        if (e != null) {
            e.printStackTrace()
            Log.d("EncodeDecodeError...")
            throw IllegalStateException("EncodeDecodeError")
        }

        val intent = Intent(context, FaceIdentifyAuthActivity::class.java)
        intent.putExtra("RND", DalterioApi.generateID(24))
        intent.putExtra("UUID", DalterioApi.getDevicesUUID())
        intent.putExtra("USER_AGENT", SmartUserAgent.userAgent)
        intent.putExtra("CHNL_DV", "SFB") //채널구분 SFB
        // Sends the cookie string CookieManager holds for the request URL, which is built from the
        // same serverPath as REQUEST_URL.
        intent.putExtra("JSESSION_ID", CookieManager.getInstance().getCookie(NetInfo.getUrl(data.serverPath))) //쿠키 정보
        intent.putExtra("REQUEST_URL", NetInfo.getUrl(data.serverPath))
        intent.putExtra("CHNL_DV", data.chnlDv)
        intent.putExtra("FACE_AGREE", data.serverSaveAgree)
        // Locale.ROOT keeps the lowercasing independent of the device locale, so "KR" and "kr"
        // both arrive as "kr".
        intent.putExtra("LANGUAGE_CODE", data.languageCd.lowercase(Locale.ROOT))
        intent.putExtra("CUST_NO", data.custNo) // 고객번호
        intent.putExtra("APP_DV", data.appDv) //애플리케이션 구분
        intent.putExtra("IDENTIFY_TYPE", 3)
        return intent
    }

    @Override
    override fun parseResult(resultCode: Int, data: Intent?): Intent {
        // resultCode is only logged; the outcome is decided from the JSON in data alone.
        Log.d("resultCode=${resultCode}, data=${data}")
        val intent = Intent()
        // With no data, the caller receives an empty Intent that has no FACE_RESULT.
        if (data != null) {
            val response: String? = data.getStringExtra("response")
            val strCode = DalterioApi.getValueFromJson(response, "code")
            val score = DalterioApi.getValueFromJson(response, "score")
            Log.d("strCode=${strCode}, score=${score}")
            // If code or score is null, the !! throws before any extra is put and runCatching
            // swallows it, which leaves the Intent empty. An encoding failure has the same result.
            runCatching {
                val encStrCode = AES.aes_encode_base64(apc_no, strCode!!.toByteArray())
                val encScore = AES.aes_encode_base64(apc_no, score!!.toByteArray())
                intent.putExtra(STRCODE, encStrCode)
                // Only "00000" counts as success and carries the encoded SCORE. Any other code
                // gets FACE_RESULT fail and FACE_GENERAL_FAIL, with STRCODE still set.
                if(strCode == "00000") {
                    intent.putExtra(SCORE, encScore)
                    intent.putExtra(FACE_RESULT, RESULT_SUCCESS)
                    intent.putExtra(RESULT_ERRORCODE, SUCCESS) // SUCCESS=="10000"
                } else {
                    intent.putExtra(FACE_RESULT, RESULT_FAIL)
                    intent.putExtra(RESULT_ERRORCODE, FACE_GENERAL_FAIL) // FACE_GENERAL_FAIL == "11000"
                }
            }
        }
        return intent
    }

    companion object EXTRA {
        /** 얼굴인식 최종결과  */
        const val SCORE = "SCORE"
        const val STRCODE = "STRCODE"

        /** 에러코드  */
        const val RESULT_ERRORCODE = "RESULT_ERRORCODE"

        /** 결과값 (성공, 실패) */
        const val FACE_RESULT = "FACE_RESULT"

        /** 성공/실패 결과   */
        const val RESULT_SUCCESS = "success"
        const val RESULT_FAIL = "fail"

        /** 에러   */
        const val ENCODEDECODEERROR = "10002"
        const val FACE_AUTH_FAIL = "20300"
        const val FACE_GENERAL_FAIL = "11000" // 얼굴인식 실패입니다.
        const val SUCCESS = "10000" // 얼굴인식 성공입니다.
        const val NOTALLOWDEVICE = "101"
    }
}
