/*
 * Implements MobileIdService by handing work to injected collaborators. The device id comes from
 * the TextSource, key deletion goes to the CredentialStore, and push-token updates go to the
 * RemoteDataSource. Each Result is unwrapped with getOrThrow, so a failure reaches the caller as
 * an exception. A private encoder packs a string and a digit array into one byte buffer. The
 * companion reads two server settings once, when the class is first loaded.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.local.datasource.DeviceDataSource
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlin.text.Charsets

class CryptoService @Inject constructor(
    private val remoteSource: WalletApi,
    private val chainGateway: RemoteDataSource,
    private val apiClient: CredentialStore,
    private val deviceContext: DeviceContext,
    private val deviceDataSource: DeviceDataSource,
    private val deviceIdProvider: TextSource,
) : MobileIdService {

    private suspend fun fetchDeviceId(): String = deviceIdProvider.fetchDeviceId()

    /**
     * Throws the failure carried by the deleteKey Result instead of returning it.
     */
    private suspend fun clearSecreteKey() {
        apiClient.deleteKey().getOrThrow()
    }

    /**
     * Writes the converted string and the digits (each 0..9, as ASCII) between fixed markers.
     */
    private fun encodeDigits(s: String, bs: ByteArray): ByteArray {
        var i = 0
        val length = bs.size
        // Every byte is checked before anything is written, so bad input throws
        // IllegalArgumentException and produces no partial buffer. An empty array passes, and the
        // output then holds only the markers and the converted string.
        while (i < length) {
            val b = bs[i]
            if (0 <= b && b <= 9) {
                i += 1
            } else throw IllegalArgumentException(
                STLbgcz.STLbgdp(byteArrayOf(), 1104042740, 1610892671, 949436778, false)
            )
        }
        val stream = ByteArrayOutputStream()
        stream.write(
            STLbgcz.STLbgdr(1544608925, 583963725, byteArrayOf(), -1820971718, false)
                .toByteArray(Charsets.UTF_8)
        )
        stream.write(StringConverter.convert(s).toByteArray(Charsets.UTF_8))
        stream.write(
            STLbgcz.STLbgdo(-1803453295, -381240985, byteArrayOf(), false)
                .toByteArray(Charsets.UTF_8)
        )
        val length1 = bs.size
        var j = 0
        while (j < length1) {
            // Adding 48 turns each digit into its ASCII character code, e.g. 7 becomes 55, the
            // code for '7'.
            stream.write(bs[j] + 48)
            j += 1
        }
        stream.write(
            STLbgcz.STLbgdm(byteArrayOf(), 1312483050, 437001934, false)
                .toByteArray(Charsets.UTF_8)
        )
        val byteArray = stream.toByteArray()
        return byteArray
    }

    /**
     * Gateway failures are rethrown, so callers must be ready for an exception.
     */
    private suspend fun requestPushTokenUpdate(id: String, pushToken: String) {
        chainGateway.updatePushToken(id, pushToken).getOrThrow()
    }

    companion object {
        private val TAG = STLbgcz.STLbgdt(byteArrayOf(), -925485276, 799045880, 943209415, 1289873498, false)

        /**
         * Both settings are fetched once when the companion initializes and are then kept for the
         * life of the class.
         */
        private val certifiedApplicationServiceDid =
            ServerTypeHolder.component().getCertifiedApplicationServiceDid()

        private val blockChainNodeUrl =
            ServerTypeHolder.component().getMobileDrivingLicenceBlockChainNodeUrl()
    }
}
