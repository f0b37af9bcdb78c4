/*
 * Declares a synchronous contract that returns the cached secure keypad public key as a non-null
 * String.
 */
package com.dalridex.oqf.core.domain.usecase

interface GetCachedSecureKeypadPublicKeyUseCase {
    operator fun invoke(): String
}
