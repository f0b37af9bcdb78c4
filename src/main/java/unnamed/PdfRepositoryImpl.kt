/*
 * Downloads PDFs over the network, writes each response body to storage through FileSaver, and
 * reports the outcome as a DomainResult rather than throwing. Each of the three download methods
 * maps its input list in order on the injected IO dispatcher. For each item, the ApiResult either
 * becomes a PdfEntity (a display name plus the saved path) or, on the first failure, ends the
 * whole call with a network PdfError. findFile, toExternalUri and cleanupTempFiles are thin
 * wrappers over FileSaver that turn its outcomes into the same result type.
 */
package unnamed

import android.net.Uri
import com.dalridex.oqf.common.common.di.HanaDispatcher
import com.dalridex.oqf.common.common.di.HanaDispatchers
import com.dalridex.oqf.core.domain.error.PdfError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.pdf.data.model.PdfRequestBody
import com.dalridex.oqf.pdf.domain.model.ExternalPathType
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class PdfRepositoryImpl @Inject constructor(
    @HanaDispatcher(HanaDispatchers.IO) private val dispatcher: CoroutineDispatcher,
    private val fileSaver: FileSaver,
    private val pdfApi: PdfApi,
) : PdfRepository {
    /**
     * Sign files keep their own fileName, both on disk and as the entity name, and the request
     * method chooses between a GET download and a POST with a JSON body. A Failure returns from
     * withContext at once, so later items are never requested and files already saved for earlier
     * items are not removed here.
     */
    override suspend fun downloadForSignPdf(fileList: List<SignFile>): DomainResult<List<PdfEntity>, PdfError> = withContext(dispatcher) {
        val createdList = fileList.map { file ->
            when (file.method) {
                SignFile.RequestMethod.GET -> {
                    when (val response = pdfApi.download(file.url)) {
                        is ApiResult.Success -> {
                            val fileName = file.fileName
                            val fileEntity = fileSaver.saveBody(response.body, fileName)
                            PdfEntity(fileName, fileEntity.path)
                        }
                        is ApiResult.Failure -> return@withContext DomainResult.Failure(
                            PdfError.Network(
                                response.error.toNetworkError()
                            )
                        )
                    }
                }
                SignFile.RequestMethod.POST -> {
                    // A null jsonBody, or any exception while the body is built, gives a null
                    // body, and that null body is still passed to postFile.
                    val body = runCatching {
                        file.jsonBody?.toString()?.toRequestBody(STLbgcz.STLbgdw(691971386, -1014087531, -1847093223, byteArrayOf(), 2117293970, false).toMediaTypeOrNull())
                    }.getOrNull()

                    when (val response = pdfApi.postFile(file.url, body)) {
                        is ApiResult.Success -> {
                            val fileName = file.fileName
                            val fileEntity = fileSaver.saveBody(response.body, fileName)
                            PdfEntity(fileName, fileEntity.path)
                        }
                        is ApiResult.Failure -> return@withContext DomainResult.Failure(
                            PdfError.Network(
                                response.error.toNetworkError()
                            )
                        )
                    }
                }
            }
        }

        return@withContext DomainResult.Success(createdList)
    }

    /**
     * External files are stored under generated names from fileName(index), while the entity keeps
     * the item's title; with three items the names carry 1, 2 and 3. A failure returns early, just
     * as in downloadForSignPdf.
     */
    override suspend fun downloadAndSaveExternalPdf(fileList: List<ExternalPdfRequest>): DomainResult<List<PdfEntity>, PdfError> = withContext(dispatcher) {
        val createdList = fileList.mapIndexed { index, item ->
            when (val response = pdfApi.download(item.url)) {
                is ApiResult.Success -> {
                    val fileName = fileName(index)
                    val title = item.title
                    val fileEntity = fileSaver.saveBody(response.body, fileName)
                    PdfEntity(title, fileEntity.path)
                }
                is ApiResult.Failure -> return@withContext DomainResult.Failure(
                    PdfError.Network(
                        response.error.toNetworkError()
                    )
                )
            }
        }

        return@withContext DomainResult.Success(createdList)
    }

    /**
     * Internal files are fetched by sending the item's id, fileName and typeValue in a
     * PdfRequestBody, while the entity name comes from titleValue. Naming and failure handling
     * match downloadAndSaveExternalPdf.
     */
    override suspend fun downloadAndSaveInternalPdf(fileList: List<PdfDownloadParam>): DomainResult<List<PdfEntity>, PdfError> = withContext(dispatcher) {
        val createdList = fileList.mapIndexed { index, item ->
            when (val response = pdfApi.downloadInternal(PdfRequestBody(item.id, item.fileName, item.typeValue))) {
                is ApiResult.Success -> {
                    val fileName = fileName(index)
                    val title = item.titleValue
                    val fileEntity = fileSaver.saveBody(response.body, fileName)
                    PdfEntity(title, fileEntity.path)
                }
                is ApiResult.Failure -> return@withContext DomainResult.Failure(
                    PdfError.Network(
                        response.error.toNetworkError()
                    )
                )
            }
        }

        return@withContext DomainResult.Success(createdList)
    }

    /**
     * Runs on the caller's context rather than the IO dispatcher, even though the existence check
     * reads the file system.
     */
    override suspend fun findFile(path: String): DomainResult<File, PdfError> {
        val file = fileSaver.getFile(path)

        return if (file.exists()) {
            DomainResult.Success(file)
        } else {
            DomainResult.Failure(PdfError.FileNotExist)
        }
    }

    /**
     * A null Uri from FileSaver is reported only as PdfError.Unknown, whatever the cause.
     */
    override fun toExternalUri(file: File, type: ExternalPathType): DomainResult<Uri, PdfError> {
        val uri = fileSaver.getFileUri(file, type.path)

        return if (uri != null) {
            DomainResult.Success(uri)
        } else {
            DomainResult.Failure(PdfError.Unknown)
        }
    }

    /**
     * Always reports success, since this method checks no outcome from clearFiles.
     */
    override fun cleanupTempFiles(): DomainResult<Unit, PdfError> {
        fileSaver.clearFiles()
        return DomainResult.Success(Unit)
    }

    // Returns the last part of the value after splitting it on the separator.
    private fun lastPart(value: String): String = value.split(STLbgcz.STLbgdr(-1557173080, -2081195496, byteArrayOf(26), 638360971, false)).last()

    // Numbered, timestamped PDF file name; the number is one-based.
    private fun fileName(index: Int) = "acme_${index + 1}_${SimpleDateFormat(STLbgcz.STLbgds(1468727794, 2073692988, -194385212, byteArrayOf(), false), Locale.getDefault()).format(Date())}.pdf"
}
