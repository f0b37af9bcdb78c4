/*
 * Forwards phone call state changes to a callback while a session is active, using
 * TelephonyCallback on API 31 and above. Starting a session records the current call state. It
 * then registers a listener on the main executor, which calls callState only when a reported state
 * differs from the last one seen. Ending a session unregisters that listener.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import timber.log.Timber

@RequiresApi(Build.VERSION_CODES.S)
class PhoneStateCallbackImplApi31(
    private val context: Context,
    private val callState: (state: Int) -> Unit,
) : CallSessionObserver {
    /**
     * Set by onSessionStarted, and checked there so the listener is not registered twice.
     */
    private var telephonyCallback: TelephonyCallback? = null
    private val telephonyManager =
        context.getSystemService(STLbgcz.STLbgdm(byteArrayOf(), -206678299, -2064287739, false)) as TelephonyManager

    private var lastCallState: Int? = null

    override fun onSessionStarted() {
        if (telephonyCallback != null) return

        // Seeded with the current state so that a later report of the same state is not forwarded.
        lastCallState = telephonyManager.callState
        Timber.d("PhoneStateCallbackImplApi31 >>> before lastCallState=$lastCallState")
        telephonyCallback = object : TelephonyCallback(),
            TelephonyCallback.CallStateListener {
            override fun onCallStateChanged(state: Int) {
                Timber.d("PhoneStateCallbackImplApi31 >>> lastCallState=$lastCallState,,,, state=$state")
                // Notify only when the call state actually changes
                if (lastCallState == null || lastCallState != state) {
                    lastCallState = state
                    callState(state)
                }
            }

        }

        // The listener runs on the main executor, so callState is invoked on the main thread.
        telephonyManager.registerTelephonyCallback(
            context.mainExecutor,
            telephonyCallback!!
        )
    }

    override fun onSessionEnded() {
        if (telephonyCallback == null) return

        Timber.d(STLbgcz.STLbgdm(byteArrayOf(), 406204164, -1565601778, false))
        telephonyManager.unregisterTelephonyCallback(telephonyCallback!!)
    }
}
