/*
 * Declares the suspend operations for PinSign 25.xx: issuing, version checks, single and multi
 * signing with a PIN or with external authentication, certificate lookup, PIN change, status
 * queries and PIN match and strength checks. Most operations take a deviceId and return a
 * DomainResult that pairs a success model with an error type specific to that operation. The
 * enabled, availability, certificate and status queries return plain values instead, with
 * getCertInfo returning null when there is no result. PINs are passed as nullable
 * NFilterAesEncryptedData, except in checkPinMatchAndStrength, which takes a plain String.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.PinSign25CheckPinVersionError
import com.dalridex.oqf.core.domain.error.PinSign25IssueError
import com.dalridex.oqf.core.domain.error.PinSign25PinChangeError
import com.dalridex.oqf.core.domain.error.PinSign25PinMatchAndStrengthError
import com.dalridex.oqf.core.domain.error.PinSign25SignWithExternalAuthError
import com.dalridex.oqf.core.domain.error.PinSign25SignWithPinError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import com.dalridex.oqf.pinsign.domain.model.PinSign25IssueStatus

/**
 * PinSign 25.xx Repository 인터페이스
 */
interface PinSign25Repository {

    /** PIN쎄인 25.xx > 개설 */
    suspend fun issuePinSign(deviceId: String, plainPin: NFilterAesEncryptedData?): DomainResult<PinSign25IssueResult, PinSign25IssueError>
    
    /** PIN쎄인 사용여부 조회 */
    suspend fun isPinSignEnabled(): Boolean

    /** PIN쎄인 사용 가능 여부 확인 */
    suspend fun isPinSignAvailable(): Boolean

    /** PIN쎄인 25.xx > 버전 체크 */
    suspend fun checkPinVersion(deviceId: String): DomainResult<Unit, PinSign25CheckPinVersionError>

    /** PIN 전자서명 */
    suspend fun signWithPin(deviceId: String, input: PinSignWithPinInput): DomainResult<PinSign25SignResult, PinSign25SignWithPinError>

    /** PIN 전자서명 (다건) */
    suspend fun multiSignWithPin(deviceId: String, input: PinSign25MultiSignWithPinInput): DomainResult<SignedOutput, PinSign25SignWithPinError>

    /** 외부 인증 전자서명 */
    suspend fun signWithExternalAuth(deviceId: String, input: PinSign25SignWithExternalAuthInput): DomainResult<PinSign25SignResult, PinSign25SignWithExternalAuthError>

    /** 외부 인증 전자서명 (다건) */
    suspend fun multiSignWithExternalAuth(deviceId: String, input: PinSign25MultiSignWithExternalAuthInput): DomainResult<SignedOutput, PinSign25SignWithExternalAuthError>

    /** PIN쎄인 인증서 조회 */
    suspend fun getCertInfo(deviceId: String): PinSign25CertInfo?

    /** PIN 변경 */
    suspend fun changePin(deviceId: String, oldPin: NFilterAesEncryptedData?, newPin: NFilterAesEncryptedData?): DomainResult<out PinSign25PinChangeResult, PinSign25PinChangeError>

    /** PIN쎄인 발급 진행 상태 조회 */
    suspend fun getIssueStatus(deviceId: String): PinSign25IssueStatus

    /** PIN 비밀번호 일치 및 복잡도 확인 */
    suspend fun checkPinMatchAndStrength(deviceId: String, plainPin: String): DomainResult<Unit, PinSign25PinMatchAndStrengthError>
   /**
    * Returns PinSign25Status, which is a separate type from the PinSign25IssueStatus returned by
    * getIssueStatus.
    */
   suspend fun getStatus(deviceId: String): PinSign25Status
    /**
     * Takes the same input and returns the same success and error types as signWithPin, so callers
     * can handle both results the same way.
     */
    suspend fun verifySignWithPin(
        deviceId: String,
        input: PinSignWithPinInput
    ): DomainResult<PinSign25SignResult, PinSign25SignWithPinError>

}
