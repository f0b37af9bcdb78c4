/*
 * Submits by cancelling the given issuance through IssuanceService and returning its Result
 * unchanged.
 */
package unnamed

import javax.inject.Inject

class ServiceCallUseCase @Inject constructor(
    @JvmField val issuance : IssuanceService
) : ServiceCall {

    override suspend fun submit(issuanceId: String): Result<Unit> {
        return issuance.cancelIssuance(issuanceId)
    }

}
