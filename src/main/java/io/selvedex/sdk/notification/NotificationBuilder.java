/*
 * Gathers the settings and text for one push notification and prepares a Notification.Builder from
 * them. The constructor first reads priority, visibility, brand color and small-icon name from the
 * controller's data registry, and falls back to defaults when that registry is missing or throws.
 * It then fills the text fields from the intent: remote pushes (c2dm or FCM receive actions)
 * through PushNotificationData, local pushes through JSON chosen by a "style" extra. Last, it
 * creates the builder and applies channel-dependent options. An unrecognised action or style
 * returns early and leaves builder null.
 */
package io.selvedex.sdk.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;

import io.selvedex.sdk.image.ImageLoader;
import io.selvedex.sdk.resource.ResourceType2;
import io.selvedex.sdk.command.DebugLog;
import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.config.ConfigKey;
import io.selvedex.sdk.utils.CommonUtils;
import io.selvedex.sdk.push.PushData;
import io.selvedex.sdk.payload.BigPicturePushProperties;
import io.selvedex.sdk.payload.BigTextPushProperties;
import io.selvedex.sdk.payload.PushNotificationData;
import io.selvedex.sdk.helper.NotificationUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are public and mutable, and subclasses read them after this constructor finishes to add
 * their own style.
 */
public class NotificationBuilder {
    public final Context context;
    public final Intent intent;
    public final PushData pushData;

    /**
     * Both come from the data registry and are passed unchanged to the builder, so 0 maps to
     * Notification.PRIORITY_DEFAULT and VISIBILITY_PRIVATE.
     */
    public final int priority;
    public final int visibility;

    /**
     * The initializer value is always overwritten by the constructor; later only a nonzero value
     * causes setColor to be called.
     */
    public int brandColor = 0;
    /**
     * Drawable resource id for the small icon; it is -1 when the app-icon lookup in
     * getDefaultSmallIcon failed.
     */
    public final int smallIconRes;
    public Bitmap largeIcon;
    public Bitmap bigPicture;

    /**
     * Also used as the PendingIntent request code, so it separates tap intents between
     * notifications.
     */
    public int notificationId;
    public String title;
    public String contentText;
    public String bigContentTitle;
    public String bigText;
    public String summaryText;

    /**
     * Null when the constructor returned before the build step.
     */
    public Notification.Builder builder;

    /**
     * Remote pushes take these from the payload; local pushes always set both to true.
     */
    public boolean genVibe = true;
    public boolean genSound = true;

    /**
     * Reflects the builder at the moment of the call, so any style a subclass adds must be set
     * before this is called.
     */
    public final Notification getNotification() {
        return builder.getNotification();
    }


    public NotificationBuilder(Context context, Intent intent, PushData pushData) {
        this.context = context;
        this.intent = intent;
        this.pushData = pushData;

        // Each registry read below follows one pattern: a missing controller2 or registry, or any
        // exception during the read, yields the default. The long value is narrowed with an int
        // cast, which keeps only its low 32 bits.
        int _priority = 0;
        if (pushData.controller.controller2 == null || pushData.controller.controller2.dataRegistry == null) {
            _priority = 0;
        } else {
            try {
                _priority = (int) pushData.controller.controller2.dataRegistry.getLong(ConfigKey.LONG_PUSH_DB_PRIORITY, Long.valueOf("0").longValue());
            } catch (Exception e) {
                AbxLog.d("getDataRegistry is called before controller.startcontroller. Error: " + e.toString(), true);
                _priority = 0;
            }
        }
        priority = _priority;

        int _visibility = 0;
        if (pushData.controller.controller2 == null || pushData.controller.controller2.dataRegistry == null) {
            _visibility = 0;
        } else {
            try {
                _visibility = (int) pushData.controller.controller2.dataRegistry.getLong(ConfigKey.LONG_PUSH_DB_VISIBILITY, Long.valueOf("0").longValue());
            } catch (Exception e) {
                AbxLog.d("getDataRegistry is called before controller.startcontroller. Error: " + e.toString(), true);
                _visibility = 0;
            }
        }
        visibility = _visibility;

        ///argb
        int _brandColor = -1;
        if (pushData.controller.controller2 == null || pushData.controller.controller2.dataRegistry == null) {
            _brandColor = -1;
        } else {
            try {
                // The default -1 is 0xFFFFFFFF as an int, which is opaque white in ARGB; because
                // it is nonzero, it still passes the brand-color check later and is applied.
                _brandColor = (int) pushData.controller.controller2.dataRegistry.getLong(ConfigKey.LONG_PUSH_DB_ARGB, Long.valueOf("-1").longValue());
            } catch (Exception e) {
                AbxLog.d("getDataRegistry is called before controller.startcontroller. Error: " + e.toString(), true);
                _brandColor = -1;
            }
        }
        brandColor = _brandColor;

        // small icon named in the data registry, the app icon otherwise
        int _smallIconRes = getDefaultSmallIcon();
        String smallIconName = "";
        if (pushData.controller.controller2 == null || pushData.controller.controller2.dataRegistry == null) {
            smallIconName = "";
        } else {
            try {
                // A null result counts as an empty name and is logged separately from a failing
                // read.
                smallIconName = pushData.controller.controller2.dataRegistry.getString(ConfigKey.STRING_PUSH_DB_SMALL_ICON_NAME, null);
                if (smallIconName == null) {
                    AbxLog.d("ERROR :: can't get small_icon_value", true);
                    smallIconName = "";
                }
            } catch (Exception e) {
                AbxLog.d("getDataRegistry is called before controller.startcontroller. Error: " + e.toString(), true);
                smallIconName = "";
            }
        }

        if (CommonUtils.isNullOrEmpty(smallIconName)) {
            AbxLog.d("A default small icon is set", false);
        } else {
            // getIdentifier returns 0 when no drawable has that name, for example "ic_push"
            // missing from res/drawable, and the check below then falls back to the app icon.
            _smallIconRes = context.getResources().getIdentifier(smallIconName, "drawable", context.getPackageName());
            if (_smallIconRes <= 0) {
                _smallIconRes = getDefaultSmallIcon();
                AbxLog.d("A default small icon is set", false);
            }
        }
        smallIconRes = _smallIconRes;

        ///set large icon
        Bitmap _largeIcon = null;

        Context _context = context;
        PushData _pushData = pushData;
        String stringPush = pushData.getLargeIconName();
        if (!CommonUtils.isNullOrEmpty(stringPush)) {
            ImageLoader mImageLoader = new ImageLoader(_context);

            // Resource lookups take names without an extension, so only the last dot is cut:
            // "ic_large.png" becomes "ic_large" and "a.b.png" becomes "a.b".
            String _filename = _pushData.getLargeIconName();
            if (_filename.contains(".")) {
                String _tempName = _filename.substring(0, _filename.lastIndexOf("."));
                AbxLog.d("getImageResource file name: " + _filename + " --> " + _tempName, true);
                _filename = _tempName;
            }
            int iconResId = _context.getResources().getIdentifier(_filename, ResourceType2.DRAWABLE.value, _context.getPackageName());
            _largeIcon = mImageLoader.loadFromResource(iconResId, 256, 256);
            DebugLog.log("large icon name : ", stringPush, false);
        }
        largeIcon = _largeIcon;

        String intentAction = intent.getAction();
        // The legacy c2dm and the FCM receive actions are both handled as remote pushes; the local
        // action is checked next, and any other action returns before a builder is created.
        if ("com.google.android.c2dm.intent.RECEIVE".equals(intentAction) || "com.google.android.fcm.intent.RECEIVE".equals(intentAction)) {
            PushNotificationData pushNotificationData = new PushNotificationData(context, intent.getExtras());

            notificationId = pushNotificationData.notificationId;
            genVibe = pushNotificationData.genVibe;
            genSound = pushNotificationData.genSound;

            title = pushNotificationData.title;
            contentText = pushNotificationData.body;

            bigContentTitle = pushNotificationData.bigTextTitle;
            bigText = pushNotificationData.bigTextBody;

            summaryText = pushNotificationData.summaryText;

            // A URL icon from the payload replaces any resource icon loaded above.
            String largeIconUrl = pushNotificationData.largeIconUrl;
            if (!CommonUtils.isNullOrEmpty(largeIconUrl)) {
                ImageLoader mImageLoader = new ImageLoader(context);
                largeIcon = mImageLoader.loadFromUrl(largeIconUrl, 256, 256, 0);
            }

        } else if ("com.igaworks.v2.core.pushServiceImplement.CLIENT_PUSH_RECEIVE".equals(intentAction)) {
            String notificationStyle = intent.getExtras().getString("style");

            if (CommonUtils.isNullOrEmpty(notificationStyle)) {
                AbxLog.d("style is empty", false);
                // Returning here leaves builder null, so getNotification must not be called for
                // such an intent.
                return;
            }

            if ("BIG_TEXT_STYLE".equals(notificationStyle)) { ////bigTextPush

                /**
                 * text style push 파싱
                 */
                String notificationProperties = intent.getExtras().getString("bigPushProperties");

                // Missing properties are only logged; the code still reaches the build step, with
                // the text fields and notificationId left unset.
                if (CommonUtils.isNullOrEmpty(notificationProperties)) {
                    AbxLog.w("ERROR :: notification properties is empty", false);
                } else {
                    //noti prop parsing
                    BigTextPushProperties bigTextPushProperties = new BigTextPushProperties();

                    // If parsing fails, the getters below read the empty properties object created
                    // just above, and the title then falls back to the default.
                    try {
                        bigTextPushProperties = bigTextPushProperties.setFromJSONObject(
                                new JSONObject(notificationProperties));
                    } catch (JSONException e) {
                        AbxLog.e("ERROR :: bigTextPushProperties parsing is failed", false);
                    }

                    title = bigTextPushProperties.getTitle();
                    if (CommonUtils.isNullOrEmpty(title)) {
                        title = NotificationUtils.getDefaultTitle(context);
                    }

                    contentText = bigTextPushProperties.getContentText();

                    //노티 요약
                    summaryText = bigTextPushProperties.getSummaryText();

                    //텍스트 자세히보기 제목
                    bigContentTitle = bigTextPushProperties.getBigContentTitle();

                    //텍스트 자세히보기 내용
                    bigText = bigTextPushProperties.getBigText();

                    // The event id becomes both the notification id and the request code of the
                    // tap intent.
                    notificationId = bigTextPushProperties.getEventId();

                    genVibe = true;
                    genSound = true;
                }
            } else if ("BIG_PICTURE_STYLE".equals(notificationStyle)) { ///bigPicturePush

                /**
                 * big picture style push 파싱
                 */
                String notificationProperties = intent.getExtras().getString("bigPictureProperties");
                if (CommonUtils.isNullOrEmpty(notificationProperties)) {
                    AbxLog.w("ERROR :: notification properties is empty", false);
                } else {
                    //noti prop parsing
                    BigPicturePushProperties bigPicturePushProperties = new BigPicturePushProperties();

                    try {
                        bigPicturePushProperties = bigPicturePushProperties.setFromJSONObject(
                                new JSONObject(notificationProperties));
                    } catch (JSONException e) {
                        AbxLog.e("ERROR :: bigPicturePushProperties parsing is failed", false);
                    }

                    title = bigPicturePushProperties.getTitle();
                    if (CommonUtils.isNullOrEmpty(title)) {
                        title = NotificationUtils.getDefaultTitle(context);
                    }

                    contentText = bigPicturePushProperties.getContentText();

                    //텍스트 자세히보기 제목
                    bigContentTitle = bigPicturePushProperties.getBigContentTitle();

                    //노티 요약
                    if (CommonUtils.notNull(bigPicture)) {
                        summaryText = bigPicturePushProperties.getSummaryText();
                    } else {
                        bigText = bigPicturePushProperties.getSummaryText();
                    }

                    notificationId = bigPicturePushProperties.getEventId();

                    genVibe = true;
                    genSound = true;
                }
            } else {
                // An unknown local style returns, like the missing-style case, before a builder
                // exists.
                AbxLog.d("Doesn't match with local notification style", false);
                return;
            }
        } else {
            AbxLog.d("Doesn't match with notification style", false);
            return;
        }

        /*********************************************************
         * Build notification
         *********************************************************/
        final String channelId = "com.igaworks.v2.core.pushservice";
        // A builder without a channel is created first, so the title, text and icons below can
        // still be set when the channel lookup fails.
        builder = new Notification.Builder(context);
        NotificationManager manager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The channel must already be registered under this id; without it, the notification gets
        // none of the priority, color, sound, vibration, auto-cancel or tap settings.
        if (null == manager.getNotificationChannel(channelId)) {
            AbxLog.e("notificationChannel is not exist. channel name: " + channelId, false);
        } else {
            builder = new Notification.Builder(context, channelId);
            builder.setPriority(priority);
            builder.setVisibility(visibility);

            ///argb value
            if (0 != brandColor) {
                builder.setColor(brandColor);
                AbxLog.d("Use custom brand color. Color : " + brandColor, false);
            }

            builder.setAutoCancel(true);

            if (genSound) {
                Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                builder.setSound(notificationSound);
            }
            // setDefaults replaces the default flags with vibration only, which is why sound is
            // set on its own through setSound above.
            if (genVibe) {
                int defaultVibe = Notification.DEFAULT_VIBRATE;
                builder.setDefaults(defaultVibe);
            }
            builder.setShowWhen(true);

            // Tapping opens the app's launcher activity with every push extra copied onto it, so
            // that activity can read the payload.
            Intent notificationIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            notificationIntent.putExtras(intent.getExtras());
            // NEW_TASK lets the activity start from outside an existing task, and CLEAR_TOP brings
            // an existing instance forward by closing activities above it.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            final String action = intent.getAction();
            // The open action tells the launched activity whether the tap came from a local or a
            // remote push.
            if ("com.igaworks.v2.core.pushServiceImplement.CLIENT_PUSH_RECEIVE".equals(action)) {
                notificationIntent.setAction("com.igaworks.v2.core.pushServiceImplement.LOCAL_PUSH_OPEN_CLICKED");
            } else if ("com.google.android.c2dm.intent.RECEIVE".equals(action) || "com.google.android.fcm.intent.RECEIVE".equals(action)) {
                notificationIntent.setAction("com.igaworks.v2.core.pushServiceImplement.REMOTE_PUSH_OPEN_CLICKED");
            }

            // PendingIntents that differ only in their extras count as equal, so a distinct
            // request code keeps one notification's tap intent from replacing another's.
            PendingIntent contentIntent = PendingIntent.getActivity(context,
                    notificationId,//요청할떄마다 고유의 아이디가 필요함
                    notificationIntent,
                    NotificationUtils.getPendingIntentFlags(context));

            builder.setContentIntent(contentIntent);
        }
        // Title, text and small icon are set on both channel paths.
        builder.setContentTitle(NotificationUtils.toDisplayText(title));
        builder.setContentText(NotificationUtils.toDisplayText(contentText));

        builder.setSmallIcon(smallIconRes);

        if (null != largeIcon) {
            builder.setLargeIcon(largeIcon);
        }
    }

    /**
     * Resolves the app's own icon through the package of its launcher intent. The constructor uses
     * it as the first choice and again as a fallback; it returns -1 when the package lookup throws
     * NameNotFoundException.
     */
    public final int getDefaultSmallIcon() {
        ApplicationInfo applicationInfo;
        PackageManager packageManager = context.getPackageManager();
        Intent launchIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
        String packageName = launchIntent.getComponent().getPackageName();
        int result = -1;
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            packageManager.getResourcesForApplication(applicationInfo);
            result = applicationInfo.icon;
        } catch (PackageManager.NameNotFoundException e) {
            AbxLog.e(e, true);
        }
        return result;
    }
}
