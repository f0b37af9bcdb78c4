/*
 * Adapts DetectionController to SessionLifecycle by forwarding each lifecycle call to exactly one
 * controller method, holding no state of its own.
 */
package unnamed

import javax.inject.Inject

/**
 * 세션 수명 주기 호출을 DetectionController에 위임하는 Delegator 입니다.
 */
class SessionDelegator @Inject constructor(
    private val delegate: DetectionController
) : SessionLifecycle {
    override fun start() {
        delegate.checkInstall()
    }

    override fun isActive(): Boolean {
        return delegate.isEnabled()
    }

    override fun stop() {
        delegate.shutdown()
    }

    /**
     * release reaches startDetection rather than shutdown, and only stop reaches shutdown, so
     * callers should not treat release as a teardown.
     */
    override fun release() {
        delegate.startDetection()
    }
}
