package unnamed

import com.dalridex.oqf.app.feature.notification.domain.NotificationTransferSoundType
import org.json.JSONObject

/**
 * 입력으로 들어온 사운드 이름에 해당하는 사운드를 재생하고, 재생이 완료되면
 * 지정된 콜백을 호출한다. 또한 재생할 사운드 리소스 ID를 화면 이동에
 * 전달하여 해당 화면에서 실제 재생이 이루어지도록 한다.
 * 일치하는 사운드가 없으면 허용된 값 목록과 함께 예외를 던진다.
 */
class PushSoundPlayer(
    private val service: ServiceImpl34,
    private val payload: JSONObject,
    private val callbackId: String,
) {
    suspend fun play() {
        val key = STLbgcz.STLbgdv(1131955860, 2134125099, byteArrayOf(), -1414339376, -506269438, false)
        val value = with(service) { payload.readField<String>(key) }
        val soundType = NotificationTransferSoundType.entries
            .firstOrNull { it.toSoundName() == value }

        if (soundType != null) {
            val (_, soundResId) = ChannelIdMapper.toSoundResId(soundType)
            val destination = Destination.Sound.Play(soundResId) {
                showPlayMessage(service, callbackId)
            }
            service.host.navigate(destination)
        } else {
            throw ValueNotAllowedParam(
                paramName = key,
                allowedValues = NotificationTransferSoundType.entries.map { it.toSoundName() },
                actualValue = value,
            )
        }
    }

    private fun showPlayMessage(service: ServiceImpl34, callbackId: String) {
        service.respond(callbackId)
    }
}
