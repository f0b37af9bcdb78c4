package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError

/**
 * 기기 내 Push 권한이 허용되어 있으면 전달받은 데이터(LocalNotificationData)로
 * 로컬 알림 예약 화면으로 이동하고, 완료 시 콜백에 응답한다.
 * 권한이 없으면 PushPermissionError로 응답한다.
 */
class LocalNotificationRegistrar(
    private val service: ServiceImpl34,
    private val callbackId: String,
    private val data: LocalNotificationData,
) {
    suspend fun register() {
        if (service.deviceInfo.permissionChecker.checkEnabled()) {
            val destination = Destination.Schedule(data) { result ->
                showPermissionMessage(service, callbackId, result)
            }
            service.host.navigate(destination)
        } else {
            service.respondError(callbackId, PluginError.PushPermissionError)
        }
    }

    private fun showPermissionMessage(service: ServiceImpl34, callbackId: String, success: Boolean) {
        service.respond(callbackId)
    }
}
