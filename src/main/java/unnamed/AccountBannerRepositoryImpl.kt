/*
 * Keeps four banner sets as state flows, each loaded from the remote repository by banner group.
 * Each fetch method calls fetchBanner with a fixed group and converts a success with a converter
 * for that group. It converts a failure with toNetworkError and writes the result to its own
 * private MutableStateFlow, which observers read through a read-only view. Every flow starts as a
 * Success holding an empty or initial value, so collectors get a value before any fetch. The
 * marketing and fixed menu fetches reset to empty first, while the other two keep their last value
 * until the new result arrives.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.request.BannerGroup
import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

// 배너 그룹별로 배너를 조회해 StateFlow 로 노출한다.
class AccountBannerRepositoryImpl @Inject constructor(
    private val repository: BannerRemoteRepository
) : BannerRepository {

    // 전체계좌 배너
    private val _allAccountBannersFlow = MutableStateFlow<DomainResult<BannerDetail, DomainError>>(
        DomainResult.Success(BannerDetail.Empty)
    )
    /**
     * asStateFlow gives a read-only view, so only this class's fetch methods can change the value.
     */
    override val allAccountBannersStateFlow = _allAccountBannersFlow.asStateFlow()

    // 마케팅 배너
    private val _marketingBannerFlow = MutableStateFlow<DomainResult<MarketingBanner, DomainError>>(
        DomainResult.Success(MarketingBanner.Empty)
    )
    override val marketingBannerStateFlow = _marketingBannerFlow.asStateFlow()

    // 금융그룹 배너
    private val _financialGroupBannerFlow =
        MutableStateFlow<DomainResult<FinancialGroupBannerState, DomainError>>(
            DomainResult.Success(FinancialGroupBannerState.Initial())
        )
    override val financialGroupBannerStateFlow = _financialGroupBannerFlow.asStateFlow()

    // 고정 메뉴 배너
    private val _compactFixBannerFlow =
        MutableStateFlow<DomainResult<CompactFixBannerResult, DomainError>>(
            DomainResult.Success(CompactFixBannerResult.Empty)
        )
    override val compactFixBannerStateFlow = _compactFixBannerFlow.asStateFlow()

    override suspend fun fetchAllAccountBanner() {
        when (val res = repository.fetchBanner(BannerGroup.ALL_ACCOUNT)) {
            is ApiResult.Success -> {
                // There is no reset beforehand, so earlier banners stay visible during the
                // request, and a failure replaces them with the error.
                _allAccountBannersFlow.value = DomainResult.Success(res.value.toBannerDetail())
            }
            is ApiResult.Failure -> {
                _allAccountBannersFlow.value = DomainResult.Failure(res.error.toNetworkError())
            }
        }
    }

    /**
     * Collectors briefly see the Empty success before the network result, so old marketing banners
     * are not shown while the request is pending.
     */
    override suspend fun fetchMarketingBanner() {
        // 조회 전에 초기 상태로 되돌린다
        _marketingBannerFlow.value = DomainResult.Success(MarketingBanner.Empty)

        when (val res = repository.fetchBanner(BannerGroup.MARKETING_BANNER)) {
            is ApiResult.Success -> {
                _marketingBannerFlow.value = DomainResult.Success(res.value.toResourceItemList())
            }
            is ApiResult.Failure -> {
                _marketingBannerFlow.value = DomainResult.Failure(res.error.toNetworkError())
            }
        }
    }

    override suspend fun fetchHanaFinancialGroupBanner() {
        when (val res = repository.fetchBanner(BannerGroup.HANA_FINANCIAL_GROUP)) {
            is ApiResult.Success -> {
                // On success the mapped state replaces the Initial state the flow started with.
                _financialGroupBannerFlow.value = DomainResult.Success(res.value.toMainBanner())
            }
            is ApiResult.Failure -> {
                _financialGroupBannerFlow.value = DomainResult.Failure(res.error.toNetworkError())
            }
        }
    }

    override suspend fun fetchCompactFixBanner() {
        // 조회 전에 초기 상태로 되돌린다
        _compactFixBannerFlow.value = DomainResult.Success(CompactFixBannerResult.Empty)

        // As in the marketing fetch, the reset lets collectors see Empty while this request runs.
        when (val res = repository.fetchBanner(BannerGroup.COMPACT_HOME_FIX_MENU)) {
            is ApiResult.Success -> {
                _compactFixBannerFlow.value = DomainResult.Success(res.value.toCompactFixBannerResult())
            }
            is ApiResult.Failure -> {
                _compactFixBannerFlow.value = DomainResult.Failure(res.error.toNetworkError())
            }
        }
    }

}
