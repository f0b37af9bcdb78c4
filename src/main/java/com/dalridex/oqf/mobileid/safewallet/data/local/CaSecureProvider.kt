/*
 * Implements SecureProvider on top of a lazily created CaApi plus JDK and Android crypto classes,
 * covering RSA key generation, hashing, DID document lookup, signature checks against a DID
 * document, RSA-OAEP hybrid encryption and decryption, and AES-256-CBC with a caller-supplied key
 * and IV. Each public method runs its work in runCatching, directly or by delegating, and
 * recoverCatching maps any failure through toSecureException, so callers receive a failed Result
 * holding a CodedException instead of a throw. The default DID and node URL come from
 * ServerTypeHolder when the companion object is initialized.
 */
package com.dalridex.oqf.mobileid.safewallet.data.local

import android.util.Base64
import com.dalridex.oqf.mobileid.safewallet.data.local.extension.isValid
import com.dalridex.oqf.mobileid.safewallet.data.local.extension.toData
import com.dalleria.omnione.ca.CaApi
import com.dalleria.omnione.ca.data.EncData
import com.dalleria.omnione.ca.encoding.Base58
import com.dalleria.omnione.ca.exception.CAErrorCode
import com.dalleria.omnione.ca.exception.CAException
import com.dalleria.omnione.ca.key.IWRSAKey
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.text.Charsets
import kotlin.text.toHexString
import unnamed.CodedException
import unnamed.RsaAesResult
import unnamed.RsaKeyData
import unnamed.ServerTypeHolder

/**
 * CA 암호화 라이브러리 기반 SecureProvider 구현체
 */
class CaSecureProvider @Inject constructor() : SecureProvider {
    /**
     * Built on first use; by default Kotlin's lazy synchronizes, so concurrent first calls share
     * one instance.
     */
    private val caApi: CaApi by lazy { CaApi() }

    override suspend fun generateRsaKeys(): Result<RsaKeyData> = runCatching {
        caApi.generateRSAKey().toData()
    }.recoverCatching { e -> throw e.toSecureException() }

    override suspend fun generateAuthTokenHash(authToken: String): Result<String> = runCatching {
        createHash(authToken)
    }.recoverCatching { e -> throw e.toSecureException() }

    /**
     * The signature arrives as Base64 and is re-encoded to Base58 before it is checked against the
     * DID document fetched with the default DID and node URL, all on Dispatchers.IO.
     */
    override suspend fun verifyEcdsa(origin: String, sign: String): Result<Unit> = runCatching {
        val verify = withContext(Dispatchers.IO) {
            val didDocJson = getDidDocument(SSI_DID, MDL_NODE)
            val base58Sign = Base58.encode(sign.fromBase64ToByteArray())
            verifySignFromDidDoc(didDocJson, origin, base58Sign)
        }
        // A false result becomes a CodedException with the CA verify-sign code, so a bad signature
        // reaches the caller as a failure Result.
        if (!verify) {
            throw CodedException(
                CAErrorCode.ERR_CODE_CRYPTO_VERIFY_SIGN.code,
                CAErrorCode.ERR_CODE_CRYPTO_VERIFY_SIGN.msg
            )
        }
    }.recoverCatching { e -> throw e.toSecureException() }

    /**
     * Both inputs are decoded with NO_WRAP, and the decoded random data is handed to
     * caApi.aesDecrypt directly as the key.
     */
    override suspend fun decryptRsaAes(
        base64EncryptData: String,
        base64RandomData: String
    ): Result<ByteArray> = runCatching {

        aesDecrypt(
            base64EncryptData.fromBase64ToByteArray(Base64.NO_WRAP),
            base64RandomData.fromBase64ToByteArray(Base64.NO_WRAP)
        )

    }.recoverCatching { e ->
            throw e.toSecureException()
        }

    /**
     * Steps run in order: build the key pair, split the Base64 envelope into an encrypted key and
     * body, RSA-OAEP decrypt the key to random data, derive a 32-byte value from it, then decrypt
     * the body using the random data.
     */
    override suspend fun decryptRsaAes(
        base64EncryptData: String,
        rsaKeyData: RsaKeyData
    ): Result<RsaAesResult> = runCatching {

        val rsaKey = generateRsaKeysFromRsaKeyData(rsaKeyData)
        val encData = splitEncData(base64EncryptData)
        val randomData = decryptRSAForKDF(encData, rsaKey)
        val aesKey = createAes256Key(randomData)
        val decryptData = aesDecrypt(encData.encData, randomData)
        // The random data and the derived AES key are returned with DEFAULT Base64 flags,
        // alongside the plain bytes.
        RsaAesResult(
            decryptData = decryptData,
            base64RandomData = randomData.toBase64String(),
            base64AesKey = aesKey.toBase64String()
        )

    }.recoverCatching { e -> throw e.toSecureException() }

    override suspend fun encryptRsaAes(
        plainText: String,
        didDocument: String?
    ): Result<String> = runCatching {

        // The default DID document is fetched on every call and is used only when the caller
        // passes null.
        val defaultDidDocument = getDidDocument(SSI_DID, MDL_NODE)
        val didDoc = didDocument ?: defaultDidDocument
        val rsaPublicKey = caApi.getRsaPublicKey(didDoc)
        // Fresh KDF data is generated on every call and passed to encryptRSAByOaep together with
        // the public key and the UTF-8 bytes of the plain text.
        val randomData = caApi.generateKdfData()
        val encData = caApi.encryptRSAByOaep(
            rsaPublicKey,
            randomData,
            plainText.toByteArray()
        ).toBase64String(Base64.NO_WRAP)

        encData

    }.recoverCatching { e ->
        throw e.toSecureException()
    }

    override suspend fun requestDidDocument(
        did: String,
        url: String,
        headers: Map<String, String>
    ): Result<String> = runCatching {

        // Passes the caller's headers, and the URL is wrapped as the only entry of the node list.
        val didDocument = getDidDocument(did, url, headers)

        didDocument

    }.recoverCatching { e -> throw e.toSecureException() }

    /**
     * Kotlin's toByteArray defaults to UTF-8, so this overload encrypts the text's UTF-8 bytes.
     */
    override suspend fun encryptAes256(
        plainText: String,
        base64SecretKey: String,
        base64SecretInitialVector: String
    ): Result<String> = encryptAes256(
        plainText.toByteArray(),
        base64SecretKey,
        base64SecretInitialVector
    )


    override suspend fun encryptAes256(
        plainText: ByteArray,
        base64SecretKey: String,
        base64SecretInitialVector: String
    ): Result<String> = runCatching {

        // 32 bytes (256 bits)
        val keyBytes = base64SecretKey.fromBase64ToByteArray()
        // 16 bytes (128 bits)
        val ivBytes = base64SecretInitialVector.fromBase64ToByteArray()

        // A Base64 key that decodes to, for example, 24 bytes is rejected here, and the
        // IllegalArgumentException ends up as a CodedException carrying this message.
        if (keyBytes.size != 32) {
            throw IllegalArgumentException(SECRET_KEY_SIZE_EXCEPTION_MESSAGE)
        }

        if (ivBytes.size != 16) {
            throw IllegalArgumentException(SECRET_INITIAL_VECTOR_SIZE_EXCEPTION_MESSAGE)
        }

        val keySpec = SecretKeySpec(keyBytes, AES_ALGORITHM)
        val ivParameterSpec = IvParameterSpec(ivBytes)
        val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION)

        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec)
        val encryptedBytes = cipher.doFinal(plainText)
        // Padding is stripped, so a 5-byte input padded by PKCS5 to 16 cipher bytes becomes 22
        // Base64 characters instead of 24.
        val encryptedData =
            Base64.encodeToString(encryptedBytes, Base64.NO_WRAP or Base64.NO_PADDING)

        // Clear sensitive data
        encryptedBytes.fill(0)
        encryptedData

    }.recoverCatching { e -> throw e.toSecureException() }

    override suspend fun decryptAes256(
        base64EncryptData: String,
        base64SecretKey: String,
        base64SecretInitialVector: String
    ): Result<String> = runCatching {

        // 32 bytes (256 bits)
        val keyBytes = base64SecretKey.fromBase64ToByteArray(Base64.NO_WRAP)
        // 16 bytes (128 bits)
        val ivBytes = base64SecretInitialVector.fromBase64ToByteArray()

        if (keyBytes.size != 32) {
            throw IllegalArgumentException(SECRET_KEY_SIZE_EXCEPTION_MESSAGE)
        }

        if (ivBytes.size != 16) {
            throw IllegalArgumentException(SECRET_INITIAL_VECTOR_SIZE_EXCEPTION_MESSAGE)
        }

        val keySpec = SecretKeySpec(keyBytes, AES_ALGORITHM)
        val ivParameterSpec = IvParameterSpec(ivBytes)
        val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION)

        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec)
        val decryptedBytes = cipher.doFinal(base64EncryptData.fromBase64ToByteArray())
        // The plain bytes are read as UTF-8, so this fits data that was text before encryption.
        val decryptedData = decryptedBytes.toString(Charsets.UTF_8)

        // Clear sensitive data
        decryptedBytes.fill(0)
        decryptedData

    }.recoverCatching { e -> throw e.toSecureException() }

    override suspend fun generateRandomInitialVector(): Result<String> = runCatching {
        // 16 random bytes match the IV length that encryptAes256 and decryptAes256 require; with
        // NO_WRAP they become 24 Base64 characters ending in two padding signs.
        val randomBytes = ByteArray(16)
        SecureRandom().nextBytes(randomBytes)
        randomBytes.toBase64String(flags = Base64.NO_WRAP)
    }.recoverCatching { e ->
        throw e.toSecureException()
    }

    override suspend fun generateSha256HashHexString(value: String): Result<String> = runCatching {

        toSha256HashHexString(value)

    }.recoverCatching { e -> throw e.toSecureException() }

    /**
     * With Base64.DEFAULT, Android's decoder also accepts input that contains line breaks.
     */
    private fun String.fromBase64ToByteArray(
        flag: Int = Base64.DEFAULT
    ): ByteArray = Base64.decode(this, flag)

    /**
     * With DEFAULT flags, Android wraps output at 76 characters and adds a trailing newline, which
     * is why most callers pass NO_WRAP.
     */
    private fun ByteArray.toBase64String(
        flags: Int = Base64.DEFAULT
    ): String = Base64.encode(this, flags).toString(Charsets.UTF_8)

    /**
     * A CAException keeps its numeric code, and its message is prefixed with the matching
     * CAErrorCode name in brackets; any other throwable is given only a message, taken from
     * message or, when that is null, toString.
     */
    private fun Throwable.toSecureException(): CodedException = when (this) {
        is CAException -> CodedException(
            code = errorCode,
            msg = "[${CAErrorCode.getEnumByCode(errorCode)}] $errorMsg"
        )
        else -> CodedException(
            msg = message ?: this.toString()
        )
    }

    private fun getDidDocument(
        did: String = SSI_DID,
        url: String = MDL_NODE,
        headers: Map<String, String> = emptyMap(),
    ): String = caApi.getDidDoc(did, arrayListOf(url), headers)

    /**
     * The stored public and private key values are wrapped unchanged into the IWRSAKey that CaApi
     * works with.
     */
    private fun generateRsaKeysFromRsaKeyData(rsaKeyData: RsaKeyData): IWRSAKey {
        return IWRSAKey(
            rsaKeyData.publicKey,
            rsaKeyData.privateKey
        )
    }

    private fun splitEncData(encryptedData: String): EncData {
        val encDataByteArray = encryptedData.fromBase64ToByteArray()
        return caApi.splitEncData(encDataByteArray)
    }

    private fun decryptRSAForKDF(encData: EncData, rsaKey: IWRSAKey): ByteArray {
        // The private key is cast to PrivateKey; if it is some other type, the ClassCastException
        // surfaces as a CodedException.
        return caApi.decryptRSAForKDFByOaep(encData.encKey, rsaKey.priKey as PrivateKey)
    }

    private fun aesDecrypt(encData: ByteArray, key: ByteArray): ByteArray {
        return caApi.aesDecrypt(encData, key)
    }

    /**
     * SHA-512 yields 64 bytes, and copyOf(32) keeps the first 32, for example digest bytes 0 to
     * 31.
     */
    private fun createAes256Key (randomData: ByteArray): ByteArray {
        return MessageDigest.getInstance(SHA_512_ALGORITHM)
            .digest(randomData)
            .copyOf(32) // AES256 key length for 256 bit = 32 byte
    }

    /**
     * Uses CaApi's SHA-256 and Base64 NO_WRAP, so a 32-byte digest becomes a 44-character string.
     */
    private fun createHash(authToken: String): String {
        return caApi.sha256(authToken.toByteArray())
            .toBase64String(Base64.NO_WRAP)
    }

    private fun verifySignFromDidDoc(didDocument: String, origin: String, base58Sign: String): Boolean {
        return caApi.verifySignFromDidDoc(didDocument, origin, base58Sign).isValid()
    }

    /**
     * Uses the JDK digest over UTF-8 bytes and returns hex, so a 32-byte digest becomes 64 hex
     * characters.
     */
    private fun toSha256HashHexString(value: String): String {
        return MessageDigest
            .getInstance(SHA_256_ALGORITHM)
            .digest(value.toByteArray(Charsets.UTF_8))
            .toHexString()
    }

    companion object {
        /**
         * Read once when the companion object initializes, so a later change in ServerTypeHolder
         * does not reach these defaults.
         */
        @JvmField
        val SSI_DID = ServerTypeHolder.serverInfo.selfSovereignIdentifyDid
        @JvmField
        val MDL_NODE = ServerTypeHolder.serverInfo.mobileDrivingLicenceBlockChainNodeUrl

        const val SHA_256_ALGORITHM = "SHA-256"
        const val SHA_512_ALGORITHM = "SHA-512"

        const val AES_ALGORITHM = "AES"
        /**
         * CBC with PKCS5 padding: ciphertext length is always a multiple of 16 bytes, and a wrong
         * key or IV usually fails on decrypt as a padding error.
         */
        const val CIPHER_TRANSFORMATION = "$AES_ALGORITHM/CBC/PKCS5Padding"

        const val SECRET_KEY_SIZE_EXCEPTION_MESSAGE = "secretKey must be 32 bytes"
        const val SECRET_INITIAL_VECTOR_SIZE_EXCEPTION_MESSAGE =
            "secretInitialVector must be 16 bytes"
    }
}
