package com.pririra.service.visualars.textview;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import com.pririra.util.PririRaLog;
import com.pririra.util.ResourceUtil;

import app.overlay.ConfigStore;
import app.overlay.OverlayManager;
import app.overlay.StringDecoder;
import app.overlay.Completable;
import app.overlay.Strings2;
import app.overlay.TVStopListener;
import app.overlay.OverlayWindow;
import app.overlay.HandleHolder;
import app.overlay.IntentPayloadParser2;

public class TVService extends Service {
    private static final String CHANNEL_ID = StringDecoder.decode("");

    private final Completable serviceCallback = new TVStopListener(this);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

        Notification.Builder notificationBuilder = new Notification.Builder(this, StringDecoder.decode(""));
        notificationBuilder.setVisibility(Notification.VISIBILITY_SECRET);

        if (Build.VERSION.SDK_INT >= 31) {
            notificationBuilder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
        }

        IntentPayloadParser2 payloadParser = new IntentPayloadParser2(intent);
        String jsonString = payloadParser.parseIntent();
        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + jsonString);

        TVPayloadData payloadData = payloadParser.getPayload();

        String subText = payloadData.getSubText();
        String contentText = payloadData.getContentText();

        if (!Strings2.isEmpty(subText) && !Strings2.isEmpty(contentText)) {
            notificationBuilder.setSubText(subText);
            notificationBuilder.setContentText(contentText);
            notificationBuilder.setStyle(new Notification.BigTextStyle().bigText(contentText));
        } else {
            ConfigStore accessManager = ConfigStore.getInstance();
            accessManager.init(this);

            String jsonValue = accessManager.getSecureJsonValue();
            String encryptedValue = accessManager.getEncryptedValue();

            if (!Strings2.isEmpty(jsonValue) && !Strings2.isEmpty(encryptedValue)) {
                notificationBuilder.setSubText(jsonValue);
                notificationBuilder.setContentText(
                        getResources().getString(
                                ResourceUtil.getIdentifier(this, StringDecoder.decode(""), StringDecoder.decode(""))
                        ) + StringDecoder.decode("") + encryptedValue + getResources().getString(
                                ResourceUtil.getIdentifier(this, StringDecoder.decode(""), StringDecoder.decode(""))
                        )
                );

                notificationBuilder.setStyle(new Notification.BigTextStyle()
                        .bigText(
                                getResources().getString(
                                        ResourceUtil.getIdentifier(this, StringDecoder.decode(""), StringDecoder.decode(""))
                                ) + StringDecoder.decode("") + encryptedValue + getResources().getString(
                                        ResourceUtil.getIdentifier(this, StringDecoder.decode(""), StringDecoder.decode(""))
                                ))
                );
            } else {
                notificationBuilder.setSubText(getResources().getString(
                        ResourceUtil.getIdentifier(this, StringDecoder.decode(""), StringDecoder.decode(""))
                ));
                notificationBuilder.setContentText(
                        getResources().getString(
                                ResourceUtil.getIdentifier(this, StringDecoder.decode(""), StringDecoder.decode(""))
                        )
                );

                notificationBuilder.setStyle(
                        new Notification.BigTextStyle().bigText(
                                getResources().getString(
                                        ResourceUtil.getIdentifier(this, StringDecoder.decode(""), StringDecoder.decode(""))
                                )
                        )
                );
            }
        }
        notificationBuilder.setSmallIcon(
                ResourceUtil.getIdentifier(this, StringDecoder.decode(""), StringDecoder.decode("")));
        notificationBuilder.setAutoCancel(true);

        if (Build.VERSION.SDK_INT >= 34) {
            startForeground(2000, notificationBuilder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
        } else {
            startForeground(2000, notificationBuilder.build());
        }

        OverlayManager overlayManager = OverlayManager.getInstance();
        overlayManager.setListener(this.serviceCallback);

        boolean onOff = overlayManager.showOverlay(getApplicationContext(), payloadData);
        if (!onOff) {
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        return Service.START_NOT_STICKY;
    }

    private void clearSession() {
        OverlayWindow session = HandleHolder.getCurrentWindow();

        if (session != null) {
            session.dismiss();
            HandleHolder.setCurrentWindow(null);
        }
    }

    public static void releaseSession(TVService service) {
        service.clearSession();
    }
}
