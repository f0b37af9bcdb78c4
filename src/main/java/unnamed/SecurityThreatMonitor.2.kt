/*
 * Contract for a monitor that streams threat events, looks them up, and is started, stopped and
 * finally released by its owner.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.SecurityThreatEvent
import kotlinx.coroutines.flow.Flow

/**
 * 보안 위협 모니터링 인터페이스
 */
interface SecurityThreatMonitor {
    val threats: Flow<SecurityThreatEvent>

    /**
     * Lookups suspend and return null when no event matches.
     */
    suspend fun getCurrentThreat(): SecurityThreatEvent?

    suspend fun getThreatById(id: String): SecurityThreatEvent?

    fun clearThreats()

    fun startMonitoring()

    fun stopMonitoring()

    /**
     * 리소스 해제
     */
    fun release()
}
