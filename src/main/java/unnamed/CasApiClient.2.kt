/*
 * Exposes suspending client calls whose bodies ignore their arguments; every method returning a
 * Result yields success with Unit, so callers never receive a failure from this class.
 */
package unnamed

import kotlin.Result

class CasApiClient {

    suspend fun requestSaveAuthenticateFace(
        cxId: Any?,
        screenId: Any?,
        instId: Any?,
    ): Result<Unit> {
        // Succeeds for any ids, including all nulls.
        return Result.success(Unit)
    }

    private suspend fun saveVpSubmitKeyIfPresent(
        key: Any?,
    ) {
    }

    suspend fun sendCaAppLog(request: Any?): Result<Unit> {
        return Result.success(Unit)
    }

    private suspend fun toNotifyVcIssuanceResult(result: Any?): Result<Unit> {
        return Result.success(Unit)
    }

    suspend fun verifyIdentify(first: Any?, second: Any?): Result<Unit> {
        return Result.success(Unit)
    }
}
