/*
 * Looks up a security threat event by id through SecurityThreatMonitor.getThreatById and returns
 * its nullable result unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.SecurityThreatEvent
import javax.inject.Inject

class SecurityThreatEventUseCase @Inject constructor(
    private val threatRepository: SecurityThreatMonitor
) {
    suspend fun fetchThreatEvent(eventId: String): SecurityThreatEvent? {
        return threatRepository.getThreatById(eventId)
    }
}
