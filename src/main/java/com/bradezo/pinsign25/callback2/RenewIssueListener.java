/*
 * Repeats a pending PIN signature once a renewal issue completes. If the issue succeeds and the
 * config asks for the old berry to be removed after renewal, it removes the old berry and signs
 * with the new one. That signature reuses the stored entry type, data list, message, PIN chars and
 * sign option. If the issue fails, it signs through the delegate with the old berry and no sign
 * option. All of the signing inputs are captured at construction.
 */
package com.bradezo.pinsign25.callback2;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.BerryInfo;
import com.bradezo.pinsign25.android.PINsign;
import com.bradezo.pinsign25.android.SignOption;
import com.bradezo.pinsign25.secure.SecureChars;

import java.util.List;

public final class RenewIssueListener implements PINsign.IssueCompleteListener {
    public final CloudPINsign pinsign;
    public final BerryInfo oldBerryInfo;
    public final PINsign.EntryType entryType;
    public final List signDataList;
    public final String message;
    public final SecureChars session;
    public final SignOption signOption;
    public final PINsign.SignCompleteListener signListener;

    public RenewIssueListener(CloudPINsign cloudPINsign, BerryInfo berryInfo, PINsign.EntryType entryType, List list, String str, SecureChars charBuffer, SignOption signOption, PINsign.SignCompleteListener signCompleteListener) {
        this.pinsign = cloudPINsign;
        this.oldBerryInfo = berryInfo;
        this.entryType = entryType;
        this.signDataList = list;
        this.message = str;
        this.session = charBuffer;
        this.signOption = signOption;
        this.signListener = signCompleteListener;
    }

    @Override
    public void success(PINsign.IssueCompleteListener.ResultCode resultCode, BerryInfo berryInfo) {
        // The removal, the follow-up signature and the clearing of the session run only when this
        // config flag is set.
        if (this.pinsign.config.isRemoveBerryAfterRenewToX509()) {
            try {
                // Removal comes first. If it throws, signWithPin is not reached.
                this.pinsign.remove(this.oldBerryInfo);
                this.pinsign.signWithPin(this.entryType, berryInfo, this.signDataList, this.message, this.session.chars, this.signOption, this.signListener);
            } catch (AndroidPINsignException e) {
            } finally {
                // Clears the PIN chars on every path through the try, after signWithPin has
                // returned.
                this.session.clear();
            }
        }
    }

    @Override
    public void fail(PINsign.IssueCompleteListener.ResultCode resultCode, String str, AndroidPINsignException androidPINsignException) {
        // The fallback signs through the delegate with the old berry and a null option. The
        // failure's code and message are not passed to the sign listener.
        this.pinsign.delegate.signWithPin(this.entryType, this.oldBerryInfo, this.signDataList, this.message, this.session.chars, null, this.signListener);
        this.session.clear();
    }
}
