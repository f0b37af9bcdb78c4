/*
 * Converts results from the signing and keypad libraries, and this module's service-division
 * values, into the types the rest of the app uses. Each function is a pure extension with no
 * shared state, so they can be called in any order. The two SignResult mappers replace a null
 * field with the same decoded fallback string, or with an empty list for certList. BerryInfo is
 * copied field for field into PinSign25CertInfo. NFilterAesEncryptedData supplies its modulus and
 * exponent to build an NFilterAesSecureKeyPad.
 */
package unnamed

import com.dalridex.oqf.core.data.remote.model.MobileServiceDivisionCode
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import com.dalridex.oqf.pinsign.domain.model.PinSign25ServiceDivision
import com.dalridex.oqf.pinsign.manager.model.PinSign25EntryTypeData
import com.bradezo.pinsign25.android.BerryInfo
import com.bradezo.pinsign25.android.SignResult
import com.bradezo.skeypad.WSecureKeyPad
import com.bradezo.skeypad.nshc.NFilterAesSecureKeyPad

/**
 * [SignResult]를 [SignInfo]로 변환합니다.
 */
fun SignResult.toSignInfo(): SignInfo =
    SignInfo(
        signerName = signerName ?: StringDecoder.decodeTripleKeyString(-1596790155, -542562007, -239868524, byteArrayOf(), false),
        signature = signature ?: StringDecoder.decodeTripleKeyString(-1596790155, -542562007, -239868524, byteArrayOf(), false),
    )

/**
 * [SignResult]를 [SignedOutput]으로 변환합니다.
 */
fun SignResult.toSignListInfo(): SignedOutput =
    SignedOutput(
        certList = certList ?: emptyList(),
        signature = signature ?: StringDecoder.decodeTripleKeyString(-1596790155, -542562007, -239868524, byteArrayOf(), false),
    )

/**
 * [BerryInfo]를 [PinSign25CertInfo]로 변환합니다.
 */
fun BerryInfo.toBerryInfoRecord(): PinSign25CertInfo =
    PinSign25CertInfo(
        nicknameOrCn = this.nicknameOrCn,
        serialNumber = this.serialNumber,
        subjectDn = this.subjectDn,
        signedAt = this.signedAt,
        expiresAt = this.expiresAt,
        issuerDn = this.issuerDn,
        validAt = this.validAt,
        iv = this.iv,
        certPem = this.certPem,
    )

/**
 * [NFilterAesEncryptedData]를 [WSecureKeyPad]로 변환합니다.
 */
fun NFilterAesEncryptedData.toSecureKeyPad(): WSecureKeyPad =
    NFilterAesSecureKeyPad(keyModulus, keyExponent)

/**
 * PinOrDefault, PartnerSso, NoAuth, Scraping은
 * PinOrDefault로 매핑합니다.
 */
fun PinSign25ServiceDivision.toServiceDivisionCode(): MobileServiceDivisionCode =
    when (this) {
        // This when has no else branch, so adding a new division stops compilation until it is
        // given a server code here.
        PinSign25ServiceDivision.PinOrDefault -> MobileServiceDivisionCode.PinOrDefault
        PinSign25ServiceDivision.Pattern -> MobileServiceDivisionCode.Pattern
        // Fingerprint maps to the differently named Bio code.
        PinSign25ServiceDivision.Fingerprint -> MobileServiceDivisionCode.Bio
        PinSign25ServiceDivision.Face -> MobileServiceDivisionCode.Face
        // FaceRegister and Face both become Face, so the resulting code cannot tell registration
        // apart from ordinary face use. The mapping cannot be reversed.
        PinSign25ServiceDivision.FaceRegister -> MobileServiceDivisionCode.Face
        PinSign25ServiceDivision.AutoLogin -> MobileServiceDivisionCode.AutoLogin
        // For example, Scraping yields PinOrDefault, the same code PinOrDefault itself yields, so
        // the server sees no difference between these divisions.
        PinSign25ServiceDivision.PartnerSso,
        PinSign25ServiceDivision.Scraping,
        PinSign25ServiceDivision.NoAuth,
        -> MobileServiceDivisionCode.PinOrDefault
    }

/**
 * 모든 서비스 구분은 General 입력 유형을 사용합니다.
 */
fun PinSign25ServiceDivision.toEntryTypeData(): PinSign25EntryTypeData =
    when (this) {
        // Every division is listed instead of using else, so a new division must explicitly choose
        // its entry type before this compiles.
        PinSign25ServiceDivision.PinOrDefault,
        PinSign25ServiceDivision.Pattern,
        PinSign25ServiceDivision.Fingerprint,
        PinSign25ServiceDivision.Face,
        PinSign25ServiceDivision.FaceRegister,
        PinSign25ServiceDivision.PartnerSso,
        PinSign25ServiceDivision.Scraping,
        PinSign25ServiceDivision.NoAuth,
        PinSign25ServiceDivision.AutoLogin,
        -> PinSign25EntryTypeData.General
    }
