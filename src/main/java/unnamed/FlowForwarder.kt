package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * [SharedFlowRelay] 내부에서 수집된 이벤트 중
 * 아직 처리되지 않은 이벤트만 최종 리스너(FlowCollector)에게 전달하는 포워더입니다.
 */
internal class FlowForwarder<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<Event<T>> {
    
    /**
     * 아직 소비되지 않은 이벤트의 내용만 컬렉터에 전달합니다.
     * 
     * @param value 이벤트 래퍼 객체
     */
    suspend fun emitValue(value: Event<T>) {
        // Event가 아직 소비되지 않았다면 전달 수행
        if (value.isConsumed().not()) {
            collector.emit(value.content())
        }
    }

    override suspend fun emit(value: Event<T>) {
        emitValue(value)
    }
}
