/*
 * Holds a temporary token's numeric purpose, expiry, nonce, user and wallet identifiers, all fixed
 * at construction, and serializes them to JSON with Gson. It also provides a static string decoder
 * that does not use these fields.
 */
package com.dalleria.omnione.wallet.data.model.wallet;

import com.google.gson.Gson;

public class TempToken {
    private int purpose;
    private String expiresIn;
    private String nonce;
    private String userId;
    private String walletId;

    public TempToken(int purpose, String expiresIn, String nonce, String userId, String walletId) {
        this.purpose = purpose;
        this.expiresIn = expiresIn;
        this.nonce = nonce;
        this.userId = userId;
        this.walletId = walletId;
    }

    // Decodes an XOR-obfuscated string, walking from the end with two alternating keys.
    public static String decodeText(Object raw) {
        String text = (String) raw;
        char[] out = new char[text.length()];
        // Decoding starts at the last index. That character is XORed with 50, the one before it
        // with 64, and the keys keep alternating towards index 0. For length 3, index 2 uses 50,
        // index 1 uses 64 and index 0 uses 50. A null argument throws NullPointerException, and a
        // non-String argument throws ClassCastException.
        int i = out.length - 1;
        while (i >= 0) {
            out[i] = (char) (text.charAt(i) ^ (char) 50);
            int prev = i - 1;
            if (prev < 0) break;
            out[prev] = (char) (text.charAt(prev) ^ (char) 64);
            i = prev - 1;
        }
        return new String(out);
    }

    public int getPurpose() {
        return purpose;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public String getNonce() {
        return nonce;
    }

    public String getUserId() {
        return userId;
    }

    public String getWalletId() {
        return walletId;
    }

    public String toJson() {
        // Gson writes the private fields under their field names, with purpose as a JSON number,
        // and leaves out null fields by default.
        Gson gson = new Gson();
        return gson.toJson(this, TempToken.class);
    }
}
