/*
 * Each call reads LoginSessionRepository's sessionEvents property and returns that flow, so
 * whether events are shared or replayed is decided by the repository, not here.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.LoginSessionEvent
import com.dalridex.oqf.core.domain.repository.LoginSessionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveLoginSessionStatusUseCase @Inject constructor(
    private val sessionRepository: LoginSessionRepository
) {
    operator fun invoke(): Flow<LoginSessionEvent> =
        sessionRepository.sessionEvents
}
