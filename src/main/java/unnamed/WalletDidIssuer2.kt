/*
 * Issues a DID and returns a real-name verification result, choosing one of two issuers by whether
 * the device supports the safe wallet. Both issuer sources are Hilt entry points resolved lazily
 * from the application context, so nothing is looked up until issueDid first runs. Each call logs
 * the input lengths, checks support, delegates to exactly one issuer and builds an app log record.
 * It then hands the issuer's result to the outcome reporter, whose return value becomes the
 * caller's result.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.RealNameVerification
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class WalletDidIssuer2 @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : BaseDidIssuer(appContext) {

    /**
     * Resolved once on first access and then reused; it supplies both the support checker and the
     * safe-wallet issuer.
     */
    private val safeWalletService: Lazy<WalletComponent> = lazy {
        val context = appContext.applicationContext
        EntryPointAccessors.fromApplication(context, WalletComponent::class.java)
    }
    
    /**
     * Resolved once on first access; it is used only when the safe wallet is not supported.
     */
    private val didService: Lazy<ServiceLocator> = lazy {
        val context = appContext.applicationContext
        EntryPointAccessors.fromApplication(context, ServiceLocator::class.java)
    }
    
    /**
     * A failed support check counts as unsupported, so an error sends issuance to the regular DID
     * issuer instead of propagating.
     */
    private suspend fun isSupportSafeWallet(): Boolean {
        return safeWalletService.value.supportChecker().isWalletSupported().getOrDefault(false)
    }

    /**
     * value6 has a default and reaches only the regular issuer; the other six arguments go
     * unchanged to whichever issuer is chosen.
     */
    suspend fun issueDid(
        value0: String,
        value1: String,
        value2: String,
        value3: String,
        value4: String,
        value5: String,
        value6: String = StringDecoder.decodeStringG(byteArrayOf(), 194993335, -1823732315, false),
    ): Result<RealNameVerification> {
        // Only the lengths of the first six arguments go into this log entry, not their contents,
        // and value6 is not logged.
        ObfuscatedLogger.debugJsonFormatted(
            StringDecoder.decodeStringA(323067971, -483574316, byteArrayOf(), false),
            StringDecoder.decodeStringG(byteArrayOf(), -1795680343, 1157106896, false),
            mapOf(
                StringDecoder.decodeStringG(byteArrayOf(), 2081801702, -1526135967, false) to value0.length,
                StringDecoder.decodeStringE(-87843983, 1783666418, -1679923447, byteArrayOf(), false) to value1.length,
                StringDecoder.decodeStringI(-341831146, byteArrayOf(), 1712627015, false) to value2.length,
                StringDecoder.decodeStringC(2084308888, byteArrayOf(), -355049321, -562343008, false) to value3.length,
                StringDecoder.decodeStringD(byteArrayOf(), -1659950946, -1082605937, -798255171, false) to value4.length,
                StringDecoder.decodeStringE(1941156469, 1422209879, 1472355367, byteArrayOf(), false) to value5.length,
            ),
        )

        // SafeWallet 지원 여부에 따라 발급 경로를 선택한다.
        val usedSafeWallet = isSupportSafeWallet()
        val result = if (usedSafeWallet) {
            ObfuscatedLogger.info(
                StringDecoder.decodeStringA(323067971, -483574316, byteArrayOf(), false),
                StringDecoder.decodeStringE(-646710920, -1997387553, 1486177396, byteArrayOf(), false),
            )
            // The safe-wallet issuer takes six arguments, so value6 is not used on this path.
            safeWalletService.value.safeWalletIssuer().issue(
                value0 = value0,
                value1 = value1,
                value2 = value2,
                value3 = value3,
                value4 = value4,
                value5 = value5,
            )
        } else {
            ObfuscatedLogger.info(
                StringDecoder.decodeStringA(323067971, -483574316, byteArrayOf(), false),
                StringDecoder.decodeStringG(byteArrayOf(), -10655097, 663984065, false),
            )
            didService.value.didIssuer().issueDid(
                value0 = value0,
                value1 = value1,
                value2 = value2,
                value3 = value3,
                value4 = value4,
                value5 = value5,
                value6 = value6,
            )
        }

        // value2 is the only caller argument copied into the log record; the other fields are
        // fixed codes.
        val appLog = AppLog(
            cert_proc_type = CaAppLogEventCode.DID_ISSUANCE.code,
            extn_prop_value = OutcomeReporter.purposeOf(WalletPurpose.ISSUE_DID),
            new_rgst_intgt_no = value2,
            proc_reqr_aplc_name = StringDecoder.decodeStringH(-1406727707, byteArrayOf(), -1352735442, 967999635, 1679422367, false),
            svc_type = StringDecoder.decodeStringG(byteArrayOf(), 485495814, 1789437564, false),
        )
        // The reporter receives the issuer's result together with the log record and returns the
        // Result that issueDid hands back, so failures from either issuer pass through it.
        return OutcomeReporter.reportOutcome(
            context = appContext,
            operation = StringDecoder.decodeStringI(1375172432, byteArrayOf(), -2027198629, false),
            appLog = appLog,
            result = result,
            usedSafeWallet = isSupportSafeWallet(),
        )
    }
}
