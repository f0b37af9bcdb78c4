/*
 * Uninstantiable holder for native calls; loading it initializes Seq and Util, then runs native
 * _init once.
 */
package zenbevex;

import go.Seq;

import util.Util;

public abstract class Zenbevex {
    static {
        // Dependencies are touched before _init so their setup completes first.
        Seq.touch();
        Util.touch();
        _init();
    }

    private Zenbevex() {} // uninstantiable

    // touch is called from other bound packages to initialize this package
    public static void touch() {}

    private static native void _init();

    public static native void finalizeContext(String context);

    public static native String init();

    public static native void setCertifiCateAndKey(byte[] cert, byte[] key, String keyPw) throws Exception;

    /**
     * Takes raw bytes plus certificate, key and password and returns a String result, throwing
     * Exception on native failure.
     */
    public static native String sign(byte[] octs, byte[] cert, byte[] key, String keyPw) throws Exception;
}
