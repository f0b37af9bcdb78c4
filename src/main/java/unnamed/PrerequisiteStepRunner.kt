/*
 * Exposes the executor's device-support check as a callable, passing its Result back unchanged.
 */
package unnamed

import kotlin.Result
import kotlin.Unit

class PrerequisiteStepRunner(private val mobileIdExecutor: MobileIdExecutor) {

    suspend operator fun invoke(): Result<Unit> {
        return MobileIdExecutor.isSafeWalletSupportedDeviceCheck(mobileIdExecutor)
    }
}
