/*
 * Builds the Intent that opens the face identity-check screen and turns that screen's result into
 * a VerifyResult. Call createIntent before parseResult on the same instance: createIntent stores a
 * hash of the password in requestHash, and parseResult passes that hash to FaceImageEncoder.encode
 * when it packs the captured face image. parseResult filters on the activity result code, then
 * reads a numeric code from the result Intent and matches it to a FaceResultCode entry. It also
 * parses the Intent's action string as JSON, and each code maps to one VerifyResult variant
 * carrying that JSON or a fallback.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.webkit.CookieManager

import androidx.activity.result.contract.ActivityResultContract

import com.dalridex.oqf.core.domain.model.JsonObjectString
import com.dalridex.oqf.hanaface.manager.model.FaceResultCode
import com.dalridex.oqf.hanaface.manager.model.HanaFaceServerUrl
import com.dalterio.hanafacefr.api.DalterioApi
import com.dalterio.hanafacefr.control.identify.FaceIdentifyAuthActivity

import java.util.Arrays

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * 얼굴 본인확인 Contract.
 *
 * 얼굴 본인확인 요청/응답을 위한 Contract 클래스.
 */
class FaceIdentifyAuthContract : ActivityResultContract<FaceIdentifyRequest, VerifyResult>() {

    /**
     * 얼굴 본인확인 요청에 대한 해시.
     * [FaceIdentifyRequest.password]를 Hash 처리한 값
     */
    var requestHash: String = STLbgcz.STLbgds(1295951396, -1291388820, -1432934279, byteArrayOf(), false)

    /**
     * Intent 생성.
     *
     * [FaceIdentifyAuthActivity]를 통해 얼굴 본인확인 요청을 수행하기 위한 [Intent] 생성.
     *
     * @param context [Context]
     * @param input 얼굴 본인확인 요청 정보
     * @return [Intent]
     */
    override fun createIntent(context: Context, input: FaceIdentifyRequest): Intent {
        // The hash is kept in a field because parseResult gets no request. A second createIntent
        // before the first result arrives replaces it, and the newer hash then encodes the image.
        requestHash = input.password.toHash()
        Timber.d("FaceIdentifyAuthContract >> input=$input")

        val intent = Intent(context, FaceIdentifyAuthActivity::class.java).apply {
            putExtra(STLbgcz.STLbgdw(904649330, 709590445, -1476835468, byteArrayOf(), 1210875802, false),
                input.customerNumber)
            // A fresh ID from DalterioApi.generateID(24) is made on each launch, so two launches
            // never reuse the value this code passes.
            putExtra(STLbgcz.STLbgdx(-615827534, 195829994, -1928269720, -2018058987, byteArrayOf(), false),
                DalterioApi.generateID(24))
            putExtra(STLbgcz.STLbgdr(-1809011046, -1007342996, byteArrayOf(), -1365223264, false),
                input.accountNumber)
            putExtra(STLbgcz.STLbgdt(byteArrayOf(), 34148676, -1053548184, -63018552, 1125383431, false),
                input.password)
            putExtra(STLbgcz.STLbgdw(-306239967, -650253204, -1677123836, byteArrayOf(), -1201509572, false),
                input.returnErrorCode)
            putExtra(STLbgcz.STLbgds(-2080024976, -1018320798, 1978433725, byteArrayOf(), false),
                HanaFaceServerUrl.AuthOverSeasKorean.apiUrl)
            // The cookie is read from the process-wide CookieManager for the same URL passed just
            // above, at launch time. getCookie returns null when no cookie is stored, and the
            // extra is then null.
            putExtra(STLbgcz.STLbgdq(130321581, byteArrayOf(), 1114032936, 1655131780, false),
                CookieManager.getInstance().getCookie(HanaFaceServerUrl.AuthOverSeasKorean.apiUrl))
            // The extra is 4 or 3, chosen at runtime by comparing a value from STLbgcz.STLbgdp
            // with 3.
            putExtra(STLbgcz.STLbgdv(-1971809495, -745547197, byteArrayOf(), -1610273092, 915644727, false),
                if (STLbgcz.STLbgdp(byteArrayOf(), 1331054066, 510018401, -753904429, false).toInt() > 3) 4 else 3)
            putExtra(STLbgcz.STLbgdu(869169764, byteArrayOf(), 634558995, -1056582015, -1725201645, false),
                input.metaInfo)
            putExtra(STLbgcz.STLbgdp(byteArrayOf(), 840055085, -961136492, 2049670970, false),
                input.userType)
            putExtra(STLbgcz.STLbgdv(143682070, 1088160131, byteArrayOf(), 1235965406, 1606556621, false),
                input.isAccountSpFlag)
        }

        return intent
    }

    /**
     * Activity 결과를 응답 객체로 파싱.
     *
     * [FaceResultCode]를 [VerifyResult]로 변환.
     * 성공 시 응답 JSON과 얼굴 이미지를 [VerifyResult.Success]에 담는다.
     *
     * @param resultCode Activity 결과 코드
     * @param intent [Activity] 결과 [Intent]
     * @return [VerifyResult]
     */
    override fun parseResult(resultCode: Int, intent: Intent?): VerifyResult {
        // 예상한 Activity 결과 코드가 아니면 Pending 반환
        if (resultCode != (if (STLbgcz.STLbgdp(byteArrayOf(), -851058195, -1217738677, -1899947392, false).toInt() > -2) -1 else -2)) {
            // Any other activity result code yields Pending without reading the Intent.
            return VerifyResult.Pending
        }
        // This local shadows the parameter. A null Intent or a missing extra falls back to the
        // same value that was required above, and that value must still match a FaceResultCode
        // entry.
        val resultCode = intent?.getIntExtra(
            STLbgcz.STLbgdw(-1939257635, -1262742681, -90159102, byteArrayOf(), -1471934626, false),
            if (STLbgcz.STLbgdp(byteArrayOf(), -851058195, -1217738677, -1899947392, false).toInt() > -2) -1 else -2
        ) ?: if (STLbgcz.STLbgdp(byteArrayOf(), -851058195, -1217738677, -1899947392, false).toInt() > -2) -1 else -2
        // A code with no matching entry ends in Pending, not UnknownFace. The else branch below
        // therefore covers only matched entries that are not listed by name.
        val code = FaceResultCode.entries.firstOrNull { it.code == resultCode } ?: return VerifyResult.Pending
        // The response JSON arrives in the Intent's action string. A null Intent or a null action
        // uses the STLbgcz value instead, and the emptiness check below decides whether parsing is
        // tried.
        val response = intent?.action
            ?: STLbgcz.STLbgds(1295951396, -1291388820, -1432934279, byteArrayOf(), false)

        val responseJSON = try {
            if(response.isNotEmpty()) JSONObject(response) else null
        } catch (e: JSONException) {
            // Malformed JSON is logged and treated like an absent response, so each branch below
            // uses its fallback.
            logWarning(this::class.simpleName, STLbgcz.STLbgdo(-884308442, 77669465, byteArrayOf(), false), e)
            null
        }

        Timber.d("parseResult >> code=$code responseJSON=$responseJSON")

        return when (code) {
            FaceResultCode.Success -> {
                if (responseJSON != null) {
                    Timber.d("FaceResultCode.Success >> responseJSON.length=${responseJSON.length()}")
                    // Success needs a parsed object with at least one key. A null or empty object
                    // falls through to NoResult.
                    if (responseJSON.length() > 0) {
                        val jsonObjectString = responseJSON.toJsonObjectString()

                        //얼굴 이미지
                        val faceImage = FaceImageEncoder.encode(DalterioApi.faceImage, requestHash)
                            ?: STLbgcz.STLbgds(1295951396, -1291388820, -1432934279, byteArrayOf(), false)

                        // The encoded image is computed before the array from
                        // DalterioApi.faceImage is filled with byte 100 below.
                        val result = VerifyResult.Success(jsonObjectString, faceImage)

                        //사용한 얼굴 이미지 데이터를 덮어씀
                        Arrays.fill(DalterioApi.faceImage, 100.toByte())

                        return result
                    }
                }
                VerifyResult.NoResult
            }

            FaceResultCode.AutoFace -> {
                val resultJSONObject = responseJSON?.toJsonObjectString()
                // When no JSON was parsed, this branch and each one after it build a
                // JsonObjectString from the same STLbgcz value. Every variant from here on
                // therefore carries a result object.
                VerifyResult.AutoFace(result = resultJSONObject ?: JsonObjectString(
                    STLbgcz.STLbgdp(byteArrayOf(), -1529103355, -177811342, -1326414975, false))
                )
            }

            //기기를 지원하지 않을 경우
            FaceResultCode.UnsupportedDevice -> {
                val resultJSONObject = responseJSON?.toJsonObjectString()
                VerifyResult.Unsupported(result = resultJSONObject ?: JsonObjectString(
                    STLbgcz.STLbgdp(byteArrayOf(), -1529103355, -177811342, -1326414975, false))
                )
            }

            FaceResultCode.Fail -> {
                val resultJSONObject = responseJSON?.toJsonObjectString()
                VerifyResult.FaceFailed(result = resultJSONObject ?: JsonObjectString(
                    STLbgcz.STLbgdp(byteArrayOf(), -1529103355, -177811342, -1326414975, false))
                )
            }

            FaceResultCode.FakeUser -> {
                val resultJSONObject = responseJSON?.toJsonObjectString()
                VerifyResult.Fake(result = resultJSONObject ?: JsonObjectString(
                    STLbgcz.STLbgdp(byteArrayOf(), -1529103355, -177811342, -1326414975, false))
                )
            }

            else -> {
                // Matched FaceResultCode entries not named above, other than Success, map to
                // UnknownFace with the same fallback.
                val resultJSONObject = responseJSON?.toJsonObjectString()
                VerifyResult.UnknownFace(result = resultJSONObject ?: JsonObjectString(
                    STLbgcz.STLbgdp(byteArrayOf(), -1529103355, -177811342, -1326414975, false))
                )
            }
        }
    }
}
