/*
 * Asks for an OCR-to-NFC image comparison for a customer and maps the outcome into plug-in result
 * types. compareOcrWithNfc first checks that both encrypted images are present. It then decrypts
 * them with a key derived from the customer number and sends them to requestOcrNfcComparison,
 * together with signing values and a family flag. Finally it turns the raw response string into a
 * Result case. toPlugIn separately copies an OcrNfcResponse into a CompareOcrToNfcToPlugIn, and
 * the two functions share no state.
 */
package unnamed

import com.dalridex.oqf.hanaface.presentation.model.CompareOcrToNfcFromPlugIn
import com.dalridex.oqf.hanaface.presentation.model.CompareOcrToNfcToPlugIn

fun compareOcrWithNfc(
    request: CompareOcrToNfcFromPlugIn,
    uuid: String,
): CompareOcrToNfcFromPlugIn.Result {
    // 로컬 nfc 데이터없음: OCR/NFC 비교대상 NFC 데이터가 없음 (미검증)
    if (request.encNfcImg.isEmpty()) {
        // The NFC image is checked first, so when both images are empty the result is Unavailable,
        // not Empty.
        return CompareOcrToNfcFromPlugIn.Result.Unavailable
    }
    // 로컬 ocr 데이터 없음: 비교대상 OCR 데이터가 없음 (미검증)
    else if (request.encOcrImg.isEmpty()) {
        return CompareOcrToNfcFromPlugIn.Result.Empty
    }

    val sign = STLbgcz.STLbgdt(byteArrayOf(), -193613808, 1404474584, 1190295344, 2015897666, false)
    val imgSgner = STLbgcz.STLbgdv(-186126468, -940461774, byteArrayOf(), 738646107, 305726324, false)
    // The same key, derived only from custNo, decrypts both images, so both must have been
    // encrypted for the same customer.
    val seedKey = seedKeyOf(request.custNo)

    // extract data
    var encNfcImageEntireB = ByteArray(0)
    var encOcrImageB = ByteArray(0)
    // A null decryption result becomes an empty array and the request still goes out; only a
    // thrown exception returns Error.
    try {
        encNfcImageEntireB = CryptoUtils
            .decryptBCMWithRealSeed(
                request.encNfcImg,
                seedKey,
            ) ?: ByteArray(0)
        encOcrImageB = CryptoUtils
            .decryptBCMWithRealSeed(
                seedKey = seedKey,
                encodedData = request.encOcrImg,
            ) ?: ByteArray(0)
    } catch (e: Exception) {
        return CompareOcrToNfcFromPlugIn.Result.Error
    }

    // The family flag depends on whether the consent field equals one specific STLbgcz value; any
    // other value, including an empty string, takes the else branch.
    val familyYn: String =
        if (request.custInfoOffrAgrmYn == STLbgcz.STLbgdn(647246213, byteArrayOf(-28), -1684240573, false))
            STLbgcz.STLbgdw(822669085, 1295067161, -2121588437, byteArrayOf(38), -832756377, false)
        else STLbgcz.STLbgdt(byteArrayOf(), 567437993, -181523094, 1608764066, 1437830298, false)

    val responseRaw: String? = requestOcrNfcComparison(
        uuid,
        generateMultiAuthKey(24),
        request.trscNo,
        request.custNo,
        sign,
        imgSgner,
        encNfcImageEntireB,
        encOcrImageB,
        familyYn,
        request.trsType,
    )

    // 응답 코드에 따라 결과 분기
    if (responseRaw == STLbgcz.STLbgdt(byteArrayOf(), 2030678545, 814392489, -1265143015, 1941792693, false)) {
        return CompareOcrToNfcFromPlugIn.Result.Match
    } else if (responseRaw == STLbgcz.STLbgdr(-1305851460, -1257324136, byteArrayOf(), -609363919, false)) {
        return CompareOcrToNfcFromPlugIn.Result.NotNeeded
    }

    // A null response means no reply and maps to Error; any other string is passed on unchanged as
    // Success.
    return if (responseRaw == null) {
        // 응답 없음
        CompareOcrToNfcFromPlugIn.Result.Error
    } else {
        // 응답 문자열을 그대로 전달
        CompareOcrToNfcFromPlugIn.Result.Success(
            bioInfoCompared = responseRaw
        )
    }
}

/**
 * A one-to-one field copy with no conversion, so a field added to either type has to be mapped
 * here by hand.
 */
fun toPlugIn(source: OcrNfcResponse): CompareOcrToNfcToPlugIn {
    val response = CompareOcrToNfcToPlugIn(
        retMsg = source.retMsg,
        trType = source.trType,
        timeStamp = source.timeStamp,
        apiHeaderCode = source.apiHeaderCode,
        signedData = source.signedData,
        bioInfo = source.bioInfo,
        trscresultStatus = source.trscresultStatus,
        familyYn = source.familyYn,
        hanadrwlbYn = source.hanadrwlbYn,
        actkey = source.actkey,
    )

    return response
}
