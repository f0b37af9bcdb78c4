/*
 * Converts signing-library results and domain enums into this module's own models. Sign results
 * become single- or multi-sign outputs with fallback values for missing fields, certificate info
 * is copied field by field, encrypted keypad data is wrapped as a secure keypad, and service
 * divisions are mapped onto server division codes and entry types. Each function is a standalone
 * extension with no shared state, so they can be called in any order.
 */
package unnamed

import com.dalridex.oqf.core.data.remote.model.MobileServiceDivisionCode
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import com.dalridex.oqf.pinsign.data.local.model.OneSignExternalAuthTypeData
import com.dalridex.oqf.pinsign.domain.model.OneSignExternalAuthType
import com.dalridex.oqf.pinsign.domain.model.OneSignServiceDivision
import com.dalridex.oqf.pinsign.manager.model.OneSignEntryTypeData
import com.bradezo.pinsign25.android.BerryInfo
import com.bradezo.pinsign25.android.SignResult
import com.bradezo.skeypad.WSecureKeyPad
import com.bradezo.skeypad.nshc.NFilterAesSecureKeyPad

/**
 * A null userName or signature is replaced by the value returned from STLbgcz.STLbgdw with fixed
 * arguments, so neither output field is ever null.
 */
internal fun SignResult.toSignResultInfo(): OneSignSignOutput {
    return OneSignSignOutput(
        userDn = userName ?: STLbgcz.STLbgdw(-1950594435, -1530006260, -617252190, byteArrayOf(), 817536414, false),
        content = signature ?: STLbgcz.STLbgdw(-1950594435, -1530006260, -617252190, byteArrayOf(), 817536414, false),
    )
}

/**
 * A null certList becomes an empty list; here userDn carries the whole certificate list rather
 * than a single name, and a missing signature gets the same fallback as in toSignResultInfo.
 */
internal fun SignResult.toSignCertList(): OneSignMultiSignOutput {
    return OneSignMultiSignOutput(
        userDn = certList ?: emptyList(),
        content = signature ?: STLbgcz.STLbgdw(-1950594435, -1530006260, -617252190, byteArrayOf(), 817536414, false),
    )
}

/**
 * berryName, berryId, berryAlias and berryKind map to name, id, alias and certKind; the other
 * fields copy across under the same names.
 */
internal fun BerryInfo.toBerryInfoData(): CertInfo {
    return CertInfo(
        name = berryName,
        id = berryId,
        alias = berryAlias,
        issueDate = issueDate,
        expireDate = expireDate,
        subject = subject,
        validDate = validDate,
        certKind = berryKind,
        isFinance = isFinance,
    )
}

/**
 * cipherText and key are passed to NFilterAesSecureKeyPad in that order.
 */
internal fun NFilterAesEncryptedData.toSecureKeyPad(): WSecureKeyPad {
    return NFilterAesSecureKeyPad(cipherText, key)
}

internal fun OneSignExternalAuthType.toExternalAuthTypeData(): OneSignExternalAuthTypeData {
    return when (this) {
        OneSignExternalAuthType.Pattern -> OneSignExternalAuthTypeData.Pattern
        OneSignExternalAuthType.Fingerprint -> OneSignExternalAuthTypeData.Fingerprint
        OneSignExternalAuthType.Face -> OneSignExternalAuthTypeData.Face
    }
}

/**
 * Several divisions collapse onto one code: NoAuth, Scraping and PartnerSso share PinOrDefault,
 * FaceRegister shares Face, and Fingerprint becomes Bio.
 */
internal fun OneSignServiceDivision.toMobileServiceDivisionCode(): MobileServiceDivisionCode {
    return when (this) {
        OneSignServiceDivision.NoAuth,
        OneSignServiceDivision.PinOrDefault,
        OneSignServiceDivision.Scraping,
        OneSignServiceDivision.PartnerSso,
        -> MobileServiceDivisionCode.PinOrDefault

        OneSignServiceDivision.Pattern -> MobileServiceDivisionCode.Pattern
        OneSignServiceDivision.Fingerprint -> MobileServiceDivisionCode.Bio
        OneSignServiceDivision.Face,
        OneSignServiceDivision.FaceRegister,
        -> MobileServiceDivisionCode.Face

        OneSignServiceDivision.AutoLogin -> MobileServiceDivisionCode.AutoLogin
    }
}

/**
 * Every division yields General; because each entry is listed without an else branch, a new
 * division must be added here before this when compiles.
 */
internal fun OneSignServiceDivision.toEntryTypeData(): OneSignEntryTypeData {
    return when (this) {
        OneSignServiceDivision.NoAuth,
        OneSignServiceDivision.PinOrDefault,
        OneSignServiceDivision.Pattern,
        OneSignServiceDivision.Fingerprint,
        OneSignServiceDivision.Face,
        OneSignServiceDivision.FaceRegister,
        OneSignServiceDivision.AutoLogin,
        OneSignServiceDivision.PartnerSso,
        OneSignServiceDivision.Scraping,
        -> OneSignEntryTypeData.General
    }
}
