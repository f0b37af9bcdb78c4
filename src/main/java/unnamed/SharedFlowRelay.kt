package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 공유 플로우 릴레이(SharedFlow Relay)입니다.
 *
 * 방출된 값을 [Event]로 감싸 [MutableSharedFlow]에 전달하고, 수집 시에는 아직 소비되지 않은 이벤트만 전달합니다.
 */
internal class SharedFlowRelay<T>(
    replay: Int = 1,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : Flow<T>, FlowCollector<T> {

    private val sharedFlow = MutableSharedFlow<Event<T>>(
        replay = replay,
        extraBufferCapacity = 0,
        onBufferOverflow = onBufferOverflow,
    )

    /**
     * 내부 [MutableSharedFlow]의 리플레이 캐시를 비웁니다.
     */
    fun invokeSharedFlow() {
        sharedFlow.resetReplayCache()
    }

    /**
     * 릴레이 내부의 값을 수집합니다.
     * 
     * [Event] 래퍼를 통해 전달된 데이터 중 소비되지 않은(isConsumed == false) 데이터만 결과 컬렉터에 전달합니다.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        val forwarder = FlowForwarder(collector)
        sharedFlow.collect(forwarder)
    }

    /**
     * 값을 [Event]로 감싸 내부 플로우에 방출합니다.
     */
    override suspend fun emit(value: T) {
        val event = Event(value)
        sharedFlow.emit(event)
    }
}
