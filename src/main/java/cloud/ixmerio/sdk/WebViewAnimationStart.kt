/*
 * Makes the web view visible at once; although declared suspend, it never suspends.
 */
package cloud.ixmerio.sdk

import android.view.View

internal suspend fun IxmeRioPlayerActivity.webViewAnimationStart() {
    webView.visibility = View.VISIBLE
}
