/*
 * Registers the app's notification channel groups and channels through NotificationManagerCompat.
 * It also replaces the transfer channel when the transfer sound changes. createChannels first
 * deletes channels no longer declared, then creates every group and every non-dynamic channel.
 * updateTransferSound deletes all TRANSFER-prefixed channels and recreates TRANSFER under a
 * suffixed id with a raw sound. Both paths build channels through the private
 * createNotificationChannel helper, which always assigns the GENERAL group.
 */
package unnamed

import android.app.Notification
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.provider.Settings

import androidx.annotation.RawRes
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationChannelGroupCompat
import androidx.core.app.NotificationManagerCompat

import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.notification.domain.NotificationTransferSoundType
import com.dalridex.oqf.app.feature.notification.presentation.Hana1QNotificationChannel
import com.dalridex.oqf.app.feature.notification.presentation.Hana1QNotificationChannelGroup

import timber.log.Timber

object NotificationChannelManager {

    fun createChannels(context: Context) {
        deleteStaleChannels(context)
        val notificationManager = NotificationManagerCompat.from(context)
        Timber.d("Create channel group : ${Hana1QNotificationChannelGroup.entries.joinToString(transform = ::groupNameOf)}")
        Hana1QNotificationChannelGroup.entries.forEach {
            notificationManager.createNotificationChannelGroup(
                NotificationChannelGroupCompat.Builder(it.groupId)
                    .setName(context.getString(it.groupName))
                    .build()
            )
        }
        // Channels flagged isDynamic are skipped here; the only other caller of
        // createNotificationChannel is updateTransferSound, which builds TRANSFER under its own
        // suffixed id.
        val channels = Hana1QNotificationChannel.entries.filter { !it.isDynamic }
        // channelGroup only feeds the log line; the group actually applied is set inside
        // createNotificationChannel.
        val channelGroup = Hana1QNotificationChannelGroup.GENERAL
        Timber.d("Create channel : [$channelGroup] ${channels.joinToString(transform = ::channelNameOf)}")
        channels.forEach { channel ->
            createNotificationChannel(notificationManager, context, channel)
        }
    }

    private fun groupNameOf(g: Hana1QNotificationChannelGroup): CharSequence = g.name

    private fun channelNameOf(ch: Hana1QNotificationChannel): CharSequence = ch.name

    private fun createNotificationChannel(
        notificationManager: NotificationManagerCompat,
        context: Context,
        channel: Hana1QNotificationChannel,
        @RawRes soundResId: Int? = null,
        channelId: String? = null
    ) {
        // With no soundResId, or a null from buildSoundUri, the channel falls back to the system
        // default notification sound.
        val setSoundUri =
            if (soundResId != null) {
                context.resources.buildSoundUri(soundResId) ?: Settings.System.DEFAULT_NOTIFICATION_URI
            } else {
                Settings.System.DEFAULT_NOTIFICATION_URI
            }

        Timber.d("createNotificationChannel - soundResId : $soundResId, setSoundUri : $setSoundUri")
        // A non-null channelId overrides the enum's own id, so one TRANSFER definition can be
        // registered under per-sound ids.
        val channelItem = NotificationChannelCompat.Builder(
            channelId ?: channel.channelId,
            channel.importance
        )
            .setName(context.getString(channel.channelName))
            .setDescription(context.getString(channel.channelDesc))
            .setGroup(Hana1QNotificationChannelGroup.GENERAL.groupId)
            .setLightColor(channel.lightColor)
            .setSound(setSoundUri, Notification.AUDIO_ATTRIBUTES_DEFAULT)
            .build()
        notificationManager.createNotificationChannel(channelItem)
    }

    private fun Resources.buildSoundUri(@RawRes soundResId: Int): Uri? {
        val builder = Uri.Builder().scheme(STLbgcz.STLbgdq(394173707, byteArrayOf(), -1300035307, -1461061869, false))
        builder.authority(getResourcePackageName(soundResId))
        builder.appendPath(getResourceTypeName(soundResId))
        builder.appendPath(getResourceEntryName(soundResId))
        return builder.build()
    }

    // Removes channels that are no longer declared, keeping the dynamically created transfer and pririra channels.
    private fun deleteStaleChannels(context: Context) {
        val nm = NotificationManagerCompat.from(context)
        val keepIds = Hana1QNotificationChannel.entries.map { it.channelId }
        // A channel survives if its id is a declared one, starts with the TRANSFER id (the
        // sound-suffixed variants), or contains the PRIRIRA id anywhere; every other channel is
        // deleted.
        nm.notificationChannelsCompat
            .filter { ch ->
                ch.id !in keepIds &&
                        !ch.id.startsWith(Hana1QNotificationChannel.TRANSFER.channelId)
                && !ch.id.contains(Hana1QNotificationChannel.PRIRIRA.channelId)
            }
            .forEach { ch -> nm.deleteNotificationChannel(ch.id) }
    }

    /**
     * The when must stay exhaustive over NotificationTransferSoundType, so each new type needs a
     * branch; TYPE_01 yields the TRANSFER id with type.code appended.
     */
    fun soundChannelFor(type: NotificationTransferSoundType): ChannelSpec = when (type) {
        NotificationTransferSoundType.TYPE_01 -> ChannelSpec(
            channelId = Hana1QNotificationChannel.TRANSFER.channelId + type.code,
            soundResId = R.raw.dalridex_default_alarm,
        )
    }

    fun updateTransferSound(context: Context, type: NotificationTransferSoundType) {
        // Destructuring depends on ChannelSpec's component order: channelId first, then
        // soundResId.
        val (updateChannelId, updateSoundResId) = soundChannelFor(type)
        Timber.d("Update Transfer(deposit/withdrawal) sound : ${context.resources.getResourceEntryName(updateSoundResId)}")

        val notificationManager = NotificationManagerCompat.from(context)
        // Android fixes a channel's sound once created, so every TRANSFER-prefixed channel, the
        // plain TRANSFER id included, is removed and a fresh one is created under the new id,
        // leaving a single transfer channel.
        notificationManager.notificationChannelsCompat.forEach {
            if (it.id.startsWith(Hana1QNotificationChannel.TRANSFER.channelId)) {
                notificationManager.deleteNotificationChannel(it.id)
            }
        }
        createNotificationChannel(
            notificationManager = notificationManager,
            context = context,
            channel = Hana1QNotificationChannel.TRANSFER,
            soundResId = updateSoundResId,
            channelId = updateChannelId
        )
    }
}
