/*
 * Holds one shared instance, created when the class is first initialized.
 */
package com.samsung.android.ssiframework.sdk.internal.repository;

public final class GldPreferenceDefaults {

    public static final GldPreferenceDefaults instance = new GldPreferenceDefaults();
}
