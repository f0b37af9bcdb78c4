/*
 * Downloads PDF bodies through PdfApi in three ways: a GET to a URL, a POST to a URL with an
 * optional body, and a PdfRequestBody sent through getPdfFromETCS. Each method wraps the raw
 * ResponseBody in Result.Success. On any Exception it logs the error under the class's simple name
 * and returns ResponseResultConverter.mapError's result, so callers get a Result rather than a
 * thrown Exception. The methods share no state and can be called in any order.
 */
package unnamed

import com.dalridex.oqf.pdf.data.model.PdfRequestBody
import com.dalridex.oqf.pdf.data.remote.PdfApi
import javax.inject.Inject
import okhttp3.RequestBody
import okhttp3.ResponseBody

// pdf에 대한 정보
class PdfRemoteDataSource @Inject constructor(
    private val pdfApi: PdfApi,
    private val responseResultConverter: ResponseResultConverter
) {
    // get으로 받았을 때
    suspend fun downloadPdfByGet(url: String): Result<ResponseBody> {
        return try {
            val responseBody = pdfApi.getPdfByGet(url)
            Result.Success<ResponseBody>(responseBody)
        } catch (e: Exception) {
            logError(
                this::class.simpleName,
                STLbgcz.STLbgdw(1988086368, -1731402117, 931054051, byteArrayOf(), -902879092, false),
                e
            )
            // The converter's Result becomes the value of the try expression, so a failure returns
            // to the caller instead of being rethrown.
            responseResultConverter.mapError(e)
        }
    }

    // Post 로 받았을 때
    suspend fun downloadPdfByPost(url: String, requestBody: RequestBody? = null): Result<ResponseBody> {
        return try {
            // A null requestBody, which is the default, is passed to the API unchanged.
            val responseBody = pdfApi.getPdfByPost(url, requestBody)
            Result.Success<ResponseBody>(responseBody)
        } catch (e: Exception) {
            logError(
                this::class.simpleName,
                STLbgcz.STLbgdr(-1679091277, 585074920, byteArrayOf(), 1008154386, false),
                e
            )
            responseResultConverter.mapError(e)
        }
    }

    // 내부 pdf에서 받았을 때(etcs)
    suspend fun downloadInternalPdf(requestBody: PdfRequestBody): Result<ResponseBody> {
        return try {
            val responseBody = pdfApi.getPdfFromETCS(requestBody)
            Result.Success<ResponseBody>(responseBody)
        } catch (e: Exception) {
            // The message argument here repeats the one in downloadPdfByPost's log call.
            logError(
                this::class.simpleName,
                STLbgcz.STLbgdr(-1679091277, 585074920, byteArrayOf(), 1008154386, false),
                e
            )
            responseResultConverter.mapError(e)
        }
    }

}
