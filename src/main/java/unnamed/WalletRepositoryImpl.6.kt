/*
 * Forwards wallet operations to WalletApi, one suspend call per method, and keeps no state beyond
 * the injected api. Only the public getWalletToken wraps its call in safeBackendApiCall and
 * returns a Result; the private methods return the raw response, so anything their api call throws
 * reaches the caller unchanged.
 */
package unnamed

public class WalletRepositoryImpl(private val walletApi: WalletApi) {

    private suspend fun getWalletInformation(walletId: String): GetWalletResponse {
        return walletApi.getWalletInformation(walletId)
    }

    private suspend fun getWalletTempToken(attempt: Int): TempTokenInfoResponse {
        return walletApi.getWalletTempToken(attempt)
    }

    /**
     * The Result is whatever safeBackendApiCall builds around the api call, and a null walletId is
     * passed to the api as is.
     */
    public suspend fun getWalletToken(attempt: Int, walletId: String?): Result<GetWalletTokenResponse> {
        return safeBackendApiCall { walletApi.getWalletToken(attempt, walletId) }
    }

    /**
     * This overload is told apart by its three String parameters and calls the stage 4 token
     * endpoint, not the attempt-based one.
     */
    private suspend fun getWalletToken(
        walletId: String,
        tempToken: String,
        signature: String
    ): GetWalletTokenStage4Response {
        return walletApi.getWalletTokenStage4(walletId, tempToken, signature)
    }

    private suspend fun loadVpSubmitKey(walletId: String): VpSubmitKeyResponse {
        return walletApi.loadVpSubmitKey(walletId)
    }

    private suspend fun loadWalletId(): LoadWalletIdResponse {
        return walletApi.loadWalletId()
    }

    private suspend fun requestAuthenticateFaceAccessToken(
        walletId: String,
        faceData: String
    ): RequestAuthenticateFaceAccessTokenResponse {
        return walletApi.requestAuthenticateFaceAccessToken(walletId, faceData)
    }

    /**
     * All six arguments reach the api in this order, so callers must not swap the two Booleans
     * reissue and bind.
     */
    private suspend fun requestDidBindingFaceRegisterToken(
        reissue: Boolean,
        walletId: String,
        did: String,
        bind: Boolean,
        faceData: String,
        token: String
    ): RequestDidBindingFaceRegisterTokenResponse {
        return walletApi.requestDidBindingFaceRegisterToken(reissue, walletId, did, bind, faceData, token)
    }

    private suspend fun requestIssueFaceRegisterToken(
        walletId: String,
        faceData: String
    ): RequestIssueFaceRegisterTokenResponse {
        return walletApi.requestIssueFaceRegisterToken(walletId, faceData)
    }

    private suspend fun setWalletHandle(handle: String): SetWalletHandleResponse {
        return walletApi.setWalletHandle(handle)
    }

    /**
     * Verification is left to the api, and this class does no check of its own.
     */
    private suspend fun verifyEcdsa(data: String, signature: String): VerifyEcdsaResponse {
        return walletApi.verifyEcdsa(data, signature)
    }

}
