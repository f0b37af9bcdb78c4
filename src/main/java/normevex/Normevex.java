/*
 * Declares the Java side of a native package as static methods of a class that cannot be
 * instantiated, plus a set of long constants. Loading the class runs the static block, which
 * initializes Seq and the util package before the native _init, so no native method can run before
 * that setup. Methods that declare throws Exception report native failures as Java exceptions;
 * finalizeContext and init declare none.
 */
package normevex;

import go.Seq;

public abstract class Normevex
{
    public static final long CERT_DETAILS = 1L;
    public static final long CMS_SIGNEDDATA = 3L;
    public static final long CMS_SIGNEDDATA_DETAILS = 4L;
    public static final long ENCODE_BASE64 = 1L;
    public static final long ENCODE_HEX = 0L;
    /**
     * Several constants share a value (NEDATA, PLAIN_ONLY, SIGNEDDATA and ENCODE_HEX are all 0),
     * so once one is passed as a long it cannot be told apart from the others.
     */
    public static final long NEDATA = 0L;
    public static final long NEDATA_DETAILS = 1L;
    public static final long PLAIN_ONLY = 0L;
    public static final long SIGNEDDATA = 0L;
    public static final long SIGNEDDATA_DETAILS = 1L;

    static { Seq.touch(); util.Util.touch(); _init(); }

    private Normevex() {} // uninstantiable

    // touch is called to initialize this package
    public static void touch() {}

    private static native void _init();

    public static native void finalizeContext(String p0);

    public static native byte[] getToken(byte[] p0, String p1) throws Exception;

    public static native String init();

    public static native String sign(byte[] p0, byte[] p1, long p2, String p3) throws Exception;

    public static native String signDataB64(byte[] p0, byte[] p1, long p2, String p3) throws Exception;

    public static native String signDataNeB64(byte[] p0, byte[] p1, long p2, String p3) throws Exception;

    public static native void setCertifiCateAndKey(byte[] der, byte[] key, String str) throws Exception;

    public static native byte[] verifyCMSDataB64(byte[] p0, long p1, long p2, String p3) throws Exception;

    public static native byte[] verifyDataB64(byte[] p0, long p1, long p2, String p3) throws Exception;
}
