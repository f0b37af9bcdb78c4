package com.dalleria.omnione.wallet.data.http.response;

/**
 * Holds a wallet-usability result with an int resultCode that reads 0 when unset. It also carries
 * static decodeString and xorDecode helpers, which XOR characters from the end with two
 * alternating keys.
 */
public class ResponseIsUsableWallet {
    int resultCode;
    String resultMsg;
    String walletUseYn;

    /**
     * Delegates to xorDecode with no extra handling.
     */
    public static String decodeString(Object value) { return xorDecode(value); }

    // Unmasks a string by XOR-ing its characters, from the end, alternately with two keys
    public static String xorDecode(Object value) {
        String text = (String) value;
        int length = text.length();
        char[] chars = new char[length];
        int i = length - 1;
        // Index i takes key 0xe and index i-1 takes key 0x2c. For length 2, index 1 uses 0xe and
        // index 0 uses 0x2c.
        while (i >= 0) {
            char c = text.charAt(i);
            int prev = i - 1;
            chars[i] = (char) (c ^ 0xe);
            // Ends the loop on an odd length once index 0 has been written, before index -1 is
            // touched.
            if (prev < 0) {
                break;
            }
            i -= 2;
            chars[prev] = (char) (text.charAt(prev) ^ 0x2c);
        }
        return new String(chars);
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getWalletUseYn() {
        return walletUseYn;
    }
}
