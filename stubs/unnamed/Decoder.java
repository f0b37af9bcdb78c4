/*
 * Stand-in for the app's hidden-string class Decoder, whose class is missing. It decodes nothing and
 * holds no plain text: every method returns the token that HiddenStringToken.text computes from
 * all of its arguments (see HiddenStringToken). One overload per signature the callers use.
 */
package unnamed;

public final class Decoder {

    private Decoder() {
    }

    public static String decode(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decode(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decode(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decode(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decode(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decode(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decode(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }
}
