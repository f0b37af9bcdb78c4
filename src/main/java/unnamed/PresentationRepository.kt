/*
 * Declares suspend calls for sending a presentation and listing past submissions, each returning
 * Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.VPSubmitMeta

interface PresentationRepository {
    suspend fun submitPresentation(meta: VPSubmitMeta): Result<Unit>

    suspend fun fetchPresentations(): Result<List<VpSubmitHistory>>
}
