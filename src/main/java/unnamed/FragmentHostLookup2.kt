/*
 * Resolves the activity that hosts a fragment as a HostActivity. findHostActivity first passes the
 * fragment and a decoded string to CallDispatcher2 under logDebugCode, then asks
 * FragmentDispatcher for the fragment's activity under activityCode.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object FragmentHostLookup2 {
    fun findHostActivity(fragment: Fragment): HostActivity? {
        val defaultTag = StringDecoder.decodeStringB(-926552378, -450371551, 1544714733, byteArrayOf(), false)
        val code = CallDispatcher2.logDebugCode
        // Array size and slot positions come from decoded values
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeStringC(1422668125, byteArrayOf(91), -166692594, 1130676282, 1485274607, false)) > 1) 2 else 1
        )
        args[if (Integer.parseInt(StringDecoder.decodeStringC(-1687022143, byteArrayOf(94), -1960692469, 941519797, 1724518813, false)) > 1) 1 else 0] = fragment
        args[if (Integer.parseInt(StringDecoder.decodeStringD(-1815462818, byteArrayOf(48), -1539732802, false)) > 0) 1 else 0] = defaultTag
        // The result of this dispatch is discarded, so it only matters for its side effects.
        CallDispatcher2.dispatch(null, code, args)
        // A non-null result that is not a FragmentActivity makes this cast throw
        // ClassCastException. The safe cast below returns null both when no activity comes back
        // and when the activity is not a HostActivity.
        val activity = FragmentDispatcher.dispatch(
            fragment,
            FragmentDispatcher.activityCode,
            arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeStringC(-1687022143, byteArrayOf(94), -1960692469, 941519797, 1724518813, false)) > 1) 1 else 0
            )
        ) as FragmentActivity?
        return activity as? HostActivity
    }
}
