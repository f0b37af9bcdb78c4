/*
 * Casts the fragment's host activity to VcStateListener, giving null if it isn't one;
 * requireActivity throws when the fragment is detached.
 */
package unnamed

import androidx.fragment.app.Fragment

fun Fragment.findVcStateListener(): VcStateListener? {
    return requireActivity() as? VcStateListener
}
