/*
 * Implements VpPresentationService by logging the lengths of the request inputs, then passing the
 * VP request to VpApi.fetchVp with the same arguments and returning whatever logUseCaseResult
 * yields for that Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VPResult

import javax.inject.Inject

internal class VpPresentationServiceImpl @Inject constructor(
    private val vpApi: VpApi,
) : VpPresentationService {
    override suspend fun presentVp(
        walletTokenHandle: String,
        profile: String,
        selectedCredentials: String,
        includeCi: Boolean?,
        includeTelNumber: Boolean?,
    ): Result<VPResult> {
        // Only the input lengths are logged, never the values themselves
        AppLog.info(
            message = "[USECASE][RAON] GetVpUseCase " +
                "walletTokenHandleLength=${walletTokenHandle.length}, " +
                "profileLength=${profile.length}, " +
                "selectedCredentialsLength=${selectedCredentials.length}, " +
                "includeCi=$includeCi, includeTelNumber=$includeTelNumber",
        )
        // The two nullable flags are passed on as they are, so a null reaches VpApi instead of
        // being turned into false here.
        return vpApi
            .fetchVp(
                walletTokenHandle = walletTokenHandle,
                profile = profile,
                selectedCredentials = selectedCredentials,
                includeCi = includeCi,
                includeTelNumber = includeTelNumber,
            ).logUseCaseResult(STLbgcz.STLbgdo(1973005845, 809526551, byteArrayOf(), false))
    }
}
