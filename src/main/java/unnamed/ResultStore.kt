/*
 * Declares a store with four separate StateFlow streams. Each stream holds a DomainResult that
 * carries data or a DomainError, and each stream has a matching suspend refresh method.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult

import kotlinx.coroutines.flow.StateFlow

interface ResultStore {
    fun firstState(): StateFlow<DomainResult<FirstStateData, DomainError>>
    fun secondState(): StateFlow<DomainResult<ItemsResult, DomainError>>
    fun thirdState(): StateFlow<DomainResult<ThirdStateData, DomainError>>
    fun fourthState(): StateFlow<DomainResult<FourthStateData, DomainError>>
    suspend fun refreshFirst()
    suspend fun refreshSecond()
    suspend fun refreshThird()
    suspend fun refreshFourth()
}
