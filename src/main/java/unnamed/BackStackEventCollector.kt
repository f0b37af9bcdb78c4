/*
 * On each pop event, makes the reflective hook call on the collector's activity first. It then
 * either applies the back-stack entry's transition type to the nav host's activity or clears that
 * activity's transition, depending on the event's flag.
 */
package unnamed

import android.app.Activity
import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.FlowCollector

class BackStackEventCollector(private val activity: ComponentActivity, private val navHost: DefaultNavHost,
    private val backStackEntry: AppNavBackStackEntry
) : FlowCollector<AppNavBackStackEntry.PopEvent> {
    override suspend fun emit(value: AppNavBackStackEntry.PopEvent) {
        // Indirect call on the activity through the reflective dispatcher
        ReflectiveCalls.call(activity, ReflectiveCalls.ACTIVITY_HOOK, emptyArray<Any?>())

        // The transition goes to navHost.hostActivity, which is cast to Activity, and not to the
        // activity passed to this collector.
        if (value.isTransitionEnabled) ActivityTransitionHelper.applyTransition((navHost.hostActivity as Activity), backStackEntry.transitionType)
        else ActivityTransitionHelper.clearTransition((navHost.hostActivity as Activity))
    }
}
