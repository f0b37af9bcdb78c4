/*
 * Handles a tap on the authentication button for a verifiable presentation claim list and decides
 * which authentication steps to run in what order. It first ignores the tap if the relay request
 * was cancelled or a run is already active. Otherwise it stops the claim timer and launches a
 * coroutine. The coroutine picks either the fallback auth types or a sequence derived from the
 * profile, the available credentials and the biometric status. It then resets the progress state
 * and hands control to requestNextAuthenticationOrSubmit.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.domain.model.AuthType
import com.dalridex.oqf.mobileid.domain.model.AvailableCredentials
import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateStatusType
import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateType
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import unnamed.CredentialPresentationHelper
import unnamed.ObfuscatedLogger
import unnamed.ProfileMessageParser
import unnamed.STLbgcz
import unnamed.launchInScope

class VpClaimListViewModel : BaseViewModel() {

    /**
     * Position within authTypeSequence for the step in progress; it is set back to 0 each time a
     * new sequence is built.
     */
    var currentAuthTypeIndex: Int = 0
    var isAuthenticating: Boolean = false
    var isRelayRequestCancelled: Boolean = false
    var isSubmitting: Boolean = false
    /**
     * When the PIN fallback applies, this is replaced with a copy whose authType is only PIN, so
     * later steps see PIN as the sole option.
     */
    var availableCredentials: AvailableCredentials? = null
    /**
     * Ordered steps for the current run, rebuilt inside the coroutine on every accepted tap; for
     * example, fallback types of [PIN] make it exactly [PIN].
     */
    var authTypeSequence: List<AuthType> = emptyList()
    /**
     * Cleared at the start of each run, so it never keeps steps from an earlier attempt.
     */
    val completedAuthTypes: MutableList<AuthType> = mutableListOf()

    internal fun onAuthButtonClicked() {
        // A cancelled relay request ends the flow for good here, with no log entry, unlike the
        // busy case below.
        if (isRelayRequestCancelled) return
        // Guards against starting a second run while one is authenticating or submitting; it logs
        // both flags and the sequence progress, then leaves the current run untouched.
        if (isAuthenticating || isSubmitting) {
            ObfuscatedLogger.logJson(
                STLbgcz.STLbgdn(57048666, byteArrayOf(), -1341785856, false),
                STLbgcz.STLbgds(1602030384, 700230492, 127355523, byteArrayOf(), false),
                mapOf(
                    STLbgcz.STLbgdp(byteArrayOf(), 970982458, -1244215749, 1906983594, false) to isAuthenticating,
                    STLbgcz.STLbgdo(2100950607, -318032444, byteArrayOf(), false) to isSubmitting,
                    STLbgcz.STLbgdt(byteArrayOf(), 2087209538, 121215283, -823251269, 301243449, false) to authTypeSequence.map { it.name },
                    STLbgcz.STLbgdt(byteArrayOf(), -82458850, -1115339799, -1265939947, -742470242, false) to completedAuthTypes.map { it.name },
                    STLbgcz.STLbgds(-1765179971, -931022986, -1496144742, byteArrayOf(), false) to currentAuthTypeIndex
                )
            )
            return
        }
        // The timer is stopped before the coroutine starts, so it is also stopped when the
        // coroutine then fails into onAuthButtonClickedErrorHandler.
        stopClaimRemainTimer()
        launchInScope(
            coroutineContext,
            onError = ::onAuthButtonClickedErrorHandler,
            block = {
                val isSafeWalletProvider = isSafeWalletSupportedDevice()
                val profile = requireVpClaimListModel().profile
                val fallbackAuthTypes = CredentialPresentationHelper.resolveFallbackAuthTypes(
                    profile,
                    availableCredentials,
                    isSafeWalletProvider
                )
                var activeYn: String? = null
                var useBioPinFallback = false
                // - fallback 대상 기기(fallbackAuthTypes != null)는 바이오를 쓰지 않으므로 상태 조회 생략
                // - 월렛 미지원 기기에서 바이오 키 미지원 오류 시 PIN 대체 인증 진입
                val biometricStatus = if (fallbackAuthTypes != null) {
                    // Devices with fallback types skip the status lookup entirely, so activeYn
                    // stays null and useBioPinFallback stays false.
                    BioAuthenticateStatusType.NONE
                } else {
                    activeYn = loadVpBioActiveYn()
                    ObfuscatedLogger.debug("getBiometricAuthenticateStatusUseCase start bioType=${BioAuthenticateType.FINGER_PRINT}")
                    val statusResult = getBiometricAuthenticateStatusResult()
                    // A failed status lookup counts as NONE rather than raising, so the flow
                    // continues with a non-NORMAL status.
                    val status = statusResult.getOrDefault(BioAuthenticateStatusType.NONE)
                    // PIN fallback is only chosen when the device lacks safe-wallet support and
                    // the failure is the unsupported bio secret key error; any other error leaves
                    // it false.
                    useBioPinFallback = !isSafeWalletProvider &&
                        statusResult.exceptionOrNull().isUnsupportedBioSecretKeyError()
                    // Any status other than NORMAL overwrites both the stored flag and the local
                    // activeYn with the same value, so resolveAuthTypes sees the updated flag in
                    // this run.
                    if (status != BioAuthenticateStatusType.NORMAL) {
                        saveVpBioActiveYn(STLbgcz.STLbgdp(byteArrayOf(), -871561593, 178207026, -296163916, false))
                        activeYn = STLbgcz.STLbgdp(byteArrayOf(), -871561593, 178207026, -296163916, false)
                    }
                    ObfuscatedLogger.debugFormat(
                        STLbgcz.STLbgdq(1346733034, byteArrayOf(), -2036822022, 847658130, false),
                        status,
                        activeYn
                    )
                    status
                }

                val profileAuthTypes = ProfileMessageParser.parse(profile)?.profile?.authType ?: emptyList()
                val availableAuthTypes = availableCredentials?.authType ?: emptyList()

                authTypeSequence = fallbackAuthTypes ?: CredentialPresentationHelper.resolveAuthTypes(
                    profile,
                    availableCredentials,
                    activeYn,
                    biometricStatus,
                    isSafeWalletProvider
                )
                if (useBioPinFallback && authTypeSequence.contains(AuthType.PIN)) {
                    // This branch only runs when the resolved sequence already includes PIN;
                    // otherwise the credentials are left as they are, even if the fallback flag is
                    // set.
                    availableCredentials = availableCredentials?.copy(
                        authType = listOf(AuthType.PIN)
                    )
                    // Called after the credentials are narrowed to PIN, so the refresh works from
                    // the PIN-only copy.
                    refreshAvailableCredentialsForPinFallback()
                    ObfuscatedLogger.logMessage(
                        STLbgcz.STLbgdw(-1272860610, 841274931, 1626527140, byteArrayOf(), 639978534, false),
                        STLbgcz.STLbgdn(-1077989820, byteArrayOf(), -2000288246, false)
                    )
                }

                completedAuthTypes.clear()
                currentAuthTypeIndex = 0
                isAuthenticating = true
                ObfuscatedLogger.debug(
                    STLbgcz.STLbgdn(552065212, byteArrayOf(), 644215612, false).format(authTypeSequence)
                )

                // 인증 시작 진단 로그 (enum name, flag만 기록)
                ObfuscatedLogger.debugJson(
                    STLbgcz.STLbgdw(-1272860610, 841274931, 1626527140, byteArrayOf(), 639978534, false),
                    STLbgcz.STLbgdu(-871403219, byteArrayOf(), -1532923533, -1167359944, -425813222, false),
                    mapOf(
                        STLbgcz.STLbgdt(byteArrayOf(), 980872018, -1198257062, -1454020089, -1395645868, false) to biometricStatus.name,
                        STLbgcz.STLbgdp(byteArrayOf(), 363348933, 1382250640, 939270717, false) to isSafeWalletProvider,
                        STLbgcz.STLbgdo(-275949054, -1836731585, byteArrayOf(), false) to (fallbackAuthTypes != null),
                        STLbgcz.STLbgdu(-1847612703, byteArrayOf(), -778994250, 1617259701, 293807253, false) to profileAuthTypes.map { it.name },
                        STLbgcz.STLbgdo(328836884, -1853522670, byteArrayOf(), false) to availableAuthTypes.map { it.name },
                        STLbgcz.STLbgdt(byteArrayOf(), 1070531983, -1816569453, -505973862, 1375247255, false) to authTypeSequence.map { it.name }
                    )
                )

                requestNextAuthenticationOrSubmit()
            }
        )
    }
}
