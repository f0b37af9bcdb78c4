/*
 * Splits a transfer token into a temporary token, an optional SHA-256 value and a signed wallet
 * token. Construction either fills all three fields or throws WalletException. The class also has
 * a static decoder and a Gson JSON serializer.
 */
package com.dalleria.omnione.wallet.data.model.wallet;

import com.google.gson.Gson;
import com.dalleria.omnione.wallet.data.http.request.RequestUpdateDidDoc;
import com.dalleria.omnione.wallet.exception.WalletException;

public class WalletToken {
    private String tempToken;
    private String sha256Ci;
    private String signedWalletToken;

    public WalletToken(String transferToken) throws WalletException {
        // String.split treats the separator as a regular expression and drops trailing empty
        // parts, so a token that ends with the separator yields fewer parts.
        String[] tokenValues = transferToken.split(RequestUpdateDidDoc.decodeString(""));
        // With two parts, the middle value is absent and sha256Ci becomes "" rather than null.
        // Three parts fill every field in order, and any other count is rejected.
        if (tokenValues.length == 2) {
            tempToken = tokenValues[0];
            sha256Ci = "";
            signedWalletToken = tokenValues[1];
        } else if (tokenValues.length == 3) {
            tempToken = tokenValues[0];
            sha256Ci = tokenValues[1];
            signedWalletToken = tokenValues[2];
        } else {
            throw new WalletException(RequestUpdateDidDoc.decodeString(""));
        }
    }

    // Decodes an XOR-obfuscated string, walking from the end with two alternating keys.
    public static String decodeText(Object raw) {
        String text = (String) raw;
        char[] buf = new char[text.length()];
        int i = buf.length - 1;
        // The last character is XORed with 32, the one before it with 36, and the keys alternate
        // backwards. For length 2, index 1 uses 32 and index 0 uses 36.
        while (i >= 0) {
            buf[i] = (char) (text.charAt(i) ^ (char) 32);
            int prev = i - 1;
            if (prev < 0) break;
            buf[prev] = (char) (text.charAt(prev) ^ (char) 36);
            i = prev - 1;
        }
        return new String(buf);
    }

    public String getSha256Ci() {
        return sha256Ci;
    }

    public String getSignedWalletToken() {
        return signedWalletToken;
    }

    public String getTempToken() {
        return tempToken;
    }

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this, WalletToken.class);
    }
}
