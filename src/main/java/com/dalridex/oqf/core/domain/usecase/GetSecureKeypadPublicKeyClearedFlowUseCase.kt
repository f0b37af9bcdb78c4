/*
 * Functional interface returning a Flow of Unit, whose emissions carry no data, only the event
 * itself.
 */
package com.dalridex.oqf.core.domain.usecase

import kotlinx.coroutines.flow.Flow

fun interface GetSecureKeypadPublicKeyClearedFlowUseCase {
    operator fun invoke(): Flow<Unit>
}
