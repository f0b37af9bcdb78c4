/*
 * Reports either a detected security threat event or that no threat was found.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.SecurityThreatEvent

sealed interface ThreatEffect {
    data class Detected(
        val event: SecurityThreatEvent
    ) : ThreatEffect

    data object NoThreat : ThreatEffect
}
