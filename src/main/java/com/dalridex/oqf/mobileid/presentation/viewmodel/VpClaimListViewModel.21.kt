/*
 * Checks that the wallet holds an issued credential matching the requested credential type, and
 * runs fingerprint authentication through the injected use case. Validation loads the available
 * issued list, then throws UnavailableIdentityException with a UI message for an empty list, a
 * missing requested type, or no match. Before the last two of those, a prioritized check gets the
 * first chance to throw a more specific exception. A match must then pass the submit-availability
 * check before its id and type are returned.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateType
import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import unnamed.AuthenticateSafeWalletUseCase
import unnamed.BioAuthenticateAction
import unnamed.BioAuthenticateResult
import unnamed.UnavailableIdentityException
import unnamed.ValidatedVc
import unnamed.collectBioAuthResult
import unnamed.uiTextOf

internal class VpClaimListViewModel(
    private val authenticateFingerPrintUseCase: AuthenticateSafeWalletUseCase,
) : BaseViewModel() {
    private suspend fun validateRequestedIdentity(
        walletTokenHandle: String,
        requestedVcTypeCode: VerifiableCredentialType?,
    ): ValidatedVc {
        val issuedVcList = getAvailableIssuedVcList(walletTokenHandle)
        if (issuedVcList.isEmpty()) {
            throw UnavailableIdentityException(
                uiTextOf(R.string.mobile_id_vp_unavailable_identity_message),
            )
        }

        // 요청 정보에 신분증 유형이 없으면 요청 정보 오류로 처리한다.
        if (requestedVcTypeCode == null) {
            // Runs before the generic request-error exception, so any more specific reason this
            // check throws takes precedence.
            throwPrioritizedUnavailableIdentityIfPresent(walletTokenHandle, issuedVcList)
            throw UnavailableIdentityException(
                uiTextOf(R.string.mobile_id_vp_request_info_error_message),
            )
        }

        // 요청된 신분증 유형과 일치하는 발급 VC를 찾는다.
        val matchedIssuedVcInfo = issuedVcList.firstOrNull { issuedVcInfo ->
            val vcMeta = issuedVcInfo.vcMeta as? SupportVcType.VcMeta ?: return@firstOrNull false
            // Compares the numeric type as a decimal string, so vcTypeNumber 1 matches code "1"
            // but not "01". Entries whose meta is not VcMeta never match.
            vcMeta.vcTypeNumber.toString() == requestedVcTypeCode.code
        }
            ?: run {
                throwPrioritizedUnavailableIdentityIfPresent(walletTokenHandle, issuedVcList)
                throw UnavailableIdentityException(
                    uiTextOf(R.string.mobile_id_vp_unavailable_identity_message),
                )
            }

        // Cast again because firstOrNull returns the list element, not the VcMeta cast inside its
        // lambda.
        val vcMeta = matchedIssuedVcInfo.vcMeta as? SupportVcType.VcMeta
            ?: throw UnavailableIdentityException(
                uiTextOf(R.string.mobile_id_vp_unavailable_identity_message),
            )
        requireVpSubmitAvailableIdentity(
            matchedIssuedVcInfo = matchedIssuedVcInfo,
            walletTokenHandle = walletTokenHandle,
            requestedVcTypeCode = requestedVcTypeCode,
            vcMeta = vcMeta,
        )

        return ValidatedVc(
            vcMeta.vcId,
            requestedVcTypeCode,
            null,
        )
    }

    /**
     * Always requests the FINGER_PRINT type. Each state emitted while collecting goes to
     * handleBioAuthenticateState, and the collected outcome is returned as a Result.
     */
    internal suspend fun authenticateWalletBio(): Result<BioAuthenticateResult> =
        authenticateFingerPrintUseCase(
            BioAuthenticateAction.Request(BioAuthenticateType.FINGER_PRINT),
        )
            .collectBioAuthResult { bioAuthenticateState ->
                handleBioAuthenticateState(bioAuthenticateState)
            }

}
