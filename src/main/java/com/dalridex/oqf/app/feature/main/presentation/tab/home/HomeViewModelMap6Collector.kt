/*
 * Turns each domain result into a ModuleState for the downstream collector and sends both outcomes
 * through ModuleStateMapper. Success data is cast to ModuleStateData, and a failure is mapped as a
 * Success2 with null data, so one mapper shapes both.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import com.dalridex.oqf.core.domain.model.DomainResult
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ModuleState
import unnamed.ModuleStateData
import unnamed.ModuleStateMapper

internal class HomeViewModelMap6Collector(private val collector: FlowCollector<ModuleState>) : FlowCollector<DomainResult<*>> {
    override suspend fun emit(value: DomainResult<*>) {
        val output = if (value is DomainResult.Success<*>) {
            // Throws if the success payload is not a ModuleStateData.
            ModuleStateMapper.mapToModuleState(value.data as ModuleStateData)
        } else if (value is DomainResult.Failure) {
            val error = value.error
            // 첫 번째 인자는 기본값, 두 번째 인자만 null로 지정
            ModuleStateMapper.mapToModuleState(ModuleStateData.Success2(data = null))
        } else {
            // Only hit when the result is neither Success nor Failure.
            throw kotlin.NoWhenBranchMatchedException()
        }
        // Emits exactly one state per upstream result, in the same order.
        collector.emit(output)
    }
}
