package unnamed

import com.dalridex.oqf.core.domain.model.SecurityThreatEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * 보안 위협 이벤트를 구독할 때 사용하는 진입점.
 */
class SecurityThreatObserver @Inject constructor(private val threatSource: SecurityThreatMonitor) {
    fun observeThreats(): Flow<SecurityThreatEvent> = threatSource.observeEvents()
}
