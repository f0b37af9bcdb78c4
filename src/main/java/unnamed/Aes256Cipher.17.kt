package unnamed

import com.dalridex.oqf.mobileid.domain.model.SaveAppAuthDelegateInfoResult

// Implements the MobileIdService calls by delegating them to agreementApi and mapping any
// failure through ErrorMapper.
class Aes256Cipher(
    val agreementApi: SafeWalletApi
) : MobileIdService {

    override suspend fun requestSaveAppAuthDelegateInfo(
        appId: String,
        appKey: String,
        directoryServerSeq: String,
        proofKey: String,
        resInfo: String
    ): Result<SaveAppAuthDelegateInfoResult> {
        return try {
            // getOrThrow turns a failed Result from the API into a thrown exception, so API
            // failures and exceptions thrown by the call itself both reach the catch below and are
            // mapped the same way.
            val result = agreementApi.saveAppAuthDelegateInfo(appId, appKey, directoryServerSeq, proofKey, resInfo).getOrThrow()
            Result.success(result)
        } catch (e: Throwable) {
            // Any Throwable ends up as a failed Result carrying ErrorMapper's mapped error, never
            // as an exception thrown to the caller.
            Result.failure(ErrorMapper.mapError(e))
        }
    }

    /**
     * Success carries no value: it only reports that resetState returned without failure.
     */
    override suspend fun getSystemMaintenanceStatus(): Result<Unit> {
        return try {
            agreementApi.resetState().getOrThrow()
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(ErrorMapper.mapError(e))
        }
    }

    override suspend fun requestNotifyDidKeyExpireDate(
        appKey: String,
        issDate: Long?,
        deviceName: String
    ): Result<Unit> {
        return try {
            // issDate may be null and is passed on unchanged, together with appKey and deviceName.
            agreementApi.updateDeviceNickname(appKey, issDate, deviceName).getOrThrow()
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(ErrorMapper.mapError(e))
        }
    }

}
