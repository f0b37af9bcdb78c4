/*
 * Declares a suspending fetch of a user's issued VCs as a Result; vcType and vcId default to null.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IssuedVc

interface IssuedVcRepository {
    suspend fun fetchIssuedVcs(
        userId: String,
        vcType: String? = null,
        vcId: String? = null,
    ): Result<List<IssuedVc>>
}
