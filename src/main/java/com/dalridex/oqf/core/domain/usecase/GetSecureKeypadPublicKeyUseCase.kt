/*
 * Functional interface that suspends to obtain the secure keypad public key string, or an
 * NFilterError on failure.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.error.NFilterError
import com.dalridex.oqf.core.domain.model.DomainResult

fun interface GetSecureKeypadPublicKeyUseCase {
    suspend operator fun invoke(): DomainResult<String, NFilterError>
}
