/*
 * Implements LoginStateRepository by passing each call to the injected VerificationRepository and
 * returning its Result unchanged.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class Connection2 @Inject constructor(
    private val source: VerificationRepository
) : LoginStateRepository {
    /**
     * The id is reused as a code, so lookups by id and by code both end in observeTransactions.
     */
    override suspend fun fetchFlowById(id: String): Result<Flow<Step>> {
        return fetchFlowByCode(id)
    }

    override suspend fun fetchDefaultFlow(): Result<Flow<Step>> {
       return source.getHistoryFlow()
    }

    override suspend fun fetchFlowByCode(code: String): Result<Flow<Step>> {
        return source.observeTransactions(code)
    }

    override suspend fun disconnect(): Result<Boolean> {
        return source.disconnect()
    }

}
