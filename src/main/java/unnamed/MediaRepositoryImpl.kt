/*
 * Saves byte arrays as public media or app cache files, and reads content URIs back as Base64 for
 * the MediaRepository interface. A public save first gets a MIME type from the file name's
 * extension. On Android 10 and later it then inserts a MediaStore row and streams the bytes into
 * it. On older versions it writes a file under the public Movies or Pictures directory and waits
 * for the media scanner to return a Uri. Reading walks a list of URI strings, looks up a name for
 * each, optionally downsizes and recompresses images, and Base64-encodes the bytes; a path that
 * fails is logged and skipped.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.MimeTypeMap

import androidx.core.net.toUri

import com.dalridex.oqf.common.common.di.HanaDispatcher
import com.dalridex.oqf.common.common.di.HanaDispatchers
import com.dalridex.oqf.core.data.repository.ImageMimeType
import com.dalridex.oqf.core.domain.model.MediaInfoModel
import com.dalridex.oqf.core.domain.model.MediaInfoRequest
import com.dalridex.oqf.core.domain.repository.MediaRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.IOException
import java.net.URLEncoder

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.io.readBytes
import kotlin.io.writeBytes

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * appContext supplies the content resolver, cache directory and media scanner; ioDispatcher is
 * used only by getMediaInfoFromMediaStore, while deleteFile and saveToPublicMedia switch to
 * Dispatchers.IO directly.
 */
class MediaRepositoryImpl @Inject constructor(
    @ApplicationContext val appContext: Context,
    @HanaDispatcher(hanaDispatcher = HanaDispatchers.IO) val ioDispatcher: CoroutineDispatcher,
) : MediaRepository {
    /**
     * Android 8~28: scan the file then return its Uri
     */
    private suspend fun scanFileSync(absolutePath: String, mimeType: String): Uri? = suspendCoroutine { cont ->
        MediaScannerConnection.scanFile(appContext, arrayOf(absolutePath), arrayOf(mimeType)) { _, uri ->
            cont.resume(uri)
        }
    }

    // Returns the MIME type derived from the extension of the URL-encoded file name, or null
    private fun toSafeFileName(originalName: String): String? {
        // Starts as the raw name so that, if encoding throws, the extension lookup below still
        // runs on the original name.
        var safeName = originalName
        try {
            safeName = URLEncoder.encode(originalName, StringDecoder.decodeStringJ(328178440, 2095902546, byteArrayOf(), 1986185709, 294292606, false)).replace(StringDecoder.decodeStringI(1564188538, byteArrayOf(), -420195240, -2024817191, 167808609, false), StringDecoder.decodeStringJ(1299952730, 936524466, byteArrayOf(), -698193212, 1952117336, false))
        } catch (e: Exception) {
            logError(
                originalName::class.simpleName,
                StringDecoder.decodeStringG(747656554, 84058205, 1337061114, byteArrayOf(), false),
                e
            )
        }
        val mimeTypeMap = MimeTypeMap.getSingleton()
        // getFileExtensionFromUrl returns an empty string when it finds no extension, and the
        // lookup then yields null; for example photo.jpg gives jpg, which the platform map
        // resolves to image/jpeg.
        val extension = MimeTypeMap.getFileExtensionFromUrl(safeName)
        return mimeTypeMap.getMimeTypeFromExtension(extension)
    }

    /**
     * Used on Android 10 and later: builds a row with name, MIME type and relative path, inserts
     * it into the video or image collection chosen by MIME prefix, then writes the bytes through
     * the returned Uri. Returns null for an unsupported type or a failed insert.
     */
    private fun insertToMediaStore(
        bytes: ByteArray,
        relativePath: String,
        filename: String,
        mimeType: String,
    ): Uri? {
        val values = ContentValues().apply {
            put(StringDecoder.decodeStringI(-953585391, byteArrayOf(), -28604506, -579160386, 212643974, false), filename)
            put(StringDecoder.decodeStringB(-340185022, byteArrayOf(), -259450198, false), mimeType)
        }
        val isVideo = mimeType.startsWith(StringDecoder.decodeStringK(-775759817, 430665251, 293534252, byteArrayOf(), 992380037, false))
        val targetDir: String

        // The video prefix is tested first; the stored relative path is the standard directory
        // joined with the caller's subpath, so Pictures plus app/shots gives Pictures/app/shots.
        when {
            isVideo -> {
                targetDir = Environment.DIRECTORY_MOVIES
                values.put(StringDecoder.decodeStringF(1226750420, 19896830, byteArrayOf(), -408383046, false), joinRelativePath(targetDir, relativePath))
            }
            mimeType.startsWith(StringDecoder.decodeStringJ(1402791535, 1846984218, byteArrayOf(), -645941084, 422107696, false)) -> {
                targetDir = Environment.DIRECTORY_PICTURES
                values.put(StringDecoder.decodeStringF(1226750420, 19896830, byteArrayOf(), -408383046, false), joinRelativePath(targetDir, relativePath))
            }
            else -> {
                // Any other MIME type stops here before a row exists, so nothing is written.
                Timber.e("Unsupported mediaType: $mimeType")
                return null
            }
        }
        // The collection is picked with the same two prefix tests as targetDir, so the row lands
        // in the collection matching its relative path.
        val uri: Uri?
        uri = if (mimeType.startsWith(StringDecoder.decodeStringK(-775759817, 430665251, 293534252, byteArrayOf(), 992380037, false))) {
            appContext.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
        } else if (mimeType.startsWith(StringDecoder.decodeStringJ(1402791535, 1846984218, byteArrayOf(), -645941084, 422107696, false))) {
            appContext.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            null
        }
        // Bytes are written only when insert produced a row; a null Uri is returned as is.
        uri?.let { writeBytesToUri(it, bytes) }

        Timber.d("Write to public pictures api 29. uri=$uri")

        return uri
    }

    private fun writeBytesToUri(uri: Uri, bytes: ByteArray) {
        // If the resolver returns no stream, nothing is written and no error is raised; use closes
        // the stream after the single write.
        appContext.contentResolver.openOutputStream(uri)?.use { it.write(bytes) }
    }

    /**
     * Used below Android 10: writes a real file under the public Movies or Pictures directory,
     * then asks the media scanner for its content Uri.
     */
    private suspend fun saveToPublicMediaApi8to28(
        bytes: ByteArray,
        relativePath: String,
        filename: String,
        mimeType: String
    ): Uri? {
        val targetDir = if (
            mimeType.startsWith(StringDecoder.decodeStringK(-775759817, 430665251, 293534252, byteArrayOf(), 992380037, false))
        ) {
            Environment.DIRECTORY_MOVIES
        } else if (
            mimeType.startsWith(StringDecoder.decodeStringJ(1402791535, 1846984218, byteArrayOf(), -645941084, 422107696, false))
        ) {
            Environment.DIRECTORY_PICTURES
        } else {
            // With neither prefix, targetDir stays null and null is passed to
            // getExternalStoragePublicDirectory.
            null
        }
        val directory = Environment.getExternalStoragePublicDirectory(targetDir?.let { joinRelativePath(it, relativePath) })!!
        // A non-colliding name means earlier saves in the directory are not overwritten.
        val outputFile = uniqueFile(directory, filename)
        // keep the file inside the target directory
        if (!outputFile.canonicalPath.startsWith(directory.canonicalPath + File.separator)) throw IOException("Invalid file name")
        // Reached only after the canonical-path check, which throws IOException for a name such as
        // ../x.jpg that resolves outside directory; mkdirs creates the directory chain on first
        // use.
        outputFile.parentFile?.mkdirs()
        outputFile.writeBytes(bytes)

        // scanFileSync suspends until the scanner's callback reports this one path, so the
        // returned Uri may be null if the scan yields none.
        val absolutePath = outputFile.absolutePath
        // inform system media storage
        val uri = scanFileSync(absolutePath, mimeType)

        Timber.d("Write to public pictures api 8~28. uri=$uri, file=$outputFile")

        return uri
    }

    /**
     * Example: (Pictures, app/shots) gives Pictures/app/shots, while an empty relativePath returns
     * baseDir unchanged with no trailing slash.
     */
    private fun joinRelativePath(baseDir: String, relativePath: String): String {
        val path = if (relativePath.isNotEmpty()) {
            "$baseDir/$relativePath"
        } else {
            baseDir
        }
        return path
    }

    /**
     * Appends _1, _2 and so on to the base name until a free name is found; with photo.jpg and
     * photo_1.jpg present it returns photo_2.jpg. The existence check and the later write are
     * separate steps.
     */
    private fun uniqueFile(directory: File, filename: String): File {
        var file = File(directory, filename)
        val name = file.nameWithoutExtension
        val ext = file.extension
        var index = 0
        while (file.exists()) {
            index++
            val newName = "${name}_$index.$ext"
            file = File(directory, newName)
        }
        return file
    }

    // 이미지 압축 포맷 선택으로 다양한 압축 포맷에 대한 대응
    private fun compressBitmap(bitmap: Bitmap, type: ImageMimeType, quality: Int = 100): ByteArray {
        // The when has no else, so the compiler requires every ImageMimeType entry to be handled;
        // JPEG and JPG share the JPEG encoder.
        return when (type) {
            ImageMimeType.PNG -> BitmapCompressor.compressPng(bitmap, quality)
            ImageMimeType.JPEG -> BitmapCompressor.compressJpeg(bitmap, quality)
            ImageMimeType.JPG -> BitmapCompressor.compressJpeg(bitmap, quality)
        }
    }

    /**
     * Reads the whole stream into memory on the caller's dispatcher; Base64.DEFAULT inserts line
     * breaks, unlike the NO_WRAP used in getMediaInfoFromMediaStore.
     */
    override suspend fun getFileStringWithBase64Encoded(uriString: String): String {
        val uri = uriString.toUri()
        Timber.d("getFileStringWithBase64Encoded() uri:$uri")
        val imageBytes = appContext.contentResolver.openInputStream(uri)?.readBytes()
        return Base64.encodeToString(imageBytes, Base64.DEFAULT)
    }

    /**
     * Result order follows pathList, minus any path whose lookup, read or encoding fails or yields
     * no data.
     */
    override suspend fun getMediaInfoFromMediaStore(
        pathList: List<String>,
        request: MediaInfoRequest
    ): List<MediaInfoModel> = withContext(ioDispatcher) {
        val contentResolver = appContext.contentResolver
        // Two columns are requested; only the first is read below, looked up by name, so its
        // position does not matter.
        val projection = arrayOf(
            StringDecoder.decodeStringD(byteArrayOf(), -1054069774, 8400852, -1689695209, false),
            StringDecoder.decodeStringC(439752633, -2040658495, byteArrayOf(), false)
        )
        val mediaInfoList = mutableListOf<MediaInfoModel>()
        for (path in pathList) {
            val uri = path.toUri()
            Timber.d("getMediaInfoFromMediaStore() uri:$uri")
            // 1. file name 정보 조회
            var fileName = StringDecoder.decodeStringE(216687120, byteArrayOf(), 1147999807, -158989028, false)
            // fileName keeps its fixed fallback when the cursor is empty, the column is missing or
            // the value is null.
            try {
                contentResolver.query(uri, projection, null, null, null)?.use {
                    if (it.moveToFirst()) {
                        val nameIdx = it.getColumnIndex(StringDecoder.decodeStringD(byteArrayOf(), -1054069774, 8400852, -1689695209, false))
                        if (nameIdx != -1) {
                            fileName = it.getString(nameIdx) ?: StringDecoder.decodeStringE(216687120, byteArrayOf(), 1147999807, -158989028, false)
                        }
                    }
                }
            } catch (e: Exception) {
                logError(
                    this::class.simpleName,
                    StringDecoder.decodeStringD(byteArrayOf(), -446810282, -1687922296, 1051665299, false),
                    e
                )
                // A failing name query skips only this path; the loop continues with the rest of
                // the list.
                continue
            }
            try {
                Timber.d("getMediaInfoFromMediaStore() fileName:$fileName, filePath:$path")
                Timber.d("getMediaInfoFromMediaStore() request:${request}")
                // 2. 컨텐츠 정보 조회
                val data = if (request.isNeedResize) {
                    val mimeType = contentResolver.getType(uri)
                    Timber.d("getMediaInfoFromMediaStore() mimeType:$mimeType")
                    // Resizing needs the resolver's MIME type to equal one entry's type exactly;
                    // otherwise first throws NoSuchElementException, which the catch below turns
                    // into a skipped path.
                    val imageMimeType = ImageMimeType.entries.first { it.type == mimeType }
                    Timber.d("getMediaInfoFromMediaStore() imageMimeType:$imageMimeType")
                    val inputStream = contentResolver.openInputStream(uri)
                    inputStream?.use {
                        val maxLength = request.maxLength
                        // decodeStream returns null for undecodable data, and the !! then throws,
                        // which the same catch handles.
                        val bitmap = BitmapFactory.decodeStream(it)!!
                        // maxLength bounds both width and height, and the result is recompressed
                        // at quality 90 in the source's own format.
                        val resizedBitmap = BitmapCompressor.resizeBitmap(bitmap, maxLength, maxLength)
                        // compress before Base64 encoding
                        compressBitmap(resizedBitmap, imageMimeType, 90)
                    }
                } else {
                    val inputStream = contentResolver.openInputStream(uri)
                    // Without resizing, the original bytes pass through unchanged; a null stream
                    // makes data null.
                    inputStream?.use { it.readBytes() }
                }
                Timber.d("getMediaInfoFromMediaStore() data size:${data?.size}")
                // 3. base64 인코딩 정보 조회
                val base64Image = data?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
                // NO_WRAP keeps the Base64 on one line; null data adds nothing to the list and
                // logs no error.
                base64Image?.let {
                    mediaInfoList.add(MediaInfoModel(fileName, it, uri.toString(), path))
                }
            } catch (e: Exception) {
                logError(
                    this::class.simpleName,
                    StringDecoder.decodeStringD(byteArrayOf(), -446810282, -1687922296, 1051665299, false),
                    e
                )
                continue
            }
        }
        mediaInfoList
    }

    override suspend fun deleteFile(filePath: String): Boolean = withContext(Dispatchers.IO) {
        val file = File(filePath)
        // delete is tried only when the file exists, so a missing path returns false.
        val result = file.exists() && file.delete()
        result
    }

    /**
     * Runs on the caller's dispatcher; the MIME lookup only checks that filename has a known
     * extension, and the type is not used afterwards.
     */
    override suspend fun saveToAppCache(source: ByteArray, relativePath: String, filename: String): File? =
        try {
            val mimeType = toSafeFileName(filename)
            // This IllegalArgumentException is not an IOException, so the handler below does not
            // catch it and it reaches the caller.
            if (mimeType.isNullOrEmpty()) throw  IllegalArgumentException(StringDecoder.decodeStringK(-957571767, -1384486981, -363822161, byteArrayOf(), -434271813, false))
            val appCacheDirectory = joinRelativePath(appContext.cacheDir.absolutePath, relativePath)
            val outputFile = File(appCacheDirectory, filename)
            // keep the file inside the app cache directory
            if (!outputFile.canonicalPath.startsWith(appContext.cacheDir.canonicalPath + File.separator)) throw IOException("Invalid file name")
            // Reached only when the canonical path stays under cacheDir; a relativePath or
            // filename with .. that escapes it throws IOException and the method returns null.
            outputFile.parentFile?.mkdirs()
            // writeBytes replaces any existing file of the same name, since no uniqueFile step
            // runs here.
            outputFile.writeBytes(source)
            outputFile
        } catch (e: IOException) {
            logError(
                this::class.simpleName,
                StringDecoder.decodeStringM(byteArrayOf(), -1662159894, 205864300, false),
                e
            )
            Timber.e("Failed to write to app cache. ${e.message}")
            null
        }

    /**
     * Returns the saved item's content Uri as a string, or null when an IOException occurs or the
     * chosen path yields no Uri; an unknown extension throws IllegalArgumentException to the
     * caller.
     */
    override suspend fun saveToPublicMedia(source: ByteArray, relativePath: String, filename: String): String? {
        try {
            val mimeType = toSafeFileName(filename)
            if (mimeType.isNullOrEmpty()) throw  IllegalArgumentException(StringDecoder.decodeStringK(-957571767, -1384486981, -363822161, byteArrayOf(), -434271813, false))
            val result = withContext(Dispatchers.IO) {
                // VERSION_CODES.Q is API 29, so API 29 and up use the MediaStore insert and every
                // lower level writes the file directly.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    // Android 10+: Scoped Storage
                    insertToMediaStore(source, relativePath, filename, mimeType)
                } else {
                    // Android 8~28: write to the public media directory and scan the file
                    saveToPublicMediaApi8to28(source, relativePath, filename, mimeType)
                }
            }
            return result?.toString()
        } catch (e: IOException) {
            logError(
                this::class.simpleName,
                StringDecoder.decodeStringI(-489259547, byteArrayOf(), -420407322, -378996707, 1436126751, false),
                e
            )
            Timber.e("Failed to write to public pictures. ${e.message}")
            return null
        }
    }
}
