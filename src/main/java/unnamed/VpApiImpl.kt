/*
 * Exposes suspend calls to get and submit a VP, fetch images, credentials and profiles, request SP
 * verification, read submit history and send VP error messages. As written, every method ignores
 * its arguments and completes with a successful Result that holds null, so callers always see
 * success with no payload.
 */
package unnamed

class VpApiImpl {
    suspend fun getVp(input: Any?, output: Any?, prefix: Any?, scheme: Any?, extra: Any?): Result<Any?> {
        return Result.success(null)
    }

    suspend fun requestBiImage(input: Any?): Result<Any?> {
        return Result.success(null)
    }

    suspend fun requestAvailableCredentials(input: Any?, output: Any?): Result<Any?> {
        return Result.success(null)
    }

    suspend fun requestProfile(input: Any?): Result<Any?> {
        return Result.success(null)
    }

    suspend fun submitVp(input: Any?, output: Any?, prefix: Any?, scheme: Any?, extra: Any?): Result<Any?> {
        return Result.success(null)
    }

    suspend fun getVpSubmitHistory(): Result<Any?> {
        return Result.success(null)
    }

    suspend fun requestSpVerification(input: Any?): Result<Any?> {
        return Result.success(null)
    }

    /**
     * Overload of submitVp with three more arguments; like the five-argument form, it returns
     * success wrapping null.
     */
    suspend fun submitVp(input: Any?, output: Any?, prefix: Any?, scheme: Any?, extra: Any?, options: Any?, metadata: Any?, tag: Any?): Result<Any?> {
        return Result.success(null)
    }

    suspend fun sendVpErrorMessage(input: Any?, output: Any?): Result<Any?> {
        return Result.success(null)
    }
}
