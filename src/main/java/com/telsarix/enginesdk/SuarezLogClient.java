/*
 * Uploads a log that the caller already holds as bytes to the engine log server, under a file name
 * the caller gives. sendSuarezLog runs sendRequest on a new single-thread executor, between
 * creating and destroying a static command record, and waits up to 60 seconds. The inherited
 * future is cleared afterwards. sendRequest encrypts the bytes with a random key and IV, and wraps
 * the key and IV with the embedded public key. It puts a header with product code 5 in front and
 * posts the Base64 result over HTTPS.
 */
package com.telsarix.enginesdk;

import android.content.Context;
import android.util.Base64;

import com.telsarix.digest.AES;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class SuarezLogClient extends EngineLogClient {
    private static final String TAG = "SuarezLogClient";
    private static final String COLLECT_URI = "/collect.jsp";
    private static final String PUBLIC_KEY_BASE64_STR = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDJNJoruC9/e7egwU4z+euV6xtMpCgn9e9DhFl2+88mdpq8/UuXa4O7cT7+lgg6Fd1F/D8Z8hXLYKrRM5lUonv75+T3+y4yHAM6xxKvKtuI8UWlRA6y6psNSLV0tLKP4AkAzrx+dVqrySUylFXFi4xrJQDn0Y1HQEHQb1amLKiYgwIDAQAB";
    private static final int PRODUCT_CODE = 5;

    SuarezLogClient(Context context) {
        super(context);
    }

    /**
     * Returns -15 when either argument is null; a timeout, interruption or task failure is printed
     * and gives -1.
     */
    public int sendSuarezLog(final byte[] encSuarezLog, final String fileName) {
        if (encSuarezLog == null || fileName == null) {
            return -15;
        }

        try {
            future = Executors.newSingleThreadExecutor().submit(new Callable<Integer>() {
                @Override
                public Integer call() {
                    SDKCommandManager.CommandInfo suarezLogInfo = SDKCommandManager.createStaticCommand(37, Updater.getCommandHistoryPath(context));
                    int returnValue = sendRequest(encSuarezLog, fileName);
                    SDKCommandManager.destroyStaticCommand(suarezLogInfo);
                    return returnValue;
                }
            });
            // 60 * 1000 = 60000 ms; on timeout the worker may keep running after this method
            // returns.
            return (Integer) future.get(60 * 1000, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            future = null;
        }
        return -1;
    }

    /**
     * The log bytes go straight to AES.encrypt with no file reading, and only Exception is caught,
     * not other Throwables.
     */
    private int sendRequest(byte[] logData, String fileName) {
        try {
            String domain = DomainInfoManager.getEngineLogDomain();
            if (domain == null) {
                return -1;
            }
            String url = domain + COLLECT_URI;

            // A fresh 16-character key and IV for each call, each wrapped on its own with the
            // public key.
            String key = SDKUtils.randomString(16);
            String iv = SDKUtils.randomString(16);
            byte[] encryptedKey = encryptWithPublicKey(key, PUBLIC_KEY_BASE64_STR);
            byte[] encryptedIv = encryptWithPublicKey(iv, PUBLIC_KEY_BASE64_STR);

            byte[] encryptedLog = AES.encrypt(logData, key.getBytes(), iv.getBytes());
            // The header embeds the wrapped key and IV, the given file name and product code 5;
            // null aborts with -1.
            byte[] header = makeHeader(encryptedKey, encryptedIv, fileName, PRODUCT_CODE);
            if (header == null) {
                return -1;
            }
            // The request body is the header bytes followed by the ciphertext, Base64-encoded as a
            // single line.
            byte[] postData = new byte[header.length + encryptedLog.length];
            System.arraycopy(header, 0, postData, 0, header.length);
            System.arraycopy(encryptedLog, 0, postData, header.length, encryptedLog.length);

            return httpsRequest(url, Base64.encodeToString(postData, Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
            SDKLogger.normalLog(TAG, "Suarez log send request failed");
        }
        return -1;
    }
}
