/*
 * Builds a base URL and query string pair for an init request. The URL is the caller's or the init
 * endpoint; the query always carries a server_type chosen by the current environment and
 * sso_type=PKCS7, plus any caller parameters.
 */
package unnamed

import com.dalridex.oqf.common.common.define.ServerType
import javax.inject.Inject
import kr.co.callevio.mini.common.network.HsMinNet

class InitUrlBuilder @Inject constructor() : StringPairSource {

    private fun getInitUrl(): String {
        return HsMinNet.MAIN_DOMAIN + "/init.do"
    }

    override fun buildPair(param1: String?, param2: String?): Pair<String, String> {
        // A missing or blank URL falls back to the init endpoint
        val baseUrl: String = if (param1.isNullOrBlank()) getInitUrl() else param1
        val environmentFlavor = ServerEnvironment.Companion.currentType()
        // Production and PreProduction make identical calls, so both yield the same server_type
        // value.
        val flavorParam = when (environmentFlavor) {
            ServerType.Development -> STLbgcz.STLbgdo(-1581000361, -505967633, byteArrayOf(116), false)
            ServerType.Staging -> STLbgcz.STLbgdn(1317974466, byteArrayOf(97), -1889867679, false)
            ServerType.Production -> STLbgcz.STLbgdr(104250873, -1612673072, byteArrayOf(21), -1642043884, false)
            ServerType.PreProduction -> STLbgcz.STLbgdr(104250873, -1612673072, byteArrayOf(21), -1642043884, false)
        }
        // Caller parameters are appended after an ampersand, so param2 "a=1" gives
        // "server_type=…&sso_type=PKCS7&a=1".
        val bodyParam = if (param2.isNullOrBlank())
            STLbgcz.STLbgdv(1874016809, 69077388, ByteArray(0), -478230303, -54133283, false)
        else "&$param2"
        val queryParam = "server_type=${flavorParam}&sso_type=PKCS7${bodyParam}"
        return baseUrl to queryParam
    }
}
