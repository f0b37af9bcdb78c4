/*
 * Stand-in for the app's hidden-string class Labels, whose class is missing. It decodes nothing and
 * holds no plain text: every method returns the token that HiddenStringToken.text computes from
 * all of its arguments (see HiddenStringToken). One overload per signature the callers use.
 */
package unnamed;

public final class Labels {

    private Labels() {
    }

    public static String decode(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }
}
