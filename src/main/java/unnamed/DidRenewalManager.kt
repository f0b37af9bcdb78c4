/*
 * Renews a wallet DID and returns a Result<Boolean>, choosing one of two paths by whether the
 * wallet support source reports support. Without support, renewal goes through the secure wallet
 * store. If that fails and the failure passes the retry check, a fresh DID is issued, two session
 * IDs and a stored preference value are gathered, and all of them are submitted with the issued
 * document and proof. With support, a renewal service from the Hilt entry point does the work. On
 * either path, the outcome is logged as success or failure with an event built from extraInfo,
 * then returned.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Dependencies are injected through the constructor, while the two entry points below are looked
 * up lazily from the application context and resolved on first access.
 */
class DidRenewalManager @Inject constructor(
    @ApplicationContext
    val context: Context,
    val didIssuer: WalletDidIssuer,
    val didIssueUseCase: AuthPurposeResolver,
    val preferencesStore: PreferenceStore2,
) : BaseManager(context) {

    private val walletComponent: WalletComponent by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, WalletComponent::class.java)
    }

    private val serviceLocator: ServiceLocator by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, ServiceLocator::class.java)
    }

    /**
     * If the support query itself fails, getOrDefault substitutes a comparison against a decoded
     * constant instead of propagating the error, so invoke never receives that failure.
     */
    private suspend fun isSupportSafeWallet(): Boolean {
        val component = walletComponent
        return component.walletSupportSource().isWalletSupported()
            .getOrDefault(StringDecoder.decode(-1162914217, -469715659, byteArrayOf(), false).toInt() > 1)
    }

    // Decides whether a failed renewal may be retried by issuing a new DID document.
    private fun isRetryable(e: Throwable): Boolean {
        // A missing message is replaced by a decoded default, and the check is a substring match
        // whose case sensitivity also comes from a decoded value.
        val msg = e.message ?: StringDecoder.decode(-1525861276, -623704729, byteArrayOf(), -367991665, false)
        return msg.contains(
            StringDecoder.decode(2054906472, byteArrayOf(), -1591654895, false),
            ignoreCase = StringDecoder.decode(-1637022093, byteArrayOf(), -78498640, false).toInt() > 0,
        )
    }

    suspend operator fun invoke(
        did: String?,
        purposeText: String?,
        extraInfo: String?,
    ): Result<Boolean> {
        val result: Result<Boolean>
        if (!isSupportSafeWallet()) {
            AppLog.recordInfo(
                tag = StringDecoder.decode(2091407417, 1686282170, byteArrayOf(), false),
                message = StringDecoder.decode(-647882291, -1982065365, byteArrayOf(), 347675690, false),
            )
            // A successful result is passed on unchanged; the Boolean inside it is not inspected
            // here.
            val renewResult = serviceLocator.secureWalletStore().withCallback(did, purposeText, extraInfo)
            val failure = renewResult.exceptionOrNull()
            result = if (failure == null) {
                renewResult
            } else {
                // A failed renewal is replaced by issuing a new DID document and registering it.
                runCatching {
                    if (!isRetryable(failure)) {
                        // Rethrowing inside runCatching turns a non-retryable failure back into a
                        // failed Result that carries the original exception.
                        throw failure
                    }
                    AppLog.recordInfo(
                        tag = StringDecoder.decode(2091407417, 1686282170, byteArrayOf(), false),
                        message = "[RenewDidDocument fallback] renew failed. retry issueDidDocument(useBio=true). reason=${failure.message}",
                    )
                    // getOrThrow makes an issuance failure the failure of the whole fallback, so
                    // nothing after it runs with missing fields.
                    val issued = didIssueUseCase.issueDid(
                        WalletPurpose.ISSUE_DID,
                        GovernmentMobileIdServerPurpose.ISSUE_DID,
                    ).getOrThrow()
                    // Null session IDs and a missing preference are replaced by a decoded default,
                    // which leaves the require checks below to reject any value that ends up
                    // blank.
                    val primaryId = WalletSession.primaryId()
                        ?: StringDecoder.decode(-1525861276, -623704729, byteArrayOf(), -367991665, false)
                    val secondaryId = WalletSession.secondaryId()
                        ?: StringDecoder.decode(-1525861276, -623704729, byteArrayOf(), -367991665, false)
                    val storedValue = preferencesStore.readString(
                        stringPreferencesKey(StringDecoder.decode(-1781301282, -165028089, byteArrayOf(), false))
                    ) ?: StringDecoder.decode(-1525861276, -623704729, byteArrayOf(), -367991665, false)
                    // Each require throws IllegalArgumentException, which runCatching captures, so
                    // the first blank field stops the submission and becomes the returned failure.
                    require(issued.did.isNotBlank()) {
                        StringDecoder.decode(byteArrayOf(), 1818981747, -2114518728, 1079250569, -1489088616, false)
                    }
                    require(issued.document.isNotBlank()) {
                        StringDecoder.decode(426605752, 671747831, byteArrayOf(), 2065768024, -1246894708, false)
                    }
                    require(issued.proof.isNotBlank()) {
                        StringDecoder.decode(byteArrayOf(), -293429176, 1459974444, 1481776886, false)
                    }
                    require(primaryId.isNotBlank()) {
                        StringDecoder.decode(60719110, 318821638, byteArrayOf(), 1876138309, -785771114, false)
                    }
                    require(secondaryId.isNotBlank()) {
                        StringDecoder.decode(byteArrayOf(), -1105710413, -1007993515, false)
                    }
                    require(storedValue.isNotBlank()) {
                        StringDecoder.decode(-358197151, 1717709612, -376633656, byteArrayOf(), false)
                    }
                    // The fallback succeeds with whatever Boolean the submission's Result holds; a
                    // submission failure is rethrown and captured like the checks above.
                    didIssuer.submitDidDocument(
                        issued.did,
                        primaryId,
                        secondaryId,
                        storedValue,
                        issued.document,
                        issued.proof,
                        true,
                    ).getOrThrow()
                }
            }
        } else {
            // The service result is used as is on this path, with no fallback when it fails.
            result = walletComponent.didRenewalService().renewWithPurpose(did, purposeText, extraInfo)
        }
        // Logging runs on both paths and never alters the result that is returned.
        result.onSuccess {
            CaAppEventLogger.logSuccess(
                context,
                StringDecoder.decode(1174662449, 235037995, 906691590, byteArrayOf(), false),
                renewalLogEvent(extraInfo),
            )
        }.onFailure { e ->
            CaAppEventLogger.logFailure(
                context,
                StringDecoder.decode(1174662449, 235037995, 906691590, byteArrayOf(), false),
                renewalLogEvent(extraInfo),
                e,
            )
        }
        return result
    }

    /**
     * A new event is built for each outcome. It always carries the DID renewal code and the
     * UPDATE_DID purpose, and only the subject changes with extraInfo.
     */
    private fun renewalLogEvent(extraInfo: String?): CaAppLogEvent =
        CaAppLogEvent(
            step = StringDecoder.decode(1510394330, 1393795073, byteArrayOf(), -1105603963, false),
            eventCode = CaAppLogEventCode.DID_RENEWAL.code,
            purpose = CaAppEventLogger.purposeCode(WalletPurpose.UPDATE_DID),
            subject = extraInfo,
            detail = StringDecoder.decode(-1296852962, 1000316838, byteArrayOf(), -420865207, false),
        )
}
