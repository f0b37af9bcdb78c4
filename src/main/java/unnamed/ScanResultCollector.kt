/*
 * Receives each scan event from a flow, logs it at error level, and stores it as the latest value
 * of the manager's threat event state.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.SecurityThreatEvent
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class ScanResultCollector(private val manager: SecurityThreatManager) : FlowCollector<SecurityThreatEvent> {
    override suspend fun emit(value: SecurityThreatEvent) {
        publishResult(value)
    }

    suspend fun publishResult(result : SecurityThreatEvent) {
        Timber.e("startListScanVirusResult >> result = $result")
        manager.mutableThreatEvents.value = result
    }
}
