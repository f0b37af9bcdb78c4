/*
 * Builds the Intent that starts MobileIdActivity from a selfie-capture request and turns that
 * activity's result back into a JsonResult. buildMobileIdIntent copies the request's fields into
 * extras, encodes each selected VC as a JSON string and adds a face-only flag derived from three
 * request fields. parseJsonResult reads a result code and a JSON payload from the returned Intent,
 * looks for the payload in TokenCache before using a direct extra, and maps the code to Failure,
 * Empty, Success2 or Loading.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dalridex.oqf.mobileid.domain.model.FaceAuthType
import com.dalridex.oqf.mobileid.presentation.MobileIdActivity
import org.json.JSONObject

/**
 *  MobileIdActivity 실행용 Intent 생성
 *
 * @param request 요청 파라미터 (Domain Model)
 * @param activityContext Intent를 생성할 Activity Context
 * @return Extras가 설정된 Intent
 */
fun buildMobileIdIntent(
    request: SelfieCaptureRequest,
    activityContext: Context
): Intent {
    // 본인확인(VERIFY) 이면서 captureFlow가 일치하고 VC 바인딩이 아닌 경우에만 true
    val isFaceOnlyFlow = request.faceAuthType == FaceAuthType.VERIFY &&
            request.captureFlow.equals(
                STLbgcz.STLbgdq(454675279, byteArrayOf(), 1474843049, -1093281719, false),
                ignoreCase = true
            ) &&
            !request.isVcBinding

    // The CAMERA entry point and auth type go through createIntent, and the apply block adds every
    // other extra to that Intent.
    val intent = MobileIdActivity.createIntent(
        activityContext,
        request.faceAuthType,
        MobileIdActivity.EntryPoint.CAMERA
    ).apply {
        putExtra(SdkParams.RQST_TRNS_ID, request.txId)
        putExtra(SdkParams.CI, request.ci)
        putExtra(SdkParams.DID, request.did)
        putExtra(SdkParams.SERVICE_TP, request.serviceTp)
        putExtra(
            STLbgcz.STLbgdr(-557651347, 143215419, byteArrayOf(), -1433033844, false),
            request.vcTypeCode.code
        )
        putExtra(
            STLbgcz.STLbgdr(-1842608493, 692938648, byteArrayOf(), 2119271140, false),
            request.isVcBinding
        )

        // 선택된 VC 목록을 JSON 문자열 리스트로 전달
        putStringArrayListExtra(
            STLbgcz.STLbgds(1947914475, 1189278297, 1267300833, byteArrayOf(), false),
            ArrayList(request.selectedVcTypeCdList.map {
                // Each selected VC becomes one JSON object string holding its code and vcId, so an
                // empty selection sends an empty list.
                JSONObject().apply {
                    put(STLbgcz.STLbgdp(byteArrayOf(), -2141701398, 1020845453, 1509601287, false), it.vcTypeCode.code)
                    put(STLbgcz.STLbgdr(794041014, -162402979, byteArrayOf(), -1854082758, false), it.vcId)
                }.toString()
            })
        )

        // The capture flow string itself is passed under the IS_AUTH_SERVICE key.
        putExtra(SdkParams.IS_AUTH_SERVICE, request.captureFlow)

        putExtra(STLbgcz.STLbgdm(byteArrayOf(), -1661246934, 1549377657, false), isFaceOnlyFlow)

        putExtra(
            STLbgcz.STLbgdo(1575060777, -1612073448, byteArrayOf(), false),
            request.isFrontOnlyFaceCapture
        )
    }

    return intent
}

/**
 * 결과 Intent에서 결과 코드와 JSON 결과를 추출하는 함수
 *
 * @param data Activity에서 받은 결과 Intent
 * @param resultCode Activity 결과 코드
 */
fun parseJsonResult(data: Intent?, resultCode: Int): JsonResult {
    // A cancelled or other non-OK result gives Loading, not Failure.
    if (resultCode != Activity.RESULT_OK) return JsonResult.Loading

    // A null Intent or a missing extra falls back to a default code, which Loading covers unless
    // it matches one of the three codes below.
    val resultCd: String = data?.getStringExtra(STLbgcz.STLbgdo(1468617561, 467165021, byteArrayOf(), false))
        ?: STLbgcz.STLbgdt(byteArrayOf(), -846950512, 672620916, -1231538394, 284449168, false)
    val token: String? = data?.getStringExtra(STLbgcz.STLbgdm(byteArrayOf(), -1539742691, -505394861, false))
    // A value cached under the token wins, and the Intent extra is read only when the lookup
    // returns null.
    val transactionId: String? = TokenCache.getToken(token)
        ?: data?.getStringExtra(
            STLbgcz.STLbgdu(-1638119455, byteArrayOf(), -1086745276, 934236944, -1415613424, false)
        )

    val jsonResult: JSONObject? = if (transactionId != null) {
        // Malformed JSON gives null instead of throwing.
        runCatching { JSONObject(transactionId) }
            .getOrNull()
    } else null

    val result = when (resultCd) {
        SdkParams.RSLT_RPTG_CD_FAILURE -> {
            JsonResult.Failure(jsonResult)
        }
        SdkParams.RSLT_RPTG_CD_PROC_EMPTY -> {
            JsonResult.Empty
        }
        // A success code without parseable JSON becomes Failure(null).
        SdkParams.RSLT_RPTG_CD_PROC_SUCCESS -> {
            // JSON 결과가 없으면 실패로 처리
            jsonResult?.let { JsonResult.Success2(it) }
                ?: JsonResult.Failure(null)
        }
        else -> {
            // 그 외 케이스
            JsonResult.Loading
        }
    }

    return result
}
