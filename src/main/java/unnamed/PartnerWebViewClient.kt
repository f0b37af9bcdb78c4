/*
 * Routes a WebView's navigations and resource requests for a partner page. Both
 * shouldOverrideUrlLoading overloads pass the URL to handleUrlLoading. It decodes the URL and
 * checks its scheme. If the URI matches one of the UrlTargets.shared URIs, it calls the matching
 * tracker method with query parameters and reports the load as handled. shouldInterceptRequest
 * takes over only the request whose URL equals args.url, sending its own HTTPS request with
 * args.postData and an optional header and returning that response to the WebView. Renderer loss
 * is logged through sendLog before the result is left to the superclass.
 */
package unnamed

import android.net.Uri
import android.view.View
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import java.net.URL
import java.net.URLDecoder

import javax.net.ssl.HttpsURLConnection

import kr.co.lorsanix.mpas.w.WebViewClientForMAXY

import timber.log.Timber

/**
 * WebViewClient that hands app-scheme URLs to the tracker and loads the configured URL through its own request
 */
class PartnerWebViewClient(
  view: WebView,
  @JvmField val eventListener: (WebViewLoadState) -> Unit,
  @JvmField val args: BizPartnerWebViewArgs,
  @JvmField val tracker: AnalyticsTracker,
) :
  WebViewClientForMAXY(view) {

  // 분기 처리
  private fun handleUrlLoading(view: View, url: String): Boolean {
    // Starts false, so a URL with any other scheme is handed back to the WebView to load normally.
    var isConsumed = false
    Timber.tag(EncodedStrings.decode(byteArrayOf(), 1537349459, 1375439444, 860329246, false))
      .d(EncodedStrings.decode(465318961, byteArrayOf(), 1675444589, false))
    // The whole URL is percent-decoded before parsing, using an encoded charset name, so the query
    // values passed to the tracker arrive decoded.
    val decodedUrl = URLDecoder.decode(
      url,
      EncodedStrings.decode(784042678, byteArrayOf(), -1766895828, 1310981396, false)
    )
    val uri = Uri.parse(decodedUrl)
    // Logs the raw url argument, not the decoded form.
    Timber.d("handleUrlLoading uri=$url")
    // Only this one scheme is looked at; for any other scheme the method returns false without
    // touching the tracker.
    if (uri.scheme == EncodedStrings.decode(-499671450, 777846391, byteArrayOf(), -1830570080, false)) {
      // The targets are tested in this fixed order and the first match wins, so at most one
      // tracker method runs per URL.
      if (uri.isSameUri(UrlTargets.shared.quinaryUri)) {
        tracker.reset()
      } else if (uri.isSameUri(UrlTargets.shared.senaryUri)) {
        // logEvent, logError and logAction read the same three query keys, which map to different
        // parameter names in each call.
        tracker.logEvent(
          params = uri.getQueryParam(EncodedStrings.decode(byteArrayOf(), -850955968, -58718007, false)),
          level = uri.getQueryParam(EncodedStrings.decode(153719175, -730876364, 1395454841, byteArrayOf(), false)),
          type = uri.getQueryParam(EncodedStrings.decode(78466736, byteArrayOf(), 723392635, -1854512064, false))
        )
      } else if (uri.isSameUri(UrlTargets.shared.quaternaryUri)) {
        tracker.clear()
      } else if (uri.isSameUri(UrlTargets.shared.septenaryUri)) {
        tracker.logScreen(
          eventName = uri.getQueryParam(
            EncodedStrings.decode(byteArrayOf(), 2082417095, 1831508184, -465194771, -214316855, false)
          )
        )
      } else if (uri.isSameUri(UrlTargets.shared.tertiaryUri)) {
        tracker.logError(
          message = uri.getQueryParam(EncodedStrings.decode(byteArrayOf(), -850955968, -58718007, false)),
          level = uri.getQueryParam(EncodedStrings.decode(153719175, -730876364, 1395454841, byteArrayOf(), false)),
          type = uri.getQueryParam(EncodedStrings.decode(78466736, byteArrayOf(), 723392635, -1854512064, false))
        )
      } else if (uri.isSameUri(UrlTargets.shared.primaryUri)) {
        // duration is read from the same query key that gives type in the other tracker calls,
        // while type here comes from its own key.
        tracker.logTransaction(
          tag = uri.getQueryParam(EncodedStrings.decode(-2057727177, 207907636, byteArrayOf(), 743398210, false)),
          message = uri.getQueryParam(EncodedStrings.decode(byteArrayOf(), -850955968, -58718007, false)),
          type = uri.getQueryParam(EncodedStrings.decode(byteArrayOf(), 751586209, 1870577198, false)),
          level = uri.getQueryParam(EncodedStrings.decode(153719175, -730876364, 1395454841, byteArrayOf(), false)),
          control = uri.getQueryParam(
            EncodedStrings.decode(byteArrayOf(), -201849045, 743413143, -421172217, 450250341, false)
          ),
          transId = uri.getQueryParam(EncodedStrings.decode(byteArrayOf(), 539821072, -618039947, 1184951417, false)),
          duration = uri.getQueryParam(EncodedStrings.decode(78466736, byteArrayOf(), 723392635, -1854512064, false))
        )
      } else if (uri.isSameUri(UrlTargets.shared.secondaryUri)) {
        tracker.logAction(
          param = uri.getQueryParam(EncodedStrings.decode(byteArrayOf(), -850955968, -58718007, false)),
          level = uri.getQueryParam(EncodedStrings.decode(153719175, -730876364, 1395454841, byteArrayOf(), false)),
          type = uri.getQueryParam(EncodedStrings.decode(78466736, byteArrayOf(), 723392635, -1854512064, false))
        )
      } else {
        // A URL with the matching scheme but no known target returns false, so the WebView still
        // tries to load it.
        return isConsumed
      }
      // Returning true tells the WebView the host handled the URL and it must not navigate.
      isConsumed = true
    }
    return isConsumed
  }

  override fun onRenderProcessGone(
    view: WebView,
    detail: RenderProcessGoneDetail
  ): Boolean {
    // didCrash tells a crash apart from the system killing the renderer, and
    // rendererPriorityAtExit gives the priority it had at that time.
    Timber.d("onRenderProcessGone - detail :: ${detail.didCrash()} , ${detail.rendererPriorityAtExit()}")
    sendLog(
      param = EncodedStrings.decode(-31654593, byteArrayOf(), 1554621318, -126043512, 574557546, false),
      message = "onRenderProcessGone >> detail{didCrash=${detail.didCrash()}, rendererPriorityAtExit=${detail.rendererPriorityAtExit()}"
    )
    // Android treats true as the host having dealt with the lost renderer; this class passes that
    // choice on to the superclass.
    return super.onRenderProcessGone(view, detail)
  }

  /**
   * Loads the configured URL with its own request carrying the configured body and header;
   * any other request is left to the WebView.
   */
  override fun shouldInterceptRequest(
    view: WebView,
    request: WebResourceRequest
  ): WebResourceResponse? {
    // Matching uses exact string equality with args.url, so any other form of the same address,
    // such as one with an added trailing slash, is not intercepted.
    val url = request.url.toString()
    if (args.url != url) {
      // Returning null lets the WebView fetch the resource itself.
      return null
    }
    Timber.d("post " + args.postData + "" + args.url)
    // Android calls shouldInterceptRequest off the UI thread, so this blocking network call does
    // not stall the UI.
    val connection = URL(args.url).openConnection() as HttpsURLConnection
    connection.requestMethod =
      EncodedStrings.decode(byteArrayOf(), 2066421505, 1977545753, 2144461169, 651294668, false)
    // The header is added only when a value is configured. An empty headerValue sends the request
    // without it.
    if (args.headerValue.isNotEmpty()) {
      connection.addRequestProperty(
        EncodedStrings.decode(151375026, byteArrayOf(), 938347584, -1909262922, 517968625, false),
        args.headerValue
      )
    }
    // The body is args.postData as UTF-8 bytes. The stream is closed before responseCode is read,
    // so the request body is complete when the response is read.
    connection.outputStream.write(args.postData.toByteArray(Charsets.UTF_8))
    connection.outputStream.close()
    // Reading responseCode sends the request and waits for the server's status.
    val responseCode = connection.responseCode
    Timber.d(
      EncodedStrings.decode(-479413444, byteArrayOf(), -1482809413, 1786781064, 707648026, false),
      "responseCode = " + responseCode + " " + connection.contentType
    )
    // Keeps only the text before the first separator in the content type. If the separator is
    // absent, substringBefore returns the whole string.
    val mimeType = connection.contentType.substringBefore(
      EncodedStrings.decode(-1012120982, 801209018, byteArrayOf(), false)
    )
    // The encoding is a fixed value and is not taken from the response headers.
    val encoding = EncodedStrings.decode(1092779139, -1543483842, -105568242, byteArrayOf(), false)
    // Only the MIME type, encoding and body stream reach the WebView. The status code is only
    // logged.
    return WebResourceResponse(mimeType, encoding, connection.inputStream)
  }

  /**
   * Give the host application a chance to take control when an app loads a new page.
   * @param view The WebView that is initiating the callback.
   * @param request Object containing the details of the request.
   */
  override fun shouldOverrideUrlLoading(
    view: WebView,
    request: WebResourceRequest
  ): Boolean {
    Timber.tag(EncodedStrings.decode(byteArrayOf(), 1537349459, 1375439444, 860329246, false))
      .d(EncodedStrings.decode(-1049487204, -421684554, 223184721, byteArrayOf(), 1970828776, false))
    // Both overloads go through handleUrlLoading, so newer and older WebView versions route URLs
    // the same way.
    return this.handleUrlLoading(view as View, request.url.toString())
  }

  /**
   * Give the host application a chance to take control when an app loads a new page.
   * @param view The WebView that is initiating the callback.
   * @param url The URL being loaded
   * @return Boolean value indicating whether the host application handles the URL.
   */
  @Suppress("OverridingDeprecatedMember")
  @Deprecated(
    message = "Deprecated in Java",
    replaceWith = ReplaceWith(
      "super.shouldOverrideUrlLoading(view, url)",
      "kr.co.lorsanix.mpas.w.WebViewClientForMAXY"
    )
  )
  override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
    // Used on older platforms that call the String-URL version of this callback.
    return this.handleUrlLoading(view as View, url)
  }
}
