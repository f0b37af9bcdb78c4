package com.dalridex.oqf.app.feature.main.presentation.popup.todaytodo

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.R
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.usecase.GetLoginInfoUseCase
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.wisecollector.domain.HomePageInfo
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.HomePageDispatcher
import unnamed.PageAction
import unnamed.STLbgcz
import unnamed.SharedFlowRelay
import unnamed.TodayTodoItem
import unnamed.VcListMapper
import unnamed.VcTypesProvider
import unnamed.asFlow
import unnamed.isRetryable
import unnamed.quantityTextOf
import unnamed.toErrorMessage
import unnamed.toUiMessage

// VM: Fetch today todo list fetchTodayTodoList() / error handling
class TodayTodoViewModel @Inject constructor(
    private val getLoginInfoUseCase: GetLoginInfoUseCase,
    private val getUserToDoListUseCase: VcTypesProvider,
    private val publishNLoggerUseCase: HomePageDispatcher,
) : BaseViewModel() {
    /**
     * Relay for list results: the success branch and the failure branch both emit, so a collector
     * gets a result either way.
     */
    private val _userTodoResultEvent = SharedFlowRelay<List<TodayTodoItem>>()
    val userTodoResultEvent = _userTodoResultEvent.asFlow()

    /**
     * Holds the name shown in the popup; it keeps this fixed starting value until fetchUserInfo
     * assigns one.
     */
    private val _userNameState: MutableStateFlow<String> =
        MutableStateFlow(STLbgcz.STLbgds(-1385203772, -1388401468, 1223746362, ByteArray(0), false))
    val userName: StateFlow<String> = _userNameState.asStateFlow()

    /**
     * Runs once per view model instance, so page-in tracking is sent on creation and not on each
     * fetch.
     */
    init {
        // 페이지 접속 tracking
        publishNLogger(PageAction.PageIn)
    }

    fun fetchTodayTodoList() {
        Timber.d(STLbgcz.STLbgdn(253065824, byteArrayOf(), -2065860344, false))
        viewModelScope.launch {
            when (val result = getUserToDoListUseCase.fetchVcTypes()) {
                is DomainResult.Success -> {
                    val list = result.value
                    Timber.d("[Success] fetchTodayTodoList list:$list")
                    delay(500)
                    // The raw list is mapped to TodayTodoItem values before it is emitted, and
                    // emission comes 500 ms after the result arrives.
                    _userTodoResultEvent.emit(VcListMapper.convertList(list))
                }
                is DomainResult.Failure -> {
                    val error = result.error as NetworkError
                    Timber.d("[Failure] fetchTodayTodoList error:$error")
                    // The empty list goes out before any dialog, so the screen receives a result
                    // even when no popup follows.
                    _userTodoResultEvent.emit(emptyList())
                    // 1. 연결 거부 시
                    if (error is NetworkError.Connection) {
                        alertDialog(
                            quantityTextOf(R.string.connect_error_dialog_title),
                            quantityTextOf(R.string.connect_error_dialog_message),
                            quantityTextOf(R.string.ok_button)
                        )
                    }
                    // 2. [재시도 불가한 실패] 에러 팝업 처리하기
                    else if (error.isRetryable() == false) {
                        // A retryable error that is not a connection error gets no dialog here,
                        // only the empty list emitted above.
                        errorDialog(
                            error.toErrorMessage(),
                            error.toUiMessage()
                        )
                    }
                }
            }
        }
    }

    fun fetchUserInfo() {
        viewModelScope.launch {
            // A null login info and a null name both fall back to the same fixed value.
            _userNameState.value = getLoginInfoUseCase()?.name
                ?: STLbgcz.STLbgdu(1282026227, ByteArray(0), -543613415, 1860473495, 1280997856, false)
        }

    }

    /**
     * nlogger tracking 발행
     */
    fun publishNLogger(trackingInfo: PageAction) {
        Timber.d("publishNLogger trackingInfo: $trackingInfo")

        // Dispatch runs in a coroutine, so publishNLogger returns before tracking completes; every
        // event is tagged with HomePageInfo.TodayToDo.
        viewModelScope.launch {
            publishNLoggerUseCase.dispatchAction(
                action = trackingInfo,
                pageInfo = HomePageInfo.TodayToDo
            )
        }
    }
}
