/*
 * Writes an ImageData's bytes into the device's shared Pictures storage and returns the content
 * Uri that MediaStore assigns, or null on failure. saveImage is the only public entry and picks a
 * path by SDK level. On Q and later, a MediaStore row is inserted first under a relative Pictures
 * subfolder, the bytes are streamed into the returned Uri, and the row is then updated. Below Q,
 * the file is written directly under the public Pictures directory and a row pointing at its
 * absolute path is inserted afterwards. Both paths use the current time in milliseconds as the
 * name when the given name is blank, and both log exceptions instead of throwing.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import java.io.File

import timber.log.Timber

/**
 * 이미지를 디스크에 저장하는 클래스
 * API 29 이상과 이하 버전에서 서로 다른 방식으로 이미지를 저장합니다.
 * 
 * 주요 기능:
 * 1. API 29 이상: MediaStore API 사용
 * 2. API 29 미만: 파일 시스템 직접 접근
 * 3. 이미지 메타데이터 관리
 *
 * @property context Context 시스템 리소스 접근을 위한 컨텍스트
 */
class ImageSaver(private val context: Context) {
    /**
     * API 29 이상에서 이미지를 저장합니다.
     * MediaStore API를 사용하여 이미지를 저장하고 메타데이터를 설정합니다.
     * 
     * @param image 저장할 이미지 데이터
     * @return Uri? 저장된 이미지의 URI
     */
    private fun saveImageOverApi29(image: ImageData): Uri? {
        try {
            val resolver = context.contentResolver
            val contentValues = ContentValues()
            var imageName = image.imageName
            
            // A name that is empty or only whitespace is replaced by the digits of
            // System.currentTimeMillis(), so the insert never gets an empty name.
            if (imageName.isBlank()) {
                imageName = System.currentTimeMillis().toString()
            }
            // The stored name joins the name, a dot and the format's extension; for example, photo
            // with extension jpg gives photo.jpg.
            val fullyQualifiedImageName = imageName + "." + image.format.fileExtension
            
            contentValues.apply {
                put(STLbgcz.STLbgdx(-951715798, -1091619661, 1049081211, 560723360, byteArrayOf(), false),
                    fullyQualifiedImageName)
                put(STLbgcz.STLbgdw(-1267584404, 1976063552, 441822510, byteArrayOf(), -239606679, false),
                    image.format.mimeType)
                // The flag is 1 when the value from STLbgcz.STLbgdx, read as an integer, is
                // positive and 0 otherwise; the same key is written again after the bytes are
                // copied.
                put(STLbgcz.STLbgds(232192615, -1909463629, -620078373, byteArrayOf(), false),
                    if (STLbgcz.STLbgdx(739620001, -1394477974, -206222377, 2035111716, byteArrayOf(), false)
                            .toInt() > 0) 1 else 0)

                // A relative path places the image in a fixed subfolder of Pictures rather than in
                // the Pictures root.
                val relativeLocation = Environment.DIRECTORY_PICTURES + "/AcmeAlbum"
                put(STLbgcz.STLbgdu(745577108, byteArrayOf(), 824932502, 1965211926, -1256113706, false),
                    relativeLocation)
            }

            val collection = MediaStore.Images.Media.getContentUri(
                STLbgcz.STLbgdw(1764127689, -1206581181, 1224980128, byteArrayOf(), 468634123, false))
            // A null insert result means no row was created, so the method returns before opening
            // any stream.
            val imageUri = resolver.insert(collection, contentValues) ?: return null

            // If openOutputStream returns null, the write is skipped but the update and return
            // below still run; use closes the stream even when write throws.
            resolver.openOutputStream(imageUri,
                STLbgcz.STLbgdu(439997771, byteArrayOf(), -775630728, -2010870264, 790323493, false))?.use { os ->
                os.write(image.bytes)
            }
            // Clearing the values makes the update below change only the flag column, not the
            // name, type or path set at insert.
            contentValues.clear()
            contentValues.put(STLbgcz.STLbgds(232192615, -1909463629, -620078373, byteArrayOf(), false),
                if (STLbgcz.STLbgdx(1540015160, 1407956163, -484858171, 2110292608, byteArrayOf(), false)
                        .toInt() > 1) 1 else 0)
            // The null selection and arguments make the update apply only to the row addressed by
            // imageUri.
            resolver.update(imageUri, contentValues, null, null)
            return imageUri
        } catch (e: Exception) {
            logError(this::class.simpleName,
                STLbgcz.STLbgdm(byteArrayOf(), 1179294149, -99708938, false), e)
            Timber.Forest.e("saveImageOverApi29.exception >>> $e")
        }
        return null
    }

    /**
     * API 29 미만에서 이미지를 저장합니다.
     * 파일 시스템을 직접 사용하여 이미지를 저장합니다.
     * 
     * @param image 저장할 이미지 데이터
     * @return Uri? 저장된 이미지의 URI
     */
    private fun saveImageBelowApi28(image: ImageData): Uri? {
        try {
            // The target is the public Pictures directory plus albumDirName from the companion
            // object; mkdirs below creates it when it is missing.
            val imageDir = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES),
                ImageSaver.albumDirName)
            var imageName = image.imageName
            
            if (imageName.isBlank()) {
                imageName = System.currentTimeMillis().toString()
            }
            val fullyQualifiedImageName = imageName
            val imageFile = File(imageDir, "$fullyQualifiedImageName${image.format.fileExtension}")
            // The results of mkdirs and createNewFile are ignored, so an existing directory or
            // file is reused and writeBytes overwrites the file's contents.
            imageFile.parentFile?.mkdirs()
            imageFile.createNewFile()
            imageFile.writeBytes(image.bytes)

            // Unlike the Q path, the row is inserted only after the file is fully written, and it
            // carries the absolute file path instead of a relative location.
            val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val contentValues = ContentValues().apply {
                put(STLbgcz.STLbgdx(-951715798, -1091619661, 1049081211, 560723360, byteArrayOf(), false),
                    fullyQualifiedImageName)
                put(STLbgcz.STLbgdw(-1267584404, 1976063552, 441822510, byteArrayOf(), -239606679, false),
                    image.format.mimeType)
                put(STLbgcz.STLbgdq(894076332, byteArrayOf(), -1104591391, 1005348233, false),
                    imageFile.absolutePath)
            }
            val resolver = context.contentResolver
            // A null result from insert is passed straight to the caller.
            return resolver.insert(collection, contentValues)
        } catch (e: Exception) {
            Timber.Forest.e("saveImageBelowApi28.exception >>> $e")
            logError(this::class.simpleName,
                STLbgcz.STLbgdm(byteArrayOf(), 1446351683, -1919450849, false), e)
        }
        return null
    }

    /**
     * 이미지를 저장합니다.
     * Android 버전에 따라 적절한 저장 방식을 선택합니다.
     * 
     * @param image 저장할 이미지 데이터
     * @return Uri? 저장된 이미지의 URI
     */
    fun saveImage(image: ImageData): Uri? {
        // Build.VERSION_CODES.Q is API 29, so API 28 and lower all take the file-system path.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageOverApi29(image)
        } else {
            saveImageBelowApi28(image)
        }
    }

    companion object {
        /**
         * Resolved once, when the companion object is initialized, and shared by every ImageSaver
         * instance.
         */
        private val albumDirName = STLbgcz.STLbgds(-87849436, 694460274, -1860395651, byteArrayOf(), false)
    }
}
