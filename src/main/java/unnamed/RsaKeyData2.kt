package unnamed

import java.security.PrivateKey
import java.security.PublicKey

/**
 * rsa密钥数据
 */
data class RsaKeyData2(
    val publicKey: PublicKey,
    val privateKey: PrivateKey,
    val base58PubicKey: String,
) {
    // The base58 public key is appended directly after the private key, without a label
    override fun toString(): String =
        "RsaKeyData(publicKey=" + publicKey + ", privateKey=" + privateKey + "" + base58PubicKey + ")"
}
