package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * 일회성 이벤트 보장을 위한 value holder.
 */
class OnceValue<T>(val value: T) {
    private val claimed = AtomicBoolean(false)

    /** 소비됨으로 표시하고, 이미 소비된 상태였으면 true, 최초 소비면 false 를 반환한다. */
    fun tryClaim(): Boolean = claimed.getAndSet(true)
}
