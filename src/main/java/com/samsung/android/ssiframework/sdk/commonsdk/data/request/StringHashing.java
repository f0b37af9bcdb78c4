/*
 * Adds value.hashCode() to hash and multiplies, wrapping on overflow; a null value throws.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request;

public abstract class StringHashing {
    public static int combineStringHash(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }
}
