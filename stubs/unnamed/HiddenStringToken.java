/*
 * Stand-in shared by the hidden-string decoders (StringDecoder, STLbgcz, StringCipher and the rest):
 * they decode nothing. Every call returns one token computed from all its arguments, the decimal
 * digits of a hash of them, so the same call gives the same value and different calls differ.
 */
package unnamed;

import java.util.Arrays;

public final class HiddenStringToken {

    private HiddenStringToken() {
    }

    /** Non-negative hash of all arguments; arrays are hashed by content. */
    public static int hash(Object... args) {
        int h = Arrays.deepHashCode(args);
        h ^= h >>> 16;
        h *= 0x45d9f3b;
        h ^= h >>> 16;
        return h & 0x7fffffff;
    }

    public static String text(Object... args) {
        return Integer.toString(hash(args));
    }

    public static long longNumber(Object... args) {
        return hash(args);
    }

    public static byte[] bytes(Object... args) {
        return text(args).getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    public static char[] chars(Object... args) {
        return text(args).toCharArray();
    }
}
