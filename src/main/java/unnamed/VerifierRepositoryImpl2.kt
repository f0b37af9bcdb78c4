/*
 * Calls four verifier endpoints through a Retrofit-created VerifierApiService, each sending a
 * VerifierRequest that carries only vpId, and returns the outcome as a Result. Profile, bi-image
 * and submit responses are converted by VerifierMapper, while the error-message call returns only
 * a flag. Any throwable from creating the service, building the URL, the call or the mapping goes
 * through toVerifierException, so every failure holds a VerifierException.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.VerifierApiService
import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model.M310ResponseData
import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model.M320ResponseData
import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model.M400ResponseData
import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model.M900ResponseData
import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.request.VerifierRequest
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import retrofit2.Retrofit

class VerifierRepositoryImpl2(
    private val verifierApiRetrofit: Retrofit
) : VerifierApi {

    /**
     * runCatching yields a Result that wraps the inner Result; getOrElse unwraps it on success, or
     * turns the caught throwable into a failure, so callers see one level of Result.
     */
    override suspend fun requestProfile(baseUrl: String, vpId: String): Result<M310ResponseData> = runCatching {
        // A new service proxy is created on each call; none is cached in the class.
        val api = verifierApiRetrofit.create(VerifierApiService::class.java)
        // The path from STLbgcz is passed to resolveUrl with baseUrl, and the result becomes the
        // request URL.
        val url = resolveUrl(baseUrl, STLbgcz.STLbgdx(1058824649, 1711501297, 611074826, 1885547274, byteArrayOf(), false))
        Result.success(VerifierMapper.toProfileData(api.requestProfile(url, VerifierRequest(vpId = vpId))))
    }.getOrElse { throwable ->
        Result.failure(throwable.toVerifierException())
    }

    override suspend fun requestBiImage(baseUrl: String, vpId: String): Result<M320ResponseData> = runCatching {
        val api = verifierApiRetrofit.create(VerifierApiService::class.java)
        val url = resolveUrl(baseUrl, STLbgcz.STLbgdm(byteArrayOf(), -1360696569, 1944264181, false))
        Result.success(VerifierMapper.toBiImageData(api.requestBiImage(url, VerifierRequest(vpId = vpId))))
    }.getOrElse { throwable ->
        Result.failure(throwable.toVerifierException())
    }

    override suspend fun sendVpErrorMessage(baseUrl: String, vpId: String): Result<Boolean> = runCatching {
        val api = verifierApiRetrofit.create(VerifierApiService::class.java)
        val url = resolveUrl(baseUrl, STLbgcz.STLbgds(278706176, -1140302638, 636174744, byteArrayOf(), false))
        // Only the response's isEnabled flag is returned; the rest of the body is dropped.
        Result.success(api.requestSendVpErrorMessage(url, VerifierRequest(vpId = vpId)).isEnabled)
    }.getOrElse { throwable ->
        Result.failure(throwable.toVerifierException())
    }

    override suspend fun submitVp(baseUrl: String, vpId: String): Result<M400ResponseData> = runCatching {
        val api = verifierApiRetrofit.create(VerifierApiService::class.java)
        // Here the URL comes from resolveSubmitUrl using baseUrl alone, with no separate path
        // argument.
        val url = resolveSubmitUrl(baseUrl)
        Result.success(VerifierMapper.toSubmitVpData(api.requestSubmitVp(url, VerifierRequest(vpId = vpId))))
    }.getOrElse { throwable ->
        Result.failure(throwable.toVerifierException())
    }

    /**
     * An existing VerifierException is returned unchanged, so it is not wrapped twice. Non-HTTP
     * errors keep only their message, or the class name when the message is null.
     */
    private fun Throwable.toVerifierException(): VerifierException =
        when (this) {
            is VerifierException -> this
            is HttpException -> {
                // When the response or its error body is null, a fallback string from STLbgcz is
                // used instead.
                val rawBody = response()?.errorBody()?.string()
                    ?: STLbgcz.STLbgds(-1270637035, 291846269, -395668196, ByteArray(0), false)
                // If parsing fails, parsed is null, so the code and body stay null.
                val parsed = rawBody.parseErrorBody()
                VerifierException(
                    code = parsed?.errorCode,
                    // Falls back to the raw body, or the exception message when the body is blank
                    message = parsed?.errorMessage ?: rawBody.ifBlank { message },
                    body = parsed
                )
            }

            else -> VerifierException(message = message ?: javaClass.name)
        }

    /**
     * Unknown keys are ignored so that extra fields do not break decoding, and any decoding error
     * gives null instead of throwing.
     */
    private fun String.parseErrorBody(): M900ResponseData? =
        runCatching {
            Json { ignoreUnknownKeys = true }.decodeFromString(M900ResponseData.serializer(), this)
        }.getOrNull()
}
