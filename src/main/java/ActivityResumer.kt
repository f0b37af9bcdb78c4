/*
 * Adapts a suspended coroutine into an activity callback that resumes it with the supplied
 * activity.
 */
import android.app.Activity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ActivityResumer(
    private val continuation: Continuation<Activity>,
) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        continuation.resume(activity)
    }
}
