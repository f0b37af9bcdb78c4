/*
 * Stand-in for the app's hidden-string class STLbgcz, whose class is missing. It decodes nothing and
 * holds no plain text: every method returns the token that HiddenStringToken.text computes from
 * all of its arguments (see HiddenStringToken). One overload per signature the callers use.
 */
package unnamed;

public final class STLbgcz {

    private STLbgcz() {
    }

    public static String STLbgdm(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String STLbgdn(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String STLbgdo(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String STLbgdp(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String STLbgdq(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String STLbgdr(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String STLbgds(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String STLbgdt(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String STLbgdu(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String STLbgdv(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String STLbgdw(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String STLbgdx(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }
}
