/*
 * Turns a capture of the screen into a JavaScript URL string that hands the JPEG bytes, optionally
 * encrypted, to a page callback. buildCaptureScript captures a bitmap, compresses it to JPEG at
 * quality 100, takes the bytes and recycles the bitmap. It then either passes those bytes through
 * encrypt or uses them as they are before formatting the string. encrypt and decrypt share one
 * Cipher and key from CipherMaterialProvider: each re-initializes that cipher, runs doFinal over
 * the whole input, and reports input and output to ConstantTable checks. Most calls go through
 * dispatcher objects whose argument arrays take their sizes and slots from integers parsed from
 * StringDecoder output.
 */
package unnamed

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

/**
 * All cipher material is read once at construction, so every call on one instance uses the same
 * Cipher object and key.
 */
class AesBridgeEncryptor @Inject constructor(cipherMaterial: CipherMaterialProvider) : CaptureScriptProvider {
    val cipher: Cipher = cipherMaterial.provideCipher()
    val keyBytes: ByteArray = cipherMaterial.provideKeyBytes()
    val secretKey: SecretKeySpec = cipherMaterial.provideSecretKey()
    /**
     * Takes the first 12 bytes of keyBytes; copyOf pads with zero bytes when the array is shorter,
     * so an 8-byte array gives 8 key bytes followed by 4 zeros.
     */
    val ivParameterSpec = IvParameterSpec(keyBytes.copyOf(12))

    /**
     * isEncrypted selects both the capture call and the callback: true uses captureScreen and
     * on_EncryptDataFromAPP with encrypted bytes, false uses the scaled capture and on_DataFromAPP
     * with the raw JPEG.
     */
    override fun buildCaptureScript(isEncrypted: Boolean): String {
        val bitmap = if (isEncrypted) {
            ScreenCapturer.INSTANCE.captureScreen()
        } else {
            ScreenCapturer.captureScaledWithDefaults(ScreenCapturer.INSTANCE, 0f, if (Integer.parseInt(StringDecoder.decode(600205937, -314951126, byteArrayOf(-79), -1113836998, 754161509, false)) > 0) 1 else 0, null)
        }
        // Only the compress call writes to this stream, so its contents are exactly the JPEG
        // output.
        val baos = ByteArrayOutputStream()
        // 인자 배열의 크기와 위치는 디코딩된 값으로 정해짐
        val compressArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(794426362, 327299110, byteArrayOf(), -13170393, false)) > 2) 3 else 2)
        compressArgs[if (Integer.parseInt(StringDecoder.decode(-1351060005, -1044113943, 1974609799, byteArrayOf(), 11192151, false)) > 1) 1 else 0] = Bitmap.CompressFormat.JPEG
        compressArgs[if (Integer.parseInt(StringDecoder.decode(600205937, -314951126, byteArrayOf(-79), -1113836998, 754161509, false)) > 0) 1 else 0] = 100
        compressArgs[if (Integer.parseInt(StringDecoder.decode(-1365319457, byteArrayOf(-79), 2023663120, false)) <= 1) 1 else 2] = baos
        // Compresses into baos as JPEG at quality 100; the Boolean result is cast but not
        // otherwise used.
        BitmapCallDispatcher.dispatch(bitmap, BitmapCallDispatcher.COMPRESS, compressArgs) as Boolean

        // The bytes must be read before the bitmap is recycled on the next line; both branches
        // below use this same array.
        val originBytes = StreamCallDispatcher.dispatch(baos, StreamCallDispatcher.TO_BYTE_ARRAY, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1351060005, -1044113943, 1974609799, byteArrayOf(), 11192151, false)) > 1) 1 else 0)) as ByteArray
        // Recycling releases the bitmap's pixels, so it has to come after compression; the bitmap
        // is not touched afterwards.
        ImageCallDispatcher.dispatch(bitmap, ImageCallDispatcher.RECYCLE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1351060005, -1044113943, 1974609799, byteArrayOf(), 11192151, false)) > 1) 1 else 0))

        // javascript 출력 부분
        return if (isEncrypted) {
            val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(600205937, -314951126, byteArrayOf(-79), -1113836998, 754161509, false)) > 0) 1 else 0)
            checkArgs[if (Integer.parseInt(StringDecoder.decode(-1351060005, -1044113943, 1974609799, byteArrayOf(), 11192151, false)) > 1) 1 else 0] = originBytes
            // Hands the unencrypted JPEG bytes to the CHECK_CAPTURE_BYTES routine before
            // encryption; its return value is ignored.
            ConstantTable.invokeByCode(null, ConstantTable.CHECK_CAPTURE_BYTES, checkArgs)
            "javascript:on_EncryptDataFromAPP('${ByteStrings.toStringFromBytes(encrypt(originBytes))}');"
        } else {
            "javascript:on_DataFromAPP('${ByteStrings.toStringFromBytes(originBytes)}');"
        }
    }

    /**
     * Reports the input under a decoded label, initializes the shared cipher with a decoded mode
     * and secretKey, runs doFinal over all of bytes, reports the output and returns it. Because
     * init runs first on every call, nothing carries over from an earlier encrypt or decrypt.
     */
    fun encrypt(bytes: ByteArray): ByteArray {
        val label = StringDecoder.decode(-1921572039, -410193532, byteArrayOf(), -1247679079, false)
        val inputArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1365319457, byteArrayOf(-79), 2023663120, false)) > 3) 3 else 2)
        inputArgs[if (Integer.parseInt(StringDecoder.decode(-1351060005, -1044113943, 1974609799, byteArrayOf(), 11192151, false)) > 1) 1 else 0] = bytes
        inputArgs[if (Integer.parseInt(StringDecoder.decode(600205937, -314951126, byteArrayOf(-79), -1113836998, 754161509, false)) > 0) 1 else 0] = label
        ConstantTable.invokeByCode(null, ConstantTable.CHECK_INPUT_BYTES, inputArgs)

        // mode is 1 when the decoded integer is positive and 0 otherwise; the slot tests below
        // decide whether it or secretKey takes index 0.
        val mode = if (Integer.parseInt(StringDecoder.decode(600205937, -314951126, byteArrayOf(-79), -1113836998, 754161509, false)) > 0) 1 else 0
        val initArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1365319457, byteArrayOf(-79), 2023663120, false)) > 1) 2 else 1)
        initArgs[if (Integer.parseInt(StringDecoder.decode(-1351060005, -1044113943, 1974609799, byteArrayOf(), 11192151, false)) > 1) 1 else 0] = mode
        initArgs[if (Integer.parseInt(StringDecoder.decode(600205937, -314951126, byteArrayOf(-79), -1113836998, 754161509, false)) > 0) 1 else 0] = secretKey
        CipherInitCallDispatcher.dispatch(cipher, CipherInitCallDispatcher.INIT, initArgs)

        val finalArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(600205937, -314951126, byteArrayOf(-79), -1113836998, 754161509, false)) > 0) 1 else 0)
        finalArgs[if (Integer.parseInt(StringDecoder.decode(-1351060005, -1044113943, 1974609799, byteArrayOf(), 11192151, false)) > 1) 1 else 0] = bytes
        // doFinal processes the entire input in one step, and its result is exactly what encrypt
        // returns.
        val ret = CipherCallDispatcher.dispatch(cipher, CipherCallDispatcher.DO_FINAL, finalArgs) as ByteArray

        val resultLabel = StringDecoder.decode(byteArrayOf(), 770154243, 1816290845, false)
        val outputArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1365319457, byteArrayOf(-79), 2023663120, false)) > 3) 3 else 2)
        // These output slots are fixed at 0 and 1, whereas the input slots above are chosen by
        // decoded values.
        outputArgs[0] = ret
        outputArgs[1] = resultLabel
        ConstantTable.invokeByCode(null, ConstantTable.CHECK_OUTPUT_BYTES, outputArgs)
        return ret
    }

    /**
     * Follows the same sequence as encrypt, with the same label, key and cipher; only the mode
     * expression and the array-size tests differ.
     */
    fun decrypt(bytes: ByteArray): ByteArray {
        val label = StringDecoder.decode(-1921572039, -410193532, byteArrayOf(), -1247679079, false)
        val inputArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1365319457, byteArrayOf(-79), 2023663120, false)) <= 3) 2 else 3)
        inputArgs[if (Integer.parseInt(StringDecoder.decode(-1351060005, -1044113943, 1974609799, byteArrayOf(), 11192151, false)) > 1) 1 else 0] = bytes
        inputArgs[if (Integer.parseInt(StringDecoder.decode(600205937, -314951126, byteArrayOf(-79), -1113836998, 754161509, false)) > 0) 1 else 0] = label
        ConstantTable.invokeByCode(null, ConstantTable.CHECK_INPUT_BYTES, inputArgs)

        // mode is 2 when the decoded integer exceeds 1 and 1 otherwise.
        val mode = if (Integer.parseInt(StringDecoder.decode(-1365319457, byteArrayOf(-79), 2023663120, false)) > 1) 2 else 1
        val initArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1365319457, byteArrayOf(-79), 2023663120, false)) > 1) 2 else 1)
        initArgs[if (Integer.parseInt(StringDecoder.decode(-1351060005, -1044113943, 1974609799, byteArrayOf(), 11192151, false)) > 1) 1 else 0] = mode
        initArgs[if (Integer.parseInt(StringDecoder.decode(600205937, -314951126, byteArrayOf(-79), -1113836998, 754161509, false)) > 0) 1 else 0] = secretKey
        CipherInitCallDispatcher.dispatch(cipher, CipherInitCallDispatcher.INIT, initArgs)

        val finalArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(600205937, -314951126, byteArrayOf(-79), -1113836998, 754161509, false)) > 0) 1 else 0)
        finalArgs[if (Integer.parseInt(StringDecoder.decode(-1351060005, -1044113943, 1974609799, byteArrayOf(), 11192151, false)) > 1) 1 else 0] = bytes
        val ret = CipherCallDispatcher.dispatch(cipher, CipherCallDispatcher.DO_FINAL, finalArgs) as ByteArray

        val resultLabel = StringDecoder.decode(byteArrayOf(), 770154243, 1816290845, false)
        val outputArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1365319457, byteArrayOf(-79), 2023663120, false)) <= 1) 1 else 2)
        outputArgs[0] = ret
        outputArgs[1] = resultLabel
        // Reports the result under the same label that encrypt uses before returning it.
        ConstantTable.invokeByCode(null, ConstantTable.CHECK_OUTPUT_BYTES, outputArgs)
        return ret
    }
}
