/*
 * Converts a DetectionInfo into a DetectionResult by choosing a giro type, compressing and caching
 * the card image, and copying each field with a fallback for nulls. The type comes from matching
 * giro_type against CameraGiroType.entries, and the giro prefix check can then override it. The
 * cached image path, or the fallback string when compression or saving gives null, goes into the
 * result alongside the fields.
 */
package unnamed

import android.graphics.Bitmap
import com.dalridex.oqf.core.domain.repository.MediaRepository
import com.dalridex.oqf.ocr.domain.giro.CameraGiroType
import io.velrerel.creditcard.DetectionInfo
import java.util.Calendar
import javax.inject.Inject

class DetectionInfoReaderImpl @Inject constructor(
    private val mediaRepository: MediaRepository
) : CardDetector {

    /**
     * A null bitmap gives null, which readDetectionInfo treats as no image; otherwise
     * ImageCompressor.compress is called with 95 as its second argument.
     */
    private fun compressBitmap(bitmap: Bitmap?): ByteArray? = when (bitmap) {
        null -> null
        else -> ImageCompressor.compress(bitmap, 95)
    }

    override suspend fun readDetectionInfo(detectionInfo: DetectionInfo?): DetectionResult {
        // Null input returns a default DetectionResult early, so no image is compressed or written
        // to the cache.
        if (detectionInfo == null) return DetectionResult()

        // The first entry whose originValue equals giro_type is used; a null or unmatched
        // giro_type falls back to OcrGiro.
        val giroType = CameraGiroType.entries
            .firstOrNull { it.originValue == detectionInfo.giro_type }
            ?: CameraGiroType.OcrGiro

        // A non-blank giro whose first two characters match the prefix marks an electronic giro
        val typeStep1 = detectionInfo
            .giro
            ?.takeIf { it.toString().isNotBlank() }
            ?.substring(0, 2)
            ?.takeIf { it == STLbgcz.STLbgdw(-1609031161, -1385846525, -297988068, byteArrayOf(), 109274794, false) }
            ?.let { CameraGiroType.ElectronicGiro }
            ?: giroType

        val image = compressBitmap(detectionInfo.cardImage)
        val cardImagePath = if (image == null) STLbgcz.STLbgdx(431486290, -962786775, -2032927409, 884996229, byteArrayOf(), false) else {
            // The file name embeds the current time formatted by toFormattedString, and a null
            // return maps to the same fallback string used when there is no image.
            val path = mediaRepository.saveToAppCache(
                image,
                STLbgcz.STLbgds(-122331717, -947452988, 1986808007, byteArrayOf(), false),
                "camera_giro_${Calendar.getInstance().time.toFormattedString(STLbgcz.STLbgdn(-680156881, byteArrayOf(), 645979412, false))}.png"
            )
            if (path == null) STLbgcz.STLbgdx(431486290, -962786775, -2032927409, 884996229, byteArrayOf(), false)
            else path.absolutePath
        }

        // Inside run, giro and crn are converted with toString and the other fields are used
        // directly, each replaced by the STLbgdx value when null.
        val finalControl = detectionInfo.run {
            DetectionResult(
                type = typeStep1,
                giro = giro?.toString() ?: STLbgcz.STLbgdx(431486290, -962786775, -2032927409, 884996229, byteArrayOf(), false),
                amount = amount ?: STLbgcz.STLbgdx(431486290, -962786775, -2032927409, 884996229, byteArrayOf(), false),
                crn = crn?.toString() ?: STLbgcz.STLbgdx(431486290, -962786775, -2032927409, 884996229, byteArrayOf(), false),
                code = code ?: STLbgcz.STLbgdx(431486290, -962786775, -2032927409, 884996229, byteArrayOf(), false),
                ePaymentNumber = ePaymentNumber ?: STLbgcz.STLbgdx(431486290, -962786775, -2032927409, 884996229, byteArrayOf(), false),
                amountC = amountC ?: STLbgcz.STLbgdx(431486290, -962786775, -2032927409, 884996229, byteArrayOf(), false),
                cardImagePath = cardImagePath
            )
        }

        return finalControl
    }
}
