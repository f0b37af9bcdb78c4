/*
 * Forwards each service call to WalletApi and returns a Kotlin Result. The remote call runs inside
 * runCatching, where getOrThrow rethrows a remote failure; getOrElse then unwraps the nested
 * success or wraps the ErrorMapper result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.SaveAppAuthDelegateInfoResult
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SaveAppAuthDelegateInfoResultData
import kotlin.Result
import kotlin.Unit

/**
 * Service 인터페이스의 구현체
 */
internal class CryptoService(private val remoteSource: WalletApi) : MobileIdService2 {

    /**
     * runCatching yields a nested Result, and getOrElse returns the inner one on success, so
     * callers never see double wrapping.
     */
    override suspend fun requestSaveAppAuthDelegateInfo(
        appId: String,
        authToken: String,
        deviceId: String,
        delegateKey: String,
        issuer: String,
    ): Result<SaveAppAuthDelegateInfoResult> = runCatching {
        val data: SaveAppAuthDelegateInfoResultData = remoteSource.saveAppAuthDelegateInfo(
            appId = appId,
            authToken = authToken,
            deviceId = deviceId,
            delegateKey = delegateKey,
            issuer = issuer,
        ).getOrThrow()
        // toModel converts the wallet-layer data to the domain model only after the call
        // succeeded.
        Result.success(data.toModel())
    }.getOrElse {
        // 실패 시 변환된 예외를 담아 반환
        Result.failure(ErrorMapper.map(it))
    }

    /**
     * Success depends only on remoteSource.logout() completing, and its failures go through
     * mapMaintenance rather than map.
     */
    override suspend fun getSystemMaintenanceStatus(): Result<Unit> = runCatching {
        remoteSource.logout().getOrThrow()
        Result.success(Unit)
    }.getOrElse {
        // 실패 시 점검 상태용으로 변환된 예외를 담아 반환
        Result.failure(ErrorMapper.mapMaintenance(it))
    }

    override suspend fun requestNotifyDidKeyExpireDate(
        appId: String,
        timestamp: Long?,
        token: String
    ): Result<Unit> = runCatching {
        // A null timestamp is passed to updateLastLogin unchanged.
        remoteSource.updateLastLogin(appId, timestamp, token).getOrThrow()
        Result.success(Unit)
    }.getOrElse {
        Result.failure(ErrorMapper.map(it))
    }

    companion object
}
