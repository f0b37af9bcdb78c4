/*
 * Builds and posts Android notifications for remote push payloads, local notifications and two
 * kinds of mobile ID push, each opened through a PendingIntent. A remote push first resolves its
 * channel, which may be a sound channel chosen from stored settings. It then fetches an optional
 * image through Glide on the IO dispatcher and attaches a content intent plus one button per
 * action. Every path ends in sendNotificationResult, which on API 33+ returns null without the
 * runtime permission and otherwise posts under a time-derived id and returns it. Tracking data
 * rides as JSON in an intent extra under PUSH_TRACKING_KEY, and markPushMessageAsRead decodes it
 * back to report the read to the repository.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.mobileid.MobileIdVpEntryActivity
import com.dalridex.oqf.app.feature.notification.presentation.Hana1QNotificationChannel
import com.dalridex.oqf.app.feature.push.presentation.PushTrackingData

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import timber.log.Timber

/**
 * One shared instance holds the application context, so notifications can be built from any caller
 * without holding an activity.
 */
@Singleton
class PushNotificationManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: PushRepository,
    private val useCaseHolder: UseCaseHolder
) {

    /**
     * Suspends for the image download and the sound-setting lookup, then returns the posted
     * notification id, or null when posting is blocked by the permission check.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun sendPushNotification(pushPayload: PushPayload): Int? {
        Timber.d("Notify push data : $pushPayload")

        // The channel object supplies the visibility, while the id string may instead name a sound
        // channel for special pushes.
        val (channel, channelId) = pushPayload.getNotificationChannel()

        // Null when the payload has no image URL or the download fails; the notification then has
        // no large icon and falls back to the big text style.
        val imageBitmap = pushPayload.imageUrl?.let { loadBitmapByUrl(it) }

        val defaultNotification = NotificationCompat.Builder(context, channelId)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.alarm_icon_aos)
            .setLargeIcon(imageBitmap)
            .setContentTitle(pushPayload.title)
            .setContentText(pushPayload.body)
            .setVisibility(channel.visibility)
            .setStyle(
                imageBitmap?.let {
                    // With an image the expanded view shows the picture, with the summary text
                    // falling back to the body when no summary is given.
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(it)
                        .setSummaryText(pushPayload.summary ?: pushPayload.body)
                } ?: NotificationCompat.BigTextStyle().bigText(pushPayload.summary ?: pushPayload.body)
            )

        // An explicit linkType on the payload wins over the scheme-based guess. Without a deep
        // link no content intent is attached at all.
        val notificationWithIntent = pushPayload.deepLinkUri?.let {
            defaultNotification.setContentIntent(
                createPendingIntent(
                    uri = it,
                    isInternal = (pushPayload.linkType ?: getLinkType(it)).isInternal,
                    requestLaunch = true,
                    trackingData = pushPayload.trackingData
                )
            )
        } ?: defaultNotification

        // Each action becomes a button with no icon, all on the same builder, in list order. They
        // are not one-shot, so a button intent is not consumed by a single use, and every button
        // carries the same tracking data as the main tap.
        val actionNotification = pushPayload.actions.fold(notificationWithIntent) { acc, action ->
            acc.addAction(
                0, action.label,
                createPendingIntent(
                    uri = action.uri,
                    isInternal = (action.linkType ?: getLinkType(action.uri)).isInternal,
                    requestLaunch = false,
                    trackingData = pushPayload.trackingData
                )
            )
        }

        return actionNotification.build().sendNotificationResult()
    }

    /**
     * Glide's blocking get runs on the IO dispatcher, with memory and disk caches bypassed so each
     * push fetches the image fresh, scaled to fit inside 512 by 512. Any exception is logged with
     * the URL and turned into null, so a bad image never stops the notification.
     */
    private suspend fun loadBitmapByUrl(url: String): Bitmap? = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            return@withContext Glide.with(context)
                .asBitmap()
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerInside()
                .submit(512, 512)
                .get()
        }.onFailure { exception ->
            Timber.w("Failed to get push image. $url\nCaused by $exception")
        }.getOrNull()
    }

    /**
     * Decodes a drawable resource id into a Bitmap on the IO dispatcher; decodeResource returns
     * null when the resource cannot be decoded.
     */
    private suspend fun Int.loadBitmapByResource(): Bitmap? = withContext(Dispatchers.IO) {
        BitmapFactory.decodeResource(context.resources, this@loadBitmapByResource)
    }

    /**
     * Wraps the uri in an activity PendingIntent, marks it for this app when internal, and carries
     * optional tracking data.
     */
    private fun createPendingIntent(
        uri: Uri,
        isInternal: Boolean,
        requestLaunch: Boolean,
        trackingData: PushTrackingData? = null
    ): PendingIntent {
        // The request code comes from the current millis truncated to Int, so intents created in
        // different milliseconds get different codes.
        val requestCode = System.currentTimeMillis().toInt()
        // An implicit intent with a fixed action and the uri as data; FLAG_ACTIVITY_NEW_TASK is
        // needed because it starts from a notification, outside any activity.
        val intent = Intent(STLbgcz.STLbgdm(byteArrayOf(), -1305211958, 1806125617, false))
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setData(uri)
            .apply {
                // External links keep no package, so the system may resolve them to another app
                // that handles the scheme.
                if (isInternal) {
                    // Internal links stay inside this app
                    setPackage(context.packageName)
                }
                // The same Json instance used here decodes the extra in markPushMessageAsRead, so
                // both sides agree on the format.
                trackingData?.let {
                    putExtra(PUSH_TRACKING_KEY, getJsonFormat().encodeToString(it)) // Put tracking data
                }
            }

        // The main tap intent is one-shot, while action buttons stay reusable; both are immutable
        // so the receiving side cannot alter the wrapped intent.
        val flags = if (requestLaunch) {
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_IMMUTABLE
        }

        return PendingIntent.getActivity(context, requestCode, intent, flags)
    }

    /**
     * Returns the base channel together with the channel id to post on.
     */
    private suspend fun PushPayload.getNotificationChannel(): Pair<Hana1QNotificationChannel, String> {
        val channel = toNotificationChannel()

        // Ordinary pushes post on the base channel. A special push uses the sound channel for the
        // stored soundType, and uses the base channel when no sound type is saved.
        val temp = if (this.isSpecialPush.not()) {
            channel.channelId
        } else {
            useCaseHolder.load().soundType?.let {
                NotificationSoundChannel.from(it).channelId
            } ?: run { channel.channelId }
        }
        return channel to temp
    }

    /**
     * The scheme is lowercased with Locale.ROOT, so matching ignores case. Exactly two schemes
     * count as web links, and anything else, including a uri with no scheme, is treated as a deep
     * link.
     */
    private fun getLinkType(uri: Uri): PushPayload.LinkType {
        val scheme = uri.scheme?.lowercase(Locale.ROOT)
        return when (scheme) {
            STLbgcz.STLbgdv(1073521537, -1704109361, byteArrayOf(), 1417906711, 1192918845, false),
            STLbgcz.STLbgds(1086509827, 1809235893, 1695322506, byteArrayOf(), false),
            -> PushPayload.LinkType.WebLink
            else -> PushPayload.LinkType.DeepLink
        }
    }

    /**
     * Json.Default with no custom settings, used for both encoding and decoding tracking data.
     */
    private fun getJsonFormat(): Json = Json.Default

    /**
     * Local notifications always post on the BRANCH channel at high priority, with the launcher
     * foreground as the large icon. A deep link is always treated as internal, and with no link
     * the content intent is null.
     */
    fun showLocalNotification(localNotificationData: LocalNotificationData): Int? {
        Timber.d("Notify local notification data : $localNotificationData")

        val deepLinkUri = localNotificationData.deepLink?.let { link ->
            UriFactory.createUri(link)
        }

        val channelId = Hana1QNotificationChannel.BRANCH.channelId
        val defaultNotification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.alarm_icon_aos)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.launcher_aos_foreground))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentTitle(localNotificationData.title)
            .setContentText(localNotificationData.message)
            .setContentIntent(deepLinkUri?.let { createPendingIntent(it, isInternal = true, requestLaunch = true) })
            .build().sendNotificationResult()
        return defaultNotification
    }

    /**
     * Opens MobileIdVpEntryActivity explicitly, passing the mode name and the Base64 payload as
     * query parameters on a uri built from fixed parts.
     */
    fun showMobileIdVpNotification(vpPayload: MobileIdVpPushPayload): Int? {
        Timber.d("Notify mobileid vp push payload : $vpPayload")

        val channel = Hana1QNotificationChannel.COMMON
        val requestCode = System.currentTimeMillis().toInt()
        val entryIntent = Intent(context, MobileIdVpEntryActivity::class.java).apply {
            action = STLbgcz.STLbgdm(byteArrayOf(), -1305211958, 1806125617, false)
            // NEW_TASK together with CLEAR_TASK clears any existing task of the activity before it
            // starts.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            data = Uri.Builder()
                .scheme(STLbgcz.STLbgds(931930276, 471432092, 774574469, byteArrayOf(), false))
                .authority(STLbgcz.STLbgdp(byteArrayOf(), -809607592, 1587996581, 1773704308, false))
                .appendQueryParameter(
                    STLbgcz.STLbgdm(byteArrayOf(), 1071400649, 1807835672, false),
                    STLbgcz.STLbgds(-2040674369, -1952922227, -1011775135, byteArrayOf(), false)
                )
                .appendQueryParameter(
                    STLbgcz.STLbgdx(-723618951, 1387366026, -1101157664, 806541511, byteArrayOf(), false),
                    vpPayload.modeName
                )
                .appendQueryParameter(
                    STLbgcz.STLbgdw(-951296720, -639986430, -1297364703, byteArrayOf(), 403075526, false),
                    vpPayload.encodedBase64
                )
                .build()
            // The entry extra tells the receiving activity which path launched it.
            putExtra(PUSH_ENTRY_KEY, STLbgcz.STLbgds(1274868135, -1977620632, -2141166511, byteArrayOf(), false))
        }

        val pendingIntent = PendingIntent.getActivity(
            context, requestCode, entryIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        val defaultNotification = NotificationCompat.Builder(context, channel.channelId)
            .setSmallIcon(R.drawable.alarm_icon_aos)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.launcher_aos_foreground))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentTitle(vpPayload.title)
            .setContentText(vpPayload.message)
            .setContentIntent(pendingIntent)
            .build().sendNotificationResult()
        return defaultNotification
    }

    /**
     * mobileid 메시지 푸시
     * intent2가 있으면 바로 진입, 없으면 deepLink 사용
     */
    fun showMobileIdMessageNotification(messagePayload: MobileIdMessagePushPayload): Int? {
        Timber.d("Notify mobileid message push payload : $messagePayload")

        val channel = Hana1QNotificationChannel.COMMON
        // The prepared intent2 is wrapped as given, one-shot and immutable; with neither intent2
        // nor deepLink the notification has no content intent.
        val pendingIntent = messagePayload.intent2?.let { targetIntent ->
            PendingIntent.getActivity(
                context, System.currentTimeMillis().toInt(), targetIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        } ?: messagePayload.deepLink?.let { createPendingIntent(it, isInternal = true, requestLaunch = true) }

        val defaultNotification = NotificationCompat.Builder(context, channel.channelId)
            .setSmallIcon(R.drawable.alarm_icon_aos)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.launcher_aos_foreground))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentTitle(messagePayload.title)
            .setContentText(messagePayload.message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(messagePayload.message))
            .setContentIntent(pendingIntent)
            .build()
            .sendNotificationResult()
        return defaultNotification
    }

    /**
     * Below API 33 no runtime notification permission exists, so the check is skipped there and
     * the notification is always posted.
     */
    private fun Notification.sendNotificationResult(): Int? {
        // Without the notification permission nothing is shown
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                context,
                STLbgcz.STLbgdx(-375192691, -1775729633, 144083305, 1183889661, byteArrayOf(), false)
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return null
        }

        // The id is returned so callers can later update or cancel this notification.
        val notificationId = nextNotificationId()
        NotificationManagerCompat.from(context).notify(notificationId, this)

        return notificationId
    }

    /**
     * Taking the millis modulo Int.MAX_VALUE keeps the id non-negative and in Int range; for
     * example, 1,700,000,000,000 ms gives 1,340,435,223.
     */
    private fun nextNotificationId(): Int {
        return (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
    }

    /**
     * Does nothing when the intent carries no tracking extra. Malformed JSON is reported to
     * ErrorLogger and Timber, and then no read is sent to the repository.
     */
    fun markPushMessageAsRead(intent: Intent) {
        intent.getStringExtra(PUSH_TRACKING_KEY)?.let { data ->
            kotlin.runCatching {
                getJsonFormat().decodeFromString<PushTrackingData>(data)
            }.onFailure {
                ErrorLogger.log(
                    STLbgcz.STLbgdt(byteArrayOf(), -201680741, -1828305939, -424676269, -1989161217, false),
                    "Failed to get push tacking data from intent.\n$data"
                )
                Timber.w(it, STLbgcz.STLbgds(868541530, 491319275, 1747777198, byteArrayOf(), false))
            }.getOrNull()?.let { trackingData ->
                Timber.d("markPushMessageAsRead $trackingData")
                // Converts the decoded tracking data into the repository's tracking info before
                // marking it read.
                repository.markAsRead(trackingData.toTrackingInfo())
            }
        }
    }

    companion object {
        @JvmField
        val PUSH_TRACKING_KEY: String =
            STLbgcz.STLbgds(1359653694, -560061044, -542975137, byteArrayOf(), false)

        @JvmField
        val PUSH_ENTRY_KEY: String = STLbgcz.STLbgdm(byteArrayOf(), 269017071, -160196661, false)
    }
}
