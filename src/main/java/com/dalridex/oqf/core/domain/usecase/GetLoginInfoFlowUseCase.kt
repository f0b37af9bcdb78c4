/*
 * Functional interface exposing LoginInfo as a StateFlow, with a current value and later updates.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.LoginInfo
import kotlinx.coroutines.flow.StateFlow

fun interface GetLoginInfoFlowUseCase {
    operator fun invoke(): StateFlow<LoginInfo>
}
