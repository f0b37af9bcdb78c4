/*
 * Supplies the IC card tagging position for a device model and card issuer by delegating directly
 * to the injected MobileIdServiceRepository and returning its Result unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IcCardTaggingPosition
import javax.inject.Inject
import kotlin.Result

internal class IcCardTaggingPositionFetcher @Inject constructor(
    private val repository: MobileIdServiceRepository,
) : IcCardTaggingPositionSource {

    override suspend operator fun invoke(
        modelName: String,
        issuerName: String,
    ): Result<IcCardTaggingPosition> = repository.getIcCardTaggingPosition(modelName, issuerName)
}
