/*
 * Pairs two number formats with their radix: 16 for HEX and 10 for DECIMAL.
 */
package com.bradezo.delfino.android.constants;

public enum WNumberFormat {
    HEX(16),
    DECIMAL(10);
    private int radix;

    WNumberFormat(int radix){
        this.radix = radix;
    }

    public int getRadix(){
        return this.radix;
    }
}
