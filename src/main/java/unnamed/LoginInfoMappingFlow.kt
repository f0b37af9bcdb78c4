/*
 * Presents a LoginInfoLocalData flow as a LoginInfo flow; each collection subscribes upstream
 * through a LoginInfoMappingCollector that maps every emission.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.LoginInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoginInfoMappingFlow(
    private val flow: Flow<LoginInfoLocalData?>,
) : Flow<LoginInfo?> {
    override suspend fun collect(collector: FlowCollector<LoginInfo?>) {
        flow.collect(
            LoginInfoMappingCollector(collector)
        )
    }
}
