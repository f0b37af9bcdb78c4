/*
 * Static native entry points that take certificates, keys, passwords and byte or string data and
 * return strings or bytes. Loading the class runs native setup exactly once, and the proxy classes
 * call touch to force that load before use. No state is kept on the Java side; every call is
 * passed straight to native code, which reports failure by throwing Exception.
 */
package belderio;

import go.Seq;

import util.Util;

public abstract class Belderio {
    static {
        // Seq and Util are touched first so their static setup runs before this package's own
        // native _init.
        Seq.touch();
        Util.touch();
        _init();
    }

    private Belderio() {} // uninstantiable

    // touch is called from other bound packages to initialize this package
    public static void touch() {}

    private static native void _init();

    /**
     * Plain long constants matching the long parameters of the natives below; they carry no
     * behavior in Java.
     */
    public static final long Method_GET = 10L;

    public static final long Method_POST = 20L;

    public static final long BlockEncMode_E2E = 100L;

    public static final long BlockEncMode_NOMAL = 200L;

    public static native String blockEnc(String session, String path, byte[] content, long method, long contentType, String reqInfo) throws Exception;

    public static native String envelopeIdNum(byte[] cert, String srvCertSeq, byte[] idNum, String idNumType) throws Exception;

    public static native String envelopeIdNumWithRandom(byte[] idNum, String idNumType, String random) throws Exception;

    public static native byte[] getServerHelloHeader();

    public static native String getVidRandom(byte[] vidCert, String vidRefnum) throws Exception;

    public static native void setCertifiCate(byte[] cert, String keyPw) throws Exception;

    public static native void setCertifiCateAndKey(byte[] cert, byte[] key, String keyPw) throws Exception;

    public static native void setServerHelloHeader(byte[] b);

    public static native String signData(byte[] cert, byte[] vid, long vidRandom, String keyPw) throws Exception;

    public static native byte[] signDataWithPKCS1(byte[] cert, byte[] vid, String keyPw) throws Exception;

    public static native byte[] blockDec(String session, String resp) throws Exception;

    /**
     * Returns a String, while finalizeContext takes a String context; no pairing is checked on the
     * Java side.
     */
    public static native String init();

    public static native void finalizeContext(String context);
}
