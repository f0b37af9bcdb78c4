/*
 * Persists the transfer-notification sound choice through CardSyncer as a single stored code.
 * Reading maps that code back to a NotificationTransferSoundType entry, and disabling clears the
 * value instead of storing a code.
 */
package unnamed

import com.dalridex.oqf.app.feature.notification.domain.NotificationTransferSoundType
import javax.inject.Inject
import timber.log.Timber

class TransferSoundSettingRepository @Inject constructor(
    private val cardSyncer: CardSyncer
) : TransferSoundSettingSource {

    override suspend fun getTransferSoundSetting(): TransferSoundSetting {
        val settingValue = cardSyncer.readValue()
        // A stored value that matches no entry's code yields null, so the setting reads as
        // Disabled; if codes repeat, the first entry wins.
        val soundType = NotificationTransferSoundType.entries.find { it.code == settingValue }
        Timber.d("getTransferSoundSetting : $soundType")
        return soundType?.let {
            TransferSoundSetting.Enabled(soundType)
        } ?: TransferSoundSetting.Disabled
    }

    override suspend fun setTransferSoundSetting(setting: TransferSoundSetting) {
        Timber.d("setTransferSoundSetting : $setting")
        when (setting) {
            is TransferSoundSetting.Enabled -> {
                val settingValue = setting.soundType.code
                cardSyncer.storeValue(settingValue)
            }

            // Disabled carries no sound code of its own, so the stored value is removed rather
            // than overwritten.
            TransferSoundSetting.Disabled -> {
                cardSyncer.clearValue()
            }
        }
    }
}
