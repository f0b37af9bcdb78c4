/*
 * Turns text into QR or CODE-128 images as byte arrays. Each public encoder picks target
 * dimensions, asks a ZXing writer for a BitMatrix and hands it to renderMatrix, which paints set
 * cells black and the rest white into an RGB_565 bitmap before serializing it.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import com.google.zxing.qrcode.QRCodeWriter
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject

/**
 * Generates QR-codes and CODE-128 barcodes entirely on-device via ZXing.
 * On any failure an empty array is returned.
 */
class BarcodeEncoder @Inject constructor(
    @ApplicationContext val appContext: Context
) {
    fun encodeQrCode(content: String): ByteArray = runCatching {
        val targetSize = 80.dp
        // Margin 0 asks QRCodeWriter for no quiet-zone border around the code.
        val encodingHints = buildMap<EncodeHintType, Any> { put(EncodeHintType.MARGIN, 0) }
        renderMatrix(QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, targetSize, targetSize, encodingHints))
    }.getOrElse { ByteArray(0) }

    fun encodeCode128(content: String): ByteArray = runCatching {
        // Width follows the screen's pixel width so the barcode spans the display; no hints are
        // passed, so the writer's default margin applies.
        val displayWidth = appContext.resources.displayMetrics.widthPixels
        val targetHeight = 72.dp
        renderMatrix(Code128Writer().encode(content, BarcodeFormat.CODE_128, displayWidth, targetHeight))
    }.getOrElse { ByteArray(0) }

    private fun renderMatrix(matrix: BitMatrix): ByteArray {
        val rows = matrix.width
        val cols = matrix.height
        val canvas = Bitmap.createBitmap(rows, cols, Bitmap.Config.RGB_565)
        for (row in 0 until matrix.width) {
            for (col in 0 until matrix.height) {
                val pixel = if (matrix.get(row, col)) Color.BLACK else Color.WHITE
                canvas.setPixel(row, col, pixel)
            }
        }
        // A null from toByteArray becomes an IOException, which the callers' runCatching turns
        // into an empty array.
        return canvas.toByteArray().also {
            canvas.recycle()
            matrix.clear()
        } ?: throw IOException(STLbgcz.STLbgdx(-428592756, -781188392, 2130422939, 880720263, byteArrayOf(), false))
    }
}
