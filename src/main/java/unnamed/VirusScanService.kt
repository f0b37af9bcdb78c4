/*
 * Turns the manager's scan flows into single suspend results and maps the monitoring lifecycle
 * calls onto manager methods; the class keeps no state of its own.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.SecurityThreatEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transform

/**
 * Security threat monitor that delegates virus scanning to [SecurityThreatManager]
 * and exposes the results through the [SecurityThreatMonitor] contract.
 */
class VirusScanService @Inject constructor(
    private val threatManager: SecurityThreatManager,
) : SecurityThreatMonitor {

    /**
     * Suspends until the first emitted event, then stops collecting; an empty flow makes first()
     * throw NoSuchElementException.
     */
    override suspend fun listScanVirus(): SecurityThreatEvent =
        threatManager.listScanVirus().transform { emit(it) }.first()

    override suspend fun singleScanVirus(id: String): SecurityThreatEvent =
        threatManager.singleScanVirus(id).transform { emit(it) }.first()

    /**
     * Makes the same call as release(), so clearing threats unloads the engine.
     */
    override fun clearThreats() {
        threatManager.unloadEngine()
    }

    override val threatEvents get() = threatManager.threatEvents

    override fun startMonitoring() {
        threatManager.startListScanVirusResult()
    }

    override fun stopMonitoring() {
        threatManager.noticeMalwareAppsDeleted()
    }

    override fun release() {
        threatManager.unloadEngine()
    }
}
