/*
 * Bundles the inputs of a sign request: the data, the message, the sign type and options, the
 * timestamp info, the cipher and the listener, so that they can travel between steps together.
 * berryInfo is the only field that is not final, so it can be replaced after construction; all
 * other fields stay fixed.
 */
package com.bradezo.pinsign25.android;

import com.bradezo.pinsign25.license.NamedTimestamp;
import com.bradezo.pinsign25.session.PinCipher;

import java.util.ArrayList;
import java.util.List;

public final class SignParams {
    /**
     * Declared as List, but the constructor only accepts an ArrayList.
     */
    public final List dataList;
    public final PinCipher cryptoHelper;
    public final PINsign.SignType signType;
    public final String message;
    public final NamedTimestamp verifyInfo;
    public final PINsign.SignCompleteListener listener;
    public final SignOption signOption;
    public BerryInfo berryInfo;

    public SignParams(PinCipher cryptoHelper, ArrayList dataList, PINsign.SignType signType, String message, NamedTimestamp verifyInfo, SignOption signOption, BerryInfo berryInfo, PINsign.SignCompleteListener listener) {
        this.cryptoHelper = cryptoHelper;
        this.dataList = dataList;
        this.signType = signType;
        this.message = message;
        this.verifyInfo = verifyInfo;
        this.berryInfo = berryInfo;
        this.listener = listener;
        this.signOption = signOption;
    }
}
