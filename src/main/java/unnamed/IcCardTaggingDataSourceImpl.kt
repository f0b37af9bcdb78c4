/*
 * Checks that both the auth token and the transaction id are non-blank, logs the id's length, then
 * asks MobileIdTermsService for the IC card tagging position and passes its Result through
 * logUseCaseResult.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IcCardTaggingPosition
import javax.inject.Inject

class IcCardTaggingDataSourceImpl @Inject constructor(
    private val service: MobileIdTermsService
) : IcCardTaggingDataSource {

    override suspend fun getIcCardTaggingPosition(
        authToken: String,
        transactionId: String
    ): Result<IcCardTaggingPosition> {

        // require throws IllegalArgumentException before any service call when the token is empty
        // or whitespace; the StringDecoder message is only built on failure.
        require(authToken.isNotBlank()) {
            StringDecoder.STLbgdn(-909349529, byteArrayOf(), 784284548, false)
        }
        require(transactionId.isNotBlank()) {
            StringDecoder.STLbgdt(byteArrayOf(), -783978915, -194800006, -1299331880, 1452983158, false)
        }

        // Only the transaction id's length is logged, never the id itself.
        Logger.TermsLogger.CANDY("[USECASE][RAON] GetIcCardTaggingPositionUseCasetransactionIdLength=${transactionId.length}")

        return service.getIcCardTaggingPosition(
            authToken = authToken,
            transactionId = transactionId
        ).logUseCaseResult(StringDecoder.STLbgdq(-2086480500, byteArrayOf(), 1996071565, 1140175911, false))
    }
}
