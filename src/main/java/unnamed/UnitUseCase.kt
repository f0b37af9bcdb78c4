/*
 * Runs the UnitTask by calling the service's logoutDevice and returning its Result unchanged.
 */
package unnamed

import javax.inject.Inject

import kotlin.Result
import kotlin.Unit

class UnitUseCase @Inject constructor(
    private val service: MobileIdService,
) : UnitTask {
    override suspend fun execute(): Result<Unit> {
        return service.logoutDevice()
    }
}
