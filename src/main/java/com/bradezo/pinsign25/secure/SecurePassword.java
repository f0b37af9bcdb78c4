/*
 * Holds the password read from a secure keypad; clear zeroes and nulls it, and repeated calls do
 * nothing.
 */
package com.bradezo.pinsign25.secure;

import com.bradezo.skeypad.WSecureKeyPad;
import com.bradezo.skeypad.WSecureKeyPadException;

import java.util.Arrays;

/**
 * 보안 키패드에 입력된 password 를 담는 객체
 */
public final class SecurePassword {
    public char[] password;

    public SecurePassword(WSecureKeyPad keyPad) throws WSecureKeyPadException {
        // This class makes no copy, so clear overwrites the very array getPassword returned.
        password = keyPad.getPassword();
    }

    public final void clear() {
        if(password != null) {
            Arrays.fill(password, ( char ) 0);
            password = null;
        }
    }
}
