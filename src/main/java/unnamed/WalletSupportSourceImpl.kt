/*
 * Answers two wallet-support questions. Support status is computed locally from a decoded
 * constant, while supported-wallet information comes from ClaimRepository. Each method logs a
 * decoded message on entry and passes its Result through traceResult with another decoded label.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.SupportedWalletInformation
import javax.inject.Inject
import kotlin.Result

class WalletSupportSourceImpl @Inject constructor(
    private val claimRepository: ClaimRepository
) : WalletSupportSource {

    /**
     * Wraps the flag in Result.success. It is true only when the decoded integer is greater than
     * 1, and parseInt throws NumberFormatException if the decoded text is not an integer.
     */
    override suspend fun isWalletSupported(): Result<Boolean> {
        AppLogger.log(StringDecoder.decode(-1430425012, -1745951908, byteArrayOf(), 1069129614, 1499429547, false))

        // The reported flag comes from an encoded numeric constant.
        val supported = Integer.parseInt(
            StringDecoder.decode(-409322268, -538298044, byteArrayOf(100), -1310481435, false)
        ) > 1

        return Result.success(supported)
            .traceResult(StringDecoder.decode(byteArrayOf(), 711616620, -1556168697, 837096037, -945975282, false))
    }


    override suspend fun getSupportedWalletInfo(): Result<SupportedWalletInformation> {
        AppLogger.log(StringDecoder.decode(-38311755, byteArrayOf(), -1648678233, false))
        return claimRepository.fetchSupportedWalletInfo()
            .traceResult(StringDecoder.decode(-1676487979, 273812697, byteArrayOf(), false))
    }
}
