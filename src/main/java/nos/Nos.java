/*
 * Declares the native entry points of a bound package, with no Java bodies of its own. Loading the
 * class touches Seq and Util first and then runs the native _init, so both dependencies are
 * initialized before native code starts.
 */
package nos;

import go.Seq;

import util.Util;

public abstract class Nos {
    static {
        Seq.touch();
        Util.touch();
        _init();
    }

    private Nos() {} // uninstantiable

    // touch is called from other bound packages to initialize this package
    public static void touch() {}

    private static native void _init();

    public static native byte[] fdsEncrypt(byte[] data, String key) throws Exception;
    public static native void finalizeContext(String nosId);
    public static native String finish(String s, String nosId) throws Exception;
    public static native String getE2eKey(String id) throws Exception;
    public static native String getUuid(String nosId);
    public static native String init(String publickey, String Usn) throws Exception;
    public static native boolean input(String s, byte[] data, long count, boolean last, String hash) throws Exception;
    public static native boolean parseKey(String rsaPub, String nosId) throws Exception;
}
