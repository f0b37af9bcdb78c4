/*
 * Obtains a token for a wallet purpose: it extends the local login session, asks the wallet
 * support source whether the wallet is supported, and requests the token from the wallet
 * component's token service if so, or from the service locator's token issue service if not. Both
 * dependency sources are looked up lazily from application-level Hilt entry points. The outcome is
 * logged through WalletEventRecorder and returned to the caller unchanged.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class WalletAccessManager @Inject constructor(
    @param:ApplicationContext private val appContext: Context,
) : LoginSessionBase(appContext) {
    /**
     * Resolved on first access, so constructing the manager does not touch the entry point until a
     * token is actually requested.
     */
    private val walletComponent by lazy {
        EntryPointAccessors.fromApplication(appContext.applicationContext, WalletComponent::class.java)
    }

    private val serviceLocator by lazy {
        EntryPointAccessors.fromApplication(appContext.applicationContext, ServiceLocator::class.java)
    }

    /**
     * 지갑 사용 가능 유무 판단.
     *
     * @return 조회 실패 시 false
     */
    private suspend fun isSupportSafeWallet(): Boolean =
        walletComponent.walletSupportSource().isWalletSupported().getOrDefault(false)

    /**
     * 지갑 접근 시작.
     *
     * @param purpose 지갑 사용 목적
     * @return 토큰 발급 결과
     */
    suspend operator fun invoke(purpose: WalletPurpose): Result<String> {
        // Runs before the support check, so the session is extended even when token issuance later
        // fails.
        extendLocalLoginSession()
        // A failed support query becomes false through getOrDefault, so errors send the call down
        // the fallback issuer.
        val supported = isSupportSafeWallet()
        val result = if (supported) {
            walletComponent.tokenService().requestToken(purpose)
        } else {
            // Written only on the fallback path, before the fallback request is made.
            AppLogger.info(
                STLbgcz.STLbgdm(byteArrayOf(), -599006006, 1385677709, false),
                STLbgcz.STLbgdo(744934434, -620826305, byteArrayOf(), false),
            )
            serviceLocator.tokenIssueService().issueToken(purpose)
        }

        // 성공 로그는 지원 경로에서만 남기고, 실패는 두 경로 모두 기록한다
        if (result.isSuccess && supported) {
            // Success uses scheduled recording; a success from the fallback path records nothing
            // here.
            WalletEventRecorder.recordScheduledEvent(
                context = appContext,
                eventCode = STLbgcz.STLbgdq(1068420779, byteArrayOf(), -1475170511, -320470640, false),
                log =
                    AppLog(
                        activityId = STLbgcz.STLbgdp(byteArrayOf(), 1607811529, 950797296, -1944650513, false),
                        menuId = CaAppLogEventCode.WALLET_ACCESS.code,
                        rexButtonId = WalletEventRecorder.purposeLogValue(purpose),
                        actionType = STLbgcz.STLbgdr(1640499553, 1300791877, byteArrayOf(), 1629716450, false),
                    ),
            )
        } else if (result.isFailure) {
            // A failed Result always carries a throwable, so this runs for every failure from
            // either path.
            result.exceptionOrNull()?.let { e ->
                WalletEventRecorder.recordEvent(
                    context = appContext,
                    eventCode = STLbgcz.STLbgdq(1068420779, byteArrayOf(), -1475170511, -320470640, false),
                    log =
                        AppLog(
                            activityId = STLbgcz.STLbgdp(byteArrayOf(), 1607811529, 950797296, -1944650513, false),
                            menuId = CaAppLogEventCode.WALLET_ACCESS.code,
                            rexButtonId = WalletEventRecorder.purposeLogValue(purpose),
                            actionType = STLbgcz.STLbgdr(1640499553, 1300791877, byteArrayOf(), 1629716450, false),
                        ),
                    error = e,
                )
            }
        }

        // Logging never changes the result; success or failure passes through as produced.
        return result
    }
}
