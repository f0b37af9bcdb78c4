/*
 * Functional interface that suspends to look up ScreenInfo for a query, where success may hold
 * null and failure holds a NetworkError.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.ScreenInfo
import com.dalridex.oqf.core.domain.model.ScreenInfoSearchQuery

fun interface GetScreenInfoOrNullUseCase {
    suspend operator fun invoke(query: ScreenInfoSearchQuery): DomainResult<ScreenInfo?, NetworkError>
}
