/*
 * Fetches the wallet status from the injected data source and logs a decoded message before the
 * fetch. It then hands the result, with a decoded label, to WalletLogger and returns whatever
 * WalletLogger gives back.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletStatus
import javax.inject.Inject
import kotlin.Result

class WalletStatusFetcher3 @Inject constructor(
    @JvmField val dataSource: WalletStatusDataSource
) : WalletStatusFetcher {
    override suspend fun invoke(): Result<WalletStatus> {
        AppLogger.instance.log(StringDecoder.decodeStringF(-1378184698, 669446721, 52698357, byteArrayOf(), false))
        val fetched = dataSource.fetchWalletStatus()
        return WalletLogger.logUseCaseResult(fetched, StringDecoder.decodeStringD(byteArrayOf(), 1680767064, 1366476277, -2071598302, false))
    }
}
