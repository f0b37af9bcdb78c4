package kr.co.callevio.mini.view.webview

/**
 * checkUrlLoading 의 람다
 *
 */
class BackPressed(val view: HsMinJavascriptWebView) : () -> Unit {
    /**
     * No-op when mHsActivity is null.
     */
    override fun invoke() {
        /* 앱 뒤로가기 */
        view.mHsActivity?.onBackPressed()
    }
}
