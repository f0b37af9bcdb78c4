/*
 * Continues user registration after a signature. The signed data from a successful sign goes to
 * registerUserByJws. A positive registration result triggers issueNew with the returned key id and
 * MAC key, while a negative one ends in ISSUE_FAIL. The session's chars serve as the credential
 * for issueNew. The session is cleared in every outcome of the registration callback, and also at
 * once when signing fails.
 */
package com.bradezo.pinsign25.callback2;

import com.bradezo.pinsign.comm.IRegisterUser;
import com.bradezo.pinsign.comm.RegisterUserResult;
import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.PINsign;
import com.bradezo.pinsign25.android.SignResult;
import com.bradezo.pinsign25.secure.SecureChars;

public final class RegisterUserSignListener implements PINsign.SignCompleteListener {
    public final CloudPINsign manager;
    public final IRegisterUser registerUser;
    public final SecureChars session;
    public final PINsign.IssueCompleteListener issueListener;

    public RegisterUserSignListener(CloudPINsign cloudPINsign, IRegisterUser iRegisterUser, SecureChars charBuffer, PINsign.IssueCompleteListener issueCompleteListener) {
        this.manager = cloudPINsign;
        this.registerUser = iRegisterUser;
        this.session = charBuffer;
        this.issueListener = issueCompleteListener;
    }

    /**
     * Registration callback. A false flag becomes error 1207 carrying the server's message, and
     * one catch reports both that error and any issueNew failure as ISSUE_FAIL.
     */
    public void onRegisterUserResult(SecureChars session, PINsign.IssueCompleteListener listener, boolean registered, RegisterUserResult result, String errorMessage) {
        try {
            if (!registered) {
                throw new AndroidPINsignException(1207, errorMessage);
            }
            // The chars are passed as they are. The finally block clears them as soon as issueNew
            // returns, so anything that needs them later must have finished with them by then.
            this.manager.issueNew(result.getKeyId(), result.getMacKey(), "", session.chars, listener);
        } catch (AndroidPINsignException e) {
            listener.fail(PINsign.IssueCompleteListener.ResultCode.ISSUE_FAIL, e.getMessage(), e);
        } finally {
            session.clear();
        }
    }

    @Override
    public void success(PINsign.SignCompleteListener.ResultCode resultCode, SignResult signResult) {
        SecureChars session = this.session;
        PINsign.IssueCompleteListener issueListener = this.issueListener;
        // Session and listener are copied into locals for the lambda. The session stays intact
        // until the registration callback runs.
        this.registerUser.registerUserByJws(signResult.getSignedData(), (registered, result, errorMessage) -> onRegisterUserResult(session, issueListener, registered, result, errorMessage));
    }

    @Override
    public void fail(PINsign.SignCompleteListener.ResultCode resultCode, String str, AndroidPINsignException androidPINsignException) {
        this.session.clear();
        // The message comes from the exception, not from str, and the session is already cleared
        // before the failure is reported.
        this.issueListener.fail(PINsign.IssueCompleteListener.ResultCode.ISSUE_FAIL, androidPINsignException.getMessage(), androidPINsignException);
    }
}
