package com.bradezo.skeypad;

/**
 * A password typed on a secure keypad, kept encrypted until it is asked for.
 */
public interface WSecureKeyPad {
    char[] getPassword() throws WSecureKeyPadException;

    boolean matchPassword(WSecureKeyPad secureKeyPad) throws WSecureKeyPadException;
}
