/*
 * Registers an activity result contract on the given caller with a new listener as its callback.
 * It returns the resulting launcher and that same listener wrapped together as one request.
 */
package unnamed

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract

fun <I, O> registerForResult(
    context: ActivityResultCaller, contract: ActivityResultContract<I, O>
): ResultCallbackRequest<I, O> {

    // Receives the results delivered to the launcher.
    val callbackListener = ActivityResultListener<I, O>()

    val launcher = context.registerForActivityResult(
        contract, callbackListener
    )

    return ActivityResultLauncherWrapper(launcher, callbackListener)
}
