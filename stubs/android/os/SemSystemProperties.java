package android.os;

/**
 * Stand-in for Samsung's framework class android.os.SemSystemProperties, which exists only on
 * Samsung devices: reads system properties through the platform's SystemProperties.
 */
public class SemSystemProperties {
    public static String get(String key) {
        return SystemProperties.get(key);
    }

    public static String get(String key, String def) {
        return SystemProperties.get(key, def);
    }
}
