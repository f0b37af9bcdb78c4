package io.selvedex.sdk.utils;

/**
 * Null and emptiness checks shared by the SDK.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean notNull(Object value) {
        return value != null;
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
