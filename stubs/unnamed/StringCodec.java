/*
 * Stand-in for the app's hidden-string class StringCodec, whose class is missing. It decodes nothing and
 * holds no plain text: every method returns the token that HiddenStringToken.text computes from
 * all of its arguments (see HiddenStringToken). One overload per signature the callers use.
 */
package unnamed;

public final class StringCodec {

    private StringCodec() {
    }

    public static String decodeLeadingBytes(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeTrailingBytes(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }
}
