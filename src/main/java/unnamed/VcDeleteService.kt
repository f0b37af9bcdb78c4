/*
 * Contract for deleting one VC by id and type, with the outcome wrapped in Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcDeleteResult
import kotlin.Result

interface VcDeleteService {
    suspend fun deleteVc(vcId: String, vcType: String): Result<VcDeleteResult>
}
