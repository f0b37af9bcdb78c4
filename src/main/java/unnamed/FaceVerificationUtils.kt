/*
 * Turns face-authentication results into JSON arrays for sending, and reads per-credential results
 * back out of a FaceAuthenticateResult, accepting either raw JSON or Base64-encoded JSON. The
 * three builders walk the same FaceAuthResults items: one keeps only the successes, one only the
 * failures, and one keeps all of them. It also holds helpers for hashing, layout, failure
 * classification, text fallback and credential lists. fitBitmapToTarget first crops a bitmap to
 * the target aspect ratio, then passes it to scaleTo720x1280, which fills and center-crops it to
 * SCREEN_WIDTH by SCREEN_HEIGHT.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.scale
import com.dalridex.oqf.mobileid.domain.model.FaceAuthenticateResult
import com.dalridex.oqf.mobileid.domain.model.VcConnectParameter
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.presentation.model.FaceVerificationFailureCase
import java.security.MessageDigest
import kotlin.math.max
import kotlin.math.roundToInt
import org.json.JSONArray
import org.json.JSONObject

/**
 * Fixed output size that scaleTo720x1280 always produces, whatever target size the caller gives.
 */
internal const val SCREEN_WIDTH = 720
internal const val SCREEN_HEIGHT = 1280

@JvmField
val IGNORED_FAILURE_TAGS = setOf<String>()

/**
 * 인증에 성공한 각 record를 백엔드 전송용 JSON 객체로 변환.
 *
 * @param results 전체 인증 결과 목록.
 * @return 성공한 결과의 JSON 배열.
 */
fun buildAuthenticatedJson(results: FaceAuthResults): JSONArray {
    val resultArray = JSONArray()

    // Only successful items are kept; with() returns the object through the trailing this, so
    // jsonObj is the filled JSONObject.
    results.items
        .filter { it.isSuccessValue }

        .forEach { result ->
        val jsonObj = with(JSONObject()) {
            // vcTypeCode is written under two different keys, each taken from an STLbgcz call.
            put(STLbgcz.STLbgdw(-235243180, -253091043, 848764210, byteArrayOf(), 1382591332, false), result.vcTypeCode)
            put(STLbgcz.STLbgdr(-687195342, 17989060, byteArrayOf(), -1069119521, false), result.vcTypeCode)

            result.vcId?.let { put("vcId", it) }
            result.vcName?.let { put("vcName", it) }

            // The nested object is added only when authResult is non-null, so a success without it
            // has no such entry.
            result.authResult?.let { authResult  ->
                put(STLbgcz.STLbgdt(byteArrayOf(), -1916505172, -1921507620, -100817454, 1215217512, false),
                    JSONObject().apply {
                        put("vcCode", result.vcTypeCode)
                        put("vcId", result.vcId)
                        put(STLbgcz.STLbgdv(1022916987, 986994062, byteArrayOf(), 1974958129, -536540714, false),
                            authResult.transactionId)
                        put(STLbgcz.STLbgdp(byteArrayOf(), 1906322629, -23692653, 1345536727, false),
                            authResult.command)
                    })
            }

            this
        }
        resultArray.put(jsonObj)
    }
    return resultArray
}

fun buildUnauthenticatedJson(results: FaceAuthResults): JSONArray {
    val resultArray = JSONArray()

    results.items
        .filter    { result -> result.isSuccessValue.not() }
        .forEach { result ->
            val errorText = (result.errorCode ?: STLbgcz.STLbgdp(ByteArray(0), 618654048, 67941416, 256868833, false))
                .ifBlank { STLbgcz.STLbgdx(275046427, -575070419, -721661899, -1797360214, byteArrayOf(), false) }
            val messageText = (result.errorMessageText
                ?: STLbgcz.STLbgdp(ByteArray(0), 618654048, 67941416, 256868833, false))
                .ifBlank { STLbgcz.STLbgdp(byteArrayOf(), -1411787865, -1837000862, 1782503837, false) }

            val jsonObj = JSONObject().apply {
                put(STLbgcz.STLbgdw(-235243180, -253091043, 848764210, byteArrayOf(), 1382591332, false), result.vcTypeCode)
                put(STLbgcz.STLbgdr(-687195342, 17989060, byteArrayOf(), -1069119521, false), result.vcTypeCode)
                result.vcId?.let { put("vcId", it) }
                result.vcName?.let { put("vcName", it) }
                // The same errorText goes under both errorCode and errorMessageCode.
                put("errorCode", errorText)
                put("errorMessageCode", errorText)
              put(STLbgcz.STLbgds(1177831550, -934155946, 1379870627, byteArrayOf(), false), messageText)
            }

            resultArray.put(jsonObj)
        }

    return resultArray
}

/**
 * @param results FaceAuthResults
 * @return JSONArray
 */
fun buildFullJsonArray(results: FaceAuthResults): JSONArray {
    val jsonArray = JSONArray()

    // Every item is written whether it succeeded or not; null vcId, vcName, error fields and
    // authResult are left out rather than written as null.
    results.items.forEach { result ->
        val jsonObj = JSONObject()
        jsonObj.put(STLbgcz.STLbgdr(-687195342, 17989060, byteArrayOf(), -1069119521, false), result.vcTypeCode)
        result.vcId?.let  { jsonObj.put("vcId", it) }
        result.vcName?.let { jsonObj.put("vcName", it) }
        jsonObj.put(STLbgcz.STLbgdt(byteArrayOf(), -1866666209, -1191423822, -2098219505, 1748836379, false),
            result.isSuccessValue)
        result.errorCode?.let        { jsonObj.put("errorCode", it) }
        result.errorMessageText?.let { jsonObj.put("errorMessageText", it) }

        result.authResult?.let { authResult  ->
            jsonObj.put("tranId", authResult.transactionId)
            jsonObj.put("command", authResult.command)
        }
        jsonArray.put(jsonObj)
    }
    return jsonArray
}


fun hashToBase64(bytes: ByteArray?): String {
    // The algorithm name comes from STLbgcz; MessageDigest.getInstance throws
    // NoSuchAlgorithmException if the name is not supported.
    val algo   = STLbgcz.STLbgdm(byteArrayOf(), -640441183, 1992681793, false)
    val digest = MessageDigest.getInstance(algo)
    // Null input is hashed as an empty array, so the result is never null.
    val hashed = digest.digest(bytes ?: byteArrayOf())
    // NO_WRAP keeps the encoded hash on a single line with no trailing newline.
    val flags  = Base64.NO_WRAP
    val b64    = Base64.encodeToString(hashed, flags)
    return b64
}

fun setWrapContentWidth(view: View) {
    // A view with no layout params yet is left untouched.
    val lp = view.layoutParams ?: return
    // Returning early avoids reassigning layoutParams, which would request a new layout for no
    // change.
    if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) return
    lp.width           = ViewGroup.LayoutParams.WRAP_CONTENT
    view.layoutParams  = lp
}

fun parseFailureCase(errorMessage: String?): FaceVerificationFailureCase? {
    // Null, empty or whitespace-only messages return null rather than a failure case.
    val errorTag = errorMessage?.trim()
        ?.takeIf   { it.isNotBlank() }
        ?: return null

    return when { // 1) 태그 중 하나라도 포함되면 CASE2
        IGNORED_FAILURE_TAGS.any { errorTag.contains(it) } -> FaceVerificationFailureCase.CASE2
        // 2) 나머지는 CASE3
        else                             -> FaceVerificationFailureCase.CASE3
    }
}

/**
 * Only a blank SimpleText is replaced; exceptionOf runs only in that case, and any other UiText is
 * returned unchanged.
 */
fun resolveWithFallback(candidate: UiText, exceptionOf: () -> UiText): UiText = when {
    candidate is UiText.SimpleText && candidate.value.isBlank() -> exceptionOf()
    else -> candidate
}

fun getFirstVcType(vcParameters: List<VcConnectParameter>): VerifiableCredentialType? {
    // Returns null when the list is empty.
    return vcParameters.firstOrNull()?.vcTypeCode
}

fun joinVcParameters(vcParameters: List<VcConnectParameter>): String {
    return vcParameters.joinToString(
        prefix = STLbgcz.STLbgdr(-1296090304, -1776069695, byteArrayOf(), 369234750, false),
        postfix = STLbgcz.STLbgdn(-153331163, byteArrayOf(), 1922681705, false),
        transform = { vc ->
            "{vcTypeCode=${vc.vcTypeCode.code}" + "${vc.vcId}}"
        }
    )
}

fun fitBitmapToTarget(
    source: Bitmap,
    noCrop: Boolean,
    targetW: Int,
    targetH: Int,
): Bitmap {
    val result = runCatching {
        val cropped = when {
            noCrop       -> source
            // A zero or negative size on either side skips cropping, so the ratio math never
            // divides by zero.
            source.width <= 0 ||
                    source.height <= 0 ||
                    targetW  <= 0 ||
                    targetH  <= 0 -> source

            else -> {
                val srcRatio    = source.width / source.height.toFloat()
                val targetRatio = targetW / targetH.toFloat()

                // If the source is wider than the target ratio, the width is cut, otherwise the
                // height; e.g. 1000x1000 to 720x1280 has ratios 1 against 0.5625, so cropW becomes
                // round(562.5)=563 and cropH 1000, taken from x=218.
                val (cropW, cropH) = if (srcRatio > targetRatio) {
                    val computedWidth = (source.height * targetRatio).roundToInt().coerceIn(1, source.width)
                    computedWidth to source.height
                } else {
                    val computedHeight = (source.width / targetRatio).roundToInt().coerceIn(1, source.height)
                    source.width to computedHeight
                }

                Bitmap.createBitmap(
                    source,
                        (source.width  - cropW) / 2,
                        (source.height - cropH) / 2,
                        cropW,
                        cropH,
                   )
            }
        }

        // Continuing that example, scaleX=720/563≈1.279 and scaleY=1.28, so the crop becomes
        // 721x1280 and is then cut to 720x1280 from x=0.
        val scaled = cropped.scaleTo720x1280()
        // 중간 크롭 결과는 더 이상 쓰지 않으므로 해제
        if (cropped != source &&
            cropped != scaled &&
            !cropped.isRecycled) {
            cropped.recycle()
        }
        scaled
    }
    .onFailure { AppLogger.logError(it, STLbgcz.STLbgdq(557844343, byteArrayOf(), -1743479794, -154538827, false)) }
    .getOrElse { source.scaleTo720x1280() }

    return result
}

private fun Bitmap.scaleTo720x1280(): Bitmap {
    if (width == SCREEN_WIDTH &&
        height == SCREEN_HEIGHT) return this

    val scaleX = SCREEN_WIDTH  / width.toFloat()
    val scaleY = SCREEN_HEIGHT / height.toFloat()
    // Taking the larger factor makes the image cover both target dimensions; coerceAtLeast guards
    // against rounding leaving it one pixel short.
    val scale       = max(scaleX, scaleY)
    val scaledW     = (width  * scale).roundToInt().coerceAtLeast(SCREEN_WIDTH)
    val scaledH     = (height * scale).roundToInt().coerceAtLeast(SCREEN_HEIGHT)

    val scaledBitmap = this.scale(scaledW, scaledH)

    // The excess on each axis is split evenly, so the crop is centered.
    val cropLeft = (scaledW - SCREEN_WIDTH)  / 2
    val cropTop  = (scaledH - SCREEN_HEIGHT) / 2
    val finalBitmap  = Bitmap.createBitmap(scaledBitmap,  cropLeft, cropTop,  SCREEN_WIDTH, SCREEN_HEIGHT)

    if (scaledBitmap   != this         &&
        finalBitmap    != scaledBitmap &&
        !scaledBitmap .isRecycled) {
        scaledBitmap.recycle()
    }
    return finalBitmap
}

fun createCredentialRecord(code: String,
                           name: String? = null,
                           transId: String? = null,
                           authCmd: String?): VcBindingResult {
    // The code is trimmed before matching, so surrounding spaces still match an enum entry's code.
    val normalizedCode = code.trim()
    val vcType         = VerifiableCredentialType.entries.firstOrNull { it.code == normalizedCode }

    // vcId is the given name, or the matching entry's enum name when no name is given, and the
    // record is always marked as failed.
    return VcBindingResult(
        vcTypeCode        = normalizedCode,
        vcId               = name ?: vcType?.name,
        isSuccessValue     = false,
        errorCode          = transId,
        errorMessageText   = authCmd,
    )
}

fun FaceAuthenticateResult.toVcBindingResults(): List<VcBindingFaceAuthenticateResult> {
    // A null field falls back to the same STLbgcz value used by buildUnauthenticatedJson, and a
    // blank result returns no items.
    val vcText = faceRegisterVcParamsResult?.trim()
        ?: STLbgcz.STLbgdp(ByteArray(0), 618654048, 67941416, 256868833, false)
    if (vcText.isBlank()) {
        return emptyList()
    }

    // JSON 배열로 파싱이 안 되면 Base64 디코딩 후 다시 시도
    return runCatching { JSONArray(vcText) }
        .recoverCatching { JSONArray(String(Base64.decode(vcText, Base64.DEFAULT), Charsets.UTF_8)) }
        .fold(
            onSuccess = { array ->
                buildList {
                    for (index in 0 until array.length()) {
                        // Entries that are not objects, or that have a blank vcTypeCode, are
                        // skipped rather than failing the whole list.
                        val item = array.optJSONObject(index) ?: continue
                        // optString returns an empty string for a missing key, so the blank checks
                        // below cover absent fields too.
                        val vcTypeCode = item.optString("vcTypeCode").trim()
                        if (vcTypeCode.isBlank()) continue

                        add(
                            VcBindingFaceAuthenticateResult(
                                vcTypeCode,
                                item.optString("vcId").trim().takeIf { it.isNotBlank() },
                                item.optString("result").equals(
                                    STLbgcz.STLbgdp(byteArrayOf(), -209218874, -1794364153, -750703362, false),
                                    ignoreCase = true
                                ),
                                item.optString("errorCode").trim().takeIf { it.isNotBlank() },
                                item.optString("errorMessage")
                                    .ifBlank { item.optString("message") }
                                    .trim()
                                    .takeIf { it.isNotBlank() },
                            )
                        )
                    }
                }
            },
            onFailure = { e ->
                AppLogger.logError(e,
                    STLbgcz.STLbgdv(-1275625528, 1675125467, byteArrayOf(), -2071478068, -1997338778, false))
                emptyList()
            }
        )
}
