/*
 * Turns a Retrofit Response into an ApiResult. A successful response with a body becomes Success,
 * carrying the body and its converted headers. A successful response without a body becomes an
 * ExceptionError failure. Any other response becomes an HttpError with the status code and
 * message.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Response

@Singleton
class ApiResponseConverterImpl @Inject constructor() : ApiResponseConverter {
    override fun <T> convert(response: Response<T>): ApiResult<T> {
        if (response.isSuccessful) {
            // A null body skips this block, so a success with no body is reported as a failure
            // rather than as Success with null data.
            response.body()?.let { body ->
                val responseHeader = response.headers().toResponseHeader()

                return ApiResult.Success(
                    data = body,
                    header = responseHeader
                )
            }
            return ApiResult.Failure(
                ApiError.ExceptionError(
                    IllegalArgumentException(
                        StringDecoder.decode(574162765, 849046301, 2050924186, -923978937, byteArrayOf(), false)
                    )
                )
            )
        }

        // isSuccessful is false here, so the code lies outside 200..299.
        val code = response.code()
        val message = response.message()

        return ApiResult.Failure(
            ApiError.HttpError(
                code = code,
                message = message
            )
        )
    }
}
