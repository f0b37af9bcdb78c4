package unnamed

import com.dalridex.oqf.mobileid.domain.model.IcCardTaggingPosition

/**
 * Repository for IC card tagging position queries.
 */
interface IcCardTaggingRepository {

    /**
     * Get IC card tagging position.
     *
     * @return IC card tagging position information
     */
    suspend fun getTaggingPosition(
        cardNumber: String,
        taggingKey: String
    ): Result<IcCardTaggingPosition>

}
