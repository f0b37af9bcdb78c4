package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class StatusMonitor @Inject constructor(
  val stepSource: StepDataSource,
) {
  /** Observes current value of the property being monitored */
  fun observeStatus(): Flow<Int> = stepSource.stepFlow()
}
