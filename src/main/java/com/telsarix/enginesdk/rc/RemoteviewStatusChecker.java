/*
 * Asks an external remote-support app whether it is running, using a broadcast request and a
 * signed broadcast reply. getStatus first checks the installed version of that app. It then
 * registers a receiver on a private handler thread, sends the request and blocks for up to timeout
 * milliseconds. The receiver checks the reply's extras, RSA-decrypts the payload with the caller's
 * public key and parses the time and code from the JSON. It then opens a ConditionVariable so the
 * waiting caller can read the result. The receiver is always unregistered and the thread quit
 * before a status is returned once the request was sent.
 */
package com.telsarix.enginesdk.rc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteviewStatusChecker {
    /**
     * Both action strings are built from this package name, and the request is sent only to this
     * package.
     */
    private final String PACKAGE_NAME = "com.rsupport.mobile.agent";
    private final String ACTION_REQUEST = PACKAGE_NAME + ".request.REMOTE_SERVICE_RUNNING";
    private final String ACTION_RESPONSE = PACKAGE_NAME + ".response.REMOTE_SERVICE_RUNNING";
    private final String EXTRA_VALUE_REMOTE_STATUS = "extra_value_remote_status";
    private final String EXTRA_VALUE_REMOTE_STATUS_VERSION = "extra_value_remote_status_version";
    private final String EXTRA_VALUE = "rsupport_remote_status";
    private final String KEY_CODE = "code";
    private final String KEY_TIME = "time";

    /**
     * These are the version thresholds getStatus compares against. The not-found value matches the
     * -1 that getRemoteViewVersion returns.
     */
    private final int REMOTE_STATUS_CHECK_VERSION_SUPPORTED = 701079;
    private final int REMOTE_STATUS_CHECK_VERSION_NOT_SUPPORTED = 701085;
    private final int REMOTE_STATUS_CHECK_VERSION_NOT_FOUND = -1;
    private final int REMOTE_STATUS_VERSION = 1;

    private final int STATUS_CONTROL = 9001;
    private final int STATUS_MIRRORING = 9002;
    private final int STATUS_NOT_RUNNING = 9003;
    private final int STATUS_NOT_SUPPORTED = 9004;
    private final int STATUS_NOT_INSTALLED = 9005;
    private final int STATUS_TIMEOUT = 9006;

    /**
     * Blocks the calling thread for up to timeout milliseconds. The same timeout is also used to
     * judge whether the reply's timestamp is too old. Returns -1 if the thread has no looper, the
     * not-supported or not-installed codes from the version check, the timeout code, or the code
     * from the reply.
     */
    public int getStatus(Context context, String key, long timeout) {
        ConditionVariable condition = new ConditionVariable();
        RemoteStatusData remoteStatusData = new RemoteStatusData();

        // Receiver callbacks are delivered on this thread's handler, so they can still arrive
        // while the caller is blocked below.
        HandlerThread handlerThread = new HandlerThread("RSC");
        handlerThread.start();

        Looper looper = handlerThread.getLooper();
        if (looper == null) {
            return -1;
        }

        Handler handler = new Handler(looper);

        // Trace: -1 (absent) fails the "> -1" test and returns not-installed. 701085 equals the
        // excluded version and returns not-supported. 701000 is below 701079 and returns
        // not-supported. 701080 passes on to the broadcast exchange.
        long remoteviewVersion = getRemoteViewVersion(context);
        if ((remoteviewVersion < REMOTE_STATUS_CHECK_VERSION_SUPPORTED ||
                remoteviewVersion == REMOTE_STATUS_CHECK_VERSION_NOT_SUPPORTED) &&
                remoteviewVersion > -1) {
            handlerThread.quit();
            return STATUS_NOT_SUPPORTED;
        } else if (remoteviewVersion <= -1) {
            handlerThread.quit();
            return STATUS_NOT_INSTALLED;
        }

        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each rejected reply returns early without opening the condition, so the caller
                // just keeps waiting and may end with the timeout code.
                if (!dataCheck(intent)) {
                    return;
                }
                String data = intent.getStringExtra(EXTRA_VALUE_REMOTE_STATUS);
                if (data == null) {
                    return;
                }
                String jsonData = decrypt(data, key);
                if (jsonData == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    long time = Long.parseLong(jsonObject.getString(KEY_TIME));
                    int code;
                    // Trace: a reply stamped time 1000, with a timeout of 5000 and a current time
                    // of 7000, gives 6000 < 7000, so it is reported as a timeout even though it
                    // arrived.
                    if (time + timeout < System.currentTimeMillis()) {
                        code = STATUS_TIMEOUT;
                    } else {
                        code = Integer.parseInt(jsonObject.getString(KEY_CODE));
                    }
                    remoteStatusData.time = time;
                    remoteStatusData.code = code;
                    condition.open();
                } catch (JSONException | NumberFormatException e) {}
            }
        };

        // Registering before sending ensures the receiver is already in place when a quick reply
        // comes back.
        register(context, broadcastReceiver, handler);
        send(context);

        int status = 0;

        if (condition.block(timeout)) {
            status = remoteStatusData.code;
        } else {
            status = STATUS_TIMEOUT;
        }

        unregister(context, broadcastReceiver);
        handlerThread.quit();

        return status;
    }

    /**
     * Returns -1 when the package is not installed or the lookup fails in any way, because every
     * exception is swallowed and the default remains.
     */
    private long getRemoteViewVersion(Context context) {
        PackageManager packageManager = context.getPackageManager();
        long versionCode = -1;
        try {
            PackageInfo packageInfo = null;
            // API 33 and later take PackageInfoFlags, and API 28 and later expose the long version
            // code, so each call is picked by SDK level.
            if (Build.VERSION.SDK_INT >= 33) {
                packageInfo = packageManager.getPackageInfo(PACKAGE_NAME, PackageManager.PackageInfoFlags.of(0));
            }else {
                packageInfo = packageManager.getPackageInfo(PACKAGE_NAME, 0);
            }

            if (Build.VERSION.SDK_INT >= 28) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }

        } catch (Exception e) {}

        return versionCode;
    }

    private void register(Context context, BroadcastReceiver broadcastReceiver, Handler handler) {
        IntentFilter filter = new IntentFilter(ACTION_RESPONSE);
        // On API 33 and later a receiver registered at run time must state whether it is exported.
        // It is exported here because the reply comes from another app.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(broadcastReceiver, filter, null, handler, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(broadcastReceiver, filter, null, handler);
        }
    }

    private void unregister(Context context, BroadcastReceiver broadcastReceiver) {
        context.unregisterReceiver(broadcastReceiver);
    }

    private void send(Context context) {
        Intent intent = new Intent(ACTION_REQUEST);
        intent.putExtra(EXTRA_VALUE_REMOTE_STATUS, EXTRA_VALUE);
        // Restricting the request to the target package keeps other apps from receiving it.
        intent.setPackage(PACKAGE_NAME);
        context.sendBroadcast(intent);
    }

    private boolean dataCheck(Intent intent) {
        // A reply with no version extra reads as 0, which never equals the supported version 1, so
        // it is rejected.
        return intent.hasExtra(EXTRA_VALUE_REMOTE_STATUS)
                && (REMOTE_STATUS_VERSION == intent.getIntExtra(EXTRA_VALUE_REMOTE_STATUS_VERSION, 0));
    }


    /**
     * Returns null on any failure, such as bad Base64, a wrong key or bad padding. The caller
     * treats null as a reply to ignore. The decrypted bytes are turned into text with the platform
     * default charset.
     */
    private String decrypt(String encryptionData, String publicKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.DECRYPT_MODE, getPublicKey(publicKey));

            String decrypted = new String(cipher.doFinal(Base64.decode(encryptionData, Base64.NO_WRAP)));

            return decrypted;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Joins the key text into one line, decodes it as Base64 and reads the result as an
     * X.509-encoded RSA public key.
     */
    private PublicKey getPublicKey(String publicKey) throws IOException, NoSuchAlgorithmException, InvalidKeySpecException {
        String keyString = "";
        BufferedReader br = new BufferedReader(new StringReader(publicKey));
        StringBuilder sb = new StringBuilder();

        while((keyString = br.readLine()) != null) {
            sb.append(keyString);
        }

        keyString = sb.toString();
        keyString = keyString.replace("\\s", "");
        byte[] keyBytes = Base64.decode(keyString, Base64.DEFAULT);
        X509EncodedKeySpec keySpecX509 = new X509EncodedKeySpec(keyBytes);
        KeyFactory kf = KeyFactory.getInstance("RSA");

        return  kf.generatePublic(keySpecX509);
    }

    /**
     * The starting code of -1 is what remains if the fields are read without a valid reply having
     * been stored.
     */
    private class RemoteStatusData {
        int code = -1;
        long time = 0;
    }
}
