/*
 * Watches the platform accessibility manager and reports to a callback whether accessibility and
 * touch exploration are both enabled. Both listeners route into notifyState, which re-reads both
 * flags and passes a single boolean to onStateChanged. start registers the listeners and reports
 * the current state once, and stop removes them. The monitoring flag guards against double
 * registration and double removal, and its value comes from parsing a decoded string and comparing
 * it with a threshold.
 */
package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityManager

/**
 * 접근성 상태와 탐색 모드 변경 리스너를 등록하고 해제한다.
 */
internal class AccessibilityStateMonitor(
    context: Context,
    private val onStateChanged: (Boolean) -> Unit,
) {
    /**
     * The manager is fetched once at construction, and the cast throws if the returned service is
     * not an AccessibilityManager.
     */
    private val accessibilityManager = context.getSystemService(
        StringDecoder.decodeString(1599255621, -855640942, 1093161791, byteArrayOf(), 100593547, false),
    ) as AccessibilityManager

    private var monitoring = false

    /**
     * Either kind of change triggers a full recomputation, so the callback always gets the
     * combined state rather than the single flag that changed.
     */
    private val accessibilityStateListener = AccessibilityManager.AccessibilityStateChangeListener {
        notifyState()
    }

    private val touchExplorationListener = AccessibilityManager.TouchExplorationStateChangeListener {
        notifyState()
    }

    fun start() {
        // Returning early while monitoring keeps the same listener objects from being added twice.
        if (monitoring) return

        monitoring = Integer.parseInt(
            StringDecoder.decodeString(953321470, byteArrayOf(), 39307165, -464901176, false),
        ) > 0

        accessibilityManager.addAccessibilityStateChangeListener(accessibilityStateListener)
        accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationListener)
        // Reports the current state right away, so the caller does not have to wait for the first
        // change event.
        notifyState()
    }

    fun stop() {
        // Calling stop without an active start does nothing, so no removal is attempted for
        // listeners that were never added.
        if (!monitoring) return

        accessibilityManager.removeAccessibilityStateChangeListener(accessibilityStateListener)
        accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationListener)
        monitoring = Integer.parseInt(
            StringDecoder.decodeString(116896529, -865484078, -836929144, byteArrayOf(), -849849528, false),
        ) > 1
    }

    // 접근성과 탐색 모드가 모두 켜져 있을 때의 상태를 전달한다.
    private fun notifyState() {
        // Both conditions must hold, and either one being off selects the else branch.
        val enabled = if (accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled) {
            Integer.parseInt(
                StringDecoder.decodeString(953321470, byteArrayOf(), 39307165, -464901176, false),
            ) > 0
        } else {
            Integer.parseInt(
                StringDecoder.decodeString(116896529, -865484078, -836929144, byteArrayOf(), -849849528, false),
            ) > 1
        }

        // The callback runs on every notification, even when the value is the same as the last one
        // sent.
        onStateChanged(enabled)
    }
}
