/*
 * Adds headers to each outgoing OkHttp call and, when the server type is PreProduction, redirects
 * calls aimed at the production API host. intercept copies the chain's request into a builder and
 * adds two headers whose names and values are decoded strings. It then adds each entry of
 * channelRequestContext.extraHeaders() whose name the original request lacks. If the request's
 * host and port match the production host string, replaceHost rebuilds the URL with the
 * pre-production host and port before the chain proceeds. Calls, constants and argument positions
 * go through dispatcher objects that take numeric codes and decoded strings.
 */
package unnamed

import com.dalridex.oqf.common.common.define.ServerType
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import javax.inject.Inject

/**
 * Injected with the ChannelRequestContext that supplies the extra headers; the class holds no
 * other state of its own.
 */
@JvmSuppressWildcards
class ApiRequestInterceptor @Inject constructor(
    val channelRequestContext: ChannelRequestContext
) : RequestInterceptor2 {

    /**
     * Rebuilds [url] with the host and port parsed from [host]; without a port,
     * 443 is used for https and 80 otherwise.
     */
    private fun replaceHost(url: HttpUrl, host: String): HttpUrl {
        val sequence: CharSequence = host
        // Builds the arguments for a dispatched split of host: a delimiter array, an ignore-case
        // flag and a limit, each placed at an index computed at run time from decoded numbers.
        val delimiters = arrayOfNulls<String>(
            if (Integer.parseInt(EncodedStrings.decode(-195327454, -2096367683, byteArrayOf(), 1639707355, 245552676, false)) > 0) 1 else 0
        )
        delimiters[if (Integer.parseInt(EncodedStrings.decode(684317359, -523651402, byteArrayOf(), -693859828, 94169152, false)) > 1) 1 else 0] =
            EncodedStrings.decode(873019219, 905837711, -1019959884, byteArrayOf(-8), false)
        val ignoreCase = Integer.parseInt(EncodedStrings.decode(684317359, -523651402, byteArrayOf(), -693859828, 94169152, false)) > 1
        val limit = if (Integer.parseInt(EncodedStrings.decode(684317359, -523651402, byteArrayOf(), -693859828, 94169152, false)) > 1) 1 else 0
        // Six-slot array passed to StringsDispatcher; every slot index below depends on a decoded
        // number, so changing any decode call can reorder the arguments the dispatcher receives.
        val splitArgs = arrayOfNulls<Any>(6)
        splitArgs[if (Integer.parseInt(EncodedStrings.decode(684317359, -523651402, byteArrayOf(), -693859828, 94169152, false)) > 1) 1 else 0] = sequence
        splitArgs[if (Integer.parseInt(EncodedStrings.decode(-195327454, -2096367683, byteArrayOf(), 1639707355, 245552676, false)) > 0) 1 else 0] = delimiters
        splitArgs[if (Integer.parseInt(EncodedStrings.decode(-1835248485, -1487281965, byteArrayOf(), 520396147, -1004892870, false)) > 1) 2 else 1] = ignoreCase
        splitArgs[if (Integer.parseInt(EncodedStrings.decode(1532937337, 542595324, byteArrayOf(), false)) > 4) 4 else 3] = limit
        splitArgs[if (Integer.parseInt(EncodedStrings.decode(16704655, byteArrayOf(), 2130640165, false)) > 5) 5 else 4] = 6
        splitArgs[if (Integer.parseInt(EncodedStrings.decode(840807165, 828516080, byteArrayOf(122), 136412565, false)) <= 6) 5 else 6] = null
        val parts = StringsDispatcher.dispatch(null, StringsDispatcher.splitCode, splitArgs) as List<*>

        // Element 0 is read as the host and element 1 as the port text; portPart is nullable to
        // cover a missing second element.
        val hostPart = ConstantTable.dispatchByCode(null, ConstantTable.getOrNullCode, arrayOf<Any?>(parts, 0))
        val portPart = ConstantTable.dispatchByCode(null, ConstantTable.getOrNullCode, arrayOf<Any?>(parts, 1)) as String?
        val port = if (portPart != null) {
            // Converts the port text to a nullable Int; a null result falls through to the scheme
            // default chosen below.
            CodeDispatcher.dispatchByCode(null, CodeDispatcher.VALUE097, arrayOf<Any?>(portPart)) as Int?
        } else {
            null
        }
        // The Pair built here is read back through the first and second codes to obtain newHost
        // and newPort.
        val pair = CodeDispatcher.dispatchByCode(null, CodeDispatcher.pairCode, arrayOf<Any?>(hostPart, port)) as Pair<*, *>
        val newHost = ConstantTable.dispatchByCode(pair, ConstantTable.firstCode, arrayOf<Any?>()) as String?
        val newPort = ConstantTable.dispatchByCode(pair, ConstantTable.secondCode, arrayOf<Any?>()) as Int?

        val builder = ConstantTable.dispatchByCode(url, ConstantTable.urlNewBuilderCode, arrayOf<Any?>()) as HttpUrl.Builder
        // A null host is replaced by a decoded fallback string before it is set on the builder.
        val hostValue = newHost ?: EncodedStrings.decode(ByteArray(0), 1236441860, 217039641, -94910447, 247642690, false)
        val hostBuilder = NativeCallDispatcher.dispatch(builder, NativeCallDispatcher.hostCode, arrayOf<Any?>(hostValue)) as HttpUrl.Builder
        // An explicit parsed port wins; otherwise the boolean from code164 on the original url
        // picks 443 when true and 80 when false. For example, a host string with no port part on
        // an https URL gives port 443.
        val portValue = if (newPort != null) {
            CodeDispatcher.dispatchByCode(newPort, CodeDispatcher.intValueCode, arrayOf<Any?>()) as Int
        } else if (NativeCallDispatcher.dispatch(url, NativeCallDispatcher.code164, arrayOf<Any?>()) as Boolean) {
            443
        } else {
            80
        }
        // Sets the port on the builder that already carries the new host, then builds and returns
        // the resulting HttpUrl.
        return CallDispatcher3.invokeCode(
            NativeCallDispatcher.dispatch(hostBuilder, NativeCallDispatcher.code186, arrayOf<Any?>(portValue)) as HttpUrl.Builder,
            CallDispatcher3.buildCode,
            arrayOf<Any?>()
        ) as HttpUrl
    }

    /**
     * Runs once per call: adds headers, may rewrite the URL, then returns the response of
     * chain.proceed unchanged.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val parameterName = EncodedStrings.decode(-828167585, -998359850, -1114867240, byteArrayOf(), 35019135, false)
        val checkArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(EncodedStrings.decode(-1835248485, -1487281965, byteArrayOf(), 520396147, -1004892870, false)) > 1) 2 else 1
        )
        checkArgs[if (Integer.parseInt(EncodedStrings.decode(684317359, -523651402, byteArrayOf(), -693859828, 94169152, false)) > 1) 1 else 0] = chain
        checkArgs[if (Integer.parseInt(EncodedStrings.decode(-195327454, -2096367683, byteArrayOf(), 1639707355, 245552676, false)) > 0) 1 else 0] = parameterName
        // Passes the chain and a decoded name to a dispatched check before the chain is used.
        CodeDispatcher.dispatchByCode(null, CodeDispatcher.chainCheckCode, checkArgs)

        // Extra headers are read once per call, before the request builder is created.
        val extraHeaders = channelRequestContext.extraHeaders()
        // The builder is made from the chain's current request; every later change goes to this
        // builder and never to the original request.
        val builder = DispatchTable.dispatchCall(
            DispatchTable.dispatchCall(
                chain,
                DispatchTable.requestCode,
                arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(684317359, -523651402, byteArrayOf(), -693859828, 94169152, false)) > 1) 1 else 0)
            ) as Request,
            DispatchTable.newBuilderCode,
            arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(684317359, -523651402, byteArrayOf(), -693859828, 94169152, false)) > 1) 1 else 0)
        ) as Request.Builder

        // First header name and value; the value is decoded with the same arguments as
        // secondValue.
        val firstName = EncodedStrings.decode(byteArrayOf(), -1037091573, 1977894868, -1232119715, false)
        val firstValue = EncodedStrings.decode(1196750457, -399014568, byteArrayOf(), 1456451423, 248707298, false)
        val firstHeaderArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(EncodedStrings.decode(-1835248485, -1487281965, byteArrayOf(), 520396147, -1004892870, false)) > 3) 3 else 2
        )
        firstHeaderArgs[if (Integer.parseInt(EncodedStrings.decode(684317359, -523651402, byteArrayOf(), -693859828, 94169152, false)) > 1) 1 else 0] = firstName
        firstHeaderArgs[if (Integer.parseInt(EncodedStrings.decode(-195327454, -2096367683, byteArrayOf(), 1639707355, 245552676, false)) > 0) 1 else 0] = firstValue
        // code79 takes a name and value and returns the builder that the second header call
        // continues from.
        val headerBuilder = NativeCallDispatcher.dispatch(builder, NativeCallDispatcher.code79, firstHeaderArgs) as Request.Builder

        val secondName = EncodedStrings.decode(1775978897, byteArrayOf(), 671474358, false)
        val secondValue = EncodedStrings.decode(1196750457, -399014568, byteArrayOf(), 1456451423, 248707298, false)
        val secondHeaderArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(EncodedStrings.decode(-1835248485, -1487281965, byteArrayOf(), 520396147, -1004892870, false)) > 3) 3 else 2
        )
        secondHeaderArgs[if (Integer.parseInt(EncodedStrings.decode(684317359, -523651402, byteArrayOf(), -693859828, 94169152, false)) > 1) 1 else 0] = secondName
        // Unlike the other argument slots, the value slot here is fixed at index 1.
        secondHeaderArgs[1] = secondValue
        val requestBuilder = NativeCallDispatcher.dispatch(headerBuilder, NativeCallDispatcher.code79, secondHeaderArgs) as Request.Builder

        // Adds each extra header unless the original request already carries it.
        val iterator = CallDispatcher3.invokeCode(
            ConstantTable.dispatchByCode(extraHeaders, ConstantTable.entrySetCode, arrayOf<Any?>()) as Set<*>,
            CallDispatcher3.iteratorCode,
            arrayOf<Any?>()
        ) as Iterator<*>
        while (CodeDispatcher.dispatchByCode(iterator, CodeDispatcher.hasNextCode, arrayOf<Any?>()) as Boolean) {
            val entry = CodeDispatcher.dispatchByCode(iterator, CodeDispatcher.nextCode, arrayOf<Any?>()) as Map.Entry<*, *>
            // Headers are looked up on the chain's original request, not on requestBuilder, so the
            // two headers added above and earlier loop entries are not seen by this check.
            val headers = NativeCallDispatcher.dispatch(
                DispatchTable.dispatchCall(chain, DispatchTable.requestCode, arrayOf<Any?>()) as Request,
                NativeCallDispatcher.code11,
                arrayOf<Any?>()
            ) as Headers
            // A non-null result means the original request already has that header name, and the
            // entry is skipped.
            val existing = NativeCallDispatcher.dispatch(
                headers,
                NativeCallDispatcher.code124,
                arrayOf<Any?>(ConstantTable.dispatchByCode(entry, ConstantTable.keyCode, arrayOf<Any?>()) as String)
            ) as String?
            if (existing == null) {
                // The returned builder is discarded, so this addition takes effect only through
                // requestBuilder itself.
                NativeCallDispatcher.dispatch(
                    requestBuilder,
                    NativeCallDispatcher.code79,
                    arrayOf<Any?>(
                        ConstantTable.dispatchByCode(entry, ConstantTable.keyCode, arrayOf<Any?>()) as String,
                        ConstantTable.dispatchByCode(entry, ConstantTable.valueCode, arrayOf<Any?>()) as String
                    )
                )
            }
        }

        // Logs a decoded debug message with no format arguments on every call.
        CodeDispatcher.dispatchByCode(
            Timber.Forest,
            CodeDispatcher.debugLogCode,
            arrayOf<Any?>(EncodedStrings.decode(-403440559, -1056683406, byteArrayOf(), false), arrayOfNulls<Any>(0))
        )

        // On pre-production, requests aimed at the production API host are redirected.
        if (ServerInfo2.info.serverType() == ServerType.PreProduction) {
            val url = DispatchTable.dispatchCall(
                DispatchTable.dispatchCall(chain, DispatchTable.requestCode, arrayOf<Any?>()) as Request,
                DispatchTable.urlCode,
                arrayOf<Any?>()
            ) as HttpUrl
            // The match needs ServerType.Production.dalriDexApiHost in host:port form; for
            // example, a request to host h on port 443 matches only the value "h:443".
            if ((NativeCallDispatcher.dispatch(url, NativeCallDispatcher.urlHostCode, arrayOf<Any?>()) as String) + ":" +
                (NativeCallDispatcher.dispatch(url, NativeCallDispatcher.urlPortCode, arrayOf<Any?>()) as Int) ==
                ServerType.Production.dalriDexApiHost
            ) {
                // Inside this branch serverType() is PreProduction, so the target is the
                // pre-production host string, which replaceHost splits into host and port.
                val newUrl = replaceHost(url, ServerInfo2.info.serverType().dalriDexApiHost)
                // Only the URL changes; headers already placed on requestBuilder stay as they are.
                requestBuilder.url(newUrl)
                Timber.Forest.d("Replace pre-product url : $newUrl <- $url")
            }
        }

        // The request is built after all changes, so a request that is not redirected keeps its
        // original URL.
        return chain.proceed(requestBuilder.build())
    }
}
