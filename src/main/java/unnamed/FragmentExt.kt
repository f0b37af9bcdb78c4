/*
 * Gives a fragment's activity as a ScreenRouter, or null when it has none or it is of another
 * type.
 */
package unnamed

import androidx.fragment.app.Fragment

fun Fragment.findHostActivity(): ScreenRouter? {
    return activity as? ScreenRouter
}
