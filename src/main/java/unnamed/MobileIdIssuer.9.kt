/*
 * Registers a PIN by fetching one public key of type KEY_PAIR_TYPE, passing the PIN and its
 * confirmation through transformWithPublicKey with that key, and sending both results to
 * upsertAuthPin. The private helpers just return caSecureProvider's Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.local.CaSecureProvider
import com.samsung.android.ssiframework.sdk.data.SupportedKeypairType

/**
 * [MobileIdIssuer]는 [CaSecureProvider]를 통해 RSA 키 생성과 RSA/AES 복호화를 수행하고,
 * 공개키로 암호화한 PIN을 등록한다.
 */
class MobileIdIssuer(
    @JvmField val caSecureProvider: CaSecureProvider
) : PinRegistrar {

    companion object {
        @JvmField
        val KEY_PAIR_TYPE: SupportedKeypairType = SupportedKeypairType.RSA2048
    }

    private suspend fun generateRsaKeys(): Result<RsaKeyData> {
        return caSecureProvider.generateRsaKeys()
    }

    private suspend fun decryptRsaAes(
        wrappedAesKey: String,
        keyData: RsaKeyData
    ): Result<RsaDecryptionResult> {
        return caSecureProvider.decryptRsaAes(wrappedAesKey, keyData)
    }

    override suspend fun registerPin(pin: String, pinConfirm: String): Result<Unit> {
        return runCatching {
            // The key is fetched once and reused, so pin and pinConfirm are transformed with the
            // same key.
            val publicKey = requestPublicKey(
                KEY_PAIR_TYPE,
                STLbgcz.STLbgdn(39292405, byteArrayOf(), -1085383801, false)
            )
            val encryptedPin = transformWithPublicKey(
                pin,
                publicKey,
                STLbgcz.STLbgds(1546011701, 1557102477, 134233446, byteArrayOf(), false)
            )
            val encryptedConfirm = transformWithPublicKey(
                pinConfirm,
                publicKey,
                STLbgcz.STLbgds(1546011701, 1557102477, 134233446, byteArrayOf(), false)
            )
            val result = upsertAuthPin(
                encryptedPin,
                encryptedConfirm
            )
            // check throws IllegalStateException when upsertAuthPin returns false. recoverCatching
            // then turns any thrown failure into a failed Result holding mapException's exception.
            check(result) { STLbgcz.STLbgdr(1566754200, -1236869900, byteArrayOf(), -186334614, false) }
        }.recoverCatching { throwable ->
            throw mapException(throwable)
        }
    }
}
