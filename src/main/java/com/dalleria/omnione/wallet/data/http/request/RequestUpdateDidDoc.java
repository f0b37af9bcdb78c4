/*
 * Wraps an api type, token, transaction id and DID document string as an update request. It also
 * carries a static pair, decodeString and xorDecode, that XORs characters from the end with two
 * alternating keys.
 */
package com.dalleria.omnione.wallet.data.http.request;

public class RequestUpdateDidDoc {
    String apiType;
    String hAuthToken;
    String txId;
    String didDoc;

    public RequestUpdateDidDoc(String apiType, String hAuthToken, String txId, String didDoc) {
        this.apiType = apiType;
        this.hAuthToken = hAuthToken;
        this.txId = txId;
        this.didDoc = didDoc;
    }

    /**
     * Forwards the value unchanged to xorDecode.
     */
    public static String decodeString(Object value) { return xorDecode(value); }

    // Unmasks a string by XOR-ing its characters, from the end, alternately with two keys
    public static String xorDecode(Object value) {
        // Casting throws ClassCastException for a non-String, and a null value fails at length
        // with NullPointerException.
        String text = (String) value;
        int length = text.length();
        char[] chars = new char[length];
        int i = length - 1;
        // The last index and every second one before it use key 0x37, and the others use 0x57. For
        // length 5, indices 4, 2 and 0 take 0x37 and indices 3 and 1 take 0x57.
        while (i >= 0) {
            char c = text.charAt(i);
            int prev = i - 1;
            chars[i] = (char) (c ^ 0x37);
            // Stops an odd-length input after index 0 so index -1 is never read.
            if (prev < 0) {
                break;
            }
            i -= 2;
            chars[prev] = (char) (text.charAt(prev) ^ 0x57);
        }
        return new String(chars);
    }

}
