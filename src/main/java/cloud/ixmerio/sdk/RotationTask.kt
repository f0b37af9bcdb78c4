/*
 * Stores a new rotation on the activity. Only when it differs from the previously stored rotation
 * does it report safe-area changes and, if rotation is enabled, run the orientation request.
 */
package cloud.ixmerio.sdk

import cloud.ixmerio.sdk.common.extension.isRotationScreenEnabled

internal class RotationTask(private val activity: IxmeRioPlayerActivity, private val rotation: Int) :
    () -> Unit {
    override fun invoke() {
        activity.currentRotation = rotation
        if (activity.preRotation != activity.currentRotation) {
            activity.sendSafeAreaOnRotationChanged(activity.currentRotation)
            // Updating preRotation here means that later calls with the same rotation do nothing.
            activity.preRotation = activity.currentRotation
            if (activity.isRotationScreenEnabled()) {
                activity.requestedOrientationTask.invoke(Unit)
            }
        }
    }

}
