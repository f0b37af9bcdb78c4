package com.dalridex.oqf.devsample.presentation

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.error.DevSampleError
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.DevSamplesPage
import unnamed.EventFlow
import unnamed.GetDevSampleLatestCategoryIdUseCase
import unnamed.GetDevSamplesUseCase
import unnamed.MutableEventFlow
import unnamed.STLbgcz
import unnamed.SampleUiEvent
import unnamed.SampleUiState
import unnamed.asEventFlow

/**
 * DevSample Feature 전용 ViewModel.
 *
 * 역할:
 *  - UseCase 실행을 CoroutineScope 내부에서 처리
 *  - 조회 결과와 에러를 UI State로 변환해 화면에 전달
 *
 * 주의:
 *  - ViewModel 은 Android I/O 를 직접 수행하지 않고 UseCase 로 위임한다.
 *  - 도메인 에러는 UI 문구로 매핑해 Activity 는 상태 렌더링에만 집중하도록 한다.
 */
class DevSampleViewModel @Inject constructor(
    private val getDevSamplesUseCase: GetDevSamplesUseCase,
    private val getDevSampleLatestCategoryIdUseCase: GetDevSampleLatestCategoryIdUseCase,
) : BaseViewModel() {

    private val _samples = MutableStateFlow(SampleUiState())
    val sample: StateFlow<SampleUiState> = _samples.asStateFlow()

    private val _uiEvent = MutableEventFlow<SampleUiEvent>()
    val uiEvent: EventFlow<SampleUiEvent> = _uiEvent.asEventFlow()

    /**
     * 1 페이지 Sample 조회를 시작한다.
     */
    fun start() {
        viewModelScope.launch {
            // sample을 조회한다
            fetchSamples(page = 1)
        }
    }

    /**
     * 페이지 번호를 받아 로드 안내 이벤트를 발행하고 조회를 실행한다.
     *
     * @param page 조회할 페이지 번호
     */
    fun onPageClick(page: Int) {
        viewModelScope.launch {
            // 페이지 sample 로드 안내 메시지를 전달한다.
            _uiEvent.emit(SampleUiEvent.ShowMessage("$page 샘플을 로드 합니다."))

            fetchSamples(page)
        }
    }

    /**
     * DevSample 목록 조회 후 결과 기반 UI 상태를 갱신한다.
     *
     * @param page 조회할 페이지 번호
     */
    private suspend fun fetchSamples(page: Int) {
        // 샘플 조회 시작 로그를 남긴다.
        Timber.d("Fetch samples : page=$page")

        // 최신 categoryId를 활용해 목록 조회, 없으면 기본값 사용
        val categoryId = getDevSampleLatestCategoryIdUseCase()
            ?: STLbgcz.STLbgdx(-1107467552, 176245633, 1248748350, 1867777225, byteArrayOf(), false)
        val result = getDevSamplesUseCase(categoryId = categoryId, page = page)

        _samples.value = when (result) {
            is DomainResult.Success -> SampleUiState(
                toSummaryString(result.data),
            )

            is DomainResult.Failure -> {
                val message = when (val error = result.error) {
                    is DevSampleError.AccessDenied -> STLbgcz.STLbgdt(
                        byteArrayOf(), 736935348, -652719159, -2008278832, 642460062, false
                    )
                    is DevSampleError.NotFoundSample -> STLbgcz.STLbgdu(
                        -36571936, byteArrayOf(), 1359712479, 1676255014, 45762753, false
                    )
                    is DevSampleError.Network -> {
                        val cause = error.cause
                        when (cause) {
                            is NetworkError.Connection -> "서버에 연결 할 수 없음 $cause"
                            is NetworkError.Http -> "Http ${cause.code} ${cause.message}"
                            is NetworkError.HanaResponse -> "" +
                                    "${cause.errorCode}, " +
                                    "message=${cause.message}, " +
                                    "friendlyMessage=${cause.friendlyMessage}"

                            is NetworkError.HanaSystem -> {
                                "${cause.errorCode}, globalId=${cause.globalId}"
                            }

                            else -> cause.toString()
                        }
                    }
                }
                SampleUiState("Failed to fetch sample\n$message")
            }
        }
    }

    private fun toSummaryString(page: DevSamplesPage): String {
        val builder = StringBuilder()
        builder.append(STLbgcz.STLbgdu(-609111740, byteArrayOf(), -1217452880, 1914692394, -1026966226, false))
        // 각 sample 을 [index] name 형식으로 기록한다
        page.pages.forEachIndexed { index, devSample ->
            builder.append("[$index] ${devSample.name}").append('\n')
            builder.append(STLbgcz.STLbgdn(-2058071885, byteArrayOf(), -1128107042, false).repeat(10)).append('\n')
        }
        val end = if (page.isLast) {
            STLbgcz.STLbgdv(-1561037206, 2094590137, byteArrayOf(), 518115118, 1844646515, false)
        } else {
            STLbgcz.STLbgdn(-1200099087, byteArrayOf(), -6013052, false)
        }
        builder.append("\npage: ${page.page}, $end")

        return builder.toString()
    }
}
