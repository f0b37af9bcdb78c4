/*
 * Adapts a Fragment to ActivityHost by routing the host calls to the fragment's permission checks
 * and resources; methods using requireContext throw IllegalStateException while the fragment is
 * detached.
 */
package unnamed

import android.content.res.Resources
import androidx.activity.result.ActivityResultCaller
import androidx.fragment.app.Fragment

class FragmentPermissionHost(private val fragment: Fragment) : ActivityHost {
    override fun getTitle(): String = fragment.requireContext().packageName
    override fun getActivityResultCaller(): ActivityResultCaller = fragment
    override fun getInputValidator(): (String) -> Boolean = fragment::shouldShowRequestPermissionRationale
    /**
     * The returned function yields PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for a
     * permission name.
     */
    override fun getTextLengthLimit(): (String) -> Int = fragment.requireContext()::checkSelfPermission
    override fun getResources(): Resources = fragment.resources

    private fun checkGranted(host: FragmentPermissionHost): Boolean = host.fragment.requireContext().isGranted()

    /**
     * The check runs each time the lambda is invoked.
     */
    override fun isEnabled(): () -> Boolean = { checkGranted(this) }
}
