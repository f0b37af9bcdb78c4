package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Starts the smart wallet flows:
 *
 * - **Wallet connection**
 * - **Lost device unlock**
 *
 * Both flows run on [Dispatchers.IO] within the given [CoroutineScope].
 *
 * @property detailsViewModel ViewModel providing the smart wallet service
 * @property callback Notified with `true` when a lost device unlock starts
 */
class AddressVcActionExecutor(
    private val detailsViewModel: VerifiableCredentialDetailsViewModel,
    val callback: (Boolean) -> Unit
) {

    private val smartWalletService: SmartWalletServiceInterface =
        detailsViewModel.appComponent.getSmartWalletService()

    fun startWalletConnection(
        coroutineScope: CoroutineScope,
        id: String,
        alias: JSONObject
    ) {
        ObfuscatedLogger.debugFormatted(
            STLbgcz.STLbgdr(-2051534529, -1687302330, byteArrayOf(), -1289764129, false)
        )

        coroutineScope.launch(Dispatchers.IO) {
            smartWalletService.requestWalletConnection(id, alias)
        }
    }

    fun startLostDeviceUnlock(
        coroutineScope: CoroutineScope,
        id: String,
        alias: JSONObject
    ) {
        ObfuscatedLogger.debugFormatted(
            STLbgcz.STLbgdt(byteArrayOf(), -388195095, -1318684529, 995238575, 1752186449, false)
        )

        callback.invoke(true)

        coroutineScope.launch(Dispatchers.IO) {
            smartWalletService.requestLostDeviceUnlock(id)
        }
    }
}
