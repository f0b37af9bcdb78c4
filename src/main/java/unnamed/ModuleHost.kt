package unnamed

import android.content.Context
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

/**
 * Mobile ID 모듈이 Host와 통신하는 인터페이스.
 */
interface ModuleHost {

    val context: Context

    val fragmentManager: FragmentManager

    /**
     * [PluginResponse]를 Host로 전송한다.
     */
    fun sendResponse(response: PluginResponse)

    /**
     * 화면 전환을 요청한다.
     */
    fun navigate(destination: Destination)

    fun sendEvent(event: PluginEvent)

    // ─── 리소스 접근 ───────────────────────────────────────────────────────

    /** Android string resource 접근. */
    fun getString(resId: Int, vararg args: Any): String

    /** UiText를 문자열로 변환. */
    fun getDescription(text: UiText): String

    /** Android string resource ID로 문자열 반환. */
    fun getStringResource(resId: Int): String

    // ─── 인프라 접근 ──────────────────────────────────────────────────────

    val session: UseCaseProvider

    val store: ModuleStore

    val json: Json

    // ─── 라이프사이클 ──────────────────────────────────────────────────────

    /** Host의 CoroutineScope */
    val scope: CoroutineScope
}
