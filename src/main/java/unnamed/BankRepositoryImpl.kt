/*
 * Adapts BankDataSource calls for popups, bank codes and the product basket into DomainResult
 * values, turning each ApiResult.Failure into a domain error through toNetworkError. The suspend
 * methods keep no state between calls; only the in-memory set of popup ids is shared, and
 * containsCredential and removeCredential read and change it for the CredentialStore2 contract.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.response.PopupListResponse
import com.dalridex.oqf.app.feature.main.data.model.response.PopupResponse
import com.dalridex.oqf.app.feature.main.data.model.response.ProductBasketResponse
import com.dalridex.oqf.app.feature.main.data.model.response.RetrieveTypeByCodeResponse
import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject
import org.json.JSONObject

class BankRepositoryImpl @Inject constructor(
    private val dataSource: BankDataSource,
) : CredentialStore2 {

    /**
     * Held only in memory for the life of this instance, so its contents are gone once the
     * repository is recreated; adding the same id twice keeps one entry because it is a set.
     */
    private val dismissedPopupIds = mutableSetOf<String>()

    override suspend fun getPopupItem(userQuery: String): DomainResult<PopupNotice, DomainError> {
        return when (val result = dataSource.getPopupItem(userQuery)) {
            is ApiResult.Success -> {
                val text = result.value.toPopupNotice().text
                // A successful response whose notice text is empty is returned as a Failure, not a
                // Success, so callers never receive a notice without text.
                if (text.isEmpty()) {
                    DomainResult.Failure(
                        ApiError.ThrowableError(
                            Exception(
                                StringDecoder.decode(-1267546697, 395872103, byteArrayOf(), 1886010592, false),
                            ),
                        ).toNetworkError(),
                    )
                } else {
                    DomainResult.Success(result.value.toPopupNotice())
                }
            }
            is ApiResult.Failure -> DomainResult.Failure(result.error.toNetworkError())
        }
    }

    override suspend fun getPopupList(userQuery: String): DomainResult<List<String>, DomainError> {
        return when (val result = dataSource.getPopupList(userQuery)) {
            is ApiResult.Success -> {
                // Each entry is a JSON document; keep only those that carry the looked-up field
                val popups = result.value.allSiteMgntCtt.values.toList()
                    .map { JSONObject(it) }
                    .mapNotNull {
                        it.optStringOrNull(
                            StringDecoder.decode(byteArrayOf(), -496132927, 204858897, -1297055851, 1771443987, false),
                        )
                    }
                DomainResult.Success(popups)
            }
            is ApiResult.Failure -> DomainResult.Failure(result.error.toNetworkError())
        }
    }

    override suspend fun getBankCodeList(): DomainResult<List<BankCodeModel>, DomainError> {
        return when (val result = dataSource.getBankCodeList()) {
            is ApiResult.Success -> {
                // No content check is made here, unlike getPopupItem, so every successful response
                // becomes a Success.
                DomainResult.Success(result.value.bnkCdList.toBankCodeItems())
            }
            is ApiResult.Failure -> DomainResult.Failure(result.error.toNetworkError())
        }
    }

    override suspend fun getProductBasketInfo(): DomainResult<ProductBasketModel, DomainError> {
        return when (val result = dataSource.getProductBasketInfo()) {
            is ApiResult.Success -> DomainResult.Success(result.value.toBasketSummary())
            is ApiResult.Failure -> DomainResult.Failure(result.error.toNetworkError())
        }
    }

    override fun containsCredential(credential: String): Boolean {
        // Returns false for any id not in the set; the lookup uses exact string equality.
        return dismissedPopupIds.contains(credential)
    }

    override fun removeCredential(credential: String) {
        // Removing an id that is not present leaves the set unchanged, so repeated calls do no
        // harm.
        dismissedPopupIds.remove(credential)
    }
}
