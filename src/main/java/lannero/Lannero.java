/*
 * Static entry point whose members, except touch, are native calls; loading the class first
 * initializes go.Seq and then runs the native _init.
 */
package lannero;

import go.Seq;

public abstract class Lannero {
    static {
        Seq.touch();
        _init();
    }

    private Lannero() {
    }

    private static native void _init();

    public static native void finalizeContext(String contextId);

    public static native String getChar(long keyType);

    public static native String getDecData(String encData, String contextId) throws Exception;

    public static native String getEncData(String inputData, String contextId) throws Exception;

    public static native String getKeyPadData(String contextId, long durationMs, String charCodes) throws Exception;

    public static native String init();

    public static native void setSecureKey(String privateKey, String passphrase) throws Exception;

    /**
     * Has no body; calling it only makes the JVM run this class's static initializer first.
     */
    public static void touch() {
    }
}
