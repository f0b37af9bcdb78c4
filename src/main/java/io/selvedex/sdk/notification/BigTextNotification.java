/*
 * Builds a push notification whose expanded view shows long text. After the superclass constructor
 * has run, this constructor attaches a BigTextStyle built from the inherited title, body and
 * summary fields to the inherited builder.
 */
package io.selvedex.sdk.notification;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import io.selvedex.sdk.utils.CommonUtils;
import io.selvedex.sdk.push.PushData;
import io.selvedex.sdk.helper.NotificationUtils;

public final class BigTextNotification extends BasePushNotification {

    public BigTextNotification(Context context, Intent intent, PushData pushData) {
        super(context, intent, pushData);

        Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle();
        bigTextStyle.setBigContentTitle(NotificationUtils.toDisplayText(bigContentTitle));

        // The plain title replaces an empty expanded title.
        if (CommonUtils.isNullOrEmpty(bigContentTitle)) {
            bigTextStyle.setBigContentTitle(NotificationUtils.toDisplayText(title));
        }
        // An empty body or summary is skipped, so the style keeps its own defaults instead of
        // showing blank text.
        if (!CommonUtils.isNullOrEmpty(bigText))
            bigTextStyle.bigText(NotificationUtils.toDisplayText(bigText));
        if (!CommonUtils.isNullOrEmpty(summaryText))
            bigTextStyle.setSummaryText(NotificationUtils.toDisplayText(summaryText));

        builder.setStyle(bigTextStyle);
    }
}
