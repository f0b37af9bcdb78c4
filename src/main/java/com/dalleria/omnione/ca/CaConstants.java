/*
 * Holds fixed build values: three strings taken from CAException.decode when the class loads, a
 * flag set to false and a size of 4.
 */
package com.dalleria.omnione.ca;

import com.dalleria.omnione.ca.exception.CAException;

public final class CaConstants {
    public static final String packageName = CAException.decode("");
    public static final String buildType = CAException.decode("");
    public static final String versionName = CAException.decode("");
    public static final boolean enabled = false;
    public static final int size = 4;
}
