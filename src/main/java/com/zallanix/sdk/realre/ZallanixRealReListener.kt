/*
 * Callbacks to the host app: close, an auth request answered through completion, navigation, and
 * forwarded activity results.
 */
package com.zallanix.sdk.realre

import android.content.Intent

interface ZallanixRealReListener {
    fun realreOnClose()
    fun requestOneSignAuth(value: String, completion: (String?) -> Unit)
    fun gotoNavigation(path: String)
    fun onActivityResultProxy(requestCode: Int, resultCode: Int, data: Intent?)
}
