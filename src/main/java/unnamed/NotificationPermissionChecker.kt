/*
 * Reports whether the app may post notifications and, in grant, can send the user to system
 * settings to turn them on. Both suspend methods build a NotificationManagerCompat from the
 * context through ConstantTable.invokeByCode and read its enabled state. grant then waits on
 * permissionRequester for the user's answer, launches settingsLauncher and waits again for the
 * settings result. settingsLauncher is created once, at construction, from activityHost's result
 * caller, and every grant call reuses it.
 */
package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class NotificationPermissionChecker(
    activityHost: ActivityHost,
    private val permissionRequester: PermissionRevoker,
    private val context: Context
) : SuspendBooleanChecker  {

    private val settingsLauncher = ResultCallbackFactory.create(
        activityResultCaller = activityHost.getActivityResultCaller(),
        contract = SettingsIntentContract()
    )

    /**
     * Returns true at once if notifications are already enabled. If the user declines, it returns
     * false. Otherwise it returns the enabled state read after the user comes back from settings.
     */
    override suspend fun grant(): Boolean {
        val managerArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringCipher.decryptTwoKeysBytesTwoKeys(2076312941, -1142161836, byteArrayOf(-4), 826761466, -316618588, false)) > 0) 1 else 0
        )
        managerArgs[if (Integer.parseInt(StringCipher.decryptFourKeysThenBytes(1593697708, -196282748, 495603508, 153669225, byteArrayOf(115), false)) > 1) 1 else 0] = context
        val notificationManager = ConstantTable.invokeByCode(null, ConstantTable.contextAccessorCode, managerArgs) as NotificationManagerCompat

        val success = ConstantTable.invokeByCode(notificationManager,  ConstantTable.areNotificationsEnabledCode, arrayOf()) as Boolean
        if (success) {
            return true
        }

        // Suspends until permissionRequester calls the callback with the user's answer, passing an
        // empty permission array. The callback must run only once, because resuming a continuation
        // a second time throws.
        val confirmed = suspendCoroutine<Boolean> { continuation ->
            permissionRequester.revokePermissions(arrayOf(), continuation::resume)
        }

        if (confirmed) {
            // Open the settings screen and report the state once the user comes back
            return suspendCoroutine { continuation ->
                val onResult: (Unit) -> Unit = {
                    val saved = notificationManager.areNotificationsEnabled()
                    continuation.resume(saved)
                }
                // If request never calls onResult, grant stays suspended indefinitely.
                settingsLauncher.request(Unit, onResult)
            }
        }

        else
            return false
    }

    /**
     * Does the same manager lookup as grant but only reads the state, never prompting the user or
     * opening settings.
     */
    override suspend fun checkAvailable(): Boolean {
        val managerArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringCipher.decryptTwoKeysBytesTwoKeys(2076312941, -1142161836, byteArrayOf(-4), 826761466, -316618588, false)) > 0) 1 else 0
        )
        managerArgs[if (Integer.parseInt(StringCipher.decryptFourKeysThenBytes(1593697708, -196282748, 495603508, 153669225, byteArrayOf(115), false)) > 1) 1 else 0] = context
        val notificationManager = ConstantTable.invokeByCode(null, ConstantTable.contextAccessorCode, managerArgs) as NotificationManagerCompat
        val state = ConstantTable.invokeByCode(
            notificationManager,
            ConstantTable.areNotificationsEnabledCode,
            arrayOfNulls<Any>(
                if (Integer.parseInt(StringCipher.decryptFourKeysThenBytes(1593697708, -196282748, 495603508, 153669225, byteArrayOf(115), false)) > 1) 1 else 0
            )
        ) as Boolean


        return state
    }

    companion object { 
        @JvmField
        val TAG = StringCipher.decryptBytesThenFourKeys(byteArrayOf(), -281684924, -1002135812, -1778171395, -2041960271, false)
    }
}
