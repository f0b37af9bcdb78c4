/*
 * Starts a plug-in authorization request through an ActivityNavigator, sending one of two
 * module-level keys; both entry points use the same RequestAuthContract and pass the caller's
 * callback through unchanged, differing only in which key they send.
 */
package unnamed

import com.dalridex.oqf.app.feature.noface.RequestAuthFromPlugIn
import com.dalridex.oqf.app.feature.noface.RequestAuthToPlugIn

@JvmField
val plugInAuthKey: String = STLbgcz.STLbgdx(-2055691568, 1422172778, -1173839574, 109797914, byteArrayOf(), false)

@JvmField
val plugInAuthAltKey: String = STLbgcz.STLbgdw(77186725, 1862610670, 1719541948, byteArrayOf(), 1497387549, false)

fun requestAuthFromPlugIn(
    activity: ActivityNavigator,
    onResult: (RequestAuthToPlugIn) -> Unit,
) {
    activity.launchForResult(
        RequestAuthContract(),
        RequestAuthFromPlugIn(plugInAuthKey),
        onResult,
    )
}

fun requestAuthToPlugIn(
    activity: ActivityNavigator,
    onResult: (RequestAuthToPlugIn) -> Unit,
) {
    // Sends the alternate key, but wraps it in the same RequestAuthFromPlugIn request type as the
    // function above.
    activity.launchForResult(
        RequestAuthContract(),
        RequestAuthFromPlugIn(plugInAuthAltKey),
        onResult,
    )
}
