/*
 * Extension functions that read media facts from a content Uri or a path string, using
 * MediaMetadataRetriever and ContentResolver. They return a video frame scaled to a target
 * resolution, a decoded bitmap, the duration, the pixel size, whether the MIME type is video, and
 * the MediaStore data path. On a null receiver or any exception, each function returns a fallback
 * value (null, 0, a zero size or false) instead of throwing. Both getFrame overloads delegate to
 * the private extractFrameOriginal. The duration, size and video checks are suspend functions that
 * run on Dispatchers.IO.
 */
package cloud.ixmerio.sdk.common.extension

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns null for a null Uri. Otherwise millis is a position in milliseconds, and resolution is
 * the target length in pixels of the video's shorter side.
 */
fun Uri?.getFrame(
    context: Context,
    millis: Long,
    resolution: Int = 720
): Bitmap? {

    if (this == null) return null
    var bmp: Bitmap? = null
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(context, this)
        bmp = retriever.extractFrameOriginal(millis, resolution)
    } catch (ex: Exception) {
    } finally {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            retriever.release()
        }
    }
    return bmp
}

/**
 * Works like the Uri overload, except that the receiver string is handed directly to
 * setDataSource, so no Context is needed.
 */
fun String?.getFrame(
    millis: Long,
    resolution: Int = 720
): Bitmap? {
    if (this == null) return null
    var bmp: Bitmap? = null
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(this)
        bmp = retriever.extractFrameOriginal(millis, resolution)
    } catch (ex: Exception) {
    } finally {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            retriever.release()
        }
    }
    return bmp
}

/**
 * Fetches a frame near millis and scales it so the shorter side equals resolution while the aspect
 * ratio is kept.
 */
private fun MediaMetadataRetriever.extractFrameOriginal(
    millis: Long,
    resolution: Int = 720
): Bitmap? {
    val bmp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        val videoWidth: Double = this.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toDoubleOrNull()?:0.0
        val videoHeight: Double = this.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toDoubleOrNull()?: 0.0
        // For example, 1920x1080 at resolution 720 gives width 1920/1080*720 = 1280 and height
        // 720. A portrait 1080x1920 gives 720x1280. A square video takes the else branches and
        // gives 720x720.
        val width = if (videoWidth > videoHeight) (videoWidth / videoHeight * resolution).toInt() else resolution
        val height = if (videoWidth > videoHeight) resolution else (videoHeight / videoWidth * resolution).toInt()

        // The retriever takes its time in microseconds, hence the multiplication by 1000.
        // OPTION_CLOSEST_SYNC picks a nearby sync frame, so the image may come from a slightly
        // different time than requested.
        this.getScaledFrameAtTime(millis * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, width, height)
    } else {
        // Below O_MR1 the scaled call is not used, so the frame comes back at its decoded size and
        // resolution is ignored.
        this.getFrameAtTime(millis * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
    }
    return bmp
}

fun Uri?.getBitmap(context: Context): Bitmap? {
    return try {
        val contentResolver: ContentResolver = context.contentResolver
        // A null Uri leaves through the elvis return. A failed open or decode falls into the
        // catch, which yields null.
        val inputStream = contentResolver.openInputStream(this ?: return null)
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        BitmapFactory.decodeStream(inputStream, null, options)
    } catch (e: Exception) {
        null
    }
}

/**
 * Returns the METADATA_KEY_DURATION value in milliseconds. The result is 0 for a null Uri, a
 * missing or non-numeric value, or any exception.
 */
suspend fun Uri?.getDuration(context: Context): Long {
    if (this == null) {
        return 0L
    }
    return withContext(Dispatchers.IO) {
        val retriever = MediaMetadataRetriever()
        var duration: Long = 0L
        try {
            retriever.setDataSource(context, this@getDuration)
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            retriever.release()
            time?.let { duration = it.toLongOrNull() ?: 0L }
        } catch (e: Exception) {
        } finally {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) retriever.release()
        }
        duration
    }
}

/**
 * Each dimension comes from the video metadata and falls back to 0 on its own when its key is
 * missing or does not parse as an Int.
 */
internal suspend fun Uri?.getSize(context: Context): IxmeRioSize {
    if (this == null) {
        return IxmeRioSize(0, 0)
    }
    return withContext(Dispatchers.IO) {
        val retriever = MediaMetadataRetriever()
        var ixmeRioSize: IxmeRioSize = IxmeRioSize(0, 0)
        try {
            retriever.setDataSource(context, this@getSize)

            val extractedWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val extractedHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            retriever.release()

            val width = extractedWidth?.toIntOrNull() ?: 0
            val height = extractedHeight?.toIntOrNull() ?: 0
            ixmeRioSize = IxmeRioSize(width, height)
        } catch (e: Exception) {
        } finally {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) retriever.release()
        }
        ixmeRioSize
    }
}

/**
 * Returns true only when the reported MIME type starts with "video/". Audio, images, a missing
 * type and failures all give false.
 */
suspend fun Uri?.isVideoFile(context: Context): Boolean {
    if (this == null) {
        return false
    }
    return withContext(Dispatchers.IO) {
        val retriever = MediaMetadataRetriever()
        var isVideoFile = false
        try {
            retriever.setDataSource(context, this@isVideoFile)
            val mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
            retriever.release()
            if (mimeType != null && mimeType.startsWith("video/")) {
                isVideoFile = true
            }
        } catch (e: Exception) {
        } finally {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) retriever.release()
        }
        return@withContext isVideoFile
    }
}

/**
 * Queries the MediaStore DATA column for the Uri and returns the first row's value. The result is
 * null when the column is absent or reading fails.
 */
fun Uri?.toAbsolutePath(context: Context): String? {
    if (this == null) {
        return null
    }
    val proj = arrayOf(MediaStore.Files.FileColumns.DATA)
    context.contentResolver.query(this, proj, null, null, null)?.use { cursor ->
        cursor.moveToFirst()
        return try {
            val columnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
            if (columnIndex < 0) {
                null
            } else {
                cursor.getString(columnIndex)
            }
        } catch (e: Exception) {
            null
        }
    }
    // Reached only when the query returns no cursor.
    return null
}
