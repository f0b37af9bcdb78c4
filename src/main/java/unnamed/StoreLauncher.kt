package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

class StoreLauncher @Inject constructor(private val context: Context) : AppMatcher {

    // True when some activity of the target package (optionally for the given URL) can be resolved.
    override fun matches(info: ExternalAppLaunchInfo): Boolean {
        val intent = Intent()
        intent.setPackage(info.packageName)
        info.url?.takeIf { it.isNotEmpty() }?.let {
            intent.setData(Uri.parse(it))
        }
        val packageManager = context.getPackageManager()
        val resolveInfo = packageManager.resolveActivity(
            intent,
            0
        )
        return resolveInfo != null
    }
}
