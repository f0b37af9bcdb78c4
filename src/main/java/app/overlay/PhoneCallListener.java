/*
 * Forwards each call-state change to the matching static handler on CallMonitorService, passing
 * the owning service. The phone number is ignored, and states other than 0, 1 and 2 are dropped
 * without logging.
 */
package app.overlay;

import android.telephony.PhoneStateListener;

import com.pririra.util.PririRaLog;

public class PhoneCallListener extends PhoneStateListener {
    public final CallMonitorService owner;

    public PhoneCallListener(CallMonitorService callMonitorService) {
        this.owner = callMonitorService;
    }

    // States: 0 idle, 1 ringing, 2 off-hook.
    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        if (state == 0) {
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
            CallMonitorService.handleIdle(this.owner);
        } else if (state == 1) {
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
            CallMonitorService.handleRinging(this.owner);
        } else if (state == 2) {
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
            CallMonitorService.handleOffhook(this.owner);
        }
    }
}
