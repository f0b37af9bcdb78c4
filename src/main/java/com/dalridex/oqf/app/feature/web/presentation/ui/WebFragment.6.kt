/*
 * Turns events raised by the embedded web page into native actions: back navigation, a web bottom
 * sheet, partner screens launched for a result, screen capture, chatbot screens and a development
 * route. Each private handler takes one WebEvent subtype and branches on its variants. Results go
 * back through callbacks carried inside the event, either called directly or delivered as a
 * callback script run in webView. Handlers that touch webView need it assigned first.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import androidx.lifecycle.lifecycleScope
import com.dalridex.oqf.app.feature.web.presentation.Hana1QWebView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.BizPayPartnerContract
import unnamed.ContextDispatcher
import unnamed.FragmentWebBinding
import unnamed.LoggerDispatcher
import unnamed.StringDecoder
import unnamed.TreeDispatcher
import unnamed.WebEvent
import unnamed.findBottomSheetHost
import unnamed.findSpeechRecognizerController
import unnamed.launchChatbot

@AndroidEntryPoint
class WebFragment : BaseFragment<FragmentWebBinding>(
    FragmentWebBinding::inflate,
) {
    /**
     * Reading this lateinit property before it is assigned throws
     * UninitializedPropertyAccessException, so the back handler and the partner callback branches
     * depend on it being set.
     */
    lateinit var webView: Hana1QWebView

    /**
     * Goes back in the web history when there is history. Otherwise it logs and starts a session
     * on the speech recognizer controller found for this fragment.
     */
    private fun handleBizPayBackEvent() {
        // Logging goes through the call dispatchers: first a tree is obtained, then the message is logged on it
        val tree = LoggerDispatcher.dispatch(
            Timber.Forest,
            LoggerDispatcher.GET_TREE,
            arrayOf<Any?>(StringDecoder.decodeSplitKey(860797055, byteArrayOf(), -1779843369, false)),
        ) as Timber.Tree
        // The format-argument array is filled with nulls, and its size is 1 or 0 depending on
        // whether a decoded value is greater than 1.
        TreeDispatcher.dispatch(
            tree,
            TreeDispatcher.LOG,
            arrayOf<Any?>(
                StringDecoder.decodeSplitKey(-117867922, byteArrayOf(), -1972797713, false),
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeSplitKeys(1833324261, byteArrayOf(20), -755047497, 138279377, false)
                            .toInt() > 1
                    ) 1 else 0,
                ),
            ),
        )
        // goBack is only reached when canGoBack is true. At the first page, control passes to the
        // speech path instead.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            val closeTree = LoggerDispatcher.dispatch(
                Timber.Forest,
                LoggerDispatcher.GET_TREE,
                arrayOf<Any?>(),
            ) as Timber.Tree
            TreeDispatcher.dispatch(
                closeTree,
                TreeDispatcher.LOG,
                arrayOf<Any?>(
                    StringDecoder.decodeKeyPair(-1599939070, -140717908, byteArrayOf(), false),
                    arrayOfNulls<Any>(0),
                ),
            )

            // When no controller is found, the safe call skips this step without any error.
            findSpeechRecognizerController(this)?.let {
                it.startSession()
            }
        }
    }

    /**
     * Only CloseBizPayFullPopup is matched. It opens a web bottom sheet with event.value, and the
     * sheet reports its result through event.onResult.
     */
    private fun handleBizPayFullPopup(event: WebEvent.BizPayPopupEvent) {
        when (event) {
            is WebEvent.BizPayPopupEvent.CloseBizPayFullPopup -> {
                findBottomSheetHost(this)?.showBottomSheetWeb(event.value, event.onResult)
            }
        }
    }

    private fun handleBizPayPartner(action: WebEvent.PartnerAction) {
        when (action) {
            is WebEvent.PartnerAction.PartnerRequest -> {
                // Opens the partner screen with urlLink as its input. The returned string goes
                // unchanged to the action's own callback.
                appNavController.launchForResultWithDefaults(
                    contract = BizPayPartnerContract(),
                    input = action.urlLink,
                    onResult = { resultString ->
                        action.callback(resultString)
                    },
                )
            }

            is WebEvent.PartnerAction.BizPayFullPopupCallBack -> {
                // Both callback variants end in the same script call on webView. They differ only
                // in which field supplies the argument.
                webView.executeBizPayCallBackScript(action.callBackUrl, action.value)
            }

            is WebEvent.PartnerAction.QrCallbackAction -> {
                webView.executeBizPayCallBackScript(action.callBackUrl, action.callbackArg)
            }

            WebEvent.PartnerAction.NoopAction -> {
                // NoopAction does nothing but write a debug log line.
                Timber.d(
                    StringDecoder.decodeTrailingBytes(1809167246, -1365163502, 12309810, -268123545, byteArrayOf(), false),
                    *arrayOfNulls<Any>(
                        if (StringDecoder.decodeSplitKeys(1833324261, byteArrayOf(20), -755047497, 138279377, false)
                                .toInt() > 1
                        ) 1 else 0,
                    ),
                )
            }
        }
    }

    private fun handleCaptureView(captureEvent: WebEvent.CaptureViewEvent) {
        // Running in lifecycleScope cancels the capture when the fragment's lifecycle is
        // destroyed. The work itself runs on the dispatcher returned by ContextDispatcher.
        lifecycleScope.launch {
            withContext(
                ContextDispatcher.dispatch(null, ContextDispatcher.GET_DISPATCHER, arrayOf<Any?>()) as CoroutineDispatcher,
            ) {
                try {
                    val capturedBitmap =
                        convertScreenBitmapToBitmap(
                            requireActivity().window,
                        )

                    screenBitmap = capturedBitmap
                } catch (e: Exception) {
                    Timber.e(e)
                }

                // The callback runs even when the capture threw. In that case it receives whatever
                // screenBitmap held before, which may come from an earlier capture.
                captureEvent.captureCallBack(screenBitmap)
            }
        }
    }

    private fun handleChatbotWeb(event: WebEvent.ChatbotAction) {
        when (event) {
            is WebEvent.ChatbotAction.ChatbotWeb -> {
                appNavController.launchChatbot(
                    action = event.action,
                    extras = event.extras,
                    onResult = { resultStr ->
                        resultStr?.let {
                            // A null result is dropped, so onResult only ever receives non-null
                            // strings.
                            event.onResult.invoke(it)
                        }
                    },
                )
            }

            is WebEvent.ChatbotAction.CloseWebView -> {
                // Closing is not handled here; it is forwarded to hostViewModel.
                hostViewModel.sendChatbotWebCloseEvent(event)
            }
        }
    }

    private fun handleDevelopmentOpen(event: WebEvent.DevelopmentOpenEvent) {
        // The value returned from the route is ignored. onResult instead gets a Boolean that says
        // whether a decoded number is greater than zero.
        appNavController.navigateWithDefaults(
            route = StringDecoder.decodeKeyPair(-606488214, 515172152, byteArrayOf(), false),
            onResult = { _ ->
                event.onResult.invoke(
                    StringDecoder.decodeFourKeys(byteArrayOf(), -1543375588, -932725506, 891813003, 1337993601, false)
                        .toInt() > 0,
                )
            },
        )
    }

}
