/*
 * Hosts a chatbot web page in a fragment container and hands control back to app navigation when
 * the chat ends. On init it reads the required ChatbotWebArgs from the intent and passes them to
 * ChatbotWebViewModel.start. The view model emits ChatbotPage events that either place a
 * WebFragment in the container or restore navigation state. A WebHostViewModel supplies page
 * status, which is forwarded to the chatbot view model, and close events, which either open
 * another web route or restore state with the closing action in a bundle.
 */
package com.dalridex.oqf.app.feature.chatbot.presentation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.fragment.app.commitNow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.dalridex.oqf.app.feature.web.presentation.WebType
import com.dalridex.oqf.app.feature.web.presentation.ui.WebFragment
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebHostViewModel
import com.dalridex.oqf.core.presentation.navigation.AppNavTransitionType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import unnamed.Action
import unnamed.ChatbotPage
import unnamed.ChatbotWebArgs
import unnamed.ChatbotWebBinding
import unnamed.StringDecoder
import unnamed.WebViewManager
import unnamed.collectRepeatOnCreated
import unnamed.configure
import unnamed.withField

@AndroidEntryPoint
internal class ChatbotWebActivity : Hilt_ChatbotWebActivity<ChatbotWebBinding>() {

    /**
     * Extra and tag keys for this screen, each computed once when the companion is initialised.
     */
    companion object {
        @JvmField
        val RESULT_EXTRA_KEY: String = StringDecoder.decodeIntBytesInt(-498617030, byteArrayOf(), 1844966594, false)

        @JvmField
        val ARGS_EXTRA_KEY: String =
            StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), 280520728, 1936578276, 1900201677, -413720650, false)

        @JvmField
        val DEFAULT_URL_TAG: String =
            StringDecoder.decodeIntBytesIntInt(805206014, byteArrayOf(), -1184925523, -1889626128, false)
    }

    override val bindingInflater: (LayoutInflater) -> ChatbotWebBinding
        get() = ChatbotWebBinding::inflate

    override val viewModel: ChatbotWebViewModel by viewModels()

    /**
     * Activity-scoped, and the source of the page-status and close-event flows collected in
     * onCollectUiEvent.
     */
    private val webHostViewModel: WebHostViewModel by viewModels()

    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        enableEdgeToEdge()
        binding.root.configure(
            tag = StringDecoder.decodeIntIntBytesInt(-1965329242, -1174896105, byteArrayOf(), -770533742, false)
        )

        // A null intent or a missing or mistyped extra falls through to the throw, so the activity
        // cannot start without ChatbotWebArgs.
        val args: ChatbotWebArgs = intent?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra(ARGS_EXTRA_KEY, ChatbotWebArgs::class.java)
            } else {
                // Typed lookup only exists from API 33 on
                @Suppress("DEPRECATION")
                it.getParcelableExtra<ChatbotWebArgs>(ARGS_EXTRA_KEY)
            }
        } ?: throw IllegalArgumentException(
            StringDecoder.decodeIntIntIntIntBytes(-1829188190, 418393922, 1785138079, 1157624399, byteArrayOf(), false)
        )
        Timber.d("Start $args")

        viewModel.start(args = args)
    }

    /**
     * Everything this screen reacts to arrives through the event flows below.
     */
    override fun onCollectUiState() {
        // do nothing
    }

    override fun onCollectUiEvent() {
        // Only the page registered under DEFAULT_URL_TAG is observed.
        collectRepeatOnCreated(flow = webHostViewModel.getPageStatus(url = DEFAULT_URL_TAG), owner = this) { state ->
            viewModel.onPageStatusChanged(state = state)
        }

        collectRepeatOnCreated(flow = webHostViewModel.chatbotWebCloseEvent, owner = this) { result ->
            Timber.d("Received $result")
            // In the OpenWeb branch, closeBundle is captured by popPop and restored later without
            // an action in it, because only the other branch writes to it.
            Bundle().also { closeBundle ->
                if (!result.isChatbotClosed) {
                    Timber.d(
                        StringDecoder.decodeIntIntIntBytes(-2123899697, 799012810, -1483568356, byteArrayOf(), false)
                    )
                    viewModel.onCloseChatbot()
                    WebViewManager.instance.closeWebView()
                }

                if (result.action is Action.OpenWeb) {
                    appNavController.navigateWithJsonDefaults(
                        route = result.action.url,
                        json = JSONObject().withField(result.action.url, result.action.json?.let(::JSONObject)
                        ),
                        transitionType = AppNavTransitionType.Screen,
                        popPop = { _ ->
                            appNavController.restoreState(saveState = closeBundle)
                        }
                    )
                } else {
                    // Every action other than OpenWeb must be Parcelable, or this cast throws
                    // ClassCastException.
                    closeBundle.putParcelable(
                        StringDecoder.decodeIntBytesIntInt(1802870475, byteArrayOf(), 2074031779, 425096403, false),
                        result.action as Parcelable
                    )
                    // The bundle now carries the closing action back to the restored navigation
                    // state.
                    appNavController.restoreState(saveState = closeBundle)
                }
            }
        }

        collectRepeatOnCreated(flow = viewModel.uiEvent, owner = this) { event ->
            when (event) {
                is ChatbotPage.OpenChatbotPage -> {
                    // A specific URL replaces whatever the shared web view shows, so that view is
                    // closed first. With a null URL it stays open and the fragment gets the
                    // default URL.
                    if (event.pageUrl != null) {
                        WebViewManager.instance.closeWebView()
                    }

                    lifecycleScope.launch {
                        // The commit waits until the activity is at least STARTED, because a
                        // commit after state is saved throws IllegalStateException.
                        withStarted {
                            // The replace runs synchronously, so the container holds exactly one
                            // WebFragment.
                            supportFragmentManager.commitNow {
                                replace(
                                    binding.chatbotContainer.id,
                                    WebFragment.newInstance(
                                        url = event.pageUrl?.toString()
                                            ?: StringDecoder.decodeIntIntBytes(-38472100, 146259057, ByteArray(0), false),
                                        tag = StringDecoder.decodeIntIntIntBytes(
                                            1481029745, -2085091793, 234245581, byteArrayOf(), false
                                        ),
                                        webType = WebType.Chatbot,
                                    ),
                                )
                            }
                        }
                    }
                }

                // With no page to show, navigation returns to its saved state without a result
                // bundle.
                ChatbotPage.NoArgs -> appNavController.restoreState()
            }
        }
    }
}
