/*
 * Returns (value + hash) * multiplier, since Integer.hashCode(value) is value; for example (3 + 5)
 * * 31 = 248.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request;

public abstract class IntHashing {
    public static int combineHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
