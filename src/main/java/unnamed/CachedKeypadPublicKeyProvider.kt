/*
 * Fulfils the cached secure keypad public key use case by returning source.getDeviceId()
 * unchanged, null included.
 */
package unnamed

import com.dalridex.oqf.core.domain.usecase.GetCachedSecureKeypadPublicKeyUseCase

import javax.inject.Inject

class CachedKeypadPublicKeyProvider @Inject constructor(
    val source: SecureKeypadKeySource,
) : GetCachedSecureKeypadPublicKeyUseCase {

    override fun invoke(): String? = source.getDeviceId()
}
