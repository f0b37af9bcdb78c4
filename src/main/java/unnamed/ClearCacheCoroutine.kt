/*
 * Clears cookies, the WebView cache and the app cache as params selects, in that order. It then
 * sends one flag per kind, as JSON with s, through controller.respond. The cookie step suspends
 * until ClearCacheCallback delivers the platform result. The WebView step only navigates the host,
 * so its flag records that the request was made.
 */
package unnamed

import android.webkit.CookieManager

import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

import org.json.JSONObject

/**
 * 캐시 종류별 초기화 후 결과를 응답으로 전달.
 */
class ClearCacheCoroutine(
    private val params: CacheController.ClearCacheParams,
    private val controller: CacheController,
    private val s: String,
) {
    suspend fun run() {
        var cookieCleared = false

        if (params.allCookie) {
            // 쿠키 삭제 콜백이 결과를 줄 때까지 대기
            cookieCleared = suspendCoroutine { cont: Continuation<Boolean> ->
                val cm = CookieManagerFactory.create(
                    null, CookieManagerFactory.cookieManagerIndex, arrayOf<Any?>()
                ) as CookieManager
                val callback = ClearCacheCallback(
                    continuation = cont,
                )
                CookieDispatcher.dispatch(cm, CookieDispatcher.dispatchCode9, arrayOf<Any?>(callback))
            }
        }

        // doWeb becomes false only when webViewCache is off.
        var doWeb = true
        if (params.webViewCache) controller.host.navigate(Destination.CacheIndex.CLEAR_WEB_VIEW) else doWeb = false

        val appCleared = if (params.appCache) {
            AppCacheDispatcher.dispatchCall(
                controller.session.appCacheStore, AppCacheDispatcher.appCacheIndex, arrayOf<Any?>()
            ) as Boolean
        } else false

        // putField returns the object it wrote to, so the three flags chain into one JSONObject.
        val first = JsonObjectHelper.putField(
            JSONObject(), JsonObjectHelper.decodedIntConst095,
            arrayOf<Any?>(ConstantsTable.decodeSplitKey(-703103247, byteArrayOf(), -2083733638, false), cookieCleared)
        ) as JSONObject
        val second = JsonObjectHelper.putField(
            first, JsonObjectHelper.decodedIntConst095,
            arrayOf<Any?>(
                ConstantsTable.decodeQuadKey(-1340708151, -1630091203, -334989001, -1781108131, byteArrayOf(), false),
                doWeb
            )
        ) as JSONObject
        val json = JsonObjectHelper.putField(
            second, JsonObjectHelper.decodedIntConst095,
            arrayOf<Any?>(ConstantsTable.decodePairKey(15715330, 789508759, byteArrayOf(), false), appCleared)
        ) as JSONObject
        ConstantTable.invokeByCode(null, ConstantTable.putIndex, arrayOf<Any?>(json))
        controller.respond(s, json)
    }
}
