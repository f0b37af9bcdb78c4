/*
 * Turns an M200Message's image field into one ImageResult wrapped in a Result, emitted once by a
 * cold flow that logUseCaseFlow wraps under a decoded tag. A null or empty image gives NoImage, an
 * image with the first decoded prefix passes through as UrlImage, and an image containing the
 * second decoded marker triggers an M320 request through VpApi.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RequestBiImageUseCase @Inject constructor(
    private val vpApi: VpApi,
) : BiImageSource {
    override suspend fun streamM200Message(message: M200Message): Flow<Result<ImageResult>> {
        // Logs only whether an image is present and its length, not the image text itself.
        UseCaseLogger.instance.log(
            "[USECASE][RAON] RequestBiImageUseCase imageProvided=${!message.image.isNullOrEmpty()}, imageLength=${message.image?.length ?: 0}",
        )

        return logUseCaseFlow(
            flow {
                val inputImage = message.image
                // The checks run in order, so an image that both starts with the first decoded
                // string and contains the second becomes a UrlImage without a network call.
                if (inputImage.isNullOrEmpty()) {
                    emit(Result.success(ImageResult.NoImage))
                } else if (inputImage.startsWith(
                        StringDecoder.decodeStringG(337817307, byteArrayOf(), -528275670, -947386110, -1254652699, false),
                    )
                ) {
                    emit(Result.success(ImageResult.UrlImage(inputImage)))
                } else if (inputImage.contains(
                        StringDecoder.decodeStringG(-1913891201, byteArrayOf(), -1031786830, -857031395, 1201786354, false),
                    )
                ) {
                    emit(requestBiImage(message))
                } else {
                    // An unsupported source is emitted as a failure value rather than thrown, so
                    // collectors see it as a Result.
                    emit(
                        Result.failure<ImageResult>(
                            IllegalStateException("Unsupported verifier image source: $inputImage"),
                        ),
                    )
                }
            },
            StringDecoder.decodeStringF(43694395, -639539270, 1372556398, byteArrayOf(), false),
        )
    }

    /**
     * Passes a transport failure through unchanged. A completed call still fails when the
     * response's result flag is false.
     */
    private suspend fun requestBiImage(message: M200Message): Result<ImageResult> {
        val requestResult = vpApi.requestM320(message = message)
        val requestError = requestResult.exceptionOrNull()
        if (requestError != null) {
            return Result.failure<ImageResult>(requestError)
        }
        // This cannot throw, because a failed result has already returned above.
        val response = requestResult.getOrThrow()

        return if (response.result) {
            Result.success<ImageResult>(ImageResult.Base64Image(base64Image = response.base64EncodedImage))
        } else {
            Result.failure<ImageResult>(
                IllegalStateException(
                    "requestBiImage returned result=false, response=$response",
                ),
            )
        }
    }

    companion object {
        @JvmField
        val PRIMARY_TAG = StringDecoder.decodeStringD(byteArrayOf(), -233617243, -1206962133, false)

        @JvmField
        val SECONDARY_TAG = StringDecoder.decodeStringE(1007704927, 1849268337, byteArrayOf(), -2015235166, false)
    }
}
