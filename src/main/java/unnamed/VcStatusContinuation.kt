/*
 * Returns the repository's credential status, passing null for both getVcStatus arguments.
 */
package unnamed

import com.dalleria.omnione.wallet.data.model.vc.VcStatus
import kotlin.Result

class VcStatusContinuation(
    private val repository: VcRepository,
) {
    suspend operator fun invoke(): Result<VcStatus> = repository.getVcStatus(null, null)
}
