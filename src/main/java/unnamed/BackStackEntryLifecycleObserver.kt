/*
 * Logs an entry's destruction and, when the activity is finishing, drops the entry from the nav
 * host's back stack store and detaches this observer from the activity lifecycle.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber

class BackStackEntryLifecycleObserver(
    private val entry: AppNavBackStackEntry,
    private val activity: ComponentActivity,
    private val navHost: DefaultNavHost
) : DefaultLifecycleObserver {

    /**
     * The debug log records the entry id together with the finishing and configuration-change
     * flags, both read through ActivityInvoker.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // Argument array sizes are derived from encoded constants.
        Timber.d(
            "onDestroy ${entry.getEntryId()} : isFinishing=${ActivityInvoker.invokeByCode(activity, ActivityInvoker.isFinishingCode, arrayOfNulls<Any>(if (StringDecoder.decodeStringA(-2071584177, -246602227, byteArrayOf(65), false).toInt() > 1) 1 else 0)) as Boolean
            }, isChangingConfigurations=${ActivityInvoker.invokeByCode(activity, ActivityInvoker.isChangingConfigurationsCode, arrayOfNulls<Any>(if (StringDecoder.decodeStringA(-2071584177, -246602227, byteArrayOf(65), false).toInt() > 1) 1 else 0)) as Boolean
            }",
            *arrayOfNulls<Any>(if (StringDecoder.decodeStringA(-2071584177, -246602227, byteArrayOf(65), false).toInt() <= 1) 0 else 1)
        )
        // A destroy without finishing, such as during a configuration change, leaves the entry in
        // the store and this observer attached.
        if (activity.isFinishing) {
            DefaultNavHost.getBackStackStore(navHost).remove(entry)
            activity.lifecycle.removeObserver(this@BackStackEntryLifecycleObserver)
        }
    }
}
