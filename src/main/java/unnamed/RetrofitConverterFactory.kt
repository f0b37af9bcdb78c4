/*
 * Wraps another Converter.Factory, forwarding request-body and string conversion unchanged and
 * screening response bodies first. A response body is read in full as text. If the check passes,
 * the text is rebuilt into a body with the original content type and converted by the delegate's
 * converter for the same type.
 */
package unnamed

import java.lang.reflect.Type

import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

internal class RetrofitConverterFactory(
    private val delegate: Converter.Factory,
) : Converter.Factory() {
    /**
     * Built once per factory instance; matches() below requires the whole body to match, not
     * merely a substring.
     */
    private val pattern: Regex = STLbgcz.STLbgdn(1283616670, byteArrayOf(), 721491088, false).toRegex()

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? {
        return delegate.requestBodyConverter(
            type,
            parameterAnnotations,
            methodAnnotations,
            retrofit,
        )
    }

    /**
     * This always returns a converter, so Retrofit never moves on to later factories for
     * responses, even when the delegate has none for this type.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {
        // Only non-empty bodies that do not match the pattern are handed to the delegate; all others convert to null.
        return Converter<ResponseBody, Any?> { body: ResponseBody ->
            val content: String = body.string()

            if (content.isNotEmpty() && !content.matches(pattern)) {
                // body.string() consumed the stream, so a new body is built from the text; if the
                // delegate has no converter, the result is null.
                return@Converter delegate.responseBodyConverter(
                    type,
                    annotations,
                    retrofit,
                )?.convert(
                    content.toResponseBody(
                        body.contentType(),
                    ),
                )
            }

            null
        }
    }

    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, String>? {
        return delegate.stringConverter(
            type,
            annotations,
            retrofit,
        )
    }
}
