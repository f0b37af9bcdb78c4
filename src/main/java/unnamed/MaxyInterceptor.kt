/*
 * Reports each HTTP exchange to the MAXY singleton as an OkHttp interceptor. It reads the request
 * URL and body, records a request event, and lets the chain proceed. It then reads the response
 * body without consuming it and records a response event linked to the request event and status
 * code. The same response object is returned.
 */
package unnamed

import java.nio.charset.Charset

import javax.inject.Inject

import kr.co.lorsanix.mpas.MAXY
import kr.co.lorsanix.mpas.u.IntervalT

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource

import timber.log.Timber

class MaxyInterceptor @Inject constructor() : AppInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val requestUrl = request.url().toString()
        val requestBody: RequestBody? = request.body()
        // A null body falls back to a StringDecoder string; otherwise the body is written into a
        // Buffer and read in the platform default charset.
        val bodyString = requestBody?.let {
            val buffer = Buffer()
            it.writeTo(buffer)
            buffer.readString(Charset.defaultCharset())
        } ?: StringDecoder.decodeText(byteArrayOf(), -874573138, 1211486085, 1170121056, false)
        // The returned IntervalT is kept so the response event can be paired with this request.
        val reqEvent: IntervalT = MAXY.getInstance().event_RequestNativeHttp(requestUrl, bodyString)

        val response: Response = chain.proceed(request)
        val responseUrl = response.request().url().toString()
        // A failure while reading the response body is logged and replaced by the fallback string,
        // so the response event and the return still happen.
        val bodyStrings = try {
            val responseBody: ResponseBody? = response.body()
            responseBody?.let {
                val source: BufferedSource = it.source()
                // Buffers the entire body so the clone below holds all of it.
                source.request(Long.MAX_VALUE)
                // Read from a copy so the body can still be consumed downstream
                val clonedBuffer = source.buffer.clone()
                clonedBuffer.readString(Charset.forName(StringDecoder.decodeValue(-7500092, -382763312, 486951159, 966462851, byteArrayOf(), false)))
            } ?: StringDecoder.decodeText(byteArrayOf(), -874573138, 1211486085, 1170121056, false)
        } catch (e: Exception) {
            Timber.e(e, "MaxyInterceptor.intercept >> $e")
            logError(this::class.simpleName, StringDecoder.decodeLiteral(byteArrayOf(), -128158193, 1958637552, 1499122357, 1088329059, false), e)
            StringDecoder.decodeText(byteArrayOf(), -874573138, 1211486085, 1170121056, false)
        }
        MAXY.getInstance().event_ResponseNativeHttp(responseUrl, bodyStrings, reqEvent, response.code())

        return response
    }

    companion object {
        const val DEBUG_ENABLED = false

        @JvmField
        val tag: String = StringDecoder.decodeString(1360894638, 1281735212, -252535221, byteArrayOf(), false)
    }
}
