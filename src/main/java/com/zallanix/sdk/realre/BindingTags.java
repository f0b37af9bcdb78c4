/*
 * Holds one shared sparse array, built at class load, that maps key 0 to "_all".
 */
package com.zallanix.sdk.realre;

import android.util.SparseArray;

public abstract class BindingTags {
    public static final SparseArray tags;

    static {
        tags = new SparseArray<Object>(1);
        tags.put(0, "_all");
    }
}
