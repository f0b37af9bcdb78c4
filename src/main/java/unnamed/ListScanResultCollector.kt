package unnamed

import kotlinx.coroutines.CoroutineScope

// Collects the list scan results into the manager's threat event state.
suspend fun CoroutineScope.listScanVirusResultCollector(manager: SecurityThreatManager) {
    val flow = manager.listScanVirus()
    flow.collect(
        ScanResultCollector(manager)
    )
}
