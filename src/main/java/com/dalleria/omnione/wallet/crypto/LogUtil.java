package com.dalleria.omnione.wallet.crypto;

import android.util.Log;

import com.dalleria.omnione.wallet.data.http.response.ResponseIsUsableWallet;

public class LogUtil {
    // Strips matches of a pattern from the message, then logs it in chunks of 3000 characters.
    public static void logChunked(String tag, String msg) {
        if (msg == null) return;
        String euc = msg.replaceAll(ResponseIsUsableWallet.decodeString(""), "");
        int chunk = 3000;
        for (int start = 0; start < euc.length(); start += chunk) {
            String part;
            int end = (start + chunk) < euc.length() ? (start + chunk) : euc.length();
            part = euc.substring(start, end);
            Log.d(tag, part);
        }
    }
}
