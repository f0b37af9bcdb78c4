/*
 * Exposes the customer repository's stream of force-reset events as a flow of strings, returned as
 * is with no mapping or filtering.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.CustomerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCustomerForceResetEventFlowUseCase @Inject constructor(
    private val repository: CustomerRepository
) {
    /**
     * Not suspending, because only collecting the returned flow does any work.
     */
    operator fun invoke(): Flow<String> {
        return repository.customerForceResetEventFlow
    }
}
