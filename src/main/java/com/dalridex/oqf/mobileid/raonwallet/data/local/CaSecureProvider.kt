/*
 * Wraps a CA library and an AES SDK behind SecureDataSource to provide random IV generation,
 * AES-256 encryption and decryption of Base64-carried data, RSA-OAEP hybrid encryption and
 * decryption, DID-document signature checks, SHA-256 token hashing and RSA key generation. Public
 * methods wrap their work in Result, and failures are mapped to CodedException through
 * toSecureException. The DID-based paths resolve the DID and the blockchain node URL from the
 * global ServerTypeHolder on every call. Key, IV, plain and decrypted byte arrays are filled with
 * zeros once they have been used.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.local

import android.util.Base64

import com.google.gson.Gson
import com.dalleria.omnione.ca.CaApi
import com.dalleria.omnione.ca.data.EncData
import com.dalleria.omnione.ca.encoding.Base58
import com.dalleria.omnione.ca.exception.CAErrorCode
import com.dalleria.omnione.ca.exception.CAException
import com.dalleria.omnione.ca.key.IWRSAKey

import java.security.MessageDigest
import java.security.PrivateKey
import java.security.SecureRandom

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

import unnamed.CodedException
import unnamed.CustomerData
import unnamed.RsaKeyData
import unnamed.ServerTypeHolder
import unnamed.WalletAesCryptoSdk

class CaSecureProvider @Inject constructor(
    private val walletAesCryptoSdk: WalletAesCryptoSdk,
) : SecureDataSource {

    /**
     * Created on first use and shared by every method, either directly or through getCaApi.
     */
    private val caApi by lazy { CaApi() }

    companion object {
        const val SIGNATURE_ECDSA_ALGORITHM = "SHA256withECDSA"
        /**
         * Used by createAes256Key to derive the AES key from the RSA-recovered KDF data.
         */
        const val SHA_512_ALGORITHM = "SHA-512"
        /**
         * This message and the one below become the text of the IllegalArgumentException thrown by
         * require, which toSecureException then passes on as the CodedException message.
         */
        const val SECRET_KEY_SIZE_EXCEPTION_MESSAGE = "secretKey must be 32 bytes"
        const val SECRET_INITIAL_VECTOR_SIZE_EXCEPTION_MESSAGE = "secretInitialVector must be 16 bytes"
    }

    /**
     * Sixteen random bytes match the AES block size. NO_WRAP keeps out the trailing newline, so
     * the result is always 24 characters and ends in "==".
     */
    override suspend fun generateRandomInitialVector_IoAF18A(): Result<String> = runCatching {
        val sfsf = ByteArray(16)
        SecureRandom().nextBytes(sfsf)

        sfsf.toBase64String(Base64.NO_WRAP)
    }.recoverCatching {
        throw it.toSecureException()
    }

    override suspend fun encryptAes256_BWLJW6A(
        plainText: String,
        base64SecretKey: String,
        base64SecretInitialVector: String,
    ): Result<String> {

        // This UTF-8 copy belongs to this method, so the finally block can clear it even if
        // encryption throws. The caller's String itself cannot be cleared.
        val plainBytes = plainText.toByteArray(Charsets.UTF_8)

        return try {
            encryptAes256Bytes(
                plainBytes = plainBytes,
                base64SecretKey = base64SecretKey,
                base64SecretInitialVector = base64SecretInitialVector,
            )
        } finally {
            plainBytes.fill(0)
        }
    }

    /**
     * Unlike the String overload, this clears the caller's own array, so the caller must not read
     * plainBytes after this call.
     */
    override suspend fun encryptAes256AndClear_BWLJW6A(
        plainBytes: ByteArray,
        base64SecretKey: String,
        base64SecretInitialVector: String,
    ): Result<String> {

        return try {
            encryptAes256Bytes(
                plainBytes = plainBytes,
                base64SecretKey = base64SecretKey,
                base64SecretInitialVector = base64SecretInitialVector,
            )
        } finally {
            plainBytes.fill(0)
        }
    }

    override suspend fun decryptAes256_BWLJW6A(
        base64EncryptData: String,
        base64SecretKey: String,
        base64SecretInitialVector: String
    ): Result<String> = runCatching {
        val secretKey = base64SecretKey.fromBase64ToByteArray(flags = Base64.NO_WRAP)
        val secretInitialVector = base64SecretInitialVector.fromBase64ToByteArray()
        // A 44-character Base64 key decodes to 32 bytes and passes this check. Any other length
        // fails here, before the SDK is called.
        require(secretKey.size == 32) { SECRET_KEY_SIZE_EXCEPTION_MESSAGE }
        require(secretInitialVector.size == 16) { SECRET_INITIAL_VECTOR_SIZE_EXCEPTION_MESSAGE }

        val encData = base64EncryptData.fromBase64ToByteArray()
        val decrypted = walletAesCryptoSdk.decryptData(encData, secretKey, secretInitialVector)
        // The decrypted bytes are cleared in finally, after the String has been built, so they are
        // wiped on both success and failure.
        try {
            String(decrypted, Charsets.UTF_8)
        } finally {
            decrypted.fill(0)
        }
    }.recoverCatching {
        throw it.toSecureException()
    }

    /**
     * Resolves the DID document with the default DID and URL, takes its RSA public key, and
     * generates fresh KDF data. CaApi then OAEP-encrypts the UTF-8 bytes with both, and the result
     * is Base64 without line breaks.
     */
    override suspend fun encryptRsaAes_0E7RQCE(plainText: String, didDocument: String): Result<String> = runCatching {
        val verificationMethods = getDidDocument()
        val rasPublicKey = caApi.getRsaPublicKey(verificationMethods)
        val kdfData = caApi.generateKdfData()
        val encPIN = caApi.encryptRSAByOaep(
            rasPublicKey,
            kdfData,
            plainText.toByteArray(),
        )

        encPIN.toBase64String(Base64.NO_WRAP)
    }.recoverCatching {
        throw it.toSecureException()
    }

    /**
     * Takes the KDF data directly as Base64 instead of recovering it with an RSA private key, so
     * no key pair is needed.
     */
    override suspend fun decryptRsaAes_0E7RQCE(
        base64EncryptData: String,
        base64RandomData: String
    ): Result<String> = runCatching {
        val decryptData = base64EncryptData.fromBase64ToByteArray(flags = Base64.NO_WRAP)
        val decryptRanData = base64RandomData.fromBase64ToByteArray(flags = Base64.NO_WRAP)
        aesDecrypt(
            encData = decryptData,
            decryptRSAForKDF = decryptRanData,
        )
    }.recoverCatching {
        throw it.toSecureException()
    }

    override suspend fun decryptRsaAes_0E7RQCE_2(
        plainText: String,
        rsaKeyData: RsaKeyData
    ): Result<CustomerData> = runCatching {
        // Order matters here. The blob is split into an encrypted key and a payload, the key part
        // is RSA-decrypted into KDF data, and that KDF data (not the derived key) decrypts the
        // payload. The derived AES key is only returned.
        val rsaKeys = generateRsaKeysFromRsaKeyData(rsaKeyData)
        val splitEncData = splitEncData(plainText)
        val datRSAForKDF = splitEncData.decryptRSAForKDF(rsaKeys)
        val convertedAes256Key = createAes256Key(datRSAForKDF)
        val plainText = aesDecrypt(splitEncData.encData, datRSAForKDF)

        // Both Base64 fields use default flags, which wrap lines and add a trailing newline. The
        // NO_WRAP outputs elsewhere in this class have neither.
        CustomerData(
            ci = plainText,
            base64RandomData = datRSAForKDF.toBase64String(),
            base64Aes256Key = convertedAes256Key.toBase64String(),
        )
    }.recoverCatching {
        throw it.toSecureException()
    }

    override suspend fun verifyEcdsa_0E7RQCE(origin: String, sign: String): Result<Unit> = runCatching {
        // Fetching the DID document is network I/O, so it runs on Dispatchers.IO.
        val verifyResult = withContext(Dispatchers.IO) {
            val verificationMethods = getDidDocument()
            // The signature arrives as Base64, but the CA verify call takes Base58, so it is
            // decoded and then re-encoded.
            val base58Sign = sign.fromBase64ToByteArray().toBase58String()

            verifySignFromDidDoc(
                didDocument = verificationMethods,
                origin = origin,
                base58Sign = base58Sign,
            )
        }
        // A false result becomes a CodedException carrying the CA signature-verify error code and
        // message.
        if (!verifyResult) {
            throw CodedException(
                currentAction = CAErrorCode.ERR_CODE_CRYPTO_VERIFY_SIGN.code,
                message = CAErrorCode.ERR_CODE_CRYPTO_VERIFY_SIGN.msg,
            )
        }
    }.recoverCatching {
        throw it.toSecureException()
    }

    /**
     * The SHA-256 digest is 32 bytes, so the NO_WRAP Base64 output is always 44 characters.
     */
    override suspend fun generateAuthTokenHash_gIAlu_s(authToken: String): Result<String> =
        runCatching {
            createHash(authToken = authToken)
        }.recoverCatching {
            throw it.toSecureException()
        }

    override suspend fun generateRsaKeys_IoAF18A(): Result<RsaKeyData> = runCatching {
        val generatedRSAKey = caApi.generateRSAKey()
        generatedRSAKey.toRsaKeyData()
    }.recoverCatching {
        throw it.toSecureException()
    }

    /**
     * 플레인 bytes를 AES-256 key / IV 로 암호화한다.
     *
     * 호출 규약:
     * - [plainBytes]는 호출부가 소유하며, 원문 바이트를 지우는 것도 호출부가 한다.
     * - 키, IV, 암호문 바이트는 사용 후 0으로 채워 지운다.
     */
    private fun encryptAes256Bytes(
        plainBytes: ByteArray,
        base64SecretKey: String,
        base64SecretInitialVector: String,
    ): Result<String> {
        // These are nullable so the finally block can wipe only the arrays that were allocated
        // before a failure.
        var secretKey: ByteArray? = null
        var secretIv: ByteArray? = null
        var encryptedBytes: ByteArray? = null

        return try {
            secretKey = base64SecretKey.fromBase64ToByteArray()
            secretIv = base64SecretInitialVector.fromBase64ToByteArray()

            require(secretKey.size == 32) { SECRET_KEY_SIZE_EXCEPTION_MESSAGE }
            require(secretIv.size == 16) { SECRET_INITIAL_VECTOR_SIZE_EXCEPTION_MESSAGE }

            encryptedBytes = walletAesCryptoSdk.encryptData(plainBytes, secretKey, secretIv)
            // NO_PADDING drops the trailing "=", so 32 cipher bytes encode to 43 characters
            // instead of 44.
            Result.success(Base64.encodeToString(encryptedBytes, Base64.NO_PADDING or Base64.NO_WRAP))
        } catch (e: Exception) {
            // Only Exception is caught here. An Error thrown inside the try propagates instead of
            // becoming a failure Result.
            Result.failure(e.toSecureException())
        } finally {
            secretKey?.fill(0)
            secretIv?.fill(0)
            encryptedBytes?.fill(0)
        }
    }

    /**
     * A CAException keeps its numeric code as currentAction and prefixes its message with the
     * matching enum name. Any other throwable keeps its message, or its toString when the message
     * is null.
     */
    private fun Throwable.toSecureException(): CodedException {
        return if (this is CAException) {
            CodedException(
                currentAction = this.errorCode,
                message = "[${CAErrorCode.getEnumByCode(this.errorCode)}] ${this.errorMsg}",
            )
        } else {
            CodedException(message = (message ?: toString()))
        }
    }

    /**
     * Flags 0 means Base64.DEFAULT on decode.
     */
    private fun String.fromBase64ToByteArray(flags: Int = 0): ByteArray =
        Base64.decode(this, flags)

    private fun ByteArray.toBase64String(flags: Int = 0): String =
        String(Base64.encode(this, flags), Charsets.UTF_8)

    /**
     * SHA-512 yields 64 bytes, and copyOf(32) keeps the first 32 as the AES-256 key.
     */
    private fun createAes256Key(datRSAForKDF: ByteArray): ByteArray =
        MessageDigest.getInstance(SHA_512_ALGORITHM).digest(datRSAForKDF).copyOf(32)

    private fun generateRsaKeysFromRsaKeyData(rsaKeyData: RsaKeyData): IWRSAKey =
        IWRSAKey(rsaKeyData.publicKey, rsaKeyData.privateKey)

    private fun getCaApi(): CaApi = caApi

    /**
     * Decodes the Base64 text and lets CaApi separate the result into encKey and encData.
     */
    private fun splitEncData(base64EncryptData: String): EncData =
        getCaApi().splitEncData(base64EncryptData.fromBase64ToByteArray())

    /**
     * If priKey is not a PrivateKey, the cast throws ClassCastException, which the caller's
     * recoverCatching turns into a failure.
     */
    private fun EncData.decryptRSAForKDF(keyPair: IWRSAKey): ByteArray = getCaApi()
        .decryptRSAForKDFByOaep(encKey, keyPair.priKey as PrivateKey)
        .also { Timber.d("RSA_KDF_Data(AES키유도값) 복호화 성공") }

    // 복호화한 바이트는 문자열로 만든 뒤 0으로 채워 지운다.
    private fun aesDecrypt(encData: ByteArray, decryptRSAForKDF: ByteArray): String {
        val decrypted = getCaApi().aesDecrypt(encData, decryptRSAForKDF)
        val text = decrypted.toDefaultString()
        decrypted.fill(0)
        return text
    }

    private fun ByteArray.toDefaultString(): String = String(this, Charsets.UTF_8)

    private fun createHash(authToken: String): String =
        getCaApi().sha256(authToken.toDefaultByteArray()).toBase64String(Base64.NO_WRAP)

    private fun String.toDefaultByteArray(): ByteArray = this.toByteArray(Charsets.UTF_8)

    private fun verifySignFromDidDoc(
        didDocument: String,
        origin: String,
        base58Sign: String,
    ): Boolean {
        // This returns true whenever the library call completes. Any exception it throws reaches
        // the caller's recoverCatching.
        val iwDidKeyInfo = getCaApi().verifySignFromDidDoc(
            didDocument,
            origin,
            base58Sign,
        )
        Timber.d("[성공] 검증결과: = ${Gson().toJson(iwDidKeyInfo)}")
        return true
    }

    /**
     * The default arguments are evaluated on each call, so a change in ServerTypeHolder takes
     * effect immediately. No request headers are sent.
     */
    private fun getDidDocument(
        did: String = getSsiDid(),
        url: String = getBlockChainHost(),
        headers: Map<String, String> = emptyMap(),
    ): String = getCaApi().getDidDoc(did, arrayListOf(url), headers)

    /**
     * The trailing slash is trimmed, so "host/" becomes "host" before it is passed to getDidDoc.
     */
    private fun getBlockChainHost(): String =
        ServerTypeHolder.instance.getServerType().getMobileDrivingLicenceBlockChainNodeUrl()
            .removeSuffix("/")

    private fun getSsiDid(): String =
        ServerTypeHolder.instance.getServerType().getSelfSovereignIdentifyDid()

    private fun ByteArray.toBase58String(): String = Base58.encode(this)
}
