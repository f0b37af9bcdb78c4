/*
 * Declares suspending operations for submitting a VPResult, requesting, observing, cancelling and
 * updating verification transactions, and reading history. Each returns a kotlin.Result, and the
 * observing calls wrap a Flow of TransactionResult.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VPResult
import com.dalridex.oqf.mobileid.domain.model.vp.VPSubmitMeta
import kotlin.Result
import kotlinx.coroutines.flow.Flow

interface StatusUpdateRepository {
    /**
     * Because meta defaults to null, callers may omit it.
     */
    suspend fun submitPresentation(vpResult: VPResult, transactionId: String, meta: VPSubmitMeta? = null): Result<Boolean>
    suspend fun requestVerification(transactionId: String): Result<Boolean>
    suspend fun observeResult(transactionId: String): Result<Flow<TransactionResult>>
    suspend fun checkStatus(): Result<Boolean>
    suspend fun cancelVerification(): Result<Boolean>
    suspend fun updateStatus(txId: String, status: String, message: String): Result<Boolean>
    suspend fun deleteTransaction(tsn: String): Result<Boolean>
    suspend fun getHistoryFlow(): Result<Flow<TransactionResult>>
}
