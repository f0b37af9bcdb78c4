package unnamed

import kotlin.Lazy
import timber.log.Timber

/**
 * 플러그인 레지스트리
 *
 * 앱 실행 시 플러그인 서비스 등록 시 register 함수 이용
 */
internal class PluginRegistry {
    val plugins = mutableMapOf<String, Lazy<PluginBridge>>()

    fun register(name: String, factory: () -> PluginBridge) {
        if (plugins.containsKey(name)) {
            Timber.w("Duplicate plugin service name : " + name)
        }
        plugins[name] = lazy(factory)
    }
}
