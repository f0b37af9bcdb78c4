/*
 * Defines how Retrofit responses become Result values: implementers supply convert, and the
 * interface provides a shared exception-to-failure mapping and a header reader. mapError logs the
 * throwable with Timber, classifies it as an ApiError and wraps that in Result.Failure.
 * responseHeader builds an AppAuthResponseHeader from four headers, substituting one shared
 * fallback string for any header that is absent.
 */
package unnamed

import com.dalridex.oqf.core.data.remote.model.reponse.AppAuthResponseHeader
import java.io.IOException
import kotlinx.serialization.SerializationException
import okhttp3.Headers
import org.json.JSONException
import timber.log.Timber

interface ApiResponseConverter {
    fun <T> convert(response: retrofit2.Response<T>): Result<T>

    fun mapError(error: Throwable): Result.Failure = error.let {
        Timber.e(it, "Failed to request api : $error")

        // SerializationException and JSONException both become ParseFailure, HttpException keeps
        // its status code and message, and any unmatched throwable is kept as the cause of
        // UnknownError.
        when (it) {
            is IOException -> ApiError.ConnectionFailure(it)
            is retrofit2.HttpException -> ApiError.HttpError(it.code(), it.message())
            is SerializationException -> ApiError.ParseFailure(it)
            is JSONException -> ApiError.ParseFailure(it)
            else -> ApiError.UnknownError(cause = it)
        }
    }.let {
        Result.Failure(
            cause = it,
        )
    }

    // Missing headers fall back to a default value
    fun responseHeader(headers: Headers): AppAuthResponseHeader = AppAuthResponseHeader(
        headers[STLbgcz.STLbgdu(1567608581, byteArrayOf(), 1176092263, 1321469904, 1341770502, false)]
            ?: STLbgcz.STLbgdt(ByteArray(0), -1774633373, 1488913403, 1409211328, -1841174145, false),
        headers[STLbgcz.STLbgdw(933960572, -2084046201, 256194621, byteArrayOf(), 405279847, false)]
            ?: STLbgcz.STLbgdt(ByteArray(0), -1774633373, 1488913403, 1409211328, -1841174145, false),
        headers[STLbgcz.STLbgdt(byteArrayOf(), 869871431, 156424585, -624512153, -867516140, false)]
            ?: STLbgcz.STLbgdt(ByteArray(0), -1774633373, 1488913403, 1409211328, -1841174145, false),
        headers[STLbgcz.STLbgdq(502832120, byteArrayOf(), 1729396054, 2073905213, false)]
            ?: STLbgcz.STLbgdt(ByteArray(0), -1774633373, 1488913403, 1409211328, -1841174145, false),
    )

    /**
     * The key names are computed by STLbgcz calls when the companion object is initialised, not
     * stored as literals.
     */
    companion object Constants {
        val PRIMARY_KEY: String =
            STLbgcz.STLbgdw(-2103610681, 127418034, 10432101, byteArrayOf(), 1701303584, false)

        val SECONDARY_KEY: String =
            STLbgcz.STLbgdo(1219316503, 484512780, byteArrayOf(), false)
    }
}
