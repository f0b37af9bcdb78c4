/*
 * Saves a downloaded ResponseBody into shared storage and returns its Uri, or null on failure.
 * create() picks one of two strategies. With legacy storage, the file is written straight into a
 * public directory and passed to the media scanner. Otherwise, a MediaStore row is inserted with a
 * relative path and the body is streamed into it. Both pass the name through addTimestamp and use
 * the FileDownloadType extensions to pick the location.
 */
package com.zallanix.sdk.realre.network.file

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.zallanix.sdk.realre.network.data.FileDownloadType
import com.zallanix.sdk.realre.util.addTimestamp
import com.zallanix.sdk.realre.util.copyStream
import com.zallanix.sdk.realre.util.getFileUri
import com.zallanix.sdk.realre.util.hasLegacyStorage
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.ResponseBody

class FileDownloadSaveHelper private constructor() {
    companion object {
        fun create(): FileDownloadSaveHelperInterface {
            return if (hasLegacyStorage()) {
                FileDownloadSaveHelperImpl()
            } else {
                FileDownloadSaveHelperScopedStorageImpl()
            }
        }

        /**
         * Image maps to the external images collection, and File maps to the general files
         * collection.
         */
        fun FileDownloadType.getExternalContentUri(): Uri {
            return when (this) {
                FileDownloadType.Image -> MediaStore.Images.Media.getContentUri("external")
                FileDownloadType.File -> MediaStore.Files.getContentUri("external")
            }
        }

        /**
         * Image maps to Pictures and File to Downloads. The legacy writer uses this as a path
         * segment, and the MediaStore writer uses it as the start of RELATIVE_PATH.
         */
        fun FileDownloadType.getPublicDirectoryType(): String =
            when (this) {
                FileDownloadType.Image -> Environment.DIRECTORY_PICTURES
                FileDownloadType.File -> Environment.DIRECTORY_DOWNLOADS
            }
    }

    // 외부 저장소 공용 디렉터리에 직접 파일 저장
    class FileDownloadSaveHelperImpl : FileDownloadSaveHelperInterface {
        /**
         * Returns a Uri from getFileUri only when copyStream reports true; a false result or an
         * IOException yields null.
         */
        override fun saveDownloadFile(
            context: Context,
            type: FileDownloadType,
            subDirName: String?,
            fileName: String,
            mimeType: String?,
            body: ResponseBody
        ): Uri? {
            return try {
                val directoryType = type.getPublicDirectoryType()
                // For a File request with the default subdirectory, this resolves to the public
                // Download folder plus /ZALLANIX_REALRE.
                val subDirPath = if (subDirName.isNullOrEmpty()) {
                    Environment.getExternalStoragePublicDirectory(directoryType).toString()
                } else {
                    Environment.getExternalStoragePublicDirectory(directoryType).toString() + "/" + subDirName
                }

                val directory = File(subDirPath)
                // Missing folders are created first. If the path is still unwritable,
                // FileOutputStream throws FileNotFoundException, an IOException caught below.
                if (!directory.exists()) {
                    directory.mkdirs()
                }

                val targetFile = File(subDirPath, fileName.addTimestamp())
                val outputStream = FileOutputStream(targetFile)
                val result = body.byteStream().copyStream(outputStream)

                if (result) {
                    // Registers the new file with the media index so other apps can find it; the
                    // MIME array is null when mimeType is null.
                    MediaScannerConnection.scanFile(context, arrayOf(targetFile.absolutePath), mimeType?.let { arrayOf(mimeType) }, null)
                    context.getFileUri(targetFile)
                } else {
                    null
                }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }

    // MediaStore를 통해 파일 저장
    class FileDownloadSaveHelperScopedStorageImpl : FileDownloadSaveHelperInterface {
        /**
         * Returns the new row's Uri when copying succeeds, and null when insert or
         * openOutputStream returns null or copying fails.
         */
        override fun saveDownloadFile(
            context: Context,
            type: FileDownloadType,
            subDirName: String?,
            fileName: String,
            mimeType: String?,
            body: ResponseBody
        ): Uri? {
            return try {
                // RELATIVE_PATH is relative to the volume root, for example
                // "Download/ZALLANIX_REALRE" for a default file request.
                val subDirPath = if (subDirName.isNullOrEmpty()) {
                    type.getPublicDirectoryType()
                } else {
                    type.getPublicDirectoryType() + "/" + subDirName
                }
                val contentUri = type.getExternalContentUri()

                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName.addTimestamp())
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, subDirPath)

                // insert creates the row and returns its Uri, or null if the provider refuses it;
                // the stream opened on that Uri receives the file bytes.
                context.contentResolver.insert(contentUri, contentValues)?.let { fileUri ->
                    context.contentResolver.openOutputStream(fileUri)?.let {
                        if (body.byteStream().copyStream(it)) {
                            fileUri
                        } else {
                            null
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            } catch (i: IllegalArgumentException) {
                i.printStackTrace()
                null
            }
        }
    }

    /**
     * Lets create() return either strategy; both implementations return null instead of
     * propagating IOException.
     */
    interface FileDownloadSaveHelperInterface {
        fun saveDownloadFile(
            context: Context,
            type: FileDownloadType,
            subDirName: String?,
            fileName: String,
            mimeType: String?,
            body: ResponseBody
        ): Uri?
    }
}
