/*
 * Implements WalletExpiryInfoService by writing a log entry, asking the injected repository for
 * expiry info, and returning that Result after passing it through logUseCaseResult.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletExpiryInfoResult
import javax.inject.Inject

class WalletExpiryInfoServiceImpl @Inject constructor(
    private val repository: WalletExpiryRepository
) : WalletExpiryInfoService {
    override suspend fun getWalletExpiryInfo(): Result<WalletExpiryInfoResult> {
        AppLog.instance.log(StringDecoder.decodeBytesMiddle(745617254, -1314403775, byteArrayOf(), -1663350790, 577618890, false))
        val res = repository.getExpiryInfo()
        // Callers get the value that logUseCaseResult returns, not the repository's result
        // directly.
        return res.logUseCaseResult(StringDecoder.decodeBytesFirst(byteArrayOf(), -1644199143, 100411721, false))
    }
}
