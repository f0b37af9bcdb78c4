/*
 * Declares a suspending contract for clearing auto-login that returns no result.
 */
package com.dalridex.oqf.core.domain.usecase

interface ClearAutoLoginUseCase {
    suspend operator fun invoke()
}
