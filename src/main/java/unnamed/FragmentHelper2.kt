/*
 * Finds the activity that hosts a fragment and returns it only when that activity is also a
 * ResultVisitor.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object FragmentHelper2 {

    fun asResultVisitor(fragment: Fragment): ResultVisitor? {
        // If no activity is returned, or the activity does not implement ResultVisitor, the safe
        // cast below gives null.
        val activity = FragmentDispatcher.dispatch(
            fragment,
            FragmentDispatcher.getActivityCode,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(-29), 413372578, 506103806, false).toInt() > 1) 1 else 0,
            ),
        ) as FragmentActivity?
        return activity as? ResultVisitor
    }
}
