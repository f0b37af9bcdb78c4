/*
 * Adapts a LoginInfo collector to accept LoginInfoLocalData, mapping each value through
 * LoginResponseMapper and passing null through unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.LoginInfo
import kotlinx.coroutines.flow.FlowCollector

internal class LoginInfoMappingCollector(
    private val collector: FlowCollector<LoginInfo?>,
) : FlowCollector<LoginInfoLocalData?> {
    override suspend fun emit(value: LoginInfoLocalData?) {
        collector.emit(value?.let { LoginResponseMapper.toLoginInfo(it) })
    }
}
