/*
 * Resets the MobileIdService session and turns the outcome into a CasStatus wrapped as a success,
 * so a failed reset never yields a failed Result.
 */
package unnamed

import javax.inject.Inject

internal class TokenFetcherImpl @Inject constructor(
    private val service: MobileIdService,
) : TokenFetcher {

    override suspend fun fetchResult(): Result<CasStatus> {
        AppLogger.log(STLbgcz.STLbgds(-2008404247, -2142199169, -610869245, byteArrayOf(), false))
        val result = service.resetSession()

        // No exception gives Online; the two listed exception types go to their mappers; any other
        // failure becomes Offline.
        val status = result.exceptionOrNull().let { exception ->
            when (exception) {
                null -> CasStatus.Online
                is CasServerNotInitializedException -> SystemNotInitializedMapper.toErrorInfo(exception)
                is ServiceException -> ServiceErrorMapper.toErrorStatus(exception)
                else -> CasStatus.Offline
            }
        }
        return Result.success(status)
            .logUseCaseResult(STLbgcz.STLbgdm(byteArrayOf(), 284840129, 1840582095, false))
    }
}
