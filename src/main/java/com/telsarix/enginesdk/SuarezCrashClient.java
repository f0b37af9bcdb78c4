/*
 * Uploads a crash dump found in a directory to the engine log server. sendSuarezCrashFile runs
 * sendRequest on a new single-thread executor, between creating and destroying a static command
 * record, and waits up to 60 seconds. The inherited future field holds the pending task and is
 * cleared afterwards. sendRequest reads the only file in the directory as text and encrypts it
 * with a random key and IV. It wraps the key and IV with the embedded public key, puts a header in
 * front and posts the Base64 result over HTTPS.
 */
package com.telsarix.enginesdk;

import android.content.Context;
import android.util.Base64;

import com.telsarix.digest.AES;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

class SuarezCrashClient extends EngineLogClient {
    private static final String TAG = "SuarezCrashClient";
    private static final String COLLECT_URI = "/collect.jsp";
    private static final String PUBLIC_KEY_BASE64_STR = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCxJVOMcpP+S6gwTRxzvte61qcOZGhMks0VXzi4gm/qMCdZaXRkEpIXNDh/nrS13Icc32wIAv7ocP0Muzp1X11ZHWg3P6nIVClz0y+/IIrDHzKPrNr+q6E5KHB4TvbnJtTzws/88zO85Nf9IsjivdfQi6/MUXur3dlBnPjgf/QbkQIDAQAB";
    private static final int PRODUCT_CODE = 1;

    /**
     * Directory that must hold exactly one dump file; null makes sendSuarezCrashFile return -15 at
     * once.
     */
    private String dumpFilePath;

    SuarezCrashClient(String dumpFilePath, Context context) {
        super(context);
        this.dumpFilePath = dumpFilePath;
    }

    /**
     * Returns -15 for a null path, -1 on timeout, interruption or task failure, and otherwise
     * whatever sendRequest returned.
     */
    public int sendSuarezCrashFile() {
        if (dumpFilePath == null) {
            return -15;
        }

        try {
            future = Executors.newSingleThreadExecutor().submit(new Callable<Integer>() {
                @Override
                public Integer call() {
                    SDKCommandManager.CommandInfo suarezCrashInfo = SDKCommandManager.createStaticCommand(37, Updater.getCommandHistoryPath(context));
                    int returnValue = sendRequest();
                    SDKCommandManager.destroyStaticCommand(suarezCrashInfo);
                    return returnValue;
                }
            });
            // The wait is 60 * 1000 = 60000 ms; a TimeoutException is caught and gives -1, while
            // the worker thread may still be running.
            return (Integer) future.get(60 * 1000, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            return -1;
        } finally {
            // Runs after every outcome, so future is null again once this method returns.
            future = null;
        }
    }

    private int sendRequest() {
        FileReader fr = null;
        BufferedReader br = null;
        StringBuffer sb = new StringBuffer();
        try {
            String domain = DomainInfoManager.getEngineLogDomain();
            if (domain == null) {
                return -1;
            }
            String url = domain + COLLECT_URI;

            File dumpDir = new File(dumpFilePath);
            // listFiles gives null when the path is not a readable directory; only exactly one
            // entry is sent, and zero or several entries fall through to -1.
            File[] dumpFiles = dumpDir.listFiles();

            if (dumpFiles != null) {
                if (dumpFiles.length == 1) {
                    // Each upload uses a fresh 16-character key and IV, each wrapped separately
                    // with the public key so the receiver can recover them.
                    String key = SDKUtils.randomString(16);
                    String iv = SDKUtils.randomString(16);
                    byte[] encryptedKey = encryptWithPublicKey(key, PUBLIC_KEY_BASE64_STR);
                    byte[] encryptedIv = encryptWithPublicKey(iv, PUBLIC_KEY_BASE64_STR);
                    fr = new FileReader(dumpFiles[0]);
                    br = new BufferedReader(fr);
                    String inString;
                    // readLine strips line endings and each line is re-joined with "\n", so CRLF
                    // becomes LF and a last line without a newline gains one.
                    while ((inString = br.readLine()) != null) {
                        sb.append(inString);
                        sb.append("\n");
                    }

                    byte[] encryptedLog = AES.encrypt(sb.toString(), key.getBytes(), iv.getBytes());
                    // The header carries the wrapped key and IV, the dump file name and product
                    // code 1; a null header aborts with -1.
                    byte[] header = makeHeader(encryptedKey, encryptedIv, dumpFiles[0].getName(), PRODUCT_CODE);
                    if (header == null) {
                        return -1;
                    }
                    // The body is the header followed by the ciphertext; for example, a 300-byte
                    // header and 1024 bytes of ciphertext give 1324 bytes before Base64 encoding
                    // without line breaks.
                    byte[] postData = new byte[header.length + encryptedLog.length];
                    System.arraycopy(header, 0, postData, 0, header.length);
                    System.arraycopy(encryptedLog, 0, postData, header.length, encryptedLog.length);

                    return httpsRequest(url, Base64.encodeToString(postData, Base64.NO_WRAP));
                }
            }
        } catch (Throwable e) {
            // Catches Throwable, so errors are logged as well as exceptions, and the method then
            // returns -1.
            SDKLogger.normalLog(TAG, "Suarez crash log send request failed");
        } finally {
            SDKUtils.close(br);
            SDKUtils.close(fr);
        }
        return -1;
    }

}
