/*
 * Defines the certificate authorities as enum constants whose toString gives a lowercase
 * identifier for each one.
 */
package com.bradezo.delfino.android.constants;

public enum WCAType {
    ZENBEVEX,
    SIGNKOREA,
    KICA,
    CROSSCERT,
    TRADESIGN,
    INIPASS;

    public String toString(){
        switch (this) {
            case ZENBEVEX:
                return "zenbevex";
            case SIGNKOREA:
                return "signkorea";
            case KICA:
                return "kica";
            case CROSSCERT:
                return "crosscert";
            case TRADESIGN:
                return "tradesign";
            case INIPASS:
                return "inipass";
            default:
                // This is reached only if a constant is added without a matching case.
                throw new IllegalArgumentException();
        }
    }
}
