package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VpSubmitKeyRefreshData

class CryptoService(
    val remoteSource: WalletApi2,
    val apiClient: CredentialStore,
) : MobileIdService2 {

    /**
     * Any exception from looking up the token or from sending the update is caught by runCatching,
     * so the call never throws for those failures.
     */
    override suspend fun requestPushTokenUpdate(
        deviceToken: String,
    ): Result<Unit> =
        runCatching {
            sendPushTokenUpdate(deviceToken, getAndStoreFcmTokenOrFallback())
        }.let { result ->
            // Failures are translated before they reach the caller
            val error = result.exceptionOrNull()
            if (error != null) Result.failure(ErrorMapper.Companion.mapError(error)) else result
        }

    /**
     * Wallet id and key are loaded first, so a failure there stops the refresh before any remote
     * call.
     */
    override suspend fun requestVpSubmitKeyRefresh(): Result<Unit> = runCatching {
        val walletId = loadWalletId()
        val vpSubmitKey = loadVpKey()
        val result: VpSubmitKeyRefreshData =
            remoteSource.refreshVpSubmitKey(walletId, vpSubmitKey).getOrThrow()
        apiClient.verifyKey(
            result.vpSubmitKey ?: STLbgcz.STLbgds(-387222131, 1343958439, 338597023, ByteArray(0), false)
        ).getOrThrow()
        // Explicit Unit makes the block's result Result<Unit>.
        Unit
    }.let { result ->
        // Failures are translated before they reach the caller
        val error = result.exceptionOrNull()
        if (error != null) Result.failure(ErrorMapper.Companion.mapError(error)) else result
    }
}
