/*
 * Casts the host activity to PinSignCallback, giving null otherwise.
 */
package unnamed

import androidx.fragment.app.Fragment

fun findHost(fragment: Fragment) = fragment.requireActivity() as? PinSignCallback
