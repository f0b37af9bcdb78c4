/*
 * Drives an OCR and face-check activity in three modes (alien card, passport and face), chosen by
 * the start_fragment extra, and turns each result into JSON sent back to the web page. Each start
 * method stores the raw key in apcNo, derives a 16-character key into mKey and launches the
 * activity under request code 2002. The matching handler reads the returned Intent, but card
 * number parts and images come from companion fields filled through the setters. Those fields must
 * be set before the handler runs, or the reply carries whatever they hold, which is empty strings
 * at startup.
 */
package opera.ext

import android.app.Activity
import android.content.Intent
import android.log.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torverix.nf.ocr.foreign.front.FOcrActivity

import dev.ixvotec.operaxwebextansion.OperaX
import dev.ixvotec.operaxwebextansion.OperaXResponse

import org.json.JSONArray
import org.json.JSONObject

class CubeFOCR : OperaX() {
    companion object {
        /**
         * Shared by every instance; setLanguage merges into it, so keys from earlier calls survive
         * unless the new JSON repeats them.
         */
        val LANGUAGE: HashMap<String, String> = HashMap<String, String>()
        var LANGUAGE_CD: String = "kr"
        const val REQ_AlienProc: Int = 2002

        const val FRNR_REG_NO1: String = "frnrRegNo1"
        const val FRNR_REG_NAME: String = "frnrRegName"
        const val FRNR_REG_NTLT: String = "frnrRegNtlt"
        const val FRNR_REG_STY_QUAL_CD: String = "frnrRegStyQualCd"
        const val FRNR_EXPIRY_DT: String = "frnrExpiryDt"
        const val PSPT_NTLT: String = "psptNtlt"
        const val PSPT_EXPIRY_DT: String = "psptExpiryDt"

        var mKey: String = ""
        var apcNo: String = ""
        private var frnrRegCardMergeImg = ""
        private var frnrRegNo2 = ""
        private var psptNo = ""
        private var psptCardImg = ""
        /**
         * Starts true, and startFaceProcC resets it to true and both face images to empty, so
         * isAvailableFace fails until all three are set again.
         */
        var isFake: Boolean = true
        var identifyFaceImage: String = ""
        var passportFaceImage: String = ""
        var reCount = 0

        fun setFrnrRegCardMergeImg(frnrRegCardMergeImg: String) {
            this.frnrRegCardMergeImg = frnrRegCardMergeImg
        }

        fun setFrnrRegNo2(frnrRegNo2: String) {
            this.frnrRegNo2 = frnrRegNo2
        }

        fun setPsptNo(psptNo: String) {
            this.psptNo = psptNo
        }

        fun setPsptCardImg(psptCardImg: String) {
            this.psptCardImg = psptCardImg
        }
    }

    fun setLanguage(langCd: String, langJson: String) {
        // Gson parses the string into a string map; a malformed string throws here, leaving
        // LANGUAGE and LANGUAGE_CD unchanged.
        val data: HashMap<String, String> = Gson().fromJson(langJson, object : TypeToken<HashMap<String, String?>?>() {}.type)
        LANGUAGE.putAll(data)
        LANGUAGE_CD = langCd
    }

    fun startAlienProc(custNm: String, key: String, list: JSONArray) {
        // Resets the counter for a new alien-card run, while apcNo keeps the raw key and mKey
        // holds the padded one.
        reCount = 0
        apcNo = key
        mKey = keyMaker(key)
        val slist: ArrayList<String> = ArrayList<String>()
        // Each visa entry is converted with toString, so numbers or nested JSON arrive as their
        // text form.
        for (i in 0 until list.length()) slist.add(list.get(i).toString())

        val intent = Intent(context, FOcrActivity::class.java)
                .putExtra("cust_nm", custNm)
                .putExtra("key", mKey)
                .putExtra("apc_no", apcNo)
                .putExtra("start_fragment", "ALIENFRAGMENT")
                .putStringArrayListExtra("visa_list", slist)
        // All three flows share request code 2002, so the request code alone cannot tell which
        // result handler applies.
        startActivityForResult(intent, REQ_AlienProc)
    }

    fun startAlienProcC(requestCode: Int, resultCode: Int, data: Intent) {
        Log.d("startAlienProcC..")
        // Only RESULT_OK and RESULT_CANCELED produce a reply; any other result code sends nothing
        // from here.
        when (resultCode) {
            Activity.RESULT_OK -> {
                val json = JSONObject()
                json.put(EXTRA.frnrRegCardMergeImg, frnrRegCardMergeImg)
                // Missing extras become empty strings, so every key is present in the reply even
                // when the activity left it out.
                json.put(FRNR_REG_NO1, data.extras?.get(FRNR_REG_NO1) ?: "")
                json.put(EXTRA.frnrRegNo2, frnrRegNo2)
                json.put(FRNR_REG_NAME, data.extras?.get(FRNR_REG_NAME) ?: "")
                json.put(FRNR_REG_NTLT, data.extras?.get(FRNR_REG_NTLT) ?: "")
                json.put(FRNR_REG_STY_QUAL_CD, data.extras?.get(FRNR_REG_STY_QUAL_CD) ?: "")
                json.put(FRNR_EXPIRY_DT, data.extras?.get(FRNR_EXPIRY_DT) ?: "")
                json.put(EXTRA.psptNo, psptNo)
                json.put(EXTRA.psptCardImg, psptCardImg)
                json.put(PSPT_NTLT, data.extras?.get(PSPT_NTLT) ?: "")
                json.put(PSPT_EXPIRY_DT, data.extras?.get(PSPT_EXPIRY_DT) ?: "")
                // Score and face-check code are read as the SCORE and STRCODE string extras, not
                // through the bundle lookups used above.
                json.put(EXTRA.score, data.getStringExtra("SCORE") ?: "")
                json.put(EXTRA.faceCertRtCd, data.getStringExtra("STRCODE") ?: "")
                Log.i("json Score : " + json)
                sendOK(json)
            }
            Activity.RESULT_CANCELED -> {
                val jsonError = JSONObject()
                jsonError.put(EXTRA.score, data.getStringExtra("SCORE") ?: "")
                // On cancel only the score comes from the Intent; faceCertRtCd and errMsg are
                // always empty.
                jsonError.put(EXTRA.faceCertRtCd, "")
                jsonError.put(EXTRA.errMsg, "")
                Log.i("json jsonError : " + jsonError)
                sendFail(jsonError)
            }
        }
    }

    fun startMobileRecognizePassport(aesKey: String, phototImage: String, frnrRegNoNtlt: String) {
        apcNo = aesKey
        mKey = keyMaker(aesKey)
        val intent = Intent(context, FOcrActivity::class.java)
                .putExtra("frnr_regno_ntlt", frnrRegNoNtlt)
                .putExtra("key", mKey)
                .putExtra("apc_no", apcNo)
                .putExtra("mobile_photo_image", phototImage)
                .putExtra("start_fragment", "PASSPORTFRAGMENT")
        startActivityForResult(intent, REQ_AlienProc)
    }

    fun startMobileRecognizePassportC(requestCode: Int, resultCode: Int, data: Intent) {
        Log.d("startMobileRecognizePassportC..")
        when (resultCode) {
            Activity.RESULT_OK -> {
                val json = JSONObject()
                // The reply has the same shape as the alien-card result, minus the card image,
                // both registration numbers, name, stay code and card expiry.
                json.put(FRNR_REG_NTLT, data.extras?.get(FRNR_REG_NTLT) ?: "")
                json.put(EXTRA.psptNo, psptNo)
                json.put(EXTRA.psptCardImg, psptCardImg)
                json.put(PSPT_NTLT, data.extras?.get(PSPT_NTLT) ?: "")
                json.put(PSPT_EXPIRY_DT, data.extras?.get(PSPT_EXPIRY_DT) ?: "")
                json.put(EXTRA.score, data.getStringExtra("SCORE") ?: "")
                json.put(EXTRA.faceCertRtCd, data.getStringExtra("STRCODE") ?: "")
                Log.i("json Score : " + json)
                sendOK(json)
            }
            Activity.RESULT_CANCELED -> {
                val jsonError = JSONObject()
                jsonError.put(EXTRA.score, data.getStringExtra("SCORE") ?: "")
                jsonError.put(EXTRA.faceCertRtCd, "")
                jsonError.put(EXTRA.errMsg, "")
                Log.i("json jsonError : " + jsonError)
                sendFail(jsonError)
            }
        }
    }

    fun startFaceProc(aesKey: String) {
        Log.d("startFace..")
        apcNo = aesKey
        mKey = keyMaker(aesKey)
        val intent = Intent(context, FOcrActivity::class.java)
                .putExtra("key", mKey)
                .putExtra("apc_no", apcNo)
                .putExtra("start_fragment", "FACEFRAGMENT")
        startActivityForResult(intent, REQ_AlienProc)
    }

    fun startFaceProcC(requestCode: Int, resultCode: Int, data: Intent) {
        Log.d("startFaceC..")
        // Face state is cleared before the result code is examined, so it is cleared on OK, on
        // cancel and on any other code alike.
        isFake = true
        identifyFaceImage = ""
        passportFaceImage = ""
        when (resultCode) {
            Activity.RESULT_OK -> {
                val jo = JSONObject()
                jo.put(EXTRA.score, data.getStringExtra("SCORE") ?: "")
                jo.put(EXTRA.faceCertRtCd, data.getStringExtra("STRCODE") ?: "")
                Log.i("jo==" + jo)
                sendOK(jo)
            }

            Activity.RESULT_CANCELED -> {
                val jsonError = JSONObject()
                jsonError.put(EXTRA.score, data.getStringExtra("SCORE") ?: "")
                jsonError.put(EXTRA.faceCertRtCd, "")
                jsonError.put(EXTRA.errMsg, "")
                Log.i("json jsonError : " + jsonError)
                sendFail(jsonError)
            }
        }
    }

    fun isAvailableFace() {
        Log.d("isAvailableFace...")
        // OK needs isFake to be false and both face images to be non-blank; an image string of
        // only whitespace counts as blank.
        if (isFake || identifyFaceImage.isBlank() || passportFaceImage.isBlank()) {
            Log.d("sendFail")
            sendResult(OperaXResponse.FAIL, "")
        } else {
            Log.d("sendOK")
            sendResult(OperaXResponse.OK, "")
        }
    }

    private object EXTRA {
        const val frnrRegCardMergeImg = "frnrRegCardMergeImg"
        const val frnrRegNo2 = "frnrRegNo2"
        const val psptNo = "psptNo"
        const val psptCardImg = "psptCardImg"
        const val score = "score"
        const val faceCertRtCd = "faceCertRtCd"
        const val errMsg = "errMsg"
    }

    /**
     * Pads with sixteen zeros and then cuts to 16 characters, so "A123" becomes "A123000000000000"
     * and a 20-character key keeps only its first 16. The padding guarantees the substring never
     * runs past the end.
     */
    private fun keyMaker(key: String): String {
        return (key + "0000000000000000").substring(0, 16)
    }
}
