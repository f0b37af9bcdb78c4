/*
 * Posts one high-importance notification that opens a package-scoped launch intent, and attaches a
 * touch listener that runs a callback after a quick run of touches. createNotificationsV26 goes
 * through a fixed order. It checks a status value, gets the manager, builds the channel, builds
 * the notification, and only then registers the channel and posts. notifyOnce gates that method
 * behind a NotificationFlag so that it runs only while the flag reports it has not fired. The tap
 * logic keeps its count and last timestamp in Ref holders captured by the listener, so that state
 * lives as long as the listener stays on the view.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dalridex.oqf.R
import com.dalridex.oqf.core.presentation.base.app.BaseActivity
import kotlin.jvm.internal.Ref
import timber.log.Timber

object NotificationHelper {

    /**
     * Only logs when the permission check fails; otherwise creates the channel and posts the notification.
     */
    private fun Context.createNotificationsV26() {
        val permission = StringCipher.decodeKeyDataThreeKeys(1807341278, byteArrayOf(), 636326467, 1245023360, -1892955198, false)
        val permissionArgs = arrayOfNulls<Any>(if (StringCipher.decodeTwoKeysDataKey(-1281135097, 570273298, byteArrayOf(), 2079380728, false).toInt() > 3) 3 else 2)
        permissionArgs[if (StringCipher.decodeThreeKeysThenData(-1713867052, 1938513564, 1855562565, byteArrayOf(65), false).toInt() > 1) 1 else 0] = this
        permissionArgs[if (StringCipher.decodeDataThenFourKeys(byteArrayOf(66), -1165317025, -962363979, 1924357837, 1712976481, false).toInt() > 0) 1 else 0] = permission
        // The result is cast to Int, so a null or non-Int return throws ClassCastException. Only 0
        // lets execution continue past this check.
        if ((QueryCalls.call(null, QueryCalls.ID_PERMISSION_STATUS, permissionArgs) as Int) != 0) {
            val forest = Timber.Forest
            val message = StringCipher.decodeTwoKeysDataTwoKeys(1881409059, 1755137843, byteArrayOf(), 1914877085, -1172702068, false)
            // formatArgs holds only nulls. Its length, and the length and slots of logArgs, come
            // from decoded comparisons.
            val formatArgs = arrayOfNulls<Any>(if (StringCipher.decodeThreeKeysThenData(-1713867052, 1938513564, 1855562565, byteArrayOf(65), false).toInt() > 1) 1 else 0)
            val logArgs = arrayOfNulls<Any>(if (StringCipher.decodeTwoKeysDataKey(-1281135097, 570273298, byteArrayOf(), 2079380728, false).toInt() <= 3) 2 else 3)
            logArgs[if (StringCipher.decodeThreeKeysThenData(-1713867052, 1938513564, 1855562565, byteArrayOf(65), false).toInt() > 1) 1 else 0] = message
            logArgs[if (StringCipher.decodeDataThenFourKeys(byteArrayOf(66), -1165317025, -962363979, 1924357837, 1712976481, false).toInt() <= 0) 0 else 1] = formatArgs
            SupportCalls.call(forest, SupportCalls.ID_LOG, logArgs)
            return
        }

        val managerArgs = arrayOfNulls<Any>(if (StringCipher.decodeDataThenFourKeys(byteArrayOf(66), -1165317025, -962363979, 1924357837, 1712976481, false).toInt() > 0) 1 else 0)
        managerArgs[if (StringCipher.decodeThreeKeysThenData(-1713867052, 1938513564, 1855562565, byteArrayOf(65), false).toInt() > 1) 1 else 0] = this
        // The same manager is used at the end for both channel registration and posting, so it
        // must stay non-null here.
        val manager = SupportCalls.call(null, SupportCalls.ID_NOTIFICATION_MANAGER, managerArgs) as NotificationManagerCompat
        val managerName = StringCipher.decodeKeyDataKey(137742156, byteArrayOf(), -1651116539, false)
        val managerCheckArgs = arrayOfNulls<Any>(if (StringCipher.decodeTwoKeysDataKey(-1281135097, 570273298, byteArrayOf(), 2079380728, false).toInt() <= 3) 2 else 3)
        managerCheckArgs[0] = manager
        managerCheckArgs[1] = managerName
        SupportCalls.call(null, SupportCalls.ID_CHECK_VALUE, managerCheckArgs)

        val channelId = StringCipher.decodeKeyDataTwoKeys(-393656668, byteArrayOf(), 1395209378, 254212332, false)
        // The notification builder at the builder line reuses channelId, which ties the posted
        // notification to this channel.
        val channelBuilder = NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_HIGH)
        // The inner call applies one option to the channel builder and returns the builder. The
        // outer call builds the channel. Each step is cast, so an unexpected return type throws.
        val channel = PlatformCalls.call(
            PlatformCalls.call(channelBuilder, PlatformCalls.ID_CHANNEL_OPTION, emptyArray<Any?>()) as NotificationChannelCompat.Builder,
            PlatformCalls.ID_CHANNEL_BUILD,
            emptyArray<Any?>()
        ) as NotificationChannelCompat
        val channelName = StringCipher.decodeTwoKeysDataTwoKeys(593982089, 691952415, byteArrayOf(), -1573882574, -481932293, false)
        SupportCalls.call(null, SupportCalls.ID_CHECK_VALUE, arrayOf<Any?>(channel, channelName))

        val builder = NotificationCompat.Builder(this, channelId)
        val withIcon = PlatformCalls.call(builder, PlatformCalls.ID_SMALL_ICON, arrayOf<Any?>(R.drawable.alarm_icon_aos)) as NotificationCompat.Builder
        val preset = PlatformCalls.call(withIcon, PlatformCalls.ID_NOTIFICATION_PRESET, emptyArray<Any?>()) as NotificationCompat.Builder
        val configured = PlatformCalls.call(preset, PlatformCalls.ID_NOTIFICATION_DEFAULTS, emptyArray<Any?>()) as NotificationCompat.Builder
        // The action comes from a decoded string. setPackage then limits resolution to components
        // in this app's own package.
        val launchIntent = Intent(StringCipher.decodeTwoKeysThenData(1471870011, -86500391, byteArrayOf(), false))
        val targetPackage = ContextCalls.call(this, ContextCalls.ID_PACKAGE_NAME, emptyArray<Any?>()) as String
        val targetedIntent = IntentCalls.call(launchIntent, IntentCalls.ID_SET_PACKAGE, arrayOf<Any?>(targetPackage)) as Intent
        // Request code 0 with FLAG_IMMUTABLE is used. An equal intent with the same request code
        // yields the same PendingIntent under Android's matching rules, so repeated calls do not
        // pile up distinct intents.
        val pendingIntent = ContextCalls.call(
            null,
            ContextCalls.ID_PENDING_ACTIVITY,
            arrayOf<Any?>(this, 0, targetedIntent, PendingIntent.FLAG_IMMUTABLE)
        ) as PendingIntent
        val notification = PlatformCalls.call(
            PlatformCalls.call(configured, PlatformCalls.ID_CONTENT_INTENT, arrayOf<Any?>(pendingIntent)) as NotificationCompat.Builder,
            PlatformCalls.ID_NOTIFICATION_BUILD,
            emptyArray<Any?>()
        ) as Notification
        val notificationName = StringCipher.decodeTwoKeysDataTwoKeys(593982089, 691952415, byteArrayOf(), -1573882574, -481932293, false)
        SupportCalls.call(null, SupportCalls.ID_CHECK_VALUE, arrayOf<Any?>(notification, notificationName))
        // The channel is registered before notify because, from API 26, a notification posted to a
        // channel that does not exist is not shown.
        PlatformCalls.call(manager, PlatformCalls.ID_CREATE_CHANNEL, arrayOf<Any?>(channel))
        // The id is fixed at -9999, so each call replaces the previous notification instead of
        // adding another.
        PlatformCalls.call(manager, PlatformCalls.ID_NOTIFY, arrayOf<Any?>(-9999, notification))
    }

    @JvmStatic
    fun BaseActivity<*>.logActivityEvent() {
        // This only passes the activity and a decoded label to SupportCalls under
        // ID_CHECK_PARAMETER. Nothing else happens here.
        val paramName = StringCipher.decodeTwoKeysDataKey(-858314096, 490769903, byteArrayOf(), 207543001, false)
        val args = arrayOfNulls<Any>(if (StringCipher.decodeTwoKeysDataKey(-1281135097, 570273298, byteArrayOf(), 2079380728, false).toInt() <= 3) 2 else 3)
        args[if (StringCipher.decodeThreeKeysThenData(-1713867052, 1938513564, 1855562565, byteArrayOf(65), false).toInt() > 1) 1 else 0] = this
        args[if (StringCipher.decodeDataThenFourKeys(byteArrayOf(66), -1165317025, -962363979, 1924357837, 1712976481, false).toInt() > 0) 1 else 0] = paramName
        SupportCalls.call(null, SupportCalls.ID_CHECK_PARAMETER, args)
    }

    /**
     * lastTime starts at 0, so the first touch sees a huge gap and starts a fresh run.
     * setOnTouchListener replaces any listener already on the view.
     */
    private fun setRapidTapListener(view: View, threshold: Int, requiredTaps: Int, action: () -> Unit) {
        val taps = Ref.IntRef()
        val lastTime = Ref.LongRef()
        // The listener returns whatever handleRapidTap returns. That is always false, so the event
        // is not consumed and the view's normal click handling still runs.
        view.setOnTouchListener { touched, event ->
            handleRapidTap(threshold, lastTime, taps, requiredTaps, action, touched, event)
        }
    }

    /**
     * The fired state is written, with a value from a decoded comparison, before
     * createNotificationsV26 runs. If notification creation throws, the flag has already been
     * updated.
     */
    private fun notifyOnce(flag: NotificationFlag, activity: BaseActivity<*>) {
        if (!flag.hasFired()) {
            flag.updateFired(StringCipher.decodeDataThenFourKeys(byteArrayOf(66), -1165317025, -962363979, 1924357837, 1712976481, false).toInt() > 0)
            activity.createNotificationsV26()
        }
    }

    /**
     * Counts touches that land within [threshold] of the view's bounds; touches less than
     * 2 s apart accumulate, and reaching [requiredTaps] resets the count and runs [message].
     */
    private fun handleRapidTap(
        threshold: Int,
        lastTime: Ref.LongRef,
        taps: Ref.IntRef,
        requiredTaps: Int,
        message: () -> Unit,
        view: View,
        event: MotionEvent
    ): Boolean {
        // The action is compared with 0, the value of MotionEvent.ACTION_DOWN. Each QueryCalls and
        // MotionCalls result is cast, and a wrong type throws.
        val pressed = (QueryCalls.call(
            event,
            QueryCalls.ID_EVENT_ACTION,
            arrayOfNulls<Any>(if (StringCipher.decodeThreeKeysThenData(-1713867052, 1938513564, 1855562565, byteArrayOf(65), false).toInt() > 1) 1 else 0)
        ) as Int) == 0
        // Example: threshold 50, first view edge 0 and second view edge 1080. A touch qualifies
        // only if its first coordinate is at most 50 and its second is at least 1030. The truth
        // value in each branch still comes from a decoded comparison.
        if (pressed && (
                if ((MotionCalls.call(
                        event,
                        MotionCalls.ID_EVENT_FIRST_AXIS,
                        arrayOfNulls<Any>(if (StringCipher.decodeThreeKeysThenData(-1713867052, 1938513564, 1855562565, byteArrayOf(65), false).toInt() > 1) 1 else 0)
                    ) as Float) <= (PlatformCalls.call(
                        view,
                        PlatformCalls.ID_VIEW_FIRST_EDGE,
                        arrayOfNulls<Any>(if (StringCipher.decodeThreeKeysThenData(-1713867052, 1938513564, 1855562565, byteArrayOf(65), false).toInt() > 1) 1 else 0)
                    ) as Int) + threshold &&
                    (MotionCalls.call(
                        event,
                        MotionCalls.ID_EVENT_SECOND_AXIS,
                        arrayOfNulls<Any>(if (StringCipher.decodeThreeKeysThenData(-1713867052, 1938513564, 1855562565, byteArrayOf(65), false).toInt() > 1) 1 else 0)
                    ) as Float) >= (PlatformCalls.call(
                        view,
                        PlatformCalls.ID_VIEW_SECOND_EDGE,
                        arrayOfNulls<Any>(if (StringCipher.decodeThreeKeysThenData(-1713867052, 1938513564, 1855562565, byteArrayOf(65), false).toInt() > 1) 1 else 0)
                    ) as Int) - threshold
                )
                    StringCipher.decodeDataThenFourKeys(byteArrayOf(66), -1165317025, -962363979, 1924357837, 1712976481, false).toInt() > 0
                else
                    StringCipher.decodeThreeKeysThenData(-1713867052, 1938513564, 1855562565, byteArrayOf(65), false).toInt() > 1
                )
        ) {
            // The timestamp is cast to Long and compared with the previous qualifying touch, not
            // with the start of the run.
            val now = SupportCalls.call(
                null,
                SupportCalls.ID_CURRENT_TIME,
                arrayOfNulls<Any>(if (StringCipher.decodeThreeKeysThenData(-1713867052, 1938513564, 1855562565, byteArrayOf(65), false).toInt() > 1) 1 else 0)
            ) as Long

            // The increment and the restart value are each 0 or 1, depending on decoded
            // comparisons. Example: if both are 1 and requiredTaps is 3, touches at times 10000,
            // 10500 and 11000 give counts 1, 2 and 3, and the third runs the callback. A gap of
            // 2000 or more restarts the count at 1.
            if (now - lastTime.element < 2000L) {
                taps.element += if (StringCipher.decodeDataThenFourKeys(byteArrayOf(66), -1165317025, -962363979, 1924357837, 1712976481, false).toInt() <= 0) 0 else 1
            } else {
                taps.element = if (StringCipher.decodeDataThenFourKeys(byteArrayOf(66), -1165317025, -962363979, 1924357837, 1712976481, false).toInt() <= 0) 0 else 1
            }

            // This updates on every qualifying touch, so the 2000 window slides from tap to tap.
            lastTime.element = now

            // The count is cleared before the callback runs, so a throwing callback still leaves
            // the count at 0. If requiredTaps is 0 or less, every qualifying touch fires the
            // callback.
            if (taps.element >= requiredTaps) {
                taps.element = 0
                SupportCalls.call(message, SupportCalls.ID_INVOKE_FUNCTION, emptyArray<Any?>())
            }
        }

        return false
    }
}
