/*
 * Tracks whether a public key for the pattern lock screen is loading, ready or failed, and whether
 * the pattern drawing is shown. A fetch starts from start(), from each emission of the cleared-key
 * flow, or from an error's retry. Each fetch sets Fetching, calls the use case, and stores either
 * the key or an error state. isFetching, isReady and error are all derived from uiState.
 */
package com.dalridex.oqf.patternlock.presentation

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.usecase.GetSecureKeypadPublicKeyClearedFlowUseCase
import com.dalridex.oqf.core.domain.usecase.GetSecureKeypadPublicKeyUseCase
import com.dalridex.oqf.core.presentation.R
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.StringDecoder
import unnamed.UiState
import unnamed.textOf

class PatternLockViewModel @Inject constructor(
    private val getSecureKeypadPublicKeyUseCase: GetSecureKeypadPublicKeyUseCase,
    getSecureKeypadPublicKeyClearedFlowUseCase: GetSecureKeypadPublicKeyClearedFlowUseCase,
) : BaseViewModel() {

    /**
     * Starts as Fetching before any request runs. The derived flags report their stateIn defaults
     * until first collected, then switch to values mapped from this state.
     */
    private val _uiState: MutableStateFlow<UiState> =
        MutableStateFlow(UiState.Fetching)

    val uiState: StateFlow<UiState> = _uiState
        .asStateFlow()

    /**
     * NFilter 공개키 조회 중 여부
     */
    val isFetching: StateFlow<Boolean> = uiState
        .map { it is UiState.Fetching }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * 공개키 준비 완료 여부
     */
    val isReady: StateFlow<Boolean> = uiState
        .map { it is UiState.PublicKey }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * 공개키 조회 실패 시 에러 상태 전달
     */
    val error: StateFlow<UiState.ErrorState?> = uiState
        .map { it as? UiState.ErrorState }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Starts true, so the pattern is shown until setPatternDrawVisible(false) is called.
     */
    private val _isPatternDrawVisible: MutableStateFlow<Boolean> =
        MutableStateFlow(true)

    /**
     * 패턴 표시 여부
     */
    val isPatternDrawVisible: StateFlow<Boolean> = _isPatternDrawVisible
        .asStateFlow()


    /**
     * Each emission of the cleared-key flow triggers a new fetch. The collection lasts as long as
     * viewModelScope.
     */
    init {
        // 공개키가 초기화되면 다시 조회
        getSecureKeypadPublicKeyClearedFlowUseCase()
            .onEach {
                Timber.d(StringDecoder.decode(-533634950, 812743683, 738171095, byteArrayOf(), 2147233845, false))
                fetchPublicKey()
            }.launchIn(viewModelScope)
    }

    private fun fetchPublicKey() {
        Timber.d(StringDecoder.decode(byteArrayOf(), -841962914, -687442000, 1344104093, false))
        viewModelScope.launch {
            // Setting Fetching first means a refetch or retry flips isReady and error back before
            // the new result arrives.
            _uiState.value = UiState.Fetching

            when (val result = getSecureKeypadPublicKeyUseCase()) {
                is DomainResult.Success -> {
                    _uiState.value = UiState.PublicKey(result.data)
                }
                is DomainResult.Failure -> {
                    // Retrying calls fetchPublicKey again, so a retry follows the same
                    // Fetching-then-result path.
                    _uiState.value = UiState.ErrorState(
                        message = textOf(R.string.error_default_msg),
                        onRetry = { fetchPublicKey() },
                    )
                }
            }
        }
    }

    fun setPatternDrawVisible(visible: Boolean) {
        viewModelScope.launch {
            _isPatternDrawVisible.update { visible }
        }
    }

    /**
     * Each call starts a separate fetch, and nothing skips a request when one is already running.
     */
    fun start() {
        viewModelScope.launch {
            fetchPublicKey()
        }
    }

}
