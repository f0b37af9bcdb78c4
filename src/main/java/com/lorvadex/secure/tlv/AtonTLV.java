package com.lorvadex.secure.tlv;

/**
 * Java wrappers over native PKCS7 and certificate calls. The checking wrappers return null on bad
 * input instead of calling native code.
 */
public class AtonTLV
{
    private static final String TAG = AtonTLV.class.getSimpleName();
    public static final String version = "1.0.1";

    static {
        // Same library as MAPClient; a repeated load in one class loader is ignored.
        System.loadLibrary("MAPJavaClient");
    }

    /**
     * determine if CMP certificate.(type:native_function)<br>
     *
     * @return true = certificate registration is possible, false = certificate
     * registration is not possible
     */
    public native boolean checkCmpVid(byte[] cmpCert);

    /**
     * getPKCS7Data.(type:native_function)<br>
     *
     * @return byte[]
     */
    public native byte[] getPKCS7Data(String cm, byte[] signedAttr, byte[] sig, byte[] cert, byte[] pkcs7);

    /**
     * run native_function getPKCS7AddSignData
     */
    public native byte[] getPKCS7AddSignData(byte[] data, String cm, byte[] sig, byte[] cert, byte[] err);

    /**
     * Creates a PKCS7 Message and return it
     *
     * @param signedAttr
     *            the signed attributes
     * @param sig
     *            the data signature, 128 or 256 bytes
     *
     * @return the PKCS7 Message, or null if an argument is invalid
     */
    public byte[] getPKCS7(String cm, byte[] signedAttr, byte[] sig, byte[] cert)
    {
        // Returns null without a native call unless signedAttr and cert are non-empty and sig is
        // exactly 128 or 256 bytes. cm is not checked.
        if (signedAttr == null || signedAttr.length < 1 || sig == null || !(sig.length == 128 || sig.length == 256) || cert == null || cert.length < 1)
            return null;
        // An empty array fills the last native argument. The native result is returned as is, so
        // it may be null or empty.
        return getPKCS7Data(cm, signedAttr, sig, cert, new byte[0]);
    }

    /**
     * Creates a PKCS7 Message and return it
     *
     * @param signedAttr
     *            the signed attributes
     * @param sig
     *            the data signature, 128 or 256 bytes
     *
     * @return the PKCS7 Message, or null if an argument is invalid or the result is empty
     */
    public byte[] getPKCS7WithAttr(String cm, byte[] signedAttr, byte[] sig, byte[] cert, byte[] attrs)
    {
        // Only signedAttr and sig are checked here; cert and attrs go to native code unchecked.
        if (signedAttr == null || signedAttr.length < 1 || sig == null || !(sig.length == 128 || sig.length == 256))
            return null;

        // the last two arguments are passed to the native call in swapped order
        byte[] ret = getPKCS7Data(cm, signedAttr, sig, attrs, cert);

        // Empty results become null, so callers see only null or a non-empty array.
        if (ret == null || ret.length < 1)
            return null;

        return ret;
    }

    /**
     * Used to add signed attributes
     *
     * @param signedAttr
     *            the existing PKCS7 message
     *
     * @return the PKCS7 Message, or null if an argument is invalid or the result is empty
     */
    public byte[] getPKCS7AddSignWithAttr(byte[] signedAttr, String cm, byte[] sig, byte[] cert, byte[] err)
    {
        // Here sig only needs to be non-empty, while cert must be exactly 128 or 256 bytes.
        // signedAttr, cm and err are not checked.
        if (sig == null || sig.length < 1 || cert == null || !(cert.length == 128 || cert.length == 256))
            return null;

        byte[] ret = getPKCS7AddSignData(signedAttr, cm, sig, cert, err);

        if (ret == null || ret.length < 1)
            return null;

        return ret;
    }

    /**
     * pkcs7Msg return.(type:native_function)<br>
     *
     * @return pkcs7Msg
     */
    public native byte[] getPKCS7Msg(byte[] cm);

    /**
     * pkcs7 Msg return.(type:method)<br>
     *
     * @return pkcs7Msg
     */
    public byte[] getPKCS7Message(byte[] obj_pkcs7Msg)
    {
        // Pass-through with no checks; a null or empty native result reaches the caller unchanged.
        return getPKCS7Msg(obj_pkcs7Msg);
    }

    /**
     * get pkcs7 SignedAttrs (type:native_function)<br>
     *
     * @return signedAttrs
     */
    public native byte[] getSignedAttrs(byte[] obj_pkcs7Msg, byte[] obj_beCertByteArr);

    /**
     * return signedAttrs.(type:method)<br>
     *
     * @return signedAttrs
     */
    public byte[] getSignedAttr(byte[] obj_pkcs7Msg, byte[] obj_beCertByteArr)
    {
        // Pass-through with no argument or result checks.
        return getSignedAttrs(obj_pkcs7Msg, obj_beCertByteArr);
    }

    /**
     * Return the subjectDN CN (type:native_function)<br>
     *
     * @param beCertByteArr
     *            the server certificate
     * @return The subjectDN CN
     */
    public native String getPKCS7CN(byte[] beCertByteArr);

    /**
     * Return the subjectDN CN.(type:method)<br>
     *
     * @param beCertByteArr
     *            the server certificate
     * @return The subjectDN CN
     */
    public String getPKCS7CNs(byte[] beCertByteArr)
    {
        return getPKCS7CN(beCertByteArr);
    }

    /**
     * Return the valid date.(type:native_function)<br>
     *
     * @param beCertByteArr
     *            the server certificate
     * @return The valid date
     */
    public native String getPKCS7ValidDate(byte[] beCertByteArr);

    /**
     * Return the valid date.(type:method)<br>
     *
     * @param beCertByteArr
     *            the server certificate
     * @return The valid date
     */
    public String getPKCS7ValidDates(byte[] beCertByteArr)
    {
        return getPKCS7ValidDate(beCertByteArr);
    }

    /**
     * Return the serial number.(type:native_function)<br>
     *
     * @param beCertByteArr
     *            the server certificate
     * @return The serial number
     */
    public native String getPKCS7SerialNumber(byte[] beCertByteArr);

    /**
     * get the subject DN value.(type:native_function)<br>
     *
     * @param beCertByteArr
     *            the server certificate
     * @return the subject DN
     */
    public native String getPKCS7SubjectDN(byte[] beCertByteArr);

    /**
     * get Public Key(PKCS1).(type:method)<br>
     *
     * @param cert
     *            the server certificate
     * @return public key, or null if the certificate or the result is empty
     */
    public byte[] getPublicKeyPKCS1(String cm, byte[] cert)
    {
        // A null or empty cert returns null without a native call. cm is passed unchecked.
        if (cert == null || cert.length < 1)
            return null;

        byte[] ret = getPublicKeyPKCS1Data(cm, cert);

        // An empty native result is also reported as null.
        if (ret == null || ret.length < 1)
            return null;

        return ret;
    }

    /**
     * get Public Key(PKCS1).(type:native_function)<br>
     *
     * @param cert
     *            the server certificate
     * @return public key
     */
    public native byte[] getPublicKeyPKCS1Data(String cm, byte[] cert);

    /**
     * get Public Key(PKCS8).(type:method)<br>
     *
     * @param cert
     *            the server certificate
     * @return public key, or null if the certificate or the result is empty
     */
    public byte[] getPublicKeyPKCS8(String cm, byte[] cert)
    {
        // Same checks as getPublicKeyPKCS1: a null or empty cert or result gives null.
        if (cert == null || cert.length < 1)
            return null;

        byte[] ret = getPublicKeyPKCS8Data(cm, cert);

        if (ret == null || ret.length < 1)
            return null;

        return ret;
    }

    /**
     * get Public Key(PKCS8).(type:native_function)<br>
     *
     * @param cert
     *            the server certificate
     * @return public key
     */
    public native byte[] getPublicKeyPKCS8Data(String cm, byte[] cert);

    /**
     * get CP Policy ID.(type:native_function)<br>
     *
     * @param beCertByteArr
     *            the server certificate
     * @return Policy ID
     */
    public native byte[] getPolicyId(byte[] beCertByteArr);
}
