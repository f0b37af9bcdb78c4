/*
 * Creates a temporary SECP256R1 key pair through the wallet API, encrypts text for an IC card with
 * it, and gets and connects the NFC IsoDep tag used for the exchange. Calls to the wallet, the key
 * pair and the helper functions go through dispatcher objects selected by constants. Their
 * argument arrays take their sizes and slot indexes from decoded values instead of literals. The
 * temporary private key is kept outside this class: generateTempKeyPair passes it to the setter
 * lambda, and encryptToHex reads a key through the getter lambda.
 */
package unnamed

import android.content.Intent
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Build
import android.os.Parcelable
import com.dalleria.omnione.wallet.WalletApi
import com.dalleria.omnione.wallet.data.model.utility.AlgorithmType
import com.dalleria.omnione.wallet.data.model.utility.KeyPair
import kotlinx.coroutines.delay
import java.io.IOException

/**
 * Wallet key generation, payload encryption and IsoDep connection handling for the IC card flow.
 */
class NfcWalletSession(
    val walletApiProvider: () -> WalletApi?,
    val getIcCardTempPrivateKey: () -> ByteArray?,
    val setIcCardTempPrivateKey: (ByteArray?) -> Unit,
) {
    /**
     * Runs the provider lambda on every call instead of caching its result, so each method gets
     * the current WalletApi. The result may be null.
     */
    private fun getWalletApi(): WalletApi? = UnnamedObfuscator.invokeByCode(
        walletApiProvider,
        UnnamedObfuscator.INVOKE_GET,
        arrayOfNulls<Any>(if (StringDecoder.decodeStringD(byteArrayOf(), -2102825751, -1213349390, 1404446136, -353345679, false).toInt() <= 1) 0 else 1)
    ) as WalletApi?

    // Generates a temporary key pair, stores its private key and returns the hex-encoded public key.
    fun generateTempKeyPair(): FwEcdhPubKeyPayload {
        val walletApi = getWalletApi()
        val keyPairArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringF(1370307722, byteArrayOf(0x1A), -1393085168, -1878157991, -1955690539, false).toInt() > 0) 1 else 0)
        // The curve is the only argument put into the key-generation call.
        keyPairArgs[if (StringDecoder.decodeStringD(byteArrayOf(), -2102825751, -1213349390, 1404446136, -353345679, false).toInt() > 1) 1 else 0] = AlgorithmType.SECP256R1
        val keyPair = CallDispatcher.dispatch(walletApi, CallDispatcher.GENERATE_KEY_PAIR, keyPairArgs) as KeyPair?
        val privateKeyBytes = CallDispatcher.dispatch(keyPair, CallDispatcher.GET_PRIVATE_KEY, arrayOfNulls<Any>(if (StringDecoder.decodeStringD(byteArrayOf(), -2102825751, -1213349390, 1404446136, -353345679, false).toInt() > 1) 1 else 0)) as ByteArray?
        val sinkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringF(1370307722, byteArrayOf(0x1A), -1393085168, -1878157991, -1955690539, false).toInt() > 0) 1 else 0)
        // The private key goes to the setter before the public key is read, so it is already
        // stored when the payload is built.
        sinkArgs[if (StringDecoder.decodeStringD(byteArrayOf(), -2102825751, -1213349390, 1404446136, -353345679, false).toInt() > 1) 1 else 0] = privateKeyBytes
        UnnamedObfuscator.invokeByCode(setIcCardTempPrivateKey, UnnamedObfuscator.INVOKE_FUNCTION, sinkArgs)
        val publicKeyBytes = CallDispatcher.dispatch(keyPair, CallDispatcher.GET_PUBLIC_KEY, arrayOfNulls<Any>(if (StringDecoder.decodeStringD(byteArrayOf(), -2102825751, -1213349390, 1404446136, -353345679, false).toInt() > 1) 1 else 0)) as ByteArray?
        val hexArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringF(1370307722, byteArrayOf(0x1A), -1393085168, -1878157991, -1955690539, false).toInt() > 0) 1 else 0)
        hexArgs[if (StringDecoder.decodeStringD(byteArrayOf(), -2102825751, -1213349390, 1404446136, -353345679, false).toInt() > 1) 1 else 0] = publicKeyBytes
        // The cast to non-null String throws if the dispatched conversion returns null.
        val pubKeyHex = CallDispatcher.dispatch(null, CallDispatcher.BYTES_TO_HEX, hexArgs) as String
        return FwEcdhPubKeyPayload(pubKeyHex)
    }

    // Formats a single byte for the joined output.
    private fun toHexByte(value: Byte): CharSequence {
        // Decoded format pattern, applied to the boxed byte below.
        val format = StringDecoder.decodeStringE(byteArrayOf(), -282506420, 1161769826, false)
        val argCount = if (StringDecoder.decodeStringF(1370307722, byteArrayOf(0x1A), -1393085168, -1878157991, -1955690539, false).toInt() > 0) 1 else 0
        val formatArgs = arrayOfNulls<Any>(argCount)
        val boxArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringF(1370307722, byteArrayOf(0x1A), -1393085168, -1878157991, -1955690539, false).toInt() > 0) 1 else 0)
        boxArgs[if (StringDecoder.decodeStringD(byteArrayOf(), -2102825751, -1213349390, 1404446136, -353345679, false).toInt() > 1) 1 else 0] = value
        // The byte is boxed before it goes into the Object array that the formatter receives.
        formatArgs[if (StringDecoder.decodeStringD(byteArrayOf(), -2102825751, -1213349390, 1404446136, -353345679, false).toInt() > 1) 1 else 0] = CallDispatcher.dispatch(null, CallDispatcher.BOX_BYTE, boxArgs) as Byte?
        val copyArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringE(byteArrayOf(), 378716019, 1567433706, false).toInt() > 3) 3 else 2)
        copyArgs[if (StringDecoder.decodeStringD(byteArrayOf(), -2102825751, -1213349390, 1404446136, -353345679, false).toInt() > 1) 1 else 0] = formatArgs
        copyArgs[if (StringDecoder.decodeStringF(1370307722, byteArrayOf(0x1A), -1393085168, -1878157991, -1955690539, false).toInt() > 0) 1 else 0] = argCount
        // Copies the argument array to argCount elements, so the formatter gets an array of
        // exactly that length.
        val copiedArgs = InvokeDispatcher.dispatch(null, InvokeDispatcher.COPY_OF, copyArgs) as Array<*>?
        val formatCallArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringE(byteArrayOf(), 378716019, 1567433706, false).toInt() > 3) 3 else 2)
        formatCallArgs[if (StringDecoder.decodeStringD(byteArrayOf(), -2102825751, -1213349390, 1404446136, -353345679, false).toInt() > 1) 1 else 0] = format
        formatCallArgs[if (StringDecoder.decodeStringF(1370307722, byteArrayOf(0x1A), -1393085168, -1878157991, -1955690539, false).toInt() <= 0) 0 else 1] = copiedArgs
        // Formats with the decoded pattern and the copied arguments. The non-null String cast
        // throws if the result is null.
        return InvokeDispatcher.dispatch(null, InvokeDispatcher.FORMAT, formatCallArgs) as String
    }

    /**
     * Builds ciphertext from the card's public key, the certificate hash, the stored temporary
     * private key and the text, then joins each byte's formatted form with a decoded separator.
     */
    fun encryptToHex(icCardPublicKey: String, certHashHex: String, plainText: String): String {
        // Throws IllegalStateException when the getter returns null. In this class,
        // generateTempKeyPair is the only method that hands a key to the setter.
        val receiverPrivateKey = UnnamedObfuscator.invokeByCode(getIcCardTempPrivateKey, UnnamedObfuscator.INVOKE_GET, arrayOfNulls<Any>(if (StringDecoder.decodeStringD(byteArrayOf(), -2102825751, -1213349390, 1404446136, -353345679, false).toInt() <= 1) 0 else 1)) as ByteArray?
            ?: throw IllegalStateException(UnnamedObfuscator.invokeByCode(StringDecoder.decodeStringD(byteArrayOf(), -1176389135, 38872781, -1950279282, 1904788383, false), UnnamedObfuscator.MESSAGE_TEMPLATE, arrayOf<Any?>()) as String)

        val walletApi = getWalletApi()
        val encryptArgs = arrayOfNulls<Any>(4)
        // The four slot positions are fixed here, and the dispatched encrypt call reads them in
        // this order. The card key is decoded by HexCodec, while the certificate hash goes through
        // a separate string-to-bytes dispatch.
        encryptArgs[0] = HexCodec.hexToBytes(icCardPublicKey)
        encryptArgs[1] = CallDispatcher.dispatch(null, CallDispatcher.STRING_TO_BYTES, arrayOf<Any?>(certHashHex)) as ByteArray?
        encryptArgs[2] = receiverPrivateKey
        // The text is encoded as UTF-8, so non-ASCII characters become several bytes before
        // encryption.
        encryptArgs[3] = UnnamedObfuscator.invokeByCode(plainText, UnnamedObfuscator.ENCODE_UTF8, arrayOf<Any?>(Charsets.UTF_8)) as ByteArray
        val encryptedBytes = CallDispatcher.dispatch(walletApi, CallDispatcher.ENCRYPT, encryptArgs) as ByteArray
        // Each ciphertext byte passes through toHexByte, and the separator goes between the
        // results.
        return encryptedBytes.joinToString(StringDecoder.decodeStringC(530122415, 431987038, byteArrayOf(), 1930176053, false)) { toHexByte(it) }
    }

    // Connects the IsoDep tag, closing it and retrying after an I/O failure.
    suspend fun connectWithRetry(isoDep: IsoDep) {
        var lastError: IOException? = null
        var lastSecurity: SecurityException? = null
        // attempt starts at 0 or 1 and the limit is 2 or 3, so the loop body always runs at least
        // once.
        var attempt = if (StringDecoder.decodeStringD(byteArrayOf(), -2102825751, -1213349390, 1404446136, -353345679, false).toInt() > 1) 1 else 0
        val attempts = if (StringDecoder.decodeStringP(byteArrayOf(), -317353168, -1120883026, 1869285353, false).toInt() > 2) 3 else 2
        while (attempt < attempts) {
            if (attempt == 0) {
                // The 180 ms pause happens only on a run that starts from attempt 0.
                delay(180)
            }
            try {
                // A tag that is already connected is not connected again, and its timeout is still
                // set.
                if (!isoDep.isConnected) {
                    isoDep.connect()
                }
                // Sets the transceive timeout to 5000 ms on each successful pass, then returns at
                // once.
                isoDep.setTimeout(5000)
                return
            } catch (error: SecurityException) {
                // A SecurityException is not retried; it ends the loop and is rethrown below
                // wrapped in an IOException.
                lastSecurity = error
                break
            } catch (error: IOException) {
                lastError = error
                // Closing resets the tag before the next try. Any error from close is swallowed,
                // so the original IOException is kept.
                runCatching { isoDep.close() }
                AppLog.logger.warn("IsoDep.connect retry=${attempt + 1} failed", error)
                // Example with attempt starting at 0 and a limit of 3: failures at attempts 0 and
                // 1 each wait 250 ms, and failure at attempt 2 goes straight to the throw.
                if (attempt < 2) {
                    delay(250)
                }
            }
            attempt++
        }
        if (lastSecurity != null) {
            throw IOException(StringDecoder.decodeStringA(717663805, -844168188, byteArrayOf(), false), lastSecurity)
        }
        // Uses the last IOException message unless it is null or blank, in which case a decoded
        // fallback message is used. The last IOException is kept as the cause.
        val detail = lastError?.message?.takeIf { it.isNotBlank() }
            ?: StringDecoder.decodeStringC(-847882910, 1226677732, byteArrayOf(), 1230502047, false)
        throw IOException(detail, lastError)
    }

    /**
     * Returns null when the intent has no matching extra.
     */
    fun getTagFromIntent(intent: Intent): Tag? {
        // On Android 13 and later, Tag's class is passed along with the key.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val tagKey = StringDecoder.decodeStringP(byteArrayOf(), 1800333388, -1902063487, -785213518, false)
            val extraArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringE(byteArrayOf(), 378716019, 1567433706, false).toInt() <= 1) 1 else 2)
            extraArgs[if (StringDecoder.decodeStringD(byteArrayOf(), -2102825751, -1213349390, 1404446136, -353345679, false).toInt() > 1) 1 else 0] = tagKey
            extraArgs[if (StringDecoder.decodeStringF(1370307722, byteArrayOf(0x1A), -1393085168, -1878157991, -1955690539, false).toInt() > 0) 1 else 0] = Tag::class.java
            CallDispatcher3.invokeCode(intent, CallDispatcher3.GET_PARCELABLE_EXTRA, extraArgs) as Tag?
        } else {
            // Older versions pass only the key, and the Parcelable is cast to Tag, which throws if
            // the extra holds another type.
            val tagKey = StringDecoder.decodeStringP(byteArrayOf(), 1800333388, -1902063487, -785213518, false)
            val extraArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringF(1370307722, byteArrayOf(0x1A), -1393085168, -1878157991, -1955690539, false).toInt() > 0) 1 else 0)
            extraArgs[if (StringDecoder.decodeStringD(byteArrayOf(), -2102825751, -1213349390, 1404446136, -353345679, false).toInt() > 1) 1 else 0] = tagKey
            (CallDispatcher3.invokeCode(intent, CallDispatcher3.GET_PARCELABLE_EXTRA_LEGACY, extraArgs) as Parcelable?) as Tag?
        }
    }

}
