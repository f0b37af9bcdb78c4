/*
 * Implements two SsiAuthRepository calls that forward to the SSI API client inside runCatching, so
 * any thrown exception comes back as a failed Result mapped to a wallet exception.
 */
package unnamed

class MobileIdIssuer : SsiAuthRepository {

    override suspend fun requestConnectSecondCa(
        firstCaId: String,
        secondCaId: String,
        secret: String,
    ): Result<Unit> {
        return runCatching {
            // Runs before the connect call and inside runCatching, so if it throws, the connect
            // request is never sent.
            clearInvalidCaConnectionSuspend()
            fetchSsiApiClient().connectSecondCaV10(
                secondCaId,
                secret,
                firstCaId,
            )
            Unit
        }.let { result ->
            // Failures are re-wrapped with the wallet-specific exception
            val error = result.exceptionOrNull()
            if (error != null) Result.failure(error.mapToWalletException()) else result
        }
    }

    override suspend fun requestVcDisconnect(walletId: String, vcId: String): Result<VcDeleteResult2> {
        return runCatching {
            val unbindingResult = fetchSsiApiClient().unbindVc(
                walletId,
                vcId,
            )

            // Conversion happens inside runCatching, so an error here is also returned as a mapped
            // failure.
            unbindingResult.toVcDeleteResult()
        }.let { result ->
            // Failures are re-wrapped with the wallet-specific exception
            val error = result.exceptionOrNull()
            if (error != null) Result.failure(error.mapToWalletException()) else result
        }
    }
}
