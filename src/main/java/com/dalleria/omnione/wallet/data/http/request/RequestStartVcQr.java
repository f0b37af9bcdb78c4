/*
 * Holds the same five fields as RequestStartVc, set the same way, and adds two static helpers.
 * decodeString forwards to xorDecode, which XORs each character with one of two constant keys
 * chosen by its position counted from the end.
 */
package com.dalleria.omnione.wallet.data.http.request;

import com.dalleria.omnione.wallet.data.http.TermsAndConditions;

import java.util.List;

public class RequestStartVcQr {
    String apiType;
    String hAuthToken;
    String txId;
    int vcTypeCd;
    List<TermsAndConditions> agreeList;

    public RequestStartVcQr(String apiType, String hAuthToken, String txId, int vcType, List<TermsAndConditions> agreeList) {
        this.apiType = apiType;
        this.hAuthToken = hAuthToken;
        this.txId = txId;
        this.vcTypeCd = vcType;
        this.agreeList = agreeList;
    }

    /**
     * Passes the value straight to xorDecode and adds no handling of its own.
     */
    public static String decodeString(Object value) { return xorDecode(value); }

    // Unmasks a string by XOR-ing its characters, from the end, alternately with two keys
    public static String xorDecode(Object value) {
        // A non-String argument throws ClassCastException, and null throws NullPointerException at
        // the length call.
        String text = (String) value;
        int length = text.length();
        char[] chars = new char[length];
        int i = length - 1;
        // Each pass handles index i with key 0x38 and index i-1 with key 9. For length 3, indices
        // 2 and 0 use 0x38 and index 1 uses 9. For length 4, indices 3 and 1 use 0x38 and indices
        // 2 and 0 use 9.
        while (i >= 0) {
            char c = text.charAt(i);
            int prev = i - 1;
            chars[i] = (char) (c ^ 0x38);
            // With an odd length the last pass reaches index 0 alone, so the loop stops here
            // before reading index -1.
            if (prev < 0) {
                break;
            }
            i -= 2;
            chars[prev] = (char) (text.charAt(prev) ^ 9);
        }
        return new String(chars);
    }

}
