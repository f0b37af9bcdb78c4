/*
 * Reports activity, fragment and dialog screens to MAXY as screen events, keyed by each class's
 * simple name. Each tracker normalizes that name with NameUtils.formatter and drops screens whose
 * normalized form equals one excluded name from StringDecoder. It then gets the MAXY instance
 * through MaxyProvider.dispatch and sends the names plus the screen object through MaxyDispatch,
 * either as an EVENT or, with a millisecond time, as a TIMED_EVENT. The trackers share no state,
 * so they can be called in any order, and each dispatch result is cast to IntervalT and then
 * discarded.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import javax.inject.Inject
import kr.co.lorsanix.mpas.MAXY
import kr.co.lorsanix.mpas.u.IntervalT

/**
 * Holds no fields, so one injected instance can serve any number of screens.
 */
class ScreenEventTracker @Inject constructor() {
    fun resolveScreenName(activity: Activity): String {
        // simpleName is null for anonymous classes, so those screens resolve to the same fallback
        // name as the excluded case.
        val activityName = activity.javaClass.kotlin.simpleName
            ?: StringDecoder.decodeThreeKeys(1683164994, 2022036761, 1250780118, byteArrayOf(), false)
        val normalizedActivityName = NameUtils.formatter.normalize(activityName)

        // A normalized name equal to the excluded name resolves to the fallback name
        if (normalizedActivityName == StringDecoder.decodeFourKeys(
                -651113828, -1014028950, 25540865, byteArrayOf(), -1950585222, false
            )
        ) {
            return StringDecoder.decodeThreeKeys(1683164994, 2022036761, 1250780118, byteArrayOf(), false)
        }

        // Any other screen keeps its raw simple name, not the normalized form used for the
        // comparison.
        return activityName
    }

    fun trackActivityOpen(activity: Activity) {
        val activityName = activity.javaClass.kotlin.simpleName
        val normalizedActivityName = NameUtils.formatter.normalize(activityName)

        // Screens whose normalized name equals the excluded name are not reported
        if (normalizedActivityName == StringDecoder.decodeFourKeys(
                -651113828, -1014028950, 25540865, byteArrayOf(), -1950585222, false
            )
        ) {
            return
        }

        // MAXY and its event methods are reached through reflective dispatch ids
        val maxy = MaxyProvider.dispatch(null, MaxyProvider.GET_INSTANCE, arrayOf<Any?>()) as MAXY
        // The cast to IntervalT throws if the dispatch returns anything else, even though the
        // value is never used.
        MaxyDispatch.dispatch(
            maxy, MaxyDispatch.EVENT, arrayOf<Any?>(normalizedActivityName, activityName, activity)
        ) as IntervalT
    }

    /**
     * Works like trackActivityOpen but sends a TIMED_EVENT stamped with the wall-clock time read
     * at the moment of the call.
     */
    fun trackActivity(activity: Activity) {
        val activityName = activity.javaClass.kotlin.simpleName
        val normalizedActivityName = NameUtils.formatter.normalize(activityName)

        if (normalizedActivityName == StringDecoder.decodeFourKeys(
                -651113828, -1014028950, 25540865, byteArrayOf(), -1950585222, false
            )
        ) {
            return
        }

        val maxy = MaxyProvider.dispatch(null, MaxyProvider.GET_INSTANCE, arrayOf<Any?>()) as MAXY
        MaxyDispatch.dispatch(
            maxy, MaxyDispatch.TIMED_EVENT,
            arrayOf<Any?>(normalizedActivityName, activityName, activity, System.currentTimeMillis())
        ) as IntervalT
    }

    /**
     * Fragment counterpart of trackActivityOpen: same exclusion check, then an untimed EVENT
     * carrying both names and the fragment.
     */
    fun trackFragmentOpen(fragment: Fragment) {
        val fragmentName = fragment.javaClass.kotlin.simpleName
        val normalizedFragmentName = NameUtils.formatter.normalize(fragmentName)

        if (normalizedFragmentName == StringDecoder.decodeFourKeys(
                -651113828, -1014028950, 25540865, byteArrayOf(), -1950585222, false
            )
        ) {
            return
        }

        MaxyDispatch.dispatch(
            MaxyProvider.dispatch(null, MaxyProvider.GET_INSTANCE, arrayOf<Any?>()) as MAXY,
            MaxyDispatch.EVENT, arrayOf<Any?>(normalizedFragmentName, fragmentName, fragment)
        ) as IntervalT
    }

    /**
     * Unlike trackActivity, the caller supplies the timestamp, so an event can carry a time
     * recorded earlier than this call.
     */
    fun trackFragment(fragment: Fragment, timeMillis: Long) {
        val fragmentName = fragment.javaClass.kotlin.simpleName
        val normalizedFragmentName = NameUtils.formatter.normalize(fragmentName)

        if (normalizedFragmentName == StringDecoder.decodeFourKeys(
                -651113828, -1014028950, 25540865, byteArrayOf(), -1950585222, false
            )
        ) {
            return
        }

        MaxyDispatch.dispatch(
            MaxyProvider.dispatch(null, MaxyProvider.GET_INSTANCE, arrayOf<Any?>()) as MAXY,
            MaxyDispatch.TIMED_EVENT, arrayOf<Any?>(normalizedFragmentName, fragmentName, fragment, timeMillis)
        ) as IntervalT
    }

    /**
     * Differs from trackFragment only in accepting just a DialogFragment; the exclusion check and
     * the payload are the same.
     */
    fun trackDialogFragment(fragment: DialogFragment, timeMillis: Long) {
        val fragmentName = fragment.javaClass.kotlin.simpleName
        val normalizedFragmentName = NameUtils.formatter.normalize(fragmentName)

        if (normalizedFragmentName == StringDecoder.decodeFourKeys(
                -651113828, -1014028950, 25540865, byteArrayOf(), -1950585222, false
            )
        ) {
            return
        }

        MaxyDispatch.dispatch(
            MaxyProvider.dispatch(null, MaxyProvider.GET_INSTANCE, arrayOf<Any?>()) as MAXY,
            MaxyDispatch.TIMED_EVENT, arrayOf<Any?>(normalizedFragmentName, fragmentName, fragment, timeMillis)
        ) as IntervalT
    }

    /**
     * Skips the excluded-name check, so even an excluded fragment is reported, and eventName
     * replaces the normalized name as the first payload value; for example eventName "x" on a
     * fragment class Foo sends ("x", "Foo", fragment, timeMillis).
     */
    fun trackFragmentEvent(fragment: Fragment, timeMillis: Long, eventName: String) {
        val fragmentName = fragment.javaClass.kotlin.simpleName

        MaxyDispatch.dispatch(
            MaxyProvider.dispatch(null, MaxyProvider.GET_INSTANCE, arrayOf<Any?>()) as MAXY,
            MaxyDispatch.TIMED_EVENT, arrayOf<Any?>(eventName, fragmentName, fragment, timeMillis)
        ) as IntervalT
    }
}
