/*
 * Converts plug-in request models into OcrScanArguments for starting a scan, and converts an
 * OcrScanResult back into the plug-in response models. Both request mappers use the same
 * retry-count chain: a non-null maxRetryCount goes through ConstantTable's STRING_TO_INT and
 * INT_VALUE calls, and a default applies otherwise. The overseas mapper also derives an encrypted
 * customer name and an OcrTrsType from trsType. The response mappers pass result fields by
 * position, so their argument order must match the target constructors.
 */
package unnamed

import com.dalridex.oqf.ocr.presentation.model.IdentificationType
import com.dalridex.oqf.ocr.presentation.model.OcrScanArguments
import com.dalridex.oqf.ocr.presentation.model.OcrScanResult
import com.dalridex.oqf.ocr.presentation.model.OcrTrsType
import com.dalridex.oqf.ocr.presentation.model.ShowOcrForOverseasFromPlugIn
import com.dalridex.oqf.ocr.presentation.model.ShowOcrForOverseasToPlugIn
import com.dalridex.oqf.ocr.presentation.model.ShowOcrResultFromPlugIn
import com.dalridex.oqf.ocr.presentation.model.ShowOcrResultToPlugIn

import timber.log.Timber

fun ShowOcrResultFromPlugIn.toOcrScanArguments(): OcrScanArguments {
    val msRetryCnt = maxRetryCount?.let {
        // The length of the argument array and the slot written on the next line both depend on
        // decoded values compared against thresholds, so that index must fall inside the length
        // chosen here.
        val parseArgs = arrayOfNulls<Any>(if (StringDecoder.decodeDigits(-202461946, byteArrayOf(), -381325278, 1290288458, false).toInt() > 0) 1 else 0)
        parseArgs[if (StringDecoder.decodeCompact(606575712, byteArrayOf(21), 1876883066, false).toInt() > 1) 1 else 0] = it
        ConstantTable.invokeByCode(null, ConstantTable.STRING_TO_INT, parseArgs) as Int?
    }?.let {
        // The STRING_TO_INT result is the receiver for the INT_VALUE call. The cast to a non-null
        // Int throws if that call returns null. A null maxRetryCount, or a null parse result,
        // skips to the elvis default instead.
        ConstantTable.invokeByCode(it, ConstantTable.INT_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeCompact(606575712, byteArrayOf(21), 1876883066, false).toInt() > 1) 1 else 0)) as Int
    } ?: if (StringDecoder.decodeString(-1809116219, byteArrayOf(), 385692038, -2014573465, -114867460, false).toInt() > 4) 5 else 4

    // The two trailing nulls leave the encrypted name and the transaction type unset on this
    // non-overseas path. The identification type comes from IdentificationType.fromCode.
    return OcrScanArguments(
        custNo,
        msRetryCnt,
        IdentificationType.fromCode(identificationCode),
        null,
        null
    )
}

fun ShowOcrForOverseasFromPlugIn.toOverseasScanArguments(): OcrScanArguments {

    // This is the same retry-count chain as the domestic mapper, but the fallback differs: a
    // decoded value above 6 gives 6, otherwise 5.
    val msRetryCnt = maxRetryCount?.let {
        val parseArgs = arrayOfNulls<Any>(if (StringDecoder.decodeDigits(-202461946, byteArrayOf(), -381325278, 1290288458, false).toInt() > 0) 1 else 0)
        parseArgs[if (StringDecoder.decodeCompact(606575712, byteArrayOf(21), 1876883066, false).toInt() > 1) 1 else 0] = it
        ConstantTable.invokeByCode(null, ConstantTable.STRING_TO_INT, parseArgs) as Int?
    }?.let {
        ConstantTable.invokeByCode(it, ConstantTable.INT_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeCompact(606575712, byteArrayOf(21), 1876883066, false).toInt() > 1) 1 else 0)) as Int
    } ?: if (StringDecoder.decodeString(-1809116219, byteArrayOf(), 385692038, -2014573465, -114867460, false).toInt() > 6) 6 else 5

    // The key is custNo passed through toFixedLength16. Any exception, including one from that
    // helper, is caught and replaced by a decoded fallback string, so the arguments are still
    // built without an encrypted name.
    val desCustNm: String = try {
        DesCipher.Companion.encrypt(custNm, toFixedLength16(custNo))
    } catch (e: Exception) {
        StringDecoder.decodeFallback(1264285540, 1001078734, byteArrayOf(), -687059533, -1274723156, false)
    }

    val overseasCode = StringDecoder.decodeTag(-1942002655, -1147921423, -356437100, byteArrayOf(), false)
    // overseasArgs holds trsType and overseasCode for the EQUALS call. Which slot each value lands
    // in depends on decoded index checks, and both indices must stay within the size chosen here.
    val overseasArgs = arrayOfNulls<Any>(if (StringDecoder.decodeDigits(-1121108789, byteArrayOf(), -195032387, -1660890787, false).toInt() > 3) 3 else 2)
    overseasArgs[if (StringDecoder.decodeCompact(606575712, byteArrayOf(21), 1876883066, false).toInt() > 1) 1 else 0] = trsType
    overseasArgs[if (StringDecoder.decodeDigits(-202461946, byteArrayOf(), -381325278, 1290288458, false).toInt() <= 0) 0 else 1] = overseasCode

    // The checks run in order. A match against overseasCode gives OVERSEAS, a match against a
    // second decoded label gives SMART_PASS, and any other trsType leaves the type null.
    val checkOverSeas = when {
        ConstantTable.invokeByCode(null, ConstantTable.EQUALS, overseasArgs) as Boolean -> OcrTrsType.OVERSEAS
        ConstantTable.invokeByCode(null, ConstantTable.EQUALS, arrayOf<Any?>(trsType, StringDecoder.decodeLabel(-1970900273, -1926291578, 1949146077, byteArrayOf(), -1546905109, false))) as Boolean -> OcrTrsType.SMART_PASS
        else -> null
    }
    Timber.e("desCustNm = $desCustNm")
    return OcrScanArguments(
        custNo,
        msRetryCnt,
        IdentificationType.OVERSEA,
        desCustNm,
        checkOverSeas
    )
}


/**
 * The encResidentNo parameter shadows the receiver property of the same name. The parameter fills
 * the seventh argument and this.encResidentNo fills the tenth, so both values reach the plug-in.
 */
fun OcrScanResult.toShowOcrResultToPlugIn(
    encResidentNo: String,
    encResidentNoLabel: String,
    encIssueDate: String
): ShowOcrResultToPlugIn {

    return ShowOcrResultToPlugIn(
        identificationCode,
        name,
        birthDate,
        issueDate,
        expiredDate,
        encSerialNumber,
        encResidentNo,
        encResidentNoLabel,
        maskedResidentNo,
        this.encResidentNo,
        driverLicenseAreaNo,
        encDriverLicenseExceptAreaNo1,
        encDriverLicenseExceptAreaNo2,
        encDriverLicenseExceptAreaNo3,
        englishName,
        encPassportNo,
        encPassportMrz1,
        encPassportMrz2,
        encIssueDate,
        nationality,
        visaType
    )
}


/**
 * The incoming encIssueDate goes last, right after the result's own this.encIssueDate. Both are
 * Strings, so swapping them would exchange the two dates without a compile error.
 */
fun OcrScanResult.toShowOcrForOverseasToPlugIn(
    encResidentNo2: String,
    encResidentNoLabel: String,
    encIssueDate: String
): ShowOcrForOverseasToPlugIn {

    return ShowOcrForOverseasToPlugIn(
        identificationCode,
        name,
        issueDate,
        encResidentNo2,
        encResidentNoLabel,
        englishName,
        encPassportNo,
        encPassportMrz1,
        encPassportMrz2,
        encIdNm,
        encVizType,
        encVizCountryCode,
        encVizSurName,
        encVizGivenNames,
        encVizPassportNo,
        encVizNationality,
        encVizDateOfBirth,
        encVizSex,
        encVizDateOfExpiry,
        encMrzType,
        encMrzCountryCode,
        encMrzSurName,
        encMrzGivenNames,
        encMrzPassportNo,
        encMrzNationality,
        encMrzDateOfBirth,
        encMrzSex,
        encMrzDateOfExpiry,
        this.encIssueDate,
        encIssueDate
    )
}
