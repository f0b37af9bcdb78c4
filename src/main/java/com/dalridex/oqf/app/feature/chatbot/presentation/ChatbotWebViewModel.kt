/*
 * Fetches chatbot access info when the screen starts. It then either builds a chatbot web URL from
 * that info or writes the passed-in data into volatile storage, and emits a page event for the UI.
 * start is the only place chatbotAccessInfo is set, and onPageStatusChanged later reads it to
 * cache the info when the page reports Loading. On failure a common error dialog is shown unless a
 * predefined one applies, and NoArgs is still emitted. onCloseChatbot clears the chatbot session
 * independently of the other calls.
 */
package com.dalridex.oqf.app.feature.chatbot.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.R
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.usecase.ClearChatbotSessionUseCase
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import unnamed.ChatbotAccessInfo
import unnamed.ChatbotPage
import unnamed.ChatbotWebArgs
import unnamed.FlowWrapper
import unnamed.GetChatbotAccessInfoUseCase
import unnamed.LoadState
import unnamed.RequestForwarder
import unnamed.STLbgcz
import unnamed.SetVolatileValueUseCase
import unnamed.SharedFlowRelay
import unnamed.asFlowWrapper
import unnamed.putJson
import unnamed.putString
import unnamed.shouldShowPredefinedErrorDialog
import unnamed.uiTextOf

class ChatbotWebViewModel @Inject constructor(
    private val getChatbotAccessInfoUseCase: GetChatbotAccessInfoUseCase,
    private val cacheChatbotAccessInfoOnLoadSuccessUseCase: RequestForwarder,
    private val setVolatileValueUseCase: SetVolatileValueUseCase,
    private val clearChatbotSessionUseCase: ClearChatbotSessionUseCase,
) : BaseViewModel() {

    /**
     * Page events are emitted through this private relay and collected by the UI only through the
     * read-only uiEvent wrapper.
     */
    private val _uiEvent = SharedFlowRelay<ChatbotPage>()
    val uiEvent: FlowWrapper<ChatbotPage> = _uiEvent.asFlowWrapper()

    /**
     * Assigned only in the GetWithData branch of start and never cleared, so it holds the most
     * recent URL-building info; while null, onPageStatusChanged skips caching.
     */
    private var chatbotAccessInfo: ChatbotAccessInfo.GetWithData? = null

    fun start(webArgs: ChatbotWebArgs) {
        launchWithLoading(viewModelScope) {
            when (val result = getChatbotAccessInfoUseCase.register()) {
                is DomainResult.Success -> {
                    Timber.d("Build chatbot url with access info")
                    // uri stays null for NoChange and UpdateWithData, so OpenChatbotPage carries a
                    // URL only when GetWithData was returned.
                    val uri = when (val info = result.value) {
                        /**
                         * 데이터만 볼륨 스토리지에 저장하며, URL은 생성하지 않는다.
                         */
                        ChatbotAccessInfo.NoChange -> {
                            val value = webArgs.data.toChatbotVolatileValue()
                            setVolatileValueUseCase.parse(value)
                            Timber.d("Set chatbot data to storage : $value")
                            null
                        }

                        /**
                         * 전달한 데이터와 조회한 엑세스 정보를 URL 파라미터로 전달해 챗봇 웹으로 이동한다.
                         */
                        is ChatbotAccessInfo.GetWithData -> {
                            chatbotAccessInfo = info
                            // Query parameters are appended in this order: project id, token,
                            // every extras entry, then every passed-in data entry; Uri.Builder
                            // appends rather than replaces, so a key present in both extras and
                            // data appears twice.
                            Uri.parse(info.url)
                                .buildUpon()
                                .appendQueryParameter(
                                    STLbgcz.STLbgdq(-763720705, byteArrayOf(), -1758904743, -1126917595, false),
                                    info.projectId,
                                )
                                .appendQueryParameter(
                                    STLbgcz.STLbgdo(1195395950, -502417639, byteArrayOf(), false),
                                    info.token,
                                )
                                .appendQueryParameter(info.extras)
                                .appendQueryParameter(webArgs.data.orEmpty())
                                .build()
                        }

                        /**
                         * 조회한 토큰과 전달받은 데이터를 JSON으로 묶어 볼륨 스토리지에 저장한다.
                         */
                        is ChatbotAccessInfo.UpdateWithData -> {
                            val token = JSONObject().putString(
                                STLbgcz.STLbgdo(1195395950, -502417639, byteArrayOf(), false),
                                info.token,
                            )
                            // The stored value is nested: the outer object holds data under one
                            // key, and data holds the passed-in entries, one fixed string entry
                            // and the token object built above.
                            val data = JSONObject().putQueryMap(webArgs.data.orEmpty())
                                .putString(
                                    STLbgcz.STLbgdm(byteArrayOf(), 696180336, 811220357, false),
                                    STLbgcz.STLbgdx(-595791950, 613314494, 852193747, -1967834125, byteArrayOf(), false),
                                )
                                .putJson(STLbgcz.STLbgdp(byteArrayOf(), -1060254503, 1209996609, 1600906746, false), token)
                            val value = JSONObject().putJson(
                                STLbgcz.STLbgdn(-391246155, byteArrayOf(), -1612890091, false),
                                data,
                            )

                            setVolatileValueUseCase.parse(value)
                            Timber.d("Set chatbot data to storage")

                            null
                        }
                    }
                    // Emitted for every success variant, including the two that only wrote storage
                    // and pass a null uri.
                    _uiEvent.emit(ChatbotPage.OpenChatbotPage(uri))
                }

                is DomainResult.Failure -> {
                    Timber.e("Failed to get chatbot access info: ${result.error}")

                    // 미리 정의된 에러 다이얼로그 대상이 아니면 챗봇 공통 에러 다이얼로그를 띄운다.
                    if (!result.error.shouldShowPredefinedErrorDialog()) {
                        alertDialog(
                            uiTextOf(R.string.chatbot_common_error_dialog_title),
                            uiTextOf(R.string.chatbot_common_error_dialog_message),
                            uiTextOf(R.string.ok_button),
                        )
                    }

                    // Emitted whether or not the common dialog was shown, so every failure still
                    // produces a page event.
                    _uiEvent.emit(ChatbotPage.NoArgs)
                }
            }
        }
    }

    /**
     * Appends each map entry in iteration order and returns the same builder so the chain in start
     * continues; an empty map leaves the builder unchanged.
     */
    private fun Uri.Builder.appendQueryParameter(queryMap: Map<String, String>): Uri.Builder {
        queryMap.forEach { (key, value) ->
            appendQueryParameter(key, value)
        }
        return this
    }

    /**
     * Writes each entry into the receiver itself through putString and returns that same object;
     * an empty map adds nothing.
     */
    private fun JSONObject.putQueryMap(queryMap: Map<String, String>): JSONObject {
        return apply {
            queryMap.forEach { (key, value) ->
                putString(key, value)
            }
        }
    }

    /**
     * Stores the map, converted to a JSONObject, under CHATBOT_STORAGE_VOLATILE_KEY; a null
     * receiver passes null to putJson instead of an empty object.
     */
    private fun Map<String, String>?.toChatbotVolatileValue(): JSONObject {
        return JSONObject()
            .putJson(CHATBOT_STORAGE_VOLATILE_KEY, if (this != null) JSONObject(this) else null)
    }

    fun onCloseChatbot() {
        // Runs in plain viewModelScope without the loading wrapper used by start, and the clear
        // call's result is not inspected.
        viewModelScope.launch {
            clearChatbotSessionUseCase()
        }
    }

    fun onPageStatusChanged(loadState: LoadState) {
        viewModelScope.launch {
            // Only Loading triggers caching; every other load state is ignored.
            when (loadState) {
                is LoadState.Loading -> {
                    // Returns early when start has not stored GetWithData info, for example after
                    // NoChange, UpdateWithData or a failed request.
                    val info = chatbotAccessInfo ?: return@launch
                    Timber.d("Cache chatbot access info on load success")
                    cacheChatbotAccessInfoOnLoadSuccessUseCase.cache(info)
                }

                else -> {}
            }
        }
    }

    companion object {
        /**
         * JvmField exposes the key to Java callers as a static field instead of through a getter.
         */
        @JvmField
        val CHATBOT_STORAGE_VOLATILE_KEY: String =
            STLbgcz.STLbgdx(378739003, -367919037, -288152665, 137982263, byteArrayOf(), false)
    }
}
