/*
 * Connects a WebView's browser callbacks to the app's view model, permission checks and UI
 * handlers. Script alert and confirm dialogs become UI events sent through the view model, and the
 * JsResult waits until a button resumes the suspended coroutine. Permission requests are filtered
 * in the view model's scope through the checkers in permissionStore. Full-screen custom views go
 * to customViewHandler, and file chooser requests go to one of two injected lambdas. The view
 * model is the only collaborator that the window, dialog and permission paths all share.
 */
package unnamed

import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebViewModel

import java.util.concurrent.CancellationException

import kotlin.coroutines.resume

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

/**
 * The two chooser lambdas receive the WebView's callback and are responsible for completing it,
 * because this class never invokes that callback itself.
 */
internal class WebChromeClientImpl(
    private val viewModel: WebViewModel,
    private val permissionStore: PermissionStore,
    private val customViewHandler: CustomViewHandler,
    private val captureFileChooser: (ValueCallback<Array<Uri>>?) -> Unit,
    private val fileChooser: (ValueCallback<Array<Uri>>?) -> Unit
) : WebChromeClient() {

    //<editor-fold defaultstate="collapsed" desc="Override">
    override fun onCloseWindow(window: WebView) {
        viewModel.onJsCloseWindow()
    }

    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ): Boolean {
        Timber.d("onCreateWindow : $resultMsg")

        // The cast assumes that resultMsg.obj is a WebViewTransport. A new WebView, built from the
        // parent's context and not added to any layout here, is handed back through sendToTarget.
        val resultMsgTransport = resultMsg.obj as WebView.WebViewTransport
        resultMsgTransport.webView = WebView(view.context)
        resultMsg.sendToTarget()

        // The result comes from parsing an STLbgcz string and comparing it with zero.
        // Integer.parseInt throws NumberFormatException if that string is not a decimal integer.
        return Integer.parseInt(STLbgcz.STLbgdw(139974292, -1333539761, -240015650, byteArrayOf(), 1481382168, false)) > 0
    }

    override fun onHideCustomView() {
        Timber.d(STLbgcz.STLbgdr(1751738299, -352945005, byteArrayOf(), 2034788043, false))
        customViewHandler.onHideCustomView()
    }

    override fun onJsAlert(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
    ): Boolean {
        Timber.d("$message <-$url")

        // The dialog only runs when the view has a lifecycle owner. Otherwise launch yields null,
        // and the run branch cancels the result at once so the script is not left waiting.
        ViewTreeLifecycleOwner.get(view)?.lifecycleScope?.launch {
            // The coroutine stays suspended until the OK lambda resumes it. Only after that does
            // the result get confirmed.
            suspendCancellableCoroutine<Unit> { cont ->
                viewModel.sendUiEvent(
                    UiContentType.Alert(
                        message = message.asUiTextOrEmpty(),
                        ok = R.string.ok_button.asUiText() to {
                            cont.resume(Unit)
                        }
                    )
                )
            }

            result.confirm()
        }?.invokeOnCompletion {
            // A cancelled dialog coroutine still has to release the JS result
            if (it is CancellationException) {
                result.cancel()
            }
        } ?: kotlin.run {
            Timber.d(STLbgcz.STLbgdp(byteArrayOf(), -1254289505, -1353014660, -1055355782, false))
            result.cancel()
        }

        // Returning true tells WebView that this class will settle the JsResult itself. Each path
        // above calls either confirm or cancel.
        return true
    }

    override fun onJsConfirm(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
    ): Boolean {
        Timber.d("onJsConfirm $message <-$url")

        ViewTreeLifecycleOwner.get(view)?.lifecycleScope?.launch {
            // The button that is pressed decides the Boolean. OK and cancel each resume with a
            // comparison of a parsed STLbgcz string against a different threshold.
            suspendCancellableCoroutine<Boolean> { cont ->
                viewModel.sendUiEvent(
                    UiContentType.Alert(
                        message = message.asUiTextOrEmpty(),
                        ok = R.string.ok_button.asUiText() to {
                            cont.resume(
                                Integer.parseInt(
                                    STLbgcz.STLbgdq(-1509272976, byteArrayOf(-84), 1374232255, -1086518282, false)
                                ) > 0
                            )
                        },
                        no = R.string.cancel_button.asUiText() to {
                            cont.resume(
                                Integer.parseInt(
                                    STLbgcz.STLbgdv(1151450511, -1179526869, byteArrayOf(-43), -594280341, 492903970, false)
                                ) > 1
                            )
                        }
                    )
                )
            }.let {
                // A true outcome confirms the dialog and a false outcome cancels it, so the script
                // sees the choice made by the button.
                if (it) {
                    result.confirm()
                } else {
                    result.cancel()
                }
            }
        }?.invokeOnCompletion {
            // A cancelled dialog coroutine still has to release the JS result
            if (it is CancellationException) {
                result.cancel()
            }
        } ?: kotlin.run {
            Timber.d(STLbgcz.STLbgdp(byteArrayOf(), -1254289505, -1353014660, -1055355782, false))
            result.cancel()
        }

        return true
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        Timber.d("onPermissionRequest : ${request.resources.joinToString()}")

        // The request is answered inside the view model's coroutine rather than in the view's
        // lifecycle scope, so grant or deny happens only after the filter has finished.
        viewModel.viewModelScope.launch {
            // A resource is kept only when its checker reports it enabled, and any other resource
            // type is dropped. For example, a request for AUDIO_CAPTURE plus one unmatched
            // resource, with audio enabled, grants only AUDIO_CAPTURE.
            val grantedResources = request.resources.filter {
                when {
                    it == STLbgcz.STLbgdx(-2044508080, -110619974, 846732947, -2060200253, byteArrayOf(), false) ->
                        permissionStore.videoChecker.checkEnabled()

                    it == PermissionResource.AUDIO_CAPTURE ->
                        permissionStore.audioChecker.checkEnabled()

                    else -> false
                }
            }

            // An empty selection denies the whole request instead of granting an empty array.
            if (grantedResources.isEmpty()) {
                Timber.d("Deny resources : ${
                    request.resources.joinToString()
                }")
                request.deny()
            } else {
                Timber.d("Grant resources : ${
                    grantedResources.joinToString()
                }")
                request.grant(grantedResources.toTypedArray())
            }
        }
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        Timber.d(STLbgcz.STLbgdr(1116058075, -1637577833, byteArrayOf(), 46863676, false))

        // Hiding the view is delegated to the same handler in onHideCustomView, so that handler
        // owns both the shown view and its callback.
        customViewHandler.onShowCustomView(view, callback)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // When fileChooserParams is null, the fallback is a parsed STLbgcz string compared with
        // one.
        val useCapture = fileChooserParams?.isCaptureEnabled
            ?: (Integer.parseInt(STLbgcz.STLbgdx(-111603027, -1092538488, 1299040950, 842685018, byteArrayOf(), false)) > 1)

        if (useCapture) {
            captureFileChooser(filePathCallback)
        } else {
            fileChooser(filePathCallback)
        }

        // The return value is parsed the same way as in onCreateWindow. A true result tells
        // WebView that the chosen lambda will deliver filePathCallback.
        return Integer.parseInt(STLbgcz.STLbgdw(139974292, -1333539761, -240015650, byteArrayOf(), 1481382168, false)) > 0
    }
    //</editor-fold>
    var filePathCallback: ValueCallback<Array<Uri>>? = null

}
