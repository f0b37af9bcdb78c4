package unnamed

class MobileIdIssuer : AuthIssuer {

    /** Succeeds with true only if both the CA data check and the remote wallet validation pass. */
    override suspend fun isAvailable(): Result<Boolean> = runCatching {
        listOf(
            fetchSsiApiClient().checkCaDataValidV13(),
            fetchSsiApiClient().checkWalletValidationRemoteV11()
        ).all { it }
    }.recoverCatching {
        throw mapToWalletException(it)
    }

    /** Issues a Wallet Handle using the specified Wallet ID. */
    override suspend fun setWalletHandle(walletId: String): Result<String> = runCatching {
        val walletHandle = fetchSsiApiClient().issueWalletHandle(walletId)
        // A missing or empty handle counts as a failure
        if (walletHandle.isNullOrEmpty()) {
            throw NullPointerException(
                STLbgcz.STLbgdp(byteArrayOf(), 450000556, 1828433742, 658926813, false)
            )
        }
        walletHandle
    }.recoverCatching {
        throw mapToWalletException(it)
    }
}
