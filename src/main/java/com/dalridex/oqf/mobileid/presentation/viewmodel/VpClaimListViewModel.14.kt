/*
 * Checks whether a credential may be submitted as a VP and chooses the verifier name for the
 * submit result. The identity check returns early when submission is allowed. Otherwise it
 * resolves a status code, logs it with the credential's ids and status, and throws
 * AuthStateException. Name resolution trims the profile's spName, and only non-SafeWallet devices
 * fall back to the session store.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.vp.ProfileMessage
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import unnamed.AuthStateException
import unnamed.MobileIdSessionStoreUseCase
import unnamed.ObfuscatedLogger
import unnamed.StringDecoder
import unnamed.isVpSubmitAvailable

class VpClaimListViewModel(
    val mobileIdSessionStoreUseCase: MobileIdSessionStoreUseCase,
) : BaseViewModel() {

    /**
     * VP 제출이 불가한 신원이면 상태를 로그로 남기고 AuthStateException을 던진다.
     */
    private suspend fun IssuedVc.requireVpSubmitAvailableIdentity(
        walletTokenHandle: String,
        targetVcTypeCode: VerifiableCredentialType,
        targetMeta: SupportVcType.VcMeta,
    ) {
        // A credential that passes skips the status lookup, the log and the throw.
        if (isVpSubmitAvailable()) return

        // This one code feeds both the log line and the exception message, so the two always
        // agree.
        val errorCode = resolveVpUnavailableStatusCode(walletTokenHandle, targetVcTypeCode, targetMeta)

        ObfuscatedLogger.infoFormatted(
            StringDecoder.decodeWithTwoKeys(byteArrayOf(), 685104226, -1492387888, false),
            targetMeta.vcId,
            targetVcTypeCode.code,
            vcStatus.vcStatusType,
            vcStatus.vcStatusCode,
            errorCode
        )
        throw AuthStateException(
            resolveVpUnavailableIdentityMessage(vcStatus.vcStatusType, errorCode),
        )
    }

    /**
     * 제출 결과에 표시할 검증자(SP) 이름을 구한다.
     * SafeWallet 지원 기기에서는 프로필의 spName만 사용한다.
     */
    private suspend fun resolveSubmitResultVerifierName(profile: ProfileMessage): String? {
        // A null spName is replaced with a decoded default, so spNameFromProfile is never null
        // below.
        val spNameFromProfile = profile.profile.spName
            ?.trim()
            ?: StringDecoder.decodeWithFourKeys(ByteArray(0), 881089586, -1125513558, -670560116, 2049976439, false)
        val isSafeWalletDevice = isSafeWalletSupportedDevice()
        return when {
            // SafeWallet: 프로필 spName만 사용하고 스토어 값으로 대체하지 않는다.
            isSafeWalletDevice -> spNameFromProfile.takeIf { it.isNotBlank() }
            // SafeWallet 외: 프로필 spName이 있으면 사용하고, 비어 있으면 스토어 값을 사용한다.
            spNameFromProfile.isNotBlank() -> spNameFromProfile
            else -> {
                // If loading fails, the decoded default is used instead of passing the failure on.
                val storedName = mobileIdSessionStoreUseCase.loadVpResolvedVerifierName()
                    .getOrDefault(
                        StringDecoder.decodeWithFourKeys(ByteArray(0), 881089586, -1125513558, -670560116, 2049976439, false)
                    )
                // A blank stored value becomes null, so callers never get an empty name.
                storedName.takeIf { it.isNotBlank() }
            }
        }
    }

}
