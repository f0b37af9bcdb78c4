/*
 * Turns a UFaceNFCPassportModel into a UFaceNfcPassportResult. buildResult first takes the face
 * bitmap from the model and converts it to bytes. It publishes one byte array to
 * DalterioApi.mNfcImageData and decodes a copy with the certificate key to get the image string.
 * Each text field is then fetched from the model through NativeCallDispatcher and sent through
 * readField with the same key.
 */
package unnamed

import android.graphics.Bitmap
import com.dalridex.oqf.ufacenfcpassport.presentation.model.UFaceNfcPassportResult
import com.dalterio.hanafacefr.api.DalterioApi
import com.dalterio.ufacenfcpassport.UFaceNFCPassportModel
import java.util.Arrays
import javax.inject.Inject

class NfcPassportMapper2 @Inject constructor(
    private val gateway: NfcPassportGateway,
) {
    /**
     * Converts the raw value to a CharArray through NativeCallDispatcher, with an argument array
     * whose size depends on a decoded value. It returns whatever gateway.decrypt gives for that
     * array under certificateFieldKey.
     */
    private fun readField(certificateFieldKey: String, value: String): String {
        return gateway.decrypt(certificateFieldKey, (NativeCallDispatcher.dispatch(value, NativeCallDispatcher.toCharArrayCode, arrayOfNulls<Any>(if (java.lang.Integer.parseInt(StringDecoder.decodeWithFourSeeds(705287349, 146815972, -883377859, -1623162939, byteArrayOf(-106), false)) > 1) 1 else 0)) as CharArray))
    }

    fun buildResult(
        certificateFieldKey: String,
        model: UFaceNFCPassportModel,
    ): UFaceNfcPassportResult {
        var imageResult: String
        // The bitmap is fetched as nullable and goes into the conversion arguments unchecked.
        val bitmap = (NativeCallDispatcher.dispatch(model, NativeCallDispatcher.bitmapCode, arrayOfNulls<Any>(if (java.lang.Integer.parseInt(StringDecoder.decodeWithFourSeeds(705287349, 146815972, -883377859, -1623162939, byteArrayOf(-106), false)) > 1) 1 else 0))) as Bitmap?
        val bitmapArgs = arrayOfNulls<Any>(if (java.lang.Integer.parseInt(StringDecoder.decodeWithThreeSeeds(1243789834, 1955056118, byteArrayOf(63), 293681014, false)) > 0) 1 else 0)
        // The bitmap is stored at an index chosen by the same decoded-value test used for the
        // array sizes.
        bitmapArgs[if (java.lang.Integer.parseInt(StringDecoder.decodeWithFourSeeds(705287349, 146815972, -883377859, -1623162939, byteArrayOf(-106), false)) > 1) 1 else 0] = bitmap
        // The !! throws NullPointerException if the conversion yields null, so no field is read
        // without image bytes.
        val imageBytes = (NativeCallDispatcher.dispatch(null, NativeCallDispatcher.bitmapToBytesCode, bitmapArgs) as ByteArray?)!!
        // The returned array goes into the static DalterioApi.mNfcImageData, which stays set after
        // this method returns and is replaced by each later call.
        val nfcImageBytes = DispatchTable.dispatchCall(null, DispatchTable.copyCode, arrayOf<Any?>(imageBytes, java.lang.Integer.valueOf(imageBytes.size))) as ByteArray
        DalterioApi.mNfcImageData = nfcImageBytes
        try {
            // ImageDecoder gets its own copy, so whatever it does to its input leaves imageBytes
            // as it was.
            val byteArray = Arrays.copyOf(imageBytes, imageBytes.size)
            // A null from decode falls back to the same decoded constant as the catch branch, so
            // imageResult is never null.
            imageResult = ImageDecoder.decode(byteArray, certificateFieldKey) ?: StringDecoder.decodeWithThreeSeeds(-19199338, 1156093280, (ByteArray(0x0 and 255)), -1571959630, false)
        } catch (e: Exception) {
            // Any Exception from copying or decoding is swallowed here, and the result is still
            // built with the fallback image string.
            imageResult = StringDecoder.decodeWithThreeSeeds(-19199338, 1156093280, (ByteArray(0x0 and 255)), -1571959630, false)
        }
        // Arguments are positional and must follow the result's constructor order. Every text
        // field passes through readField with the same key, while imageResult in sixteenth place
        // is passed as is. A getter that returns null fails its String cast.
        return UFaceNfcPassportResult(
            readField(certificateFieldKey, (NativeCallDispatcher.dispatch(model, NativeCallDispatcher.commonNameCode, arrayOfNulls<Any>(0))) as String),
            readField(certificateFieldKey, (NativeCallDispatcher.dispatch(model, NativeCallDispatcher.dateOfBirthCode, arrayOfNulls<Any>(0))) as String),
            readField(certificateFieldKey, (NativeCallDispatcher.dispatch(model, NativeCallDispatcher.dateOfBirthStringCode, arrayOfNulls<Any>(0))) as String),
            readField(certificateFieldKey, (NativeCallDispatcher.dispatch(model, NativeCallDispatcher.dateOfExpirationCode, arrayOfNulls<Any>(0))) as String),
            readField(certificateFieldKey, (NativeCallDispatcher.dispatch(model, NativeCallDispatcher.dateOfExpirationStringCode, arrayOfNulls<Any>(0))) as String),
            readField(certificateFieldKey, (NativeCallDispatcher.dispatch(model, NativeCallDispatcher.firstNameCode, arrayOfNulls<Any>(0))) as String),
            readField(certificateFieldKey, (NativeCallDispatcher.dispatch(model, NativeCallDispatcher.genderCode, arrayOfNulls<Any>(0))) as String),
            readField(certificateFieldKey, (NativeCallDispatcher.dispatch(model, NativeCallDispatcher.givenNamesCode, arrayOfNulls<Any>(0))) as String),
            readField(certificateFieldKey, (NativeCallDispatcher.dispatch(model, NativeCallDispatcher.identityCommonNameCode, arrayOfNulls<Any>(0))) as String),
            readField(certificateFieldKey, (NativeCallDispatcher.dispatch(model, NativeCallDispatcher.identityDateOfBirthCode, arrayOfNulls<Any>(0))) as String),
            readField(certificateFieldKey, (NativeCallDispatcher.dispatch(model, NativeCallDispatcher.identityDateOfExpirationCode, arrayOfNulls<Any>(0))) as String),
            readField(certificateFieldKey, (NativeCallDispatcher.dispatch(model, NativeCallDispatcher.identityNationalityCode, arrayOfNulls<Any>(0))) as String),
            readField(certificateFieldKey, (NativeCallDispatcher.dispatch(model, NativeCallDispatcher.nationalityCode, arrayOfNulls<Any>(0))) as String),
            readField(certificateFieldKey, (NativeCallDispatcher.dispatch(model, NativeCallDispatcher.personalNumberCode, arrayOfNulls<Any>(0))) as String),
            readField(certificateFieldKey, (NativeCallDispatcher.dispatch(model, NativeCallDispatcher.sourceCountryCode, arrayOfNulls<Any>(0))) as String),
            imageResult,
            readField(certificateFieldKey, (NativeCallDispatcher.dispatch(model, NativeCallDispatcher.typeCode, arrayOfNulls<Any>(0))) as String),
        )
    }
}
