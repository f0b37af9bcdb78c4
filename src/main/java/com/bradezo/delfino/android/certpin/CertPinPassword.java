/*
 * A WPassword subtype for certificate PIN passwords that passes its type, characters and clearable
 * owner straight to WPassword and adds no behavior of its own.
 */
package com.bradezo.delfino.android.certpin;

import com.bradezo.delfino.android.WClearable;
import com.bradezo.delfino.android.WPassword;
import com.bradezo.delfino.android.constants.WPasswordType;

public class CertPinPassword extends WPassword {
    public CertPinPassword(WPasswordType type, char[] password, WClearable closable) {
        super(type, password, closable);
    }
}
