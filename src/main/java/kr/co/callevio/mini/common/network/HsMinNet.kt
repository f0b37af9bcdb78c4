/*
 * Holds the mini app's server hosts, ports, timeouts and the extra-key names used to configure its
 * web screens, plus helpers that sort URLs by host and build the default POST body for web pages.
 * The host helpers parse with android.net.Uri and compare hosts case-insensitively. The POST body
 * helper reads login state from the HsMinUserInfo singleton on every call, so its output follows
 * the current session.
 */
package kr.co.callevio.mini.common.network

import android.net.Uri
import android.text.TextUtils
import kr.co.callevio.mini.common.HsMinConstans
import kr.co.callevio.mini.common.HsMinUserInfo

/**
 * 미니 앱의 네트워크 환경에 대한 처리 클래스
 */
object HsMinNet {
    @JvmField
    var MAIN_DOMAIN = "https://inapp.service.example"//운영 Domain
    const val DEFAULT_MAIN_URL = "/init.do"
    /**
     * 20 * 1000 = 20000 ms, so 20 seconds; the RAON value below works out to 40000 ms.
     */
    const val DEFAULT_TIMEOUT_MS = 20 * 1000 // milliseconds
    const val DEFAULT_TIMEOUT_MS_RAON = 40 * 1000 // milliseconds
    const val DEFAULT_RETRY_MS_RAON = 5
    const val DEFAULT_RETRY_MS_SSL = 3
    const val DEFAULT_TIMEOUT_MS_NWALLET = 20 * 1000
    const val HS_MIN_WEB_LOAD_NO_CACHE = "load_no_cache_yn"
    const val HS_MIN_WEB_URL = "service_url"
    const val HS_MIN_WEB_TITLE = "service_tit"
    const val HS_MIN_WEB_IS_DIM_POPUP = "HS_MIN_WEB_IS_FULL_POPUP" //전체 화면을 dim 처리한 팝업창
    const val HS_MIN_WEB_ARG = "service_arg"//부모 웹뷰에서 넘겨주는 파라미터
    const val HS_MIN_REFRESH_HOST_DELAY = "HS_MIN_REFRESH_HOST_DELAY"
    const val HS_MIN_INIT_HFG_C = "HS_MIN_INIT_HFG_C"
    const val HS_MIN_REFRESH_HOST_YN = "HS_MIN_REFRESH_HOST_YN"
    const val HS_MIN_WEB_SHOW_PROGRESS = "show_circle_progress_dialog" // 하단 프로그레스바 표시 유무
    const val HS_MIN_WEB_USER_AGENT = "service_user_agent"
    const val HS_MIN_WEB_IS_SUPPORT_ZOOM = "isSupportZoom" // 줌 지원 유무
    const val HS_MIN_WEB_ADD_VALUE = "service_add_value"
    const val HS_MIN_WEB_ADD_USER_INFO = "isAddUserInfo" // CONTENT 영역에 MEB_CST_NO, OAUTH_KEY 를 추가
    val EUM_URL = "https://eupm.service.example:7443" //EUM URL
    /**
     * Holds host and port only, with no scheme; the protocol and port are kept in the separate
     * vars below.
     */
    val NETFUNNEL_URL = "eupm.service.example:2443"
    var NETFUNNEL_PORT = 443
    var NETFUNNEL_PROTOCOL = "https"

    val EFDS_GET_URL = "coll.service.example"
    val EFDS_GET_PORT = 443

    var GLN_DMN = "https://m.wallet.example"

    private const val SERVER_CHECK_DOMAIN = "inapp.service.example"

    /**
     * 서버 도메인 계열 URL 체크
     */
    fun isCheckServerDomain(service_url: String): Boolean {
        if (TextUtils.isEmpty(service_url)) {
            return false
        }
        // A URL with no host, such as a relative path or an empty authority, gives null here and
        // counts as not a server URL.
        val host = Uri.parse(service_url).host ?: return false
        // The leading dot in the suffix test means "a.inapp.service.example" matches but
        // "xinapp.service.example" does not.
        return host.equals(SERVER_CHECK_DOMAIN, ignoreCase = true) ||
                host.endsWith(".$SERVER_CHECK_DOMAIN", ignoreCase = true)
    }

    private val BANK_HOSTS = listOf("m.finance.example", "stg11-m.finance.example", "dev11-m.finance.example")

    fun isBankUrl(service_url: String?): Boolean {
        var result = false
        if (service_url != null) {
            val uri = Uri.parse(service_url)
            val scheme = uri.scheme
            val host = uri.host
            if (scheme != null && host != null &&
                    (scheme.equals("https", ignoreCase = true) || scheme.equals("http", ignoreCase = true)) &&
                    BANK_HOSTS.any { it.equals(host, ignoreCase = true) }) {
                result = true
            }
        }
        return result
    }

    /**
     * NWEB 로 넘겨주는 기본 Post 데이터
     */
    fun getCommonWebPostData(isAddUserInfo: Boolean): String {
        var postData = ""
        // The user fields are always present. They stay empty unless isAddUserInfo is true and the
        // user is logged in.
        var postUserInfoData = "MEB_CST_NO=&OAUTH_KEY="
        if (isAddUserInfo) {
            if (HsMinUserInfo.getInstance().isLogin()) {
                postUserInfoData = ("MEB_CST_NO=" + HsMinUserInfo.getInstance().getMebCstNo()
                        + "&OAUTH_KEY=" + HsMinUserInfo.getInstance().getOauthKey())
            }
        }
        // Values are concatenated as they are, with no URL encoding. When logged out the result is
        // "MEB_CST_NO=&OAUTH_KEY=&CHNL_C=03&HMS_OS=A&HMS_VER=3.1.4&CHK_VER=1&APP_YN=Y&HFG_C="
        // followed by GROUP_CODE.
        val oauthuserInfoData = "&CHNL_C=03&HMS_OS=A&HMS_VER=3.1.4&CHK_VER=1&APP_YN=Y" + "&HFG_C=" + HsMinConstans.GROUP_CODE
        postData = postUserInfoData + oauthuserInfoData
        return postData
    }
}
