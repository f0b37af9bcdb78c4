/*
 * Contract for the home screen's data. StateFlows expose the current theme media, a badge count
 * and per-section results for documents, accounts, cards and loans, each holding data or a
 * DomainError. Suspend functions trigger refresh, cache clearing and settings sync, or do one-off
 * fetches.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes
import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult

import kotlinx.coroutines.flow.StateFlow

import org.json.JSONObject

interface HomeRepository {
    val homeState: StateFlow<ThemeMedia>
    val badgeCount: StateFlow<Int>
    val documentState: StateFlow<DomainResult<HomeDocuments, DomainError>>
    val accountsState: StateFlow<DomainResult<ListState, DomainError>>
    val cardsState: StateFlow<DomainResult<InsightBoxState, DomainError>>
    val loansState: StateFlow<DomainResult<HomeLoans, DomainError>>

    suspend fun refreshHome()
    suspend fun clearCache()
    suspend fun syncSettings()

    suspend fun fetchDocument(): DomainResult<LoadResult2, DomainError>
    suspend fun fetchTransactions(): DomainResult<List<TransactionItem>, NetworkError>
    suspend fun fetchCustomerType(): DomainResult<CustomerTypeModel, DomainError>
    /**
     * Returns raw JSON for the given endpoint string, typing failures as NetworkError like
     * fetchTransactions, not as DomainError.
     */
    suspend fun fetchPayload(endpoint: String): DomainResult<JSONObject, NetworkError>
    /**
     * Returns module types without a DomainResult wrapper, so its signature models no error case.
     */
    suspend fun fetchModuleTypes(): List<HomeModuleTypes>
}
