/*
 * Declares QR payload fields that subclasses inherit, plus a static XOR helper. Applying the
 * helper twice returns the original string.
 */
package com.dalleria.omnione.wallet.data.model.vc.qr;

public class QrText {
    String prefix;
    String qrType;
    String  issuQrAthcd;
    String issuQrCreateDe;
    int issuQrCreatSn;
    long timeStamp;

    // XORs characters from the end, alternating between two keys
    public static String decodeXorString(Object encodedObject) {
        String encodedStr = ((String) encodedObject);
        StringBuilder sb = new StringBuilder(encodedStr);
        // Each pass handles two characters, because the inner --i also moves the loop. For length
        // 3, index 2 uses 0x39, index 1 uses 6, and index 0 uses 0x39.
        for (int i = sb.length() - 1; i >= 0; --i) {
            sb.setCharAt(i, (char) (sb.charAt(i) ^ 0x39));
            if (--i >= 0) {
                sb.setCharAt(i, (char) (sb.charAt(i) ^ 6));
            }
        }
        return sb.toString();
    }
}
