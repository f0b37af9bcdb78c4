/*
 * Starts a verifiable credential issuance through one of two backends, chosen by a wallet-support
 * check, and logs the outcome. The two backend objects are built lazily on first use. Companion
 * factory functions build them by routing the application context, an id string and a target class
 * through ConstantTable.invokeByCode. startIssueVc first runs isSupportSafeWallet and then calls
 * either issueService or safeWalletService. It then records a scheduled event on success, or a
 * failed event carrying the exception on failure, and returns the Result unchanged.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.VcIssuanceDeviceType
import com.dalridex.oqf.mobileid.domain.model.StartIssueVcResult
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTermAgreeItem
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * SafeWallet 지원 여부에 따라 VC 발급을 시작하고 결과를 로그로 남긴다.
 */
class VcIssuer2 @Inject constructor(
    @ApplicationContext private val context: Context,
) : VcIssuerBase(context) {

    /**
     * Built once, on first access, by Kotlin's lazy. Inside this lambda `this` is the enclosing
     * VcIssuer2, so the factory can read its context.
     */
    private val issueServiceLazy: Lazy<WalletComponent> = lazy {
        createIssueService(this)
    }

    /**
     * Same lazy pattern as issueServiceLazy, but backed by createSafeWalletService and typed as
     * ServiceLocator.
     */
    private val safeWalletServiceLazy: Lazy<ServiceLocator> = lazy {
        createSafeWalletService(this)
    }

    /**
     * Does not read issueServiceLazy.value directly. It passes the Lazy object itself to
     * ConstantTable.invokeByCode and casts what comes back, so the returned instance depends on
     * that call.
     */
    private val issueService: WalletComponent
        get() {
            // The argument array length comes from the decoded value, clamped to 0 or 1 by the
            // comparison with 1.
            val tag = StringDecoder.decodeStringA(177808570, -1948191186, byteArrayOf(88), false).toInt().let {
                if (it > 1) 1 else 0
            }
            return ConstantTable.invokeByCode(
                issueServiceLazy,
                ConstantTable.decodedIntConstantLazyValue,
                arrayOfNulls<Any>(tag),
            ) as WalletComponent
        }

    /**
     * Mirrors issueService, but hands safeWalletServiceLazy to the same invokeByCode selector and
     * casts the result to ServiceLocator.
     */
    private val safeWalletService: ServiceLocator
        get() {
            val tag = StringDecoder.decodeStringA(177808570, -1948191186, byteArrayOf(88), false).toInt().let {
                if (it > 1) 1 else 0
            }
            return ConstantTable.invokeByCode(
                safeWalletServiceLazy,
                ConstantTable.decodedIntConstantLazyValue,
                arrayOfNulls<Any>(tag),
            ) as ServiceLocator
        }

    /**
     * Reads the support flag through issueService, so the first call here also triggers creation
     * of that backend.
     */
    private suspend fun isSupportSafeWallet(): Boolean {
        val isSupportedResult = issueService.walletSupportSource.isWalletSupported()
        // The fallback is a boolean from comparing the decoded number with 1. It only matters when
        // isWalletSupported returns a failed Result.
        val fallback = StringDecoder.decodeStringA(177808570, -1948191186, byteArrayOf(88), false).toInt() > 1
        // getOrDefault returns the reported support flag on success and the fallback on failure,
        // so a failing check never throws here.
        return isSupportedResult.getOrDefault(fallback)
    }

    /**
     * Suspends for the support check and the issuance call. The returned Result holds either the
     * backend's StartIssueVcResult or its failure.
     */
    suspend fun startIssueVc(
        userId: String,
        verifierId: String,
        tid: String,
        deviceType: VcIssuanceDeviceType,
        verifiableCredentialType: VerifiableCredentialType,
        termAgreeItems: List<VcIssuanceTermAgreeItem>,
        accessToken: String? = null,
    ): Result<StartIssueVcResult> {
        // A true support flag routes to issueService.vcIssuanceService.issueVc. accessToken is not
        // passed on that path; only the else branch forwards it.
        val result = if (isSupportSafeWallet()) {
            issueService.vcIssuanceService.issueVc(
                userId,
                verifierId,
                tid,
                deviceType,
                verifiableCredentialType,
                termAgreeItems,
            )
        } else {
            // Logged only on the else path, just before the safeWalletService call.
            ObfuscatedLogger.info(StringDecoder.decodeStringE(280178462, 497809231, byteArrayOf(), 523144597, false), StringDecoder.decodeStringD(1754041594, byteArrayOf(), 2086854678, 2135521016, false))
            safeWalletService.issueVcSource.startIssueVc(
                userId,
                verifierId,
                tid,
                deviceType,
                verifiableCredentialType,
                termAgreeItems,
                accessToken
            )
        }
        // Logging never changes the outcome. Success and failure are written through different
        // EventRecorder methods, each with the same event name, event code, purpose code and
        // request type.
        if (result.isSuccess) {
            // The tid prefers the transactionId from the successful result and falls back to the
            // caller's tid only if that is null.
            EventRecorder.recordScheduledEvent(
                context, StringDecoder.decodeStringJ(-792654023, 342019437, 1350417818, byteArrayOf(), -658668871, false), AppLog(
                event = StringDecoder.decodeStringJ(-1015145045, -1583622827, 974192653, byteArrayOf(), -136001504, false),
                eventCode = CaAppLogEventCode.VC_ISSUE_START.code,
                checkoutForVc = EventRecorder.purposeToCode(WalletPurpose.ISSUE_VC),
                tid = result.getOrNull()?.transactionId ?: tid,
                reason1 = StringDecoder.decodeStringB(byteArrayOf(-126), -1366871057, -1951216593, false),
                requestType = verifiableCredentialType.code,
            ))
        } else {
            // When isSuccess is false, a Kotlin Result always holds an exception, so this let
            // always runs and the exception is attached to the failed event.
            result.exceptionOrNull()?.let { e ->
                EventRecorder.recordFailedEvent(
                    context, StringDecoder.decodeStringJ(-792654023, 342019437, 1350417818, byteArrayOf(), -658668871, false), AppLog(
                    event = StringDecoder.decodeStringJ(-1015145045, -1583622827, 974192653, byteArrayOf(), -136001504, false),
                    eventCode = CaAppLogEventCode.VC_ISSUE_START.code,
                    checkoutForVc = EventRecorder.purposeToCode(WalletPurpose.ISSUE_VC),
                    tid = tid,
                    reason1 = StringDecoder.decodeStringB(byteArrayOf(-126), -1366871057, -1951216593, false),
                    requestType = verifiableCredentialType.code,
                ), e)
            }
        }
        // The caller receives the backend's Result as is, whether it succeeded or failed.
        return result
    }

    companion object {
        /**
         * Builds the backend for issueService. It first obtains a Context from issuer.context
         * through invokeByCode. Then it makes a GetService-selector call with context and sdkId,
         * and finally an EntryPoint-selector call with context and WalletComponent::class.java.
         */
        private fun createIssueService(issuer: VcIssuer2): WalletComponent {
            val ctx = ConstantTable.invokeByCode(issuer.context, ConstantTable.decodedIntConstantContext, arrayOfNulls<Any>(StringDecoder.decodeStringA(177808570, -1948191186, byteArrayOf(88), false).toInt().let {
                if (it > 1) 1 else 0
            })) as Context
            val sdkId = StringDecoder.decodeStringD(-334598740, byteArrayOf(), -1815029308, -2138323297, false)
            // The return value of this call is discarded. Only its effect counts, and it happens
            // before the entry point lookup below.
            ConstantTable.invokeByCode(
                null, ConstantTable.decodedIntConstantGetService, arrayOfNulls<Any?>(StringDecoder.decodeStringB(byteArrayOf(59), 1561195789, 219449635, false).toInt().let {
                    // The array length is 3 or 2, depending on the decoded value, and slots 0 and
                    // 1 are filled just below.
                    if (it > 3) 3 else 2
                }).also {
                    it[StringDecoder.decodeStringA(177808570, -1948191186, byteArrayOf(88), false).toInt().let { t -> if (t > 1) 1 else 0 }] = ctx
                    it[StringDecoder.decodeStringH(-130005334, byteArrayOf(-33), 1573171186, 1116953447, 963166448, false).toInt().let { t -> if (t > 0) 1 else 0 }] = sdkId
                },
            )
            // The second call reuses the same context but puts the target class where sdkId was.
            // Its result is cast to WalletComponent.
            return ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstantEntryPoint, arrayOfNulls<Any?>(StringDecoder.decodeStringB(byteArrayOf(59), 1561195789, 219449635, false).toInt().let { if (it > 3) 3 else 2 }).also {
                it[StringDecoder.decodeStringA(177808570, -1948191186, byteArrayOf(88), false).toInt().let { t -> if (t > 1) 1 else 0 }] = ctx
                it[StringDecoder.decodeStringH(-130005334, byteArrayOf(-33), 1573171186, 1116953447, 963166448, false).toInt().let { t -> if (t <= 0) 0 else 1 }] = WalletComponent::class.java
            }) as WalletComponent
        }

        /**
         * Same two-step sequence as createIssueService, with argument arrays sized 2 or 1 and
         * ServiceLocator::class.java as the target class.
         */
        private fun createSafeWalletService(issuer: VcIssuer2): ServiceLocator {
            val ctx = ConstantTable.invokeByCode(issuer.context, ConstantTable.decodedIntConstantContext, arrayOfNulls<Any>(StringDecoder.decodeStringA(177808570, -1948191186, byteArrayOf(88), false).toInt().let {
                if (it > 1) 1 else 0
            })) as Context
            val sdkId = StringDecoder.decodeStringD(-334598740, byteArrayOf(), -1815029308, -2138323297, false)
            ConstantTable.invokeByCode(
                null, ConstantTable.decodedIntConstantGetService, arrayOfNulls<Any?>(StringDecoder.decodeStringB(byteArrayOf(59), 1561195789, 219449635, false).toInt().let {
                    if (it > 1) 2 else 1
                }).also {
                    it[StringDecoder.decodeStringA(177808570, -1948191186, byteArrayOf(88), false).toInt().let { t -> if (t > 1) 1 else 0 }] = ctx
                    it[StringDecoder.decodeStringH(-130005334, byteArrayOf(-33), 1573171186, 1116953447, 963166448, false).toInt().let { t -> if (t > 0) 1 else 0 }] = sdkId
                },
            )
            // The result of the EntryPoint-selector call is cast to ServiceLocator and becomes
            // safeWalletServiceLazy's value.
            return ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstantEntryPoint, arrayOfNulls<Any?>(StringDecoder.decodeStringB(byteArrayOf(59), 1561195789, 219449635, false).toInt().let { if (it > 1) 2 else 1 }).also {
                it[StringDecoder.decodeStringA(177808570, -1948191186, byteArrayOf(88), false).toInt().let { t -> if (t > 1) 1 else 0 }] = ctx
                it[StringDecoder.decodeStringH(-130005334, byteArrayOf(-33), 1573171186, 1116953447, 963166448, false).toInt().let { t -> if (t > 0) 1 else 0 }] = ServiceLocator::class.java
            }) as ServiceLocator
        }
    }
}
