/*
 * Issues a verifiable credential through one of two paths and logs the outcome. Each call checks
 * whether the device supports Safe Wallet, sends the request down the matching path, and then
 * records an app log entry for success or failure. The issuance Result is returned unchanged. Both
 * dependency sources are looked up lazily from the application's Hilt entry points.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.VcIssueResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * SafeWalletIssuer — VC 발급.
 *
 * Safe Wallet 지원 단말이면 Safe Wallet 발급 경로를, 아니면 대체 발급 경로를 사용하고
 * 발급 결과(성공/실패)를 앱 로그로 남긴다.
 */
class SafeWalletIssuer @Inject constructor(
    @ApplicationContext private val context: Context,
) : AbstractWalletIssuer(context) {

    /**
     * Looked up once, on first use, through the application context. It provides both the support
     * check and the Safe Wallet issuance path.
     */
    private val walletComponent: WalletComponent by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, WalletComponent::class.java)
    }

    /**
     * Used only in the fallback branch, so this lookup never happens while the device reports Safe
     * Wallet support.
     */
    private val serviceLocator: ServiceLocator by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, ServiceLocator::class.java)
    }

    // Safe Wallet 지원 여부. 조회 실패 시 미지원으로 본다.
    private suspend fun isSupportSafeWallet(): Boolean {
        // An error from the support query becomes false, which sends the request to the fallback
        // path instead of failing the issuance.
        return walletComponent.walletSupportSource.isWalletSupported().getOrDefault(false)
    }

    /**
     * collectDate and staffId reach only the fallback use case, and the Safe Wallet call ignores
     * them. Logging runs inside `also`, after either path finishes, and does not change the Result
     * that is returned.
     */
    suspend fun invoke(
        authorizeSession: String,
        issueToken: String,
        developConfigIdx: String,
        vcTypeCode: VerifiableCredentialType,
        collectDate: String = STLbgcz.STLbgdw(-880811161, -1648455542, 1544305222, ByteArray(0), 2126978033, false),
        staffId: String = STLbgcz.STLbgdw(-880811161, -1648455542, 1544305222, ByteArray(0), 2126978033, false),
    ): Result<VcIssueResult> {
        // Support is checked again on every call and is never cached.
        return if (isSupportSafeWallet()) {
            walletComponent.credentialIssuance.issue(
                authorizeSession,
                issueToken,
                developConfigIdx,
                vcTypeCode,
            )
        } else {
            // Writes an info entry before switching to fallback issuance.
            ObfuscatedLogger.info(
                STLbgcz.STLbgdx(992662680, 37478515, -1268881978, -1542253112, byteArrayOf(), false),
                STLbgcz.STLbgdm(byteArrayOf(), -415731418, -445155165, false),
            )
            // Safe Wallet 미지원 단말은 대체 발급 경로 사용.
            serviceLocator.issueVcUseCase.invoke(
                authorizeSession,
                issueToken,
                developConfigIdx,
                vcTypeCode,
                collectDate,
                staffId,
            )
        }.also { result ->
            // 발급 로그: 성공/실패 모두 기록.
            val appLog = AppLog(
                logType = STLbgcz.STLbgdv(-1708988741, 435811279, byteArrayOf(), -1619604951, 1535262492, false),
                eventCode = CaAppLogEventCode.VC_ISSUANCE.code,
                purpose = AppLogSender.purposeCode(WalletPurpose.ISSUE_VC),
                transactionId = developConfigIdx,
                eventName = STLbgcz.STLbgdm(byteArrayOf(), 1738578365, 434215774, false),
                vcTypeCode = vcTypeCode.code,
            )
            // On success, the log copy takes its transaction ID, VC ID and type from the issued
            // result. For example, if vcMeta is null, vcId becomes null and the type falls back to
            // vcTypeCode.code. On failure, the base log, which keeps developConfigIdx as its
            // transaction ID, is sent along with the exception.
            result.fold(
                onSuccess = {
                    // VC 타입은 발급된 VC의 타입 번호, 없으면 요청 타입 코드.
                    AppLogSender.send(
                        context,
                        STLbgcz.STLbgdu(-1811585478, byteArrayOf(), 464804311, -390398197, 2003163705, false),
                        appLog.copy(
                            transactionId = it.transactionId,
                            vcId = it.vcMeta?.vcId,
                            vcTypeCode = it.vcMeta?.vcTypeNumber?.toString() ?: vcTypeCode.code,
                            resultCode = STLbgcz.STLbgdq(1544300787, byteArrayOf(-48), -1610461827, 331796749, false),
                        ),
                    )
                },
                onFailure = { e ->
                    AppLogSender.sendFailure(
                        context,
                        STLbgcz.STLbgdu(-1811585478, byteArrayOf(), 464804311, -390398197, 2003163705, false),
                        appLog,
                        e,
                    )
                },
            )
        }
    }
}
