/*
 * Returns the fragment's activity as TodayActivity, or null when the fragment is null or hosted
 * elsewhere.
 */
package unnamed

import androidx.fragment.app.Fragment

internal fun Fragment?.findHostActivity() = this?.requireActivity() as? TodayActivity
