/*
 * Decides whether a VP mode may be used. Each function returns one of two comparisons: a decoded
 * number greater than 1, or a decoded number greater than 0. In canUseVpMode, DIRECT, INDIRECT and
 * null each take their own branch. For a null mode, the choice depends on whether the current
 * activity's name counts as a login activity.
 */
@file:JvmName("VpModeChecker")

package unnamed

import android.app.Activity

import com.dalridex.oqf.mobileid.domain.model.vp.VPMode

// The results below are decided by numeric values decoded at runtime.

fun canUseVpMode(currentActivity: Activity, targetVpMode: VPMode?): Boolean {
    if (targetVpMode == VPMode.DIRECT) {
        // toInt throws NumberFormatException if the decoded text is not a base-10 integer.
        return StringDecoder.decode(2008504150, byteArrayOf(-86), 1643363312, false).toInt() > 1
    }

    if (targetVpMode == VPMode.INDIRECT) {
        return StringDecoder.decode(1052988737, -146581176, byteArrayOf(33), -1571784914, false).toInt() > 0
    }

    // Login activities get the INDIRECT comparison, and all other activities get the DIRECT one.
    if (targetVpMode == null) {
        val activityName = ReflectionUtils.getActivityName(currentActivity)
        val isLoginActivityName = isLoginActivity(activityName)
        if (isLoginActivityName) {
            return StringDecoder.decode(1052988737, -146581176, byteArrayOf(33), -1571784914, false).toInt() > 0
        }

        return StringDecoder.decode(2008504150, byteArrayOf(-86), 1643363312, false).toInt() > 1
    }

    // Any other VPMode value reaches this same fallback.
    return StringDecoder.decode(2008504150, byteArrayOf(-86), 1643363312, false).toInt() > 1
}

fun checkDirectMode(currentActivity: Activity, targetVpMode: VPMode?): Boolean {
    return when (targetVpMode) {
        // Here DIRECT gets the comparison that canUseVpMode applies to INDIRECT. Every other mode,
        // including null, gets the one canUseVpMode applies to DIRECT.
        VPMode.DIRECT -> StringDecoder.decode(1052988737, -146581176, byteArrayOf(33), -1571784914, false).toInt() > 0
        else -> StringDecoder.decode(2008504150, byteArrayOf(-86), 1643363312, false).toInt() > 1
    }
}

fun isVpModeAllowed(currentActivity: Activity, targetVpMode: VPMode?): Boolean {
    // Same mapping as checkDirectMode.
    return when (targetVpMode) {
        VPMode.DIRECT -> StringDecoder.decode(1052988737, -146581176, byteArrayOf(33), -1571784914, false).toInt() > 0
        else -> StringDecoder.decode(2008504150, byteArrayOf(-86), 1643363312, false).toInt() > 1
    }
}
