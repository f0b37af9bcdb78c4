/*
 * Wraps a Password-type WPassword built from the given chars. clear wipes the same instance that
 * getPassword returns.
 */
package com.bradezo.delfino.android;

import com.bradezo.delfino.android.constants.WPasswordType;

public class WPKCS12Password implements WClearable {
    private WPassword mPwd;

    public WPKCS12Password(char[] password) {
        mPwd = new WPassword(WPasswordType.Password, password);
    }

    public void clear() {
        mPwd.clear();
    }

    public WPassword getPassword() {
        return mPwd;
    }
}
