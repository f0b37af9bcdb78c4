/*
 * Encodes bitmaps to PNG or JPEG bytes and makes scaled, rotated or cropped copies of them.
 * compressToLimit combines these: it JPEG-encodes at full quality to measure the size, then
 * narrows the bitmap through scaleToWidth when the bytes exceed the limit. Several helpers return
 * the receiver itself when no change is needed. The recycle flags free the receiver after the new
 * bitmap is made, so callers must not use the receiver again after passing recycle = true.
 * Encoding errors are logged and returned as null instead of being thrown.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import com.dalridex.oqf.common.common.extensions.CropType
import java.io.ByteArrayOutputStream
import kotlin.math.min
import kotlin.math.sqrt
import timber.log.Timber

const val COMPRESS_LIMIT_BYTES = 1572864 // 1.5 MB

fun Bitmap.compressPng(quality: Int = 100): ByteArray? {
    return try {
        // use closes the stream before toByteArray runs, which still works because closing a
        // ByteArrayOutputStream keeps its buffer readable.
        val (stream, compressed) = ByteArrayOutputStream().use {
            it to this.compress(Bitmap.CompressFormat.PNG, quality, it)
        }
        if (compressed) stream.toByteArray() else null
    } catch (e: Exception) {
        val className = this::class.simpleName
        logError(className, STLbgcz.STLbgdq(-1823720351, byteArrayOf(), -266346306, -1830094555, false), e)
        Timber.d("Failed to bitmap compress to png. ${e.localizedMessage}")
        return null
    }
}

fun Bitmap.compressJpeg(quality: Int = 100, recycle: Boolean = false): ByteArray? {
    return try {
        val (stream, compressed) = ByteArrayOutputStream().use {
            it to this.compress(Bitmap.CompressFormat.JPEG, quality, it)
        }
        // Recycling runs after encoding, so the pixels are still valid while they are written, but
        // it runs before the result check, so the receiver is recycled even when compress returned
        // false.
        if (recycle) this.recycle()
        if (compressed) stream.toByteArray().also { stream.close() } else null
    } catch (e: Exception) {
        val className = this::class.simpleName
        logError(className, STLbgcz.STLbgdq(1366105540, byteArrayOf(), -83261662, -427763859, false), e)
        Timber.d("Failed to bitmap compress to jpeg. ${e.localizedMessage}")
        return null
    }
}

fun Bitmap.compressToLimit(limit: Int = COMPRESS_LIMIT_BYTES): Bitmap {
    val compressed = this.compressJpeg()
    Timber.d("compressed original size:${compressed?.size}")
    return if (compressed?.size!! > limit) {
        // Pixel count grows with the square of the width, so the square root turns the byte ratio
        // into a width ratio, and 0.75 adds a margin; for example 6291456 bytes against the
        // 1572864 limit gives sqrt(0.25) × 0.75 = 0.375, so a 4000-pixel width becomes 1500.
        val reduceRatio = (sqrt(limit / (compressed?.size ?: limit).toDouble()) * 0.75)
        Timber.d("reduceRatio=$reduceRatio")
        Timber.d("origin width:${this.width}, reduced width:${this.width * reduceRatio}")
        // The scaled result is not encoded and measured again.
        this.scaleToWidth((this.width * reduceRatio).toInt())
    } else this
}

fun Bitmap.scaleToWidth(
    width: Int, recycle: Boolean = false
): Bitmap {
    // Never enlarges: a bitmap already at or below the target width is returned as is.
    if (this.width <= width) return this
    val ratio = width.toFloat() / this.width
    val height = (this.height * ratio).toInt()
    return this.scale(width, height, true).also {
        if (recycle) this.recycle()
    }
}

fun Bitmap.scaleToHeight(
    recycle: Boolean = false
): Bitmap {
    // Always scales to a width of 100 and keeps the aspect ratio, so a 400×300 bitmap becomes
    // 100×75.
    val ratio = 100f / this.width
    val height = (this.height * ratio).toInt()
    return this.scale(100, height, true).also {
        if (recycle) this.recycle()
    }
}

fun Bitmap.resizeMaxSize(maxWidth: Int, maxHeight: Int, recycle: Boolean = false): Bitmap {
    Timber.d("resizeMaxSize() maxWidth:$maxWidth,,width=${this.width}")
    Timber.d("resizeMaxSize() maxHeight:$maxHeight,,height=${this.height}")

    if (this.width <= maxWidth && this.height <= maxHeight) return this

    val widthRatio = maxWidth.toFloat() / this.width
    val heightRatio = maxHeight.toFloat() / this.height
    // Taking the smaller ratio makes both sides fit; a 2000×1000 bitmap with 1000×1000 limits gets
    // 0.5 and becomes 1000×500.
    val scale = min(widthRatio, heightRatio)

    val width = (this.width * scale).toInt()
    val height = (this.height * scale).toInt()

    Timber.d("resizeMaxSize() scale:$scale")

    val newBitmap = this.scale(width, height, true)
    if (recycle) this.recycle()
    return newBitmap
}

fun Bitmap.rotateBitmap(degrees: Int, recycle: Boolean = false): Bitmap {
    if (degrees == 0f.toInt()) return this
    val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
    // Rotating by 90 or 270 degrees swaps the width and height of the result.
    val newBitmap = Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
    if (recycle) this.recycle()
    return newBitmap
}

fun Bitmap.cropForPreview(type: CropType): Bitmap {
    return when (type) {
        CropType.KAKAO_PREVIEW -> cropToRatio()
    }
}

// Keeps the top part of the bitmap so that its height is at most 1.3 times its width.
private fun Bitmap.cropToRatio(): Bitmap {
    return try {
        val width = this.width
        // A bitmap 1000 pixels wide keeps at most 1300 pixels of height.
        val cropHeightIfMax = (width * 1.3f).toInt()
        if (cropHeightIfMax >= this.height) {
            Timber.d("No need to crop, use the original ${this.width}${this.height}.")
            return this
        }

        val output = createBitmap(width, cropHeightIfMax, this.config!!)
        val canvas = Canvas(output)

        // The output canvas is shorter than the source, so drawing at the origin clips off every
        // row below cropHeightIfMax.
        canvas.drawBitmap(this, 0f, 0f, null)
        Timber.d(
            "crop ${output.width}${output.height} <-- original ${this.width}${this.height}"
        )
        output
    } catch (e: Exception) {
        logError(
            this::class.simpleName,
            STLbgcz.STLbgdp(byteArrayOf(), -2006808074, -1046634058, -914386992, false),
            e
        )
        Timber.w(
            "Failed to crop for kakao preview. ${e.localizedMessage}",
        )
        // On any failure, the uncropped receiver is returned.
        this
    }
}
