/*
 * Declares suspend, Result-wrapped reads of a login flag and of TransactionResult flows selected
 * by code, by id or by default.
 */
package unnamed

import kotlin.Result

import kotlinx.coroutines.flow.Flow

interface LoginStateRepository {
    suspend fun fetchLoginFlag(): Result<Boolean>

    suspend fun fetchFlowByCode(code: String): Result<Flow<TransactionResult>>

    suspend fun fetchFlowById(id: String): Result<Flow<TransactionResult>>

    suspend fun fetchDefaultFlow(): Result<Flow<TransactionResult>>
}
