/*
 * Keeps one lazily created WebView that is reused across screens. getWebView builds it once from
 * the application context; later calls hand back the same view after detaching it from any earlier
 * parent, so it can be added to a new container. attachTo and release only act once the view
 * exists. release detaches and destroys the view and clears the field, so the next getWebView
 * builds a fresh one.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dalridex.oqf.app.feature.web.presentation.Hana1QWebView
import timber.log.Timber

/*
   싱글톤 WebView 인스턴스 관리를 위한 매니저
*/
object WebViewManager {

    /**
     * Null before the first getWebView and again after release.
     */
    private var webView: Hana1QWebView? = null

    fun getWebView(context: Context): Hana1QWebView {
        if (webView != null) {
            Timber.d(STLbgcz.STLbgdv(-568468023, 255045678, byteArrayOf(), -1503745479, 1218229517, false))
            webView?.let { detachFromParent(it) }
            return webView!!
        }

        // The application context stops the long-lived view from holding the calling Activity.
        val appCtx = context.applicationContext

        // 처음에만 만들기
        webView = Hana1QWebView(appCtx)
        Timber.d(STLbgcz.STLbgds(-104199599, 1510109083, 601139316, byteArrayOf(), false))
        return webView!!
    }


    private fun detachFromParent(wv: WebView) {
        // A null parent, or one that is not a ViewGroup, is left alone.
        wv.parent.let {
            if (it is ViewGroup) {
                it.removeView(wv)
            }
        }
    }

    // container 가 현재 parent 이면 WebView 를 떼어내고 client 를 기본값으로 되돌림
    fun attachTo(container: ViewGroup) {
        webView?.let { wv ->
            if(container == wv.parent) {
                Timber.d(STLbgcz.STLbgdv(-1097531524, 813702500, byteArrayOf(), -1613725561, 78918089, false))
                container.removeView(wv)
                // Fresh default clients drop the callbacks the previous screen installed.
                wv.webViewClient = WebViewClient()
                wv.webChromeClient = WebChromeClient()
            } else {
                Timber.d(STLbgcz.STLbgdv(-1368883839, -468149143, byteArrayOf(), 2091890653, 1179843611, false))
            }
        }
    }

    fun release() {
        val templateCtx = STLbgcz.STLbgds(-2084825205, 960336515, -103625060, byteArrayOf(), false)
        Timber.d(templateCtx)
        webView?.let {
            detachFromParent(it)
        }
        // Destroyed only after it is removed from its parent.
        webView?.destroy()
        webView = null
    }
}
