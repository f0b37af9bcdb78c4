/*
 * Holds the four block states of the my-data screen in one injected singleton and refreshes them
 * together. fetchMyData checks the login info, resets every block, then calls the repository,
 * loads recognizer settings and screen info, and maps the results into a single AssetState.
 * applyAssetState is the only writer of the four flows. It copies a shared status such as Empty or
 * Retry onto every block, or splits a Success into its four per-block values. Collectors see only
 * read-only StateFlow views of these fields.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.request.GetMyDataRequest
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.ScreenInfo
import com.dalridex.oqf.core.domain.model.ScreenInfoSearchQuery
import com.dalridex.oqf.core.domain.usecase.GetLoginInfoUseCase
import com.dalridex.oqf.core.domain.usecase.GetScreenInfoOrNullUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 내데이터 화면의 상태를 보관하는 싱글톤.
 *
 * 마이데이터 API를 사용하여 사용자의 마이데이터 정보를 조회하고
 * 4개 블록의 상태를 한 번에 관리합니다.
 *
 * @property repository 마이데이터 정보를 조회할 Repository
 */
@Singleton
class MyDataViewModel @Inject constructor(
    private val repository: MyDataRepository,
    private val getLoginInfoUseCase: GetLoginInfoUseCase,
    private val getScreenInfoOrNullUseCase: GetScreenInfoOrNullUseCase,
    private val recognizerRepository: RecognizerRepository,
) : StateProvider {

    // 4개 블록별 독립적인 상태 관리
    private val _totalAssetState = MutableStateFlow<TotalAssetState>(TotalAssetState.Initial)
    /**
     * Each access wraps the same backing flow in a read-only view, so collectors can observe the
     * value but cannot set it.
     */
    override val primaryStateFlow: StateFlow<TotalAssetState>
        get() = _totalAssetState.asStateFlow()

    private val _insightState = MutableStateFlow<InsightState>(InsightState.Initial)
    override val secondaryStateFlow: StateFlow<InsightState>
        get() = _insightState.asStateFlow()

    private val _operationState = MutableStateFlow<OperationState>(OperationState.Initial)
    override val tertiaryStateFlow: StateFlow<OperationState>
        get() = _operationState.asStateFlow()

    private val _actionState = MutableStateFlow<ActionState>(ActionState.Initial)
    override val quaternaryStateFlow: StateFlow<ActionState>
        get() = _actionState.asStateFlow()

    /**
     * 마이데이터를 조회합니다.
     *
     * 로그인 정보로 API를 호출하고, 설정과 화면 정보를 함께 조회하여
     * 각 블록의 상태를 업데이트합니다.
     */
    override suspend fun fetchMyData() {
        // With no login info, every block is set to Retry and the function returns before any
        // repository call is made.
        val loginInfo = getLoginInfoUseCase()

        if (loginInfo == null) {
            applyAssetState(AssetState.Retry)
            return
        }

        // Resetting to Initial first replaces any Success or Empty from an earlier fetch while the
        // new calls are pending.
        applyAssetState(AssetState.Initial)

        val request = GetMyDataRequest(
            customerId = loginInfo.userId,
        )

        // The data call, the settings load and the screen info lookup run one after another. A
        // failed settings load or screen lookup does not stop the fetch.
        val response = repository.getMyData(request = request)
        val configResult = recognizerRepository.loadSettings()
        // Any non-Success settings result becomes null and is passed to the mapper as missing.
        val settings = if (configResult is DomainResult.Success) configResult.data else null
        val screenInfoResult = getScreenInfoOrNullUseCase(
            ScreenInfoSearchQuery.ByScreenId(
                STLbgcz.STLbgdw(597122421, 175801419, 1168217071, byteArrayOf(), 278208562, false)
            )
        )
        // As with settings, a non-Success lookup yields a null ScreenInfo, not an early return.
        val info: ScreenInfo? = if (screenInfoResult is DomainResult.Success) screenInfoResult.data else null
        
        val assetState: AssetState = when (response) {
            is ApiResult.Success -> {
                // The mapper receives the raw response, the login info and the possibly null
                // screen info and settings. It returns an AssetState that is then applied as a
                // whole.
                MyDataStateMapper.toMyDataState(response.response, loginInfo, info, settings)
            }
            is ApiResult.Failure -> {
                // 조회 실패 시 빈 상태로 표시
                response.exception

                // A failed API call sets every block to Empty, not to Failure.
                AssetState.Empty
            }
        }

        applyAssetState(assetState)
    }

    /**
     * Cases are tested by equality in sequence, and each shared status sets the same-named value
     * on all four flows and returns. Only a Success gets past these checks; any other value throws
     * NoWhenBranchMatchedException.
     */
    private fun applyAssetState(assetState: AssetState) {
        if (assetState == AssetState.Loading) {
            _totalAssetState.value = TotalAssetState.Loading
            _insightState.value = InsightState.Loading
            _operationState.value = OperationState.Loading
            _actionState.value = ActionState.Loading
            return
        }

        if (assetState == AssetState.Empty) {
            _totalAssetState.value = TotalAssetState.Empty
            _insightState.value = InsightState.Empty
            _operationState.value = OperationState.Empty
            _actionState.value = ActionState.Empty
            return
        }

        if (assetState == AssetState.Initial) {
            _totalAssetState.value = TotalAssetState.Initial
            _insightState.value = InsightState.Initial
            _operationState.value = OperationState.Initial
            _actionState.value = ActionState.Initial
            return
        }

        if (assetState == AssetState.Retry) {
            _totalAssetState.value = TotalAssetState.Retry
            _insightState.value = InsightState.Retry
            _operationState.value = OperationState.Retry
            _actionState.value = ActionState.Retry
            return
        }

        if (assetState == AssetState.Failure) {
            _totalAssetState.value = TotalAssetState.Failure
            _insightState.value = InsightState.Failure
            _operationState.value = OperationState.Failure
            _actionState.value = ActionState.Failure
            return
        }

        if (assetState == AssetState.Blocked) {
            _totalAssetState.value = TotalAssetState.Blocked
            _insightState.value = InsightState.Blocked
            _operationState.value = OperationState.Blocked
            _actionState.value = ActionState.Blocked
            return
        }

        if (assetState == AssetState.Unknown) {
            _totalAssetState.value = TotalAssetState.Unknown
            _insightState.value = InsightState.Unknown
            _operationState.value = OperationState.Unknown
            _actionState.value = ActionState.Unknown
            return
        }

        if (assetState !is AssetState.Success) {
            throw NoWhenBranchMatchedException()
        }

        // Destructuring is positional. The third component goes to the action flow and the fourth
        // to the operation flow, so this order must match the property order in Success.
        val (totalAsset, insight, action, operation) = assetState
        _totalAssetState.value = totalAsset
        _insightState.value = insight
        _operationState.value = operation
        _actionState.value = action
    }
}
