/*
 * Fetches images and videos through Glide's disk cache on the IO dispatcher and returns them
 * either as objects or as Base64 strings. Each public method funnels into one of two private
 * loaders, which block on Glide's future inside withContext, so callers must run in a coroutine; a
 * failed load surfaces as the exception thrown by that future's get().
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File

internal object MediaLoader {
    suspend fun getImageAsBase64(context: Context, url: String): String {
        return withContext(Dispatchers.IO) {
            val bitmap = downloadAndCacheBitmap(context, url)
            val byteArrayOutputStream = ByteArrayOutputStream()
            // PNG is lossless, so the quality of 100 has no effect, and the string encodes the
            // decoded bitmap re-compressed rather than the bytes originally downloaded.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            Base64.encodeToString(byteArray, Base64.NO_WRAP)
        }
    }

    suspend fun getImageBitmap(context: Context, url: String): Bitmap {
        return downloadAndCacheBitmap(context, url)
    }

    suspend fun getVideoAsBase64(context: Context, url: String): String {
        return withContext(Dispatchers.IO) {
            val videoFile = downloadAndCacheVideo(context, url)
            // The whole cached file is read into memory, and Base64 makes the text about a third
            // larger, so the heap must hold both copies.
            val bytes = videoFile.readBytes()
            Base64.encodeToString(bytes, Base64.NO_WRAP)
        }
    }

    suspend fun getVideoFile(context: Context, url: String): File {
        return downloadAndCacheVideo(context, url)
    }

    private suspend fun downloadAndCacheBitmap(context: Context, url: String): Bitmap {
        return withContext(Dispatchers.IO) {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .configure()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .submit()
                .get()
        }
    }

    private suspend fun downloadAndCacheVideo(context: Context, url: String): File {
        return withContext(Dispatchers.IO) {
            Glide.with(context)
                .downloadOnly()
                .load(url)
                .configure()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .submit()
                .get()
        }
    }

    /**
     * Both loaders call this on their request builders, and it returns the builder unchanged.
     */
    fun <T> RequestBuilder<T>.configure(): RequestBuilder<T> =
        this
}
