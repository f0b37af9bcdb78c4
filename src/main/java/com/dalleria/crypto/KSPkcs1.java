/*
 * Converts between big-endian byte strings and arrays of 32-bit words with the least significant
 * word first, the form the RSA key classes store.
 */
package com.dalleria.crypto;

import java.io.Serializable;

public final class KSPkcs1 implements Serializable {

    /**
     * Skips the first signLen bytes and packs the rest from the end. For {00, 01, 02, 03, 04} with
     * signLen 1, the count is (5 - 1 + 3) / 4 = 1 and word 0 is 0x01020304.
     */
    public static int[] OS2IP (byte []os, int signLen) {
        int []OS;
        int i;
        int count = (os.length - signLen + 3 ) / 4;
        OS = new int [count];

        for( i = 0 ; i < os.length - signLen ; i++) {
            OS[i>>>2] = OS[i>>>2] ^ ((os[os.length - 1 - i] & 0xff) << ((i&0x03)*8));
        }
        return (OS);
    }


    public static int[] OS2IP (byte []os) {
        int []OS;
        int i;
        int count = (os.length + 3 ) / 4;
        OS = new int [count];

        for( i = 0 ; i < os.length ; i++) {
            OS[i>>>2] = OS[i>>>2] ^ ((os[os.length - 1 - i] & 0xff) << ((i&0x03)*8));
        }
        return (OS);
    }

    /*
        Intger 배열을 바이트 배열을 변환한다.
    */
    public static byte[] I2OSP (int obj[], int bitsofkey) {
        // Writes bitsofkey bytes, most significant first; obj must hold at least (bitsofkey + 3) /
        // 4 words. Word 0x01020304 with bitsofkey 4 gives 01 02 03 04.
        byte m[] = new byte[bitsofkey];
        for( int i = 0 ; i < bitsofkey ; i++ )
            m[bitsofkey -i -1] = (byte)((obj[i>>>2]>>>(( i&0x03 )<<3))&0xff);

        return (m);
    }

    public KSPkcs1() {
    }

    private static final long serialVersionUID = 1L;
}
