/*
 * Converts a notification transfer sound type into its sound name string.
 */
package unnamed

import com.dalridex.oqf.app.feature.notification.domain.NotificationTransferSoundType

fun NotificationTransferSoundType.toSoundName(): String = when (this) {
    // With no else branch, every type must be listed here or compilation fails.
    NotificationTransferSoundType.TYPE_01 -> StringDecoder.decode(byteArrayOf(), -414305162, -2036842132, -28286277, 638221514, false)
}
