/*
 * Suspending lookup of an IC card tagging position, wrapped in a Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IcCardTaggingPosition

interface IcCardTaggingDataSource {
    suspend fun fetchTaggingPosition(
        accessToken: String,
        id: String,
    ): Result<IcCardTaggingPosition>
}
