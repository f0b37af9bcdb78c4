/*
 * Deletes an electronic card (VC) by one of two removal paths and records the outcome as an app
 * log event. invoke first asks the support checker whether Safe Wallet is supported, and a failed
 * check counts as unsupported. Supported devices use the wallet component's remover with only the
 * id and type. Other devices use the service locator's deleter, which also receives the issuer and
 * the force flag. In both cases a scheduled event is recorded on success or a failure event on
 * error, and the same Result is returned to the caller.
 */
import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.VcDeleteResult
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import jakarta.inject.Inject

/**
 * Safe Wallet Manager
 */
class SafeWalletManager @Inject constructor(
    @ApplicationContext private val context: Context,
) : AbstractWalletService(context) {
    /**
     * Both entry points are resolved lazily from the application-level Hilt graph, so no lookup
     * happens until invoke first needs them.
     */
    private val walletComponent by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, WalletComponent::class.java)
    }
    private val serviceLocator by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, ServiceLocator::class.java)
    }

    /**
     * Safe Wallet 지원 여부 확인 (확인 실패 시 false)
     */
    private suspend fun isSupportSafeWallet(): Boolean {
        // isWalletSupported yields a Result, and getOrDefault turns any failure into false, which
        // sends the deletion to the fallback deleter.
        val result = walletComponent.supportChecker.isWalletSupported()
        return result.getOrDefault(false)
    }

    /**
     * 전자카드 삭제
     *
     * Safe Wallet 지원 여부에 따라 적절한 구현체를 사용합니다:
     * - 지원 시 walletComponent의 vcRemover로 삭제
     * - 미지원 시 serviceLocator의 vcDeleter로 삭제
     *
     * @param vcId 전자카드 ID
     * @param vcType VC 타입
     * @param vcIssuer VC 발급자
     * @param forceFlag 강제 삭제 허용 정책
     * @return 삭제 결과
     */
    suspend operator fun invoke(
        vcId: String,
        vcType: String,
        vcIssuer: String? = null,
        forceFlag: Boolean = false,
    ): Result<VcDeleteResult> {
        val result =
            if (isSupportSafeWallet()) {
                // On this path vcIssuer and forceFlag are not passed on, so the forced-deletion
                // policy only affects the fallback deleter.
                walletComponent.vcRemover.removeVC(vcId, vcType)
            } else {
                // The info log is written only on the unsupported path, just before the fallback
                // deletion.
                ObfuscatedLogger.info(
                    STLbgcz.STLbgdw(1122820555, -1300399645, -1241606825, byteArrayOf(), 1708716769, false),
                    STLbgcz.STLbgdp(byteArrayOf(), 954036701, -1462069279, -1905508660, false),
                )
                serviceLocator.vcDeleter.deleteVirtualCard(
                    vcId = vcId,
                    vcType = vcType,
                    vcIssuer = vcIssuer,
                    forceFlag = forceFlag,
                )
            }

        // Both records share the screen id, the VC_DELETION event code, the VC_UNBINDING purpose
        // and the caller's type and issuer; only the recorder method differs.
        if (result.isSuccess) {
            EventRecorder.recordScheduledEvent(
                context = context,
                apiGroup = STLbgcz.STLbgdp(byteArrayOf(), -1393022940, 225379672, -798189557, false),
                appLog =
                    AppLog(
                        scrnId = STLbgcz.STLbgdm(byteArrayOf(), 584404988, 381048954, false),
                        evntCd = CaAppLogEventCode.VC_DELETION.code,
                        walletPurpsCd = WalletPurpose.VC_UNBINDING.toPurposeCode(),
                        respTypcd = STLbgcz.STLbgds(664564125, -538487602, 862186336, byteArrayOf(11), false),
                        vcLvl1TypeCd = vcType,
                        vcIsueOrgCd = vcIssuer,
                    ),
            )
        } else {
            // A failed Result always holds its throwable, so every failure reaches
            // recordFailureEvent with the exception attached.
            result.exceptionOrNull()?.let { e ->
                EventRecorder.recordFailureEvent(
                    context = context,
                    apiGroup = STLbgcz.STLbgdp(byteArrayOf(), -1393022940, 225379672, -798189557, false),
                    appLog =
                        AppLog(
                            scrnId = STLbgcz.STLbgdm(byteArrayOf(), 584404988, 381048954, false),
                            evntCd = CaAppLogEventCode.VC_DELETION.code,
                            walletPurpsCd = WalletPurpose.VC_UNBINDING.toPurposeCode(),
                            respTypcd = STLbgcz.STLbgds(664564125, -538487602, 862186336, byteArrayOf(11), false),
                            vcLvl1TypeCd = vcType,
                            vcIsueOrgCd = vcIssuer,
                        ),
                    exception = e,
                )
            }
        }
        // The Result from the chosen deleter is returned as received, whichever log event was
        // recorded.
        return result
    }

}
