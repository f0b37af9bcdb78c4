/*
 * Fetches service terms for a provider and case, choosing between a wallet-backed source and a
 * fallback source. Both sources come from Hilt entry points that are resolved lazily against the
 * application context. The invoke operator logs its arguments and asks the wallet support source
 * whether the wallet is supported. It then fetches terms from the matching source and wraps them
 * with ResultFactory, together with a fresh support check.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTerms
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Injected with the application context, which is also passed to ServiceBase and later to
 * ResultFactory.create.
 */
class WalletServiceProvider @Inject constructor(
    @ApplicationContext internal val context: Context
): ServiceBase(context) {

    // Resolved through the Hilt entry point of the application component
    private val walletComponent: WalletComponent by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, WalletComponent::class.java)
    }

    /**
     * Only the fallback branch of invoke reads this, so the lookup happens only once that branch
     * first runs.
     */
    private val serviceLocator: ServiceLocator by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, ServiceLocator::class.java)
    }

    // A failed lookup counts as not supported
    private suspend fun isSupportSafeWallet(): Boolean =
        walletComponent.getWalletSupportSource().isWalletSupported().getOrDefault(false)

    /**
     * Called as provider(...) through the operator. useMaterial may be null and version defaults
     * to DEFAULT_ARG. Both sources receive the same four arguments in the same order.
     */
    suspend operator fun invoke(
        provider: String,
        caseId: String,
        useMaterial: String?= null,
        version: String = DEFAULT_ARG
    ): Result<MobileIdServiceTerms> {
        ObfuscatedLogger.debugJsonFormatted(
            StringDecoder.decodeIntBytesThreeInts(2058213990, byteArrayOf(), 2009795886, -477961498, 908403359, false),
            StringDecoder.decodeFourIntsBeforeBytes(1740422881, 109391368, 954606061, -546581670, byteArrayOf(), false),
            mapOf(
                StringDecoder.decodeTwoIntsBytesTwoInts(
                    -1400387276, -1225268990, byteArrayOf(), -278266871, -1542943045, false
                ) to provider,
                "caseId" to caseId,
                "useMaterial" to useMaterial,
                "version" to version
            )
        )
        // For example, a failed support lookup yields false, so the fallback source serves the
        // request.
        val serviceTerms = if (isSupportSafeWallet()) {
            ObfuscatedLogger.info(
                StringDecoder.decodeIntBytesThreeInts(2058213990, byteArrayOf(), 2009795886, -477961498, 908403359, false),
                StringDecoder.decodeIntBytesInt(-292951694, byteArrayOf(), -116256770, false)
            )
            walletComponent
                .getServiceTermsSource()
                .fetchServiceTerms(provider, caseId, useMaterial, version)

        } else {
            ObfuscatedLogger.info(
                StringDecoder.decodeIntBytesThreeInts(2058213990, byteArrayOf(), 2009795886, -477961498, 908403359, false),
                StringDecoder.decodeIntBytesThreeInts(-750828906, byteArrayOf(), 1504857571, 438205476, -1262235369, false)
            )
            serviceLocator.getFallbackServiceTermsSource().fetchServiceTerms(provider, caseId, useMaterial, version)
        }
        
        // isSupportSafeWallet() is queried again here rather than reused, so the flag passed
        // reflects this second lookup.
        return ResultFactory.create(
            context,
            StringDecoder.decodeTwoIntsBytesTwoInts(-907562758, 251495499, byteArrayOf(), -784391454, 1342750508, false),
            serviceTerms,
            isSupportSafeWallet()
        )
    }

    companion object {
        /**
         * Computed once, when the companion object is first accessed.
         */
        val DEFAULT_ARG = StringDecoder.decodeThreeIntsBeforeBytes(1879357992, -17935050, -1329200067, byteArrayOf(), false)
        val TAG = StringDecoder.decodeThreeIntsBytesInt(1713005921, -2014808957, 897649604, byteArrayOf(-54), -603407006, false)
    }
}
