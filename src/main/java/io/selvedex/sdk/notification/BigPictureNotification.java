/*
 * Builds a push notification whose expanded view shows a large image. After the superclass
 * constructor has run, this constructor wraps the inherited title and summary text and the given
 * bitmap in a BigPictureStyle and attaches it to the inherited builder.
 */
package io.selvedex.sdk.notification;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import io.selvedex.sdk.utils.CommonUtils;
import io.selvedex.sdk.push.PushData;
import io.selvedex.sdk.helper.NotificationUtils;

public final class BigPictureNotification extends BasePushNotification {

    public BigPictureNotification(Context context, Intent intent, PushData pushData,
                                  Bitmap bigPicture) {
        super(context, intent, pushData);
        this.bigPicture = bigPicture;

        Notification.BigPictureStyle bigPictureStyle =
                new Notification.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(NotificationUtils.toDisplayText(bigContentTitle));

        // When no separate expanded title was supplied, the collapsed title is set over the first
        // call, so the expanded view is never left without a heading.
        if (CommonUtils.isNullOrEmpty(bigContentTitle)) {
            bigPictureStyle.setBigContentTitle(NotificationUtils.toDisplayText(title));
        }
        if (!CommonUtils.isNullOrEmpty(summaryText))
            bigPictureStyle.setSummaryText(NotificationUtils.toDisplayText(summaryText));
        // The bitmap is stored in the inherited field before this call, so the field and the style
        // hold the same image.
        bigPictureStyle.bigPicture(this.bigPicture);
        builder.setStyle(bigPictureStyle);
    }
}
