/*
 * Holds a native object pointer and loads the native library when the class initializes. The
 * handle is either made by nativeCreateObject or passed in. finalize frees a nonzero handle and
 * zeroes it.
 */
package com.bradezo.sbox;

abstract class SBoxNativeObject {
    static {
        System.loadLibrary("StealthBox");
    }
    private long pData;

    protected abstract void nativeDeleteObject(long pData);
    protected abstract long nativeCreateObject();

    SBoxNativeObject() {
        this.pData = nativeCreateObject();
    }

    public SBoxNativeObject(long pData){
        this.pData = pData;
    }

    protected void finalize() throws Throwable {
        try {
            if (pData != 0) {
                nativeDeleteObject(pData);
                pData = 0;
            }
        } finally {
            super.finalize();
        }
    }

    long getNativeObject() {
        return pData;
    }
}
