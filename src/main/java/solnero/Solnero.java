/*
 * Declares this package's native entry points as static methods of a class that cannot be
 * instantiated; the static block initializes Seq before the native _init, and only finalizeContext
 * and init declare no exception.
 */
package solnero;

import go.Seq;

public abstract class Solnero
{
    static { Seq.touch(); _init(); }

    private Solnero() {} // uninstantiable

    // touch is called to initialize this package
    public static void touch() {}

    private static native void _init();

    public static native void finalizeContext(String p0);

    public static native String getEncData(String p0, String p1) throws Exception;

    public static native String getHidKey(String p0) throws Exception;

    public static native String init();

    public static native void setServerCertificateAndTEKSRK(String p0, String p1, String p2) throws Exception;
}
