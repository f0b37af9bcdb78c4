/*
 * Builds a biometric PIN password as PIN hash, then a 32-byte secret, then a device id, keeping
 * the secret encrypted under a key named by the certificate's subject DN hash. On first use the
 * secret is generated and encrypted, and the ciphertext (IV-prefixed when the cipher has an IV) is
 * split into e1Data and e2Data. Later calls rejoin the certificate's E1 data with a
 * caller-supplied E2 and decrypt. The getSecureRandom overloads decrypt a secret read from a file
 * holding the IV and some or all of the ciphertext.
 */
package com.dalleria.ksw;

import android.content.Context;

import java.io.IOException;
import java.util.Arrays;

public final class RSKSWBioPinKey extends RSKSWKeystore {

    byte[] pinData = null;
    String keyId = "";
    byte[] cachedKey = null;
    byte[] ivData = new byte[64];
    byte[] e1Data = new byte[32];
    byte[] e2Data = new byte[32];

    public byte[] getBioPinPassword(byte[] pinHashData, byte[] random,
                                   RSKSWCertificate cert, int circleCount) throws RSKSWException {
        byte[] secureRandomData = null;
        byte iv[] = new byte[16];
        String keyId = cert.getSubjectDnHash();
        byte[] Td;
        // A non-null random selects restore mode, where random is a saved E2 part and the
        // certificate supplies the E1 part for circleCount.
        if (random != null) {
            byte[] TEd = cert.getE1Data(circleCount);
            e1Data = TEd;
            e2Data = random;

            if(TEd == null) {
                throw new RSKSWException(-8071);
            }

            // A 32-byte E1 plus a 32-byte E2 gives 64 bytes, split into a 16-byte IV and 48
            // ciphertext bytes. Any other E1 length makes all joined bytes ciphertext and leaves
            // iv zero-filled.
            int TLen = 0;
            if(TEd.length == 32){
                TLen = 48;
            }
            else{
                TLen = TEd.length + random.length;
            }

            Td = new byte[TLen];
            combineAndSplit( TEd, random, iv, Td);

            secureRandomData = decrypt(keyId, iv, Td);
            if (secureRandomData == null) {
                throw new RSKSWException(-8074);
            }

        } else {
            // In setup mode a fresh secret is encrypted, and its ciphertext is split so that a
            // later restore call can rebuild it.
            secureRandomData = RSKSWUtils.genSecRandom(32);
            Td = encrypt(keyId, iv, secureRandomData);

            if(cipher != null) {
                splitWithPrefix(Td, cipher.getIV(), e1Data, e2Data);
            } else {
                // Without an IV, e2Data takes the last 32 ciphertext bytes and e1Data the rest, so
                // Td must be at least 32 bytes long.
                e1Data = new byte[Td.length - 32];
                e2Data = new byte[32];
                splitWithPrefix(Td, null, e1Data, e2Data);
            }
        }

        byte[] devIdData = generateDeviceId(deviceIdSource);

        byte[] data = new byte[pinHashData.length + secureRandomData.length + devIdData.length];
        System.arraycopy(pinHashData, 0, data, 0, pinHashData.length);
        System.arraycopy(secureRandomData, 0, data, pinHashData.length, secureRandomData.length);
        System.arraycopy(devIdData, 0, data, pinHashData.length + secureRandomData.length, devIdData.length);

        // The inputs are zeroed after copying, so callers must not reuse pinHashData afterwards.
        Arrays.fill(pinHashData, (byte) 0);
        Arrays.fill(secureRandomData, (byte) 0);
        Arrays.fill(devIdData, (byte) 0);

        return data;

    }

    public byte[] getSecureRandom(byte[] pfxData, String encFileName){

        byte[] secureRandomData = new byte[48];
        byte[] iv = new byte[16];

        try {
            byte[] byteArray = RSKSWUtils.readFile(encFileName);
            // The file starts with a 16-byte IV followed by 48 ciphertext bytes. A shorter file
            // makes arraycopy throw, and that exception is not caught here.
            System.arraycopy(byteArray, 0, iv, 0, 16);
            System.arraycopy(byteArray, 16, secureRandomData, 0, 48);
            keyId = cert2KeyId(pfxData);

            return decrypt(keyId, iv, secureRandomData);

        } catch (IOException ioe) {
            ioe.printStackTrace();

            return null;
        }
    }

    public RSKSWBioPinKey(Context context) {
        super(context);
    }

    public static String cert2KeyId(byte[] pfxData) {
        try {
            RSKSWCertificate cert = new RSKSWCertificate(pfxData, null);
            return cert.getSubjectDnHash();
        } catch (RSKSWException e) {
            RSKSWLog.printStackTrace(e);
            return null;
        }
    }

    /**
     * Joins array1 and array2. With a 32-byte array1, split1 and then split2 are filled in order;
     * otherwise everything goes to split2, which must hold both inputs.
     */
    private void combineAndSplit(byte[] array1, byte[] array2, byte[] split1, byte[] split2) {
        int totalLength = array1.length + array2.length;
        byte[] combined = new byte[totalLength];

        if(array1.length == 32){
            System.arraycopy(array1, 0, combined, 0, array1.length);
            System.arraycopy(array2, 0, combined, array1.length, array2.length);

            System.arraycopy(combined, 0, split1, 0, split1.length);
            System.arraycopy(combined, split1.length, split2, 0, split2.length);
        }
        else{
            System.arraycopy(array1, 0, combined, 0, array1.length);
            System.arraycopy(array2, 0, combined, array1.length, array2.length);
            System.arraycopy(combined, 0, split2, 0, totalLength);
        }

    }

    /**
     * Puts array2 (the IV, if any) before array1, then fills split1 and split2 in order; any bytes
     * beyond their combined length are dropped.
     */
    private void splitWithPrefix(byte[] array1, byte[] array2, byte[] split1, byte[] split2) {

        if(array2 != null) {

            byte[] combined = new byte[array1.length + array2.length];

            System.arraycopy(array2, 0, combined, 0, array2.length);
            System.arraycopy(array1, 0, combined, array2.length, array1.length);

            System.arraycopy(combined, 0, split1, 0, split1.length);
            System.arraycopy(combined, split1.length, split2, 0, split2.length);
        } else {
            System.arraycopy(array1, 0, split1, 0, split1.length);
            System.arraycopy(array1, split1.length, split2, 0, split2.length);
        }

    }

    /**
     * Here the file holds the IV and the first 16 ciphertext bytes, and encData supplies the last
     * 32. This matches the e1Data/e2Data split of a 16-byte IV plus 48-byte ciphertext.
     */
    public byte[] getSecureRandom(byte[] pfxData, String encFileName, byte[] encData){

        byte[] secureRandomData = new byte[48];
        byte[] iv = new byte[16];

        try {
            byte[] byteArray = RSKSWUtils.readFile(encFileName);
            System.arraycopy(byteArray, 0, iv, 0, 16);
            System.arraycopy(byteArray, 16, secureRandomData, 0, 16);
            System.arraycopy(encData, 0, secureRandomData, 16, 32);
            keyId = cert2KeyId(pfxData);

            return decrypt(keyId, iv, secureRandomData);

        } catch (IOException ioe) {
            ioe.printStackTrace();

            return null;
        }
    }

    public byte[] getE2() { return e2Data; }

    public byte[] getE1() { return e1Data; }

    public byte[] getE() { return ivData; }


}
