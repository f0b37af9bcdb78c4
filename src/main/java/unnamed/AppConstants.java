/*
 * Holds four constants: two strings produced by StringDecoder calls when the class initializes,
 * and two boolean flags, one of them boxed.
 */
package unnamed;

public final class AppConstants {

    public static final String KEY_PRIMARY = StringDecoder.decodeValue7(new byte[]{}, 762078515, -377493542, -1417460866, false);
    public static final Boolean DEFAULT_FLAG = true;
    public static final boolean FLAG_ENABLED = false;
    public static final String KEY_SECONDARY = StringDecoder.decodeValue3(470012280, 1370988405, -723229876, -1775945266, new byte[]{}, false);
}
