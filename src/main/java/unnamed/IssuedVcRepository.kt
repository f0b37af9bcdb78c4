/*
 * Contract for fetching issued VCs for a QR code; vcType and comCode default to null.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import kotlin.Result

interface IssuedVcRepository {
    suspend fun fetchIssuedVcs(qrCode: String, vcType: String? = null, comCode: String? = null): Result<List<IssuedVc>>
}
