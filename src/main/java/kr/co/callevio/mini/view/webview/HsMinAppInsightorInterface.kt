/*
 * Exposes two JavaScript-callable recordEvent overloads to web pages, each of which prints the
 * incoming event text to the log and then passes it unchanged to the shared HsMinLogAnalysisUtil
 * instance.
 */
package kr.co.callevio.mini.view.webview

import android.webkit.JavascriptInterface
import kr.co.callevio.mini.util.HsMinLogAnalysisUtil
import kr.co.callevio.mini.util.HsMinUtils
import kr.co.callevio.mini.view.base.HsMinBaseActivity
import org.json.JSONException

class HsMinAppInsightorInterface(val mHsActivity: HsMinBaseActivity? = null)
{
    /**
     * [JavaScript]
     * 사용자 행동 분석 이벤트
     */
    @JavascriptInterface
    fun recordEvent(json:String)
    {
        HsMinUtils.getInstance().printLog("HsMinAppInsightorInterface",json)
        // The raw JSON string is forwarded exactly as received, with no validation done here.
        HsMinLogAnalysisUtil.getInstance().recordEvent(json)
    }

    /**
     * [JavaScript]
     * 사용자 행동 분석 이벤트
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun recordEvent(pUaTrace:String,pSegmentation:String)
    {
        // Both arguments are joined into one log line with a visible separator, so the trace and
        // segmentation values can be told apart.
        HsMinUtils.getInstance().printLog("HsMinAppInsightorInterface",pUaTrace + " |||    "+ pSegmentation)
        HsMinLogAnalysisUtil.getInstance().recordEvent(pUaTrace,pSegmentation)
    }
}
