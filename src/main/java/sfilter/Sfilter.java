/*
 * Exposes a native package as static methods of a class that cannot be instantiated, taking byte
 * arrays and strings and returning strings, byte arrays or booleans. Loading the class initializes
 * Seq and the util package before the native _init, so callers reach native code only after that
 * order is complete. Most methods report native failures as exceptions.
 */
package sfilter;

import go.Seq;

public abstract class Sfilter
{
    static { Seq.touch(); util.Util.touch(); _init(); }

    private Sfilter() {} // uninstantiable

    // touch is called to initialize this package
    public static void touch() {}

    private static native void _init();

    public static native void finalizeContext(String p0);

    public static native byte[] decrypt(byte[] p0, String p1, String p2) throws Exception;

    public static native byte[] decryptBase64String(String p0, String p1, String p2) throws Exception;

    public static native String encrypt(byte[] p0, String p1) throws Exception;

    public static native String encryptHexString(String p0, String p1) throws Exception;

    public static native String encryptPCInfo(byte[] p0, String p1) throws Exception;

    public static native String generateMSShare(String p0) throws Exception;

    public static native String getSecureSequence(long p0, String p1) throws Exception;

    public static native String getSecureSessionID(String p0) throws Exception;

    public static native String init();

    public static native String parseMSShare(String p0) throws Exception;

    /**
     * Unlike parseMSShare, this call and setSecureSequence declare no exception and report their
     * outcome only through the returned boolean.
     */
    public static native boolean parseMSShareWithCtx(String p0, String p1);

    public static native boolean parseReqEnv(byte[] p0, String p1) throws Exception;

    public static native boolean setSecureSequence(String p0, String p1);

    public static native String signData(byte[] p0, String p1) throws Exception;

    public static native void setCertifiCateAndKey(byte[] der, byte[] key, String str) throws Exception;
}
