package unnamed

import android.net.Uri
import java.io.File
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * 응답 바디를 파일로 저장하고 조회하는 작업을 [TempFileStore]에 위임한다.
 */
class FileSaver @Inject constructor(
    private val fileStore: TempFileStore
) {
    /**
     * [ResponseBody]를 전달받아 파일로 저장한다.
     *
     * @param responseBody 응답 바디
     * @param fileName 저장할 파일 이름
     * @return 저장된 파일
     */
    suspend fun saveFile(responseBody: ResponseBody, fileName: String): File {
        return fileStore.saveFile(responseBody, fileName)
    }

    /**
     * 이름에 해당하는 저장된 파일을 반환한다.
     */
    fun getFile(fileName: String): File? = fileStore.tempFile(fileName)

    /**
     * 저장된 파일의 [Uri]를 반환한다.
     */
    fun getFileUri(file: File, displayName: String): Uri? =
        fileStore.copyToDownloads(file, displayName)

    /**
     * 저장된 파일을 삭제한다.
     */
    fun clearFiles() {
        fileStore.clearTempFiles()
    }
}
