/*
 * Takes text from an Intent's clip data, makes sure an access token is available, then publishes
 * the text through a StateFlow for the screen to check. setClipText is the entry point: it stores
 * the text, probes the default WebView user agent, then calls checkStart, which emits the text
 * only if the local token is valid or a nonce token request succeeds. The emitted value and the
 * isAccessTokenUpdated flag are shared state that resetData sets back to null and false.
 */
package com.dalridex.oqf.app.feature.checksmishing.presentation

import android.content.Context
import android.content.Intent
import android.webkit.WebSettings
import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.usecase.GetLocalAccessTokenUseCase
import com.dalridex.oqf.core.domain.usecase.TryNonceAccessTokenUseCase
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kr.co.lorsanix.mpas.MAXY
import unnamed.ClipDataUseCase
import unnamed.StringDecoder
import unnamed.VcRefreshUseCase

/**
 * 스미싱 체크 화면 뷰모델
 * */
@HiltViewModel
class SmishingCheckViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val smishingCheckUsecase: ClipDataUseCase,
    private val initializeMobileSafeKeyUseCase: VcRefreshUseCase,
    private val tryNonceAccessTokenUseCase: TryNonceAccessTokenUseCase,
    private val getLocalAccessTokenUseCase: GetLocalAccessTokenUseCase,
) : BaseViewModel() {

    /**
     * Holds the text for the next emission; each setClipText call replaces it.
     */
    private var clipText: String = StringDecoder.decode(-661277325, ByteArray(0), -1271875762, false)

    /**
     * Null means nothing is waiting to be checked.
     */
    private val _onCheckSmsTextEvent = MutableStateFlow<String?>(null)
    private val onCheckSmsTextEvent = _onCheckSmsTextEvent.asStateFlow()

    private var isAccessTokenUpdated = false

    /**
     * 웹뷰 Setting
     * 기본 User-Agent 조회에 실패하면 MAXY 에 기록함
     * */
    private fun webSetting() {
        // Only the failure path is used; a successful user agent value is discarded.
        runCatching { WebSettings.getDefaultUserAgent(context) }
            .onFailure {
                // MAXY core 관련 설정
                MAXY.gem().setSrcAttInfra(
                    StringDecoder.decode(-1374277935, byteArrayOf(), 1201124026, -1095569387, -1230618853, false),
                    StringDecoder.decode(byteArrayOf(), 1123551862, -138168725, -1425057735, false),
                )
            }
    }

    /** 스미싱 여부 정보 획득 시작 */
    private fun checkStart() {
        viewModelScope.launch {

            val localToken = getLocalAccessTokenUseCase()
            // With a valid stored token the text is emitted at once, and no key or nonce refresh
            // runs.
            if (Utils.isAccessTokenValid(localToken)) {
                setAccessTokenUpdated(true)
                _onCheckSmsTextEvent.value = clipText
            } else {
                // MSK UPDATE
                initializeMobileSafeKeyUseCase.run()
                // runBlocking blocks this coroutine's thread until the nonce request returns, and
                // the response is reduced to whether it is DomainResult.Success.
                val nonceResult = runBlocking {
                    val nonceResponse = tryNonceAccessTokenUseCase.run()
                    nonceResponse is DomainResult.Success
                }
                setAccessTokenUpdated(nonceResult)
                // If the nonce request fails, the flag stays false and nothing is emitted.
                if (isAccessTokenUpdated) {
                    _onCheckSmsTextEvent.value = clipText
                }
            }
        }
    }

    fun getContext(): Context = context

    fun getOnCheckSmsTextEvent(): StateFlow<String?> = onCheckSmsTextEvent

    fun isAccessTokenUpdated(): Boolean = isAccessTokenUpdated

    fun resetData() {
        _onCheckSmsTextEvent.value = null
        isAccessTokenUpdated = false
    }

    fun setAccessTokenUpdated(isAccessTokenUpdated: Boolean) {
        this.isAccessTokenUpdated = isAccessTokenUpdated
    }

    fun setClipText(intent: Intent) {
        // When clipData is null, the elvis falls back to the same default text used at
        // construction.
        clipText = intent.clipData?.let { smishingCheckUsecase.extractText(it) }
            ?: StringDecoder.decode(-661277325, ByteArray(0), -1271875762, false)

        webSetting()

        // Called last so the emission carries the text stored above.
        checkStart()
    }
}
