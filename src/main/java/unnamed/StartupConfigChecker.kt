/*
 * Decides whether startup is enabled from the repository's stored config.
 */
package unnamed

import com.dalridex.oqf.core.domain.repository.StartupConfigRepository

import javax.inject.Inject

class StartupConfigChecker @Inject constructor(
    @JvmField val startupConfigRepository: StartupConfigRepository
) {
    /**
     * Re-read on each access; with no config, it is true only when the parsed STLbgcz number
     * exceeds 1.
     */
    val isEnabled: Boolean
        get() = startupConfigRepository.startupConfig?.isEnabled
            ?: (Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(98), -1327533563, -276313464, -1737269534, false)) > 1)
}
