/*
 * Handles an upload by looking up a customer from the given string and persisting the found value
 * before reporting success.
 */
package unnamed

import javax.inject.Inject

class OtpRequestHandler @Inject constructor(
    private val customerLookup: CustomerLookup,
    private val mobileIdService: MobileIdService2
) : CloudUploader {

    override suspend fun uploadFile(data: String): Result<Unit> {
        val result = customerLookup.lookup(data)
        if (result.isSuccess) {
            mobileIdService.persist(result.getOrThrow())
        }
        // Drops the looked-up value, returning Unit on success or the lookup's own failure.
        return result.fold(
            onSuccess = { Result.success(Unit) },
            onFailure = { Result.failure(it) }
        )
    }
}
