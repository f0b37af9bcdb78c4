/*
 * Suspends until SecurityThreatMonitor returns its current threat, then passes that
 * SecurityThreatEvent back unchanged. Each call queries the monitor again.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.SecurityThreatEvent
import javax.inject.Inject

class SecurityThreatUseCase @Inject constructor(
    private val securityThreatSource: SecurityThreatMonitor
) {
    suspend operator fun invoke(): SecurityThreatEvent {
        return securityThreatSource.getCurrentThreat()
    }
}
