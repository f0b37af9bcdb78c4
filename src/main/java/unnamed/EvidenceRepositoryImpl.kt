/*
 * Reads and writes the evidence-screen info string through EvidenceScreenStore. Reads suspend and
 * run on the IO dispatcher. Writes are launched in the injected application-scoped coroutine scope
 * and return at once.
 */
package unnamed

import com.dalridex.oqf.common.common.di.HanaApplicationScope
import com.dalridex.oqf.core.domain.repository.EvidenceRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EvidenceRepositoryImpl @Inject constructor(
    @HanaApplicationScope private val scope: CoroutineScope,
    private val evidenceStore: EvidenceScreenStore,
) : EvidenceRepository {

    override suspend fun getEvidence(): String {
        return withContext(Dispatchers.IO)
        {
            return@withContext evidenceStore.getEvidenceScreenInfo()
        }
    }

    /**
     * Returns before the store write finishes, so a getEvidence call made right after may still
     * read the old value.
     */
    override fun setEvidence(evidenceScreenInfo: String) {
        scope.launch {
            evidenceStore.setEvidenceScreenInfo(evidenceScreenInfo)
        }
    }
}
