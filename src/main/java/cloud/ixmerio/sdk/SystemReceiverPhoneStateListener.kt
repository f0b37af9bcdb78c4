package cloud.ixmerio.sdk

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

/**
 * A custom PhoneStateListener to monitor phone state changes.
 * @property activity The player activity whose view model is notified of call state changes.
 **/
internal class SystemReceiverPhoneStateListener(private val activity:IxmeRioPlayerActivity) : PhoneStateListener() {
    override fun onCallStateChanged(state: Int, incomingNumber: String?) {
        // Idle and ringing pass the activity to the view model, off-hook does not, and other
        // states are ignored.
        when(state){
            TelephonyManager.CALL_STATE_IDLE -> activity.viewModel.callStateIdle(activity)
            TelephonyManager.CALL_STATE_OFFHOOK -> activity.viewModel.callStateOffHook()
            TelephonyManager.CALL_STATE_RINGING -> activity.viewModel.callStateRinging(activity)
        }
    }
}
