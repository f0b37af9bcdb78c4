/*
 * Turns a deep-link Uri into a MarketingDeepLink by reading its query parameters into a map once,
 * then deriving the task id, title and parameter map from that map and the host name from the Uri
 * itself. Keys, defaults and call codes all come from StringDecoder and ConstantDispatcher values.
 */
package unnamed

import android.net.Uri

/**
 * URL(Deeplink) 파싱 담당 Mapper 입니다.
 */
class UriMapper : DeepLinkParser<MarketingDeepLink> {

    override fun parse(uri: Uri): MarketingDeepLink {
        val queryParams = getQueryParameterMap(uri)
        // A missing task id falls back to the same decoded default that the title uses, so neither
        // field ends up null.
        val taskId = extractValue(queryParams, StringDecoder.decodeStringG(-2054332976, 2116142197, byteArrayOf(), 967474935, -128256802, false))
            ?: StringDecoder.decodeStringShort(1082164422, 1315234571, byteArrayOf(), false)
        val titleKey = StringDecoder.decodeStringBytesFirst(byteArrayOf(), -96265620, -524633891, 199408000, 271685218, false)
        // Argument arrays are sized and indexed through decoded values
        val titleArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringBytesFirst(byteArrayOf(), -803440745, -1814681458, -1140412855, -1364930451, false).toInt() > 0) 1 else 0)
        // This store needs a positive size value and an index value of at most one; any other pair
        // throws ArrayIndexOutOfBoundsException.
        titleArgs[if (StringDecoder.decodeStringG(1163388045, 788470139, byteArrayOf(), 1177541233, 790842969, false).toInt() > 1) 1 else 0] = titleKey
        val title = ConstantDispatcher.dispatchByCodeR(queryParams, ConstantDispatcher.decodedIntConst069, titleArgs) as String?
            ?: StringDecoder.decodeStringShort(1082164422, 1315234571, byteArrayOf(), false)
        val parameterArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringBytesFirst(byteArrayOf(), -803440745, -1814681458, -1140412855, -1364930451, false).toInt() > 0) 1 else 0)
        parameterArgs[if (StringDecoder.decodeStringG(1163388045, 788470139, byteArrayOf(), 1177541233, 790842969, false).toInt() > 1) 1 else 0] = queryParams
        // This cast and the host-name cast below are non-null, so a null dispatch result throws
        // here, whereas a null title takes the fallback.
        val parameters = ConstantDispatcher.dispatchByCodeR(null, ConstantDispatcher.decodedIntConst181, parameterArgs) as Map<String, String>
        val hostName = Dispatcher.dispatch(uri, Dispatcher.dispatchCode, arrayOfNulls<Any>(if (StringDecoder.decodeStringG(1163388045, 788470139, byteArrayOf(), 1177541233, 790842969, false).toInt() <= 1) 0 else 1)) as String
        return MarketingDeepLink(
            taskId = taskId,
            title = title,
            parameters = parameters,
            hostName = hostName
        )
    }
}
