/*
 * Saves images and returns them as content URIs wrapped in ImageUri, doing all work on the
 * injected IO dispatcher. A local ImageSource is passed to a lazily built ImageSaver and its Uri
 * is wrapped. A remote image is downloaded with Glide, written as a PNG into a folder under the
 * cache directory, and shared through the app's FileProvider. Either path can yield null.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.dalridex.oqf.common.common.di.HanaDispatcher
import com.dalridex.oqf.common.common.di.HanaDispatchers
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class ImageSaverImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    @HanaDispatcher(hanaDispatcher = HanaDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : MobileIdRequestHandler {

    /**
     * Built on first use, so ImageSaver is created only when saveImage first runs.
     */
    private val resolver by lazy {
        ImageSaver(context)
    }

    override suspend fun saveImage(source: ImageSource): ImageUri? =
        withContext(ioDispatcher) {
            val uri = resolver.saveImage(source)
            if (uri != null) {
                ImageUri(uri.toString())
            } else {
                null
            }
        }

    override suspend fun saveImageUrl(source: ImageUrlSource): ImageUri? =
        withContext(ioDispatcher) {
            // submit().get() blocks this IO thread until the download finishes; a failed load
            // throws here rather than returning null.
            val downloadedBitmap: Bitmap = Glide.with(context)
                .asBitmap()
                .load(source.imageUrl)
                .submit()
                .get()
            Timber.d("saveImageUrl >> downloadedBitmap width=${downloadedBitmap.width},,${downloadedBitmap.height}")

            val cacheDir = File(
                context.cacheDir,
                STLbgcz.STLbgdx(-411741159, 948562062, 661729451, -1394136999, byteArrayOf(), false),
            )
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }

            // Falls back to a timestamp when no file name is given
            val fileName = with(source.fileName) {
                if (isBlank()) {
                    System.currentTimeMillis().toString()
                } else {
                    this
                }
            }

            val imageFile = File(cacheDir, fileName)
            // Rejects names like "../x" that resolve outside cacheDir; the added separator stops a
            // sibling folder sharing the prefix from passing.
            if (!imageFile.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
                Timber.d("saveImageUrl >> file name resolves outside the image folder")
                return@withContext null
            }

            // Compress the bitmap and write it to the file
            FileOutputStream(imageFile).use { fos ->
                downloadedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            }

            // The manifest provider must use this authority and cover the folder, or getUriForFile
            // throws.
            val contentUriString: String = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                imageFile,
            ).toString()

            ImageUri(contentUriString)
        }

}
