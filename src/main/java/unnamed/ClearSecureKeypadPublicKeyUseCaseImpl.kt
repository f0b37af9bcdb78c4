/*
 * Implements the clear use case by delegating each invocation to the injected key store's clear.
 */
package unnamed

import com.dalridex.oqf.core.domain.usecase.ClearSecureKeypadPublicKeyUseCase
import javax.inject.Inject

class ClearSecureKeypadPublicKeyUseCaseImpl @Inject constructor(
    private val clearer: SecureKeypadKeyStore
) : ClearSecureKeypadPublicKeyUseCase {
    override operator fun invoke() {
        clearer.clear()
    }
}
