/*
 * Wraps three calls on the client returned by fetchWalletIdClient() in Result, so callers get
 * failures instead of exceptions, with every Throwable passed through toWalletException. The
 * client is fetched again on each call and no state is kept.
 */
package unnamed

internal object MobileIdIssuer : MobileIdIssuerApi {

    override suspend fun getWalletState(): Result<WalletStatusData> = try {
        Result.success(WalletStateMapper.mapState(fetchWalletIdClient().getWalletState()))
    }
    catch (e: Throwable) {
        Result.failure(toWalletException(e))
    }

    override suspend fun getKeyExpiryPeriod(): Result<WalletExpiryInfoData> = try {
        val period = fetchWalletIdClient().getKeyExpiryPeriod()
        // The parsed period goes in first, followed by the value from AppStartTime.getStartTime().
        Result.success(WalletExpiryInfoData(
            TimestampParser.parse(period),
            AppStartTime.getStartTime(),
        ))
    } catch (e: Throwable) {
        Result.failure(toWalletException(e))
    }


    override suspend fun checkWalletValidation(): Result<Boolean> = try {
        Result.success(fetchWalletIdClient().checkWalletValidationRemoteV11())
    }
    catch (e: Throwable) {
        Result.failure(toWalletException(e))
    }

}
