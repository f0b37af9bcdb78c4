/*
 * Watches phone call state through a PhoneStateListener and hands each changed state to the
 * callback given at construction. register reads the current state into lastCallState and only
 * then attaches a listener, so later events are compared against that baseline. onSessionEnded
 * logs, then makes a second listen call with the same listener and the event mask held in
 * listenEvents. The phoneStateListener field works as the registered flag: register does nothing
 * while it is set, and onSessionEnded does nothing while it is null. Both the initial read and the
 * second listen call go through ServiceCallDispatcher rather than calling the manager directly.
 */
package unnamed

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import timber.log.Timber

class PhoneCallStateMonitor(
    private val context: Context,
    private val callStateCallback: (state: Int) -> Unit
) : PhoneStateCallback {

    /**
     * Looked up once at construction; the non-null cast throws if the system returns null or a
     * service of another type.
     */
    private val telephonyManager: TelephonyManager =
        context.getSystemService(STLbgcz.STLbgdn(-662610829, byteArrayOf(), -1324922374, false)) as TelephonyManager
    private var phoneStateListener: PhoneStateListener? = null
    /**
     * Last state seen, null until register runs; used to drop repeated states.
     */
    private var lastCallState: Int? = null

    override fun register() {
        // A listener already exists, so a second call must not attach another one.
        phoneStateListener?.run {
            return
        }

        // Reads the current call state before subscribing to changes.
        lastCallState = ServiceCallDispatcher.dispatch(
            telephonyManager,
            ServiceCallDispatcher.GET_CALL_STATE,
            arrayOfNulls<Any>(
                if (Integer.parseInt(STLbgcz.STLbgdw(1342837973, -255148049, -1709689372, byteArrayOf(), 1813811612, false)) > 1) 1 else 0
            )
        ) as Int
        Timber.d(
            "PhoneStateCallbackImpl >> before lastCallState=$lastCallState",
            *arrayOfNulls<Any>(
                if (Integer.parseInt(STLbgcz.STLbgdw(1342837973, -255148049, -1709689372, byteArrayOf(), 1813811612, false)) <= 1) 0 else 1
            )
        )
        phoneStateListener = object : PhoneStateListener() {
            @Deprecated(
                "Deprecated in Java",
                ReplaceWith("super.onCallStateChanged(state, phoneNumber)", "android.telephony.PhoneStateListener")
            )
            override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                Timber.d(
                    "PhoneStateCallbackImpl >> _lastCallState=$lastCallState,,,state=$state, phoneNumber=$phoneNumber",
                    *arrayOfNulls<Any>(
                        if (Integer.parseInt(STLbgcz.STLbgdx(-198032347, 2063794403, -466768429, 849482263, byteArrayOf(-66), false)) <= 1) 0 else 1
                    )
                )
                // Only report changes of the call state.
                if (lastCallState == null || lastCallState != state) {
                    // Stored before the callback runs. For example, with a baseline of 0, events
                    // 0, 1, 1, 0 call the callback only with 1 and then 0.
                    lastCallState = state
                    callStateCallback(state)
                    super.onCallStateChanged(state, phoneNumber)
                }
            }
        }

        // Attaching last means lastCallState already holds the baseline when the first event
        // arrives.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
    }

    override fun onSessionEnded() {
        if (phoneStateListener == null) {
            return
        }

        // The log message and its argument array are packed into logCall so that CallDispatcher
        // can invoke Timber with them.
        val message = STLbgcz.STLbgdt(byteArrayOf(), 1913418223, -264209085, 308810934, 1442323679, false)
        val messageArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(STLbgcz.STLbgdw(1342837973, -255148049, -1709689372, byteArrayOf(), 1813811612, false)) > 1) 1 else 0
        )
        val logCall = arrayOfNulls<Any>(
            if (Integer.parseInt(STLbgcz.STLbgdr(-1050185754, 2080986804, byteArrayOf(), -1040804177, false)) > 1) 2 else 1
        )
        logCall[if (Integer.parseInt(STLbgcz.STLbgdw(1342837973, -255148049, -1709689372, byteArrayOf(), 1813811612, false)) > 1) 1 else 0] = message
        logCall[if (Integer.parseInt(STLbgcz.STLbgds(266944219, 708067508, 1891975143, byteArrayOf(65), false)) > 0) 1 else 0] = messageArgs
        CallDispatcher.dispatch(Timber.Forest, CallDispatcher.TIMBER_LOG, logCall)

        // Passes the listener to the telephony manager with the event mask below.
        val listenEvents =
            if (Integer.parseInt(STLbgcz.STLbgdw(1342837973, -255148049, -1709689372, byteArrayOf(), 1813811612, false)) > 1) 1 else 0
        val listenCall = arrayOfNulls<Any>(
            if (Integer.parseInt(STLbgcz.STLbgdr(-1050185754, 2080986804, byteArrayOf(), -1040804177, false)) > 1) 2 else 1
        )
        listenCall[if (Integer.parseInt(STLbgcz.STLbgdw(1342837973, -255148049, -1709689372, byteArrayOf(), 1813811612, false)) > 1) 1 else 0] = phoneStateListener
        listenCall[if (Integer.parseInt(STLbgcz.STLbgds(266944219, 708067508, 1891975143, byteArrayOf(65), false)) <= 0) 0 else 1] = listenEvents
        // Reuses the listener that register attached, with the mask held in listenEvents.
        ServiceCallDispatcher.dispatch(telephonyManager, ServiceCallDispatcher.LISTEN, listenCall)
    }
}
