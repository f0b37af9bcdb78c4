/*
 * Lists three signing output kinds, each storing a label identical to its constant name.
 */
package com.bradezo.delfino.android.constants;

public enum WSignType {
    CMS_SIGNED_DATA ("CMS_SIGNED_DATA" ),
    SIGNED_DATA     ( "SIGNED_DATA"),
    SIGNATURE       ("SIGNATURE");

    private String wSignType;

    WSignType(String wSignType) {
        this.wSignType = wSignType;
    }
}
