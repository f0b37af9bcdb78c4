/*
 * Encrypts text with a public key and a salt by delegating to the injected RsaEncryptor, passing
 * along the Android context. Before that, each argument is paired with a decoded label and handed
 * to ConstantTable.invokeByCode with OPERATION_CODE. These calls run in a fixed order: plaintext,
 * then public key, then salt. Their return values are ignored, so only their side effects matter.
 */
package unnamed

import android.content.Context
import javax.inject.Inject

class PublicKeyEncryptorImpl @Inject constructor(
    private val context: Context,
    private val rsaEncryptor: RsaEncryptor
) : PublicKeyEncryptor {
    override fun encrypt(
        plainText: String,
        publicKey: String,
        salt: ByteArray
    ): String {
        // Each argument is handed with its decoded name to the shared handler before encrypting
        ConstantTable.invokeByCode(
            null,
            ConstantTable.OPERATION_CODE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(674246509, 1080944825, byteArrayOf(0), -1909261675, 338464600, false)) > 1) 2 else 1).also {
                // The argument's slot is picked by comparing a parsed decoded number with 1. The
                // label's slot on the next line is picked by comparing a different number with 0.
                it[if (Integer.parseInt(StringDecoder.decodeStringI(1836572122, byteArrayOf(60), 1421847761, 1555974069, false)) > 1) 1 else 0] = plainText
                it[if (Integer.parseInt(StringDecoder.decodeStringF(byteArrayOf(), 1307394039, 1081158291, -1940233255, 1125634042, false)) > 0) 1 else 0] = StringDecoder.decodeStringF(byteArrayOf(), 150875259, 1565353985, -712100252, 1351331079, false)
            }
        )
        ConstantTable.invokeByCode(
            null,
            ConstantTable.OPERATION_CODE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(674246509, 1080944825, byteArrayOf(0), -1909261675, 338464600, false)) > 3) 3 else 2).also {
                it[if (Integer.parseInt(StringDecoder.decodeStringI(1836572122, byteArrayOf(60), 1421847761, 1555974069, false)) > 1) 1 else 0] = publicKey
                it[if (Integer.parseInt(StringDecoder.decodeStringF(byteArrayOf(), 1307394039, 1081158291, -1940233255, 1125634042, false)) > 0) 1 else 0] = StringDecoder.decodeStringF(byteArrayOf(), 431333460, 1767806994, 2012203509, 2113889632, false)
            }
        )
        ConstantTable.invokeByCode(
            null,
            ConstantTable.OPERATION_CODE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(674246509, 1080944825, byteArrayOf(0), -1909261675, 338464600, false)) <= 3) 2 else 3).also {
                it[if (Integer.parseInt(StringDecoder.decodeStringI(1836572122, byteArrayOf(60), 1421847761, 1555974069, false)) > 1) 1 else 0] = salt
                // The label's slot test is also inverted, but it still yields 1 for a positive
                // value and 0 otherwise.
                it[if (Integer.parseInt(StringDecoder.decodeStringF(byteArrayOf(), 1307394039, 1081158291, -1940233255, 1125634042, false)) <= 0) 0 else 1] = StringDecoder.decodeStringB(1247666205, byteArrayOf(), 1596260750, 1370473397, 136896529, false)
            }
        )
        // The returned string comes only from RsaEncryptor.encrypt; nothing returned by the three
        // invokeByCode calls is used.
        return rsaEncryptor.encrypt(context, plainText, publicKey, salt)
    }
}
