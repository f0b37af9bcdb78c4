/*
 * Returns the fragment's activity cast to HostActivity, or null when detached or of another type.
 */
package unnamed

import androidx.fragment.app.Fragment

fun Fragment.findHostActivity(): HostActivity? {
    return activity as? HostActivity
}
