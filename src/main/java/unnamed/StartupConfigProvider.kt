/*
 * Supplies the startup value read from the repository's startup config.
 */
package unnamed

import com.dalridex.oqf.core.domain.repository.StartupConfigRepository
import javax.inject.Inject

class StartupConfigProvider @Inject constructor(
    private val repository: StartupConfigRepository
) {
    fun getStartupValue(): String {
        val config = repository.getStartupConfig()
        // Falls back to the STLbgcz.STLbgdx value when there is no config or its startupValue is
        // null.
        return config?.startupValue
            ?: STLbgcz.STLbgdx(1729889519, -173050081, 289562378, 1384810405, ByteArray(0), false)
    }
}
