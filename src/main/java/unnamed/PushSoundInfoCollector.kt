/*
 * Reports push notification settings to a caller: it reads the current sound setting through the
 * session's use case and builds a JSON array that pairs each sound type's name with its localized
 * label. It then answers the callback once with an enabled flag, the selected sound and that
 * array.
 */
package unnamed

import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.notification.domain.NotificationTransferSoundType
import org.json.JSONArray
import org.json.JSONObject

/**
 * 푸시 알림 설정 정보(알림 활성화 여부, 현재 설정된 사운드)와
 * 사용 가능한 사운드 목록을 JSON 형태로 변환 후 응답
 */
class PushSoundInfoCollector(
    private val service: ServiceImpl34,
    private val callbackId: String
) {
    suspend fun collect() {
        val useCase = service.getSession().getUseCase()
        val soundSetting = useCase.execute()

        val soundArray = mapToJsonArray(NotificationTransferSoundType.entries) { soundType ->
            val value = soundType.toSoundName()
            // This when lists only TYPE_01, so it stays exhaustive only while the enum has that
            // single entry; each new sound type needs its own branch and string.
            val label = when (soundType) { NotificationTransferSoundType.TYPE_01 -> service.host.getString(R.string.notification_transfer_sound_01) }
            // Each array element is an object with one key, the sound name, holding its label.
            JSONObject().putString(value, label)
        }

        service.respond(callbackId) {
            when (soundSetting) {
                is SoundSetting.Enabled -> {
                    putBoolean(STLbgcz.STLbgdp(byteArrayOf(), 541935312, 980498675, -2031151621, false), true)
                    putString(
                        STLbgcz.STLbgdu(1882059861, byteArrayOf(), 540480672, 1415318553, -802866920, false),
                        soundSetting.soundType.toSoundName(),
                    )
                }

                SoundSetting.Disabled -> {
                    // When disabled, the flag is false and the sound field gets a fixed value from
                    // STLbgcz instead of a sound name.
                    putBoolean(STLbgcz.STLbgdp(byteArrayOf(), 541935312, 980498675, -2031151621, false), false)
                    putString(
                        STLbgcz.STLbgdu(1882059861, byteArrayOf(), 540480672, 1415318553, -802866920, false),
                        STLbgcz.STLbgdw(-1337056372, 125666956, -339382924, ByteArray(0), 731219118, false),
                    )
                }
            }
            // The sound list is added after the branch, so both cases include it.
            putArray(STLbgcz.STLbgdu(-1614730702, byteArrayOf(), -95960463, -211196645, 1110543311, false), soundArray)
        }
    }
}
