/*
 * Declares a synchronous contract for clearing the secure keypad public key that returns no
 * result.
 */
package com.dalridex.oqf.core.domain.usecase

interface ClearSecureKeypadPublicKeyUseCase {
    operator fun invoke()
}
