/*
 * Decodes and encodes PKCS#12 PFX data through KSNative. The decode methods let the native call
 * fill fixed-size buffers, then trim each DER object to its measured length and store it in fields
 * that the getters return. The encode methods return a copy of the native output trimmed to the
 * length the native call reports. reset clears all four fields.
 */
package com.dalleria.crypto;

import com.dalleria.ksw.RSKSWException;
import com.dalleria.ksw.RSKSWUtils;

public final class KSPkcs12 {

    /**
     * Set only by the decode methods and cleared by reset; the getters return these arrays
     * directly.
     */
    private byte[] cert;
    private byte[] priKey;
    private byte[] kmCert;
    private byte[] kmKey;

    public byte[] getKmCert() {
        return kmCert;
    }

    public byte[] getKmKey() {
        return kmKey;
    }

    public int RSKSW_PKCS12_PFX_DecodeEx(byte[] pfxDer,
                                         int pfxDerLen,
                                         byte[] password,
                                         int passwordLen,
                                         int flag) throws RSKSWException
    {
        // The native call writes into these caller-supplied buffers, so each decoded object must
        // fit in 2048 bytes.
        byte[] certDer = new byte[2048];
        byte[] priKeyDer = new byte[2048];
        byte[] kmCertDer = new byte[2048];
        byte[] kmKeyDer = new byte[2048];
        // Sizes start at 4, and the length KSDer.getLen reads at offset 1 is added to them; a
        // length of 1200 gives 1204 copied bytes.
        int certSize = 4;
        int priKeySize = 4;
        // Zero marks the key-management pair as absent; four is added only when both objects are
        // found.
        int kmCertSize = 0;
        int kmKeySize = 0;
        int ret = KSNative.getInstance().pkcs12PFXDecodeEx(priKeyDer, certDer, kmKeyDer, kmCertDer, pfxDer, pfxDerLen, password, passwordLen, flag);

        // A negative native result is an error code, passed to RSKSWException.
        if (ret < 0)
            throw new RSKSWException(ret);

        certSize += KSDer.getLen(certDer, 1).len;
        priKeySize += KSDer.getLen(priKeyDer, 1).len;

        // The key-management pair is kept only when both buffers start with an ASN prefix;
        // otherwise kmCert and kmKey keep their earlier values, so call reset first to get null.
        if (RSKSWUtils.isAsnPrefix(kmCertDer) && RSKSWUtils.isAsnPrefix(kmKeyDer)) {
            kmCertSize += KSDer.getLen(kmCertDer, 1).len;
            kmCertSize += 4;
            kmKeySize += KSDer.getLen(kmKeyDer, 1).len;
            kmKeySize += 4;
        }

        cert = new byte[certSize];
        priKey = new byte[priKeySize];
        if (kmCertSize != 0 && kmKeySize != 0) {
            kmCert = new byte[kmCertSize];
            kmKey = new byte[kmKeySize];
        }

        System.arraycopy(certDer, 0, this.cert, 0, certSize);
        System.arraycopy(priKeyDer, 0, this.priKey, 0, priKeySize);
        if (kmCertSize != 0 && kmKeySize != 0) {
            System.arraycopy(kmCertDer, 0, this.kmCert, 0, kmCertSize);
            System.arraycopy(kmKeyDer, 0, this.kmKey, 0, kmKeySize);
        }
        // Returns the non-negative native result unchanged.
        return ret;
    }

    /**
     * Same steps as the Ex variant without the key-management pair; kmCert and kmKey are left
     * untouched.
     */
    public int RSKSW_PKCS12_PFX_Decode(byte[] pfxDer, int pfxDerLen, byte[] password, int passwordLen)
            throws RSKSWException
    {
        byte[] certDer = new byte[2048];
        byte[] priKeyDer = new byte[2048];
        int certSize = 4;
        int priKeySize = 4;
        int ret = KSNative.getInstance().pkcs12PFXDecode(priKeyDer, certDer, pfxDer, pfxDerLen, password, passwordLen);



        if (ret < 0) {
            throw new RSKSWException(ret);
        }

        certSize += KSDer.getLen(certDer, 1).len;
        priKeySize += KSDer.getLen(priKeyDer, 1).len;



        this.cert = new byte[certSize];
        this.priKey = new byte[priKeySize];
        System.arraycopy(certDer, 0, this.cert, 0, certSize);
        System.arraycopy(priKeyDer, 0, this.priKey, 0, priKeySize);

        return ret;
    }

    public byte[] RSKSW_PKCS12_PFX_EncodeEx(byte[] cert,int certLen,byte[] priKey,int priKeyLen,byte[] kmCert,int kmCertLen,byte[] kmKey,int kmKeyLen,byte[] password,int passwordLen)
        throws RSKSWException {
        // The native encoder writes the PFX into this 8192-byte buffer and returns its length, so
        // the result is a copy of the first ret bytes; a return of 3000 gives a 3000-byte array.
        byte[] pfx = new byte[8192];
        int ret = KSNative.getInstance().pkcs12PFXEncodeEx(pfx, priKey, priKeyLen, cert, certLen, kmKey, kmKeyLen, kmCert,kmCertLen, password, passwordLen);

        if (ret < 0) {
            throw new RSKSWException(ret);
        }
        byte[] pfxResult = new byte[ret];
        System.arraycopy(pfx, 0, pfxResult, 0, ret);
        return pfxResult;
    }

    public byte[] RSKSW_PKCS12_PFX_Encode(byte[] cert,int certLen,byte[] priKey,int priKeyLen,byte[] password,int passwordLen)
            throws RSKSWException {
        // Same trimming as the Ex variant, without the key-management pair.
        byte[] pfx = new byte[8192];
        int ret = KSNative.getInstance().pkcs12PFXEncode(pfx, priKey, priKeyLen, cert, certLen, password, passwordLen);

        if (ret < 0) {
            throw new RSKSWException(ret);
        }
        byte[] pfxResult = new byte[ret];
        System.arraycopy(pfx, 0, pfxResult, 0, ret);
        return pfxResult;
    }

    public byte[] getCert() {
        return (cert);
    }

    public void reset(){
        this.cert = null;
        this.priKey = null;
        this.kmCert = null;
        this.kmKey = null;
    }

    public byte[] getPriKey() {
        return (priKey);
    }
}
