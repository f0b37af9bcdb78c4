/*
 * Suspending callback that takes a keyed Bundle and returns a Boolean.
 */
package unnamed

import android.os.Bundle

interface BundleHandler {
    suspend fun onBundleReceived(key: String, bundle: Bundle): Boolean
}
