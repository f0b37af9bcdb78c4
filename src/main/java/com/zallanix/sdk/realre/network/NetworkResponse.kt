/*
 * Wraps one request's outcome, holding its request code, optional data, headers and error, and
 * maps the error to a numeric code and a message. Success depends only on data being non-null, and
 * failure only on error being non-null.
 */
package com.zallanix.sdk.realre.network

import java.io.IOException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Headers
import retrofit2.HttpException

/**
 * Mapping example: an HttpException with status 404 gives errorCode 404, either SSL exception
 * gives 9898, any other Throwable gives 9999, and no error gives 200 with "OK".
 */
class NetworkResponse<out T>(
    val reqCode: Int,
    val data: T? = null,
    private val headers: Headers? = null,
    val error: Throwable? = null
) {
    /**
     * 요청 성공 여부
     */
    val isSuccess: Boolean
        get() = data != null

    /**
     * 요청 실패 여부
     */
    val isError: Boolean
        get() = error != null

    /**
     * 에러 코드
     */
    val errorCode: Int
        get() = error?.let { err ->
            when (err) {
                is HttpException -> err.code()
                is SSLPeerUnverifiedException -> 9898
                is SSLHandshakeException -> 9898
                is IOException -> 9999
                else -> 9999
            }
        } ?: 200

    /**
     * 에러 메시지
     */
    val errorMessage: String
        get() = error?.let { err ->
            when (err) {
                is HttpException -> err.message()
                is SSLPeerUnverifiedException -> "Certificate Verify failed"
                is SSLHandshakeException -> "SSLHandshakeException"
                is IOException -> err.toString()
                else -> err.toString()
            }
        } ?: "OK"

    /**
     * 서버 응답 헤더 정보
     */
    fun getHeaders(name: String): List<String> = headers?.values(name) ?: emptyList()
    fun getAllHeaders(): Map<String, List<String>> = headers?.toMultimap() ?: emptyMap()

    companion object {
        fun <T> fromData(reqCode: Int, data: T?, headers: Headers?): NetworkResponse<T> {
            return NetworkResponse(reqCode, data, headers, null)
        }

        // Headers and data are always null here, so isSuccess is false and both header getters
        // return empty results.
        fun <T> fromError(reqCode: Int, error: Throwable): NetworkResponse<T> {
            return NetworkResponse(reqCode, null, null, error)
        }
    }
}
