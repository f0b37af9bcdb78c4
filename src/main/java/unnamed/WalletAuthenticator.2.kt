/*
 * Runs a QR authentication through the safe wallet framework when a support check passes, and
 * through a fallback authenticator when it does not, then reports the outcome. Both Hilt entry
 * points are resolved lazily from the application context. The chosen authenticator's Result goes
 * to OutcomeReporter together with an AppLogEvent, and what reportOutcome returns becomes invoke's
 * result.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.QrAuthenticateResult
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * 세이프월렛 프레임워크를 지원하면 프레임워크 경유로 QR 인증을 진행하고,
 * 지원하지 않으면 폴백 인증기로 진행한다.
 * 인증 결과는 앱 로그 이벤트와 함께 보고된다.
 */
class WalletAuthenticator @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseAuthenticator(context) {

    /**
     * 세이프월렛 프레임워크 Hilt 진입점(애플리케이션 Context 기반).
     */
    private val safeWalletProvider: ServiceLocator by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, ServiceLocator::class.java)
    }

    /**
     * 폴백 인증기를 제공하는 Hilt 진입점(애플리케이션 Context 기반).
     */
    private val safeWalletClient: WalletComponent by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, WalletComponent::class.java)
    }

    /**
     * 세이프월렛 프레임워크 지원 여부. 조회에 실패하면 미지원으로 본다.
     */
    private suspend fun isSupportSafeWallet(): Boolean {
        // getOrDefault turns a failed lookup into false, so any error in the support query selects
        // the fallback path.
        return this.safeWalletProvider.walletSupportSource().isWalletSupported().getOrDefault(false)
    }

    override suspend fun invoke(
        serverUrl: String?,
        sid: String?,
        qrPayloadEncoded: String?,
        userId: String?,
    ): Result<QrAuthenticateResult> {
        // Support is queried on every invoke rather than cached.
        val walletSupported = this.isSupportSafeWallet()
        val result: Result<QrAuthenticateResult> = if (walletSupported) {
            // The four request arguments, nulls included, are forwarded unchanged; neither branch
            // checks them here.
            val qrAuthenticator = this.safeWalletProvider.qrAuthenticator()
            qrAuthenticator.invoke(serverUrl, sid, qrPayloadEncoded, userId)
        } else {
            // Only the fallback branch writes this log entry before authenticating.
            ObfuscatedLogger.info(
                STLbgcz.STLbgdp(byteArrayOf(), -775962511, 90020347, 1992703555, false),
                STLbgcz.STLbgdx(1580228072, 68383062, 314831889, 1447321833, byteArrayOf(), false),
            )
            this.safeWalletClient.fallbackQrAuthenticator().invoke(serverUrl, sid, qrPayloadEncoded, userId)
        }
        // The event's result field holds the encoded QR payload, not the authentication outcome.
        val event = AppLogEvent(
            source = STLbgcz.STLbgdt(byteArrayOf(), 865219762, 1637768430, 162373558, 864997294, false),
            eventType = CaAppLogEventCode.VC_ISSUANCE.code,
            purpose = OutcomeReporter.purposeLabel(WalletPurpose.ISSUE_VC),
            result = qrPayloadEncoded,
            device_id = STLbgcz.STLbgdx(1603135244, -2010995885, 400061622, 1808510873, byteArrayOf(), false),
        )
        // The support flag passed here comes from a second lookup rather than from
        // walletSupported, so it reflects the state at report time.
        return OutcomeReporter.reportOutcome(
            context,
            STLbgcz.STLbgdx(-144760641, -2111095579, 468109665, 785990977, byteArrayOf(), false),
            event,
            result,
            this.isSupportSafeWallet(),
        )
    }
}
