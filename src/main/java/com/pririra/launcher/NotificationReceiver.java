/*
 * Handles a broadcast by cancelling notification 1001 and then, if the intent carries extras,
 * opening a URI read from them through an immutable activity PendingIntent. A null intent returns
 * before anything is cancelled.
 */
package com.pririra.launcher;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pririra.util.PririRaLog;

import app.overlay.StringDecoder;

public class NotificationReceiver extends BroadcastReceiver {
    private static final String logTag = StringDecoder.decode("");

    @Override
    public void onReceive(Context context, Intent intent) {
        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + context.getPackageName());
        if (intent == null) return;

        // Cancelled before the extras are read, so the notification goes away even when no URI
        // follows.
        dismissNotification(context);

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Open the URI carried in the extras
            Uri uri = Uri.parse(bundle.getString(StringDecoder.decode("")));
            // With FLAG_UPDATE_CURRENT an existing matching PendingIntent is updated rather than a
            // new one made, and FLAG_IMMUTABLE stops whoever fires it from altering the wrapped
            // intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                    new Intent(StringDecoder.decode(""), uri), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            if (pendingIntent == null) return;
            try {
                // A CanceledException is only printed, so the receiver finishes normally whether
                // or not the activity started.
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        }
    }

    private void dismissNotification(Context context) {
        // cancel removes only the notification posted under id 1001 with no tag; any other id is
        // left alone.
        NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode(""));
        manager.cancel(1001);
    }
}
