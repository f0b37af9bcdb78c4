/*
 * Lets PIN registration run through the change-PIN flow by mapping that flow's results onto a
 * register listener.
 */
package com.bradezo.pinsign25.android;

public final class RegisterPinAdapter implements PINsign.ChangePinCompleteListener {
    public final PINsign.RegisterPinCompleteListener listener;

    public RegisterPinAdapter(PINsign.RegisterPinCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public final void fail(PINsign.ChangePinCompleteListener.ResultCode code, String message, AndroidPINsignException error) {
        // The incoming code is ignored, so every change-PIN failure becomes REGISTER_FAIL; the
        // message and exception pass through unchanged.
        this.listener.fail(PINsign.RegisterPinCompleteListener.ResultCode.REGISTER_FAIL, message, error);
    }

    @Override
    public final void success(PINsign.ChangePinCompleteListener.ResultCode code, BerryInfo berryInfo) {
        // Likewise, every success maps to OK with the same berry info.
        this.listener.success(PINsign.RegisterPinCompleteListener.ResultCode.OK, berryInfo);
    }
}
