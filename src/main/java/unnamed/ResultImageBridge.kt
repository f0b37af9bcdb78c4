/*
 * Exposes three script-callable signals to a WebView. Each sets its own state flow to true. The
 * flows start false and are not reset here, so repeat calls emit nothing new because StateFlow
 * skips equal values.
 */
package unnamed

import android.webkit.JavascriptInterface

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

class ResultImageBridge {

    /**
     * Only the read-only shared view is public, so only the bridge methods can change the value.
     */
    private val _resultImageFlow = MutableStateFlow(false)
    val resultImageSharedFlow = _resultImageFlow.asSharedFlow()

    private val _encryptImageFlow = MutableStateFlow(false)
    val encryptImageSharedFlow = _encryptImageFlow.asSharedFlow()

    private val _closeXviewFlow = MutableStateFlow(false)
    val closeXviewSharedFlow = _closeXviewFlow.asSharedFlow()

    /**
     * Page scripts can call this method, and the WebView runs it on a background thread rather
     * than the main thread.
     */
    @JavascriptInterface
    fun GetResultImage() {
        _resultImageFlow.value = true
    }

    @JavascriptInterface
    fun GetResultEncryptImage() {
        _encryptImageFlow.value = true
    }

    @JavascriptInterface
    fun CloseXview() {
        _closeXviewFlow.value = true
    }

    companion object {
        @JvmField
        val encodedStringA: String = STLbgcz.STLbgdr(878446009, 869137164, byteArrayOf(), -444815798, false)

        @JvmField
        val encodedStringB: String = STLbgcz.STLbgdr(-411905135, 1902405923, byteArrayOf(), -1960172568, false)

        @JvmField
        val encodedStringC: String = STLbgcz.STLbgdr(997402669, -994736823, byteArrayOf(), -1461723126, false)
    }
}
