/*
 * Tracks the foreground AppCompatActivity by storing a weak reference in the shared
 * LoginSessionHandler when it resumes and clearing it when it stops. Resume always overwrites the
 * handler's activityRef. Stop clears it only when the stopped activity is the one stored, so a
 * newer activity that resumed first keeps its reference.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference
import timber.log.Timber

internal class LoginSessionActivityCallbacks(
    private val handler: LoginSessionHandler
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Other activity types are skipped, which leaves any earlier stored reference in place.
        if (activity is AppCompatActivity) {
            Timber.d(StringDecoder.decodeStringD(1974762627, 1581105404, byteArrayOf(), -197478142, false))

            // Remember the resumed activity without keeping it alive
            handler.activityRef = WeakReference(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // If the activity was already collected, get() yields null and the comparison fails, so
        // the cleared reference stays set.
        val activeAct = handler.activityRef?.get()
        // Forget the remembered activity once it is the one being stopped
        if (activeAct == activity) {
            Timber.d(StringDecoder.decodeStringB(1350532244, byteArrayOf(), -1122347920, 187443079, false))

            handler.activityRef = null
        }
    }

}
