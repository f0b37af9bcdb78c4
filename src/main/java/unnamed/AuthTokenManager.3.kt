package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import com.dalridex.oqf.mobileid.raonwallet.data.local.MobileIdDatabaseInitializer

/**
 * Implements MobileIdAuthApi by running the nonce, credential, optional key exchange and
 * session-key steps through the injected api, key provider, local data source and access logger.
 */
class AuthTokenManager(
    @JvmField val appContext: Context,
    @JvmField val api: WalletApi,
    @JvmField val walletWalletKeyProvider: KeyProvider,
    @JvmField val localDataSource: LocalDataSource,
    @JvmField val walletAccessLogger: WalletAccessLogger
) : MobileIdAuthApi {

    // Each step logs its own duration and the time elapsed since the start.
    private suspend fun issueWalletTokenHandle(purpose: WalletPurpose): String {
        // t0 is captured once so that every later log reports the cumulative elapsed time, while
        // tStep is reset before each step.
        val t0 = System.currentTimeMillis()
        val walletKey = buildWalletKey(purpose)

        var tStep = System.currentTimeMillis()
        // getOrThrow turns a failed Result into an exception, which ends the whole method. No
        // later step runs and nothing is stored.
        val nonce = api.requestNonce(purpose.purpose).getOrThrow()
        logPurposeTiming(
            purpose,
            STLbgcz.STLbgds(-155273731, 1209570074, -567170347, byteArrayOf(), false),
            System.currentTimeMillis() - tStep,
            System.currentTimeMillis() - t0
        )

        tStep = System.currentTimeMillis()
        // The server nonce is passed into credential issuance, and the issued result supplies both
        // the certificate and the signature used later for the session key.
        val issued = walletWalletKeyProvider.issueCredential(nonce, false, purpose.purpose).getOrThrow()
        logPurposeTiming(
            purpose,
            STLbgcz.STLbgdw(533073483, 1627642129, -1202590249, byteArrayOf(), 106470248, false),
            System.currentTimeMillis() - tStep,
            System.currentTimeMillis() - t0
        )

        val certificateKey = certificateKey(issued.certificate())
        tStep = System.currentTimeMillis()
        // The check uses the wallet key built from the purpose and the key derived from the issued
        // certificate. Its result decides which label is logged.
        val registered = isCertificateRegistered(walletKey, certificateKey)
        logPurposeTiming(
            purpose,
            if (registered) STLbgcz.STLbgdo(-2092242073, 1298628483, byteArrayOf(), false)
            else STLbgcz.STLbgdw(-929408493, 746490698, 1452732840, byteArrayOf(), 2081758789, false),
            System.currentTimeMillis() - tStep,
            System.currentTimeMillis() - t0
        )

        // Key agreement only runs for an already registered certificate.
        val sharedSecret: String?
        if (!registered) {
            // For an unregistered certificate, null is passed as the shared secret to
            // createSessionKey.
            sharedSecret = null
        } else {
            tStep = System.currentTimeMillis()
            // A new key pair is made on each call. Its keyId, together with the server public key
            // and nonce from exchangeKey, is used to derive the secret.
            val keyPair = walletWalletKeyProvider.generateKeyPair().getOrThrow()
            val response = api.exchangeKey(keyPair.publicKey()).getOrThrow()
            sharedSecret = walletWalletKeyProvider.deriveSharedSecret(
                keyPair.keyId(),
                response.serverPublicKey(),
                response.serverNonce()
            ).getOrThrow()
            logPurposeTiming(
                purpose,
                STLbgcz.STLbgdu(-1225317517, byteArrayOf(), 1598897010, -381794943, -690035247, false),
                System.currentTimeMillis() - tStep,
                System.currentTimeMillis() - t0
            )
        }

        tStep = System.currentTimeMillis()
        val tokenHandle = api.createSessionKey(issued.certificate(), issued.signature(), sharedSecret).getOrThrow()
        // Access is logged only after session key creation succeeds.
        walletAccessLogger.logAccess(purpose, certificateKey)
        logPurposeTiming(
            purpose,
            STLbgcz.STLbgdr(1277864446, 863548489, byteArrayOf(), 1487323743, false),
            System.currentTimeMillis() - tStep,
            System.currentTimeMillis() - t0
        )

        // The history store is prepared on every successful path, before the policy check, so it
        // also runs when the handle is not stored.
        MobileIdDatabaseInitializer.prepareVpSubmitHistoryStore(
            appContext,
            STLbgcz.STLbgdv(-1521236432, 776072617, byteArrayOf(), 759842733, 1738027489, false)
        )
        // If the policy rejects the purpose, the handle is returned without being saved. Otherwise
        // a storage failure throws, even though the handle was already created.
        if (!WalletPurposePolicy.storesTokenHandle(purpose)) {
            return tokenHandle
        }
        localDataSource.storeWalletTokenHandle(tokenHandle).getOrThrow()
        return tokenHandle
    }
}
