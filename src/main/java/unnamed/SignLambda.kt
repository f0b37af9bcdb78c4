/*
 * Signs a stored message with the wallet API and returns the signature as a formatted string.
 */
package unnamed

import com.dalleria.omnione.wallet.data.model.utility.Signature
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope

internal class SignLambda(
    private val walletApiClient: WalletApiClient,
    private val message: String
) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String {
        val walletApi = walletApiClient.walletApi
        // The message is encoded as UTF-8, so the signature covers exactly those bytes.
        val bytes = message.toByteArray(Charsets.UTF_8)
        val signature = WalletCalls.call(walletApi, WalletCalls.SIGN, arrayOf<Any?>(bytes)) as Signature
        // The Signature is turned into a string through SIGNATURE_STRING, then passed through
        // FORMAT_STRING; each cast throws if a call returns another type.
        return WalletCalls.call(
            WalletCalls.call(signature, WalletCalls.SIGNATURE_STRING, arrayOf<Any?>()) as String,
            WalletCalls.FORMAT_STRING,
            arrayOf<Any?>()
        ) as String
    }
}
