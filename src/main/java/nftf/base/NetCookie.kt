/*
 * Keeps OkHttp cookies in Android's process-wide CookieManager: cookies from each response are
 * written there under the request URL, and are read back, split and parsed again for each request.
 */
package nftf.base

import android.webkit.CookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class NetCookie : CookieJar {
    //추가할때 연결의 도메인 name=value에 추가됨
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        for (cookie in cookies) {
            val manager = CookieManager.getInstance()
            manager.setCookie(url.toString(), cookie.toString())
        }
    }

    //읽을때 출력
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // The stored string is split on commas and semicolons and trailing blanks are dropped;
        // e.g. "a=1; b=2;" splits to ["a=1", " b=2", ""], the last non-empty index is 1, and a=1
        // and b=2 are kept. No stored cookie gives an empty list, and the !! throws on any piece
        // Cookie.parse rejects.
        return CookieManager.getInstance().getCookie(url.toString())?.split("[,;]".toRegex())?.let {
            it.indexOfLast { it.isNotEmpty() }.run {
                if (this >= 0) {
                    it.subList(0, this + 1)
                } else {
                    emptyList()
                }
            }
        }?.map {
            Cookie.parse(url, it.trim())!!
        } ?: emptyList()
    }
}
