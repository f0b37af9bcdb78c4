/*
 * Reports system status by attempting a token refresh: a successful refresh means Online, while a
 * failure is sorted by exception type into a status through the two mappers, or Offline for any
 * other error.
 */
package unnamed

import javax.inject.Inject

import kotlin.Result

class PaymentUseCase @Inject constructor(
    private val mobileIdService2: MobileIdService2
) : SystemStatusFetcher {
    /**
     * Refreshes the token and maps the outcome to a [SystemStatus].
     * Always completes with a successful result.
     */
    override suspend fun fetchResult(): Result<SystemStatus> {
        return mobileIdService2.refreshToken()
            .fold(
                onSuccess = {
                    Result.success(SystemStatus.Online)
                },
                onFailure = {
                    val systemStatus = when (it) {
                        is CasServerNotInitializedException -> {
                            // This branch is checked before ServerException, so it wins if one
                            // exception type extends the other.
                            SystemNotInitializedMapper.toErrorInfo(it)
                        }
                        is ServerException -> {
                            ServerErrorMapper.toSystemStatus(it)
                        }
                        else -> SystemStatus.Offline
                    }
                    Result.success(systemStatus)
                }
            )
    }
}
