/*
 * Gives the fragment's activity as OneSignListener, or null when absent or another type.
 */
package unnamed

import androidx.fragment.app.Fragment

fun findHostActivity(fragment: Fragment): OneSignListener? =
    fragment.activity as? OneSignListener
