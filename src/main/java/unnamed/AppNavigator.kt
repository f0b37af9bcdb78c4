package unnamed

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.core.presentation.navigation.AppNavPopUpTo
import com.dalridex.oqf.core.presentation.navigation.AppNavTransitionType
import org.json.JSONObject

/**
 * 앱 내 화면 네비게이션을 추상화하는 인터페이스.
 */
interface AppNavigator {

    /**
     * 현재 활성 액티비티를 등록한다.
     */
    fun attachActivity(activity: ComponentActivity)

    /**
     * Bundle 기반으로 화면을 이동하며,
     * callback으로 반환값을 전달받는다.
     *
     * @param route 이동 대상 경로
     * @param bundle 전달 데이터 (기본 빈 번들)
     * @param transition 화면 전환 타입
     * @param requestCode 화면에 결과를 요청하고 싶은 경우의 요청 코드
     * @param callback 목적지 모듈이 전달한 결과를 수신할 때 사용
     */
    fun navigateWithBundle(
        route: String,
        bundle: Bundle = Bundle.EMPTY,
        transition: AppNavTransitionType = AppNavTransitionType.Screen,
        requestCode: Int? = null,
        callback: ((Bundle) -> Unit)? = null
    )

    /**
     * JSON 기반 이동.
     *
     * @param route 이동 대상 경로
     * @param transition 화면 전환 타입
     * @param popUpTo 백스택 제어 타입
     * @param callback 목적지 모듈이 전달한 결과를 수신할 때 사용
     */
    fun navigateForJson(
        route: String,
        transition: AppNavTransitionType = AppNavTransitionType.Screen,
        popUpTo: AppNavPopUpTo = AppNavPopUpTo.None,
        callback: ((JSONObject) -> Unit)? = null
    )

    /**
     * JSON 및 경로 지정 기반 이동.
     *
     * @param route 이동 대상 경로
     * @param json JSON PayLoad
     * @param path 대상 경로
     * @param transition 화면 전환 타입
     * @param animated 애니메이션 여부
     * @param popUpTo 백스택 제어 타입
     * @param callback 대상 모듈이 전달한 결과를 수신할 때 사용
     */
    fun navigateWithJson(
        route: String,
        json: JSONObject? = null,
        path: String? = null,
        transition: AppNavTransitionType = AppNavTransitionType.Screen,
        animated: Boolean = true,
        popUpTo: AppNavPopUpTo = AppNavPopUpTo.None,
        callback: ((JSONObject) -> Unit)? = null
    )

    /**
     * "화면 이동" 대신 "화면 결과를 받기 위한 launch"용 API.
     */
    fun <I, O> launchForResult(
        contract: ActivityResultContract<I, O>,
        input: I,
        transition: AppNavTransitionType = AppNavTransitionType.Screen,
        animated: Boolean = true,
        popUpTo: AppNavPopUpTo = AppNavPopUpTo.None,
        callback: (O) -> Unit
    )

    /**
     * contract, input, callback만 받는 [launchForResult] 오버로드
     */
    fun <I, O> launchForResult(
        contract: ActivityResultContract<I, O>,
        input: I,
        callback: (O) -> Unit
    )

    /**
     * 이동 진행 중 상태를 복원한다
     */
    fun restoreState(bundle: Bundle? = null)

    /**
     * 이동 진행 중 상태를 저장한다
     */
    fun saveState(bundle: Bundle? = null)

    /**
     * 현재 백스택의 최상단 화면을 교체(replace) 한다.
     */
    fun navigateReplace(route: String, bundle: Bundle?)

    /**
     * 현재 화면을 백스택에서 제거한다. (pop → 이전 화면으로 복귀)
     */
    fun popBackStack()

    /**
     * 백스택의 루트 화면으로 이동한다.
     */
    fun popToRoot()

    /**
     * 현재 백스택에 되돌아갈 화면이 존재하는지 여부 반환
     */
    fun canGoBack(): Boolean

    /**
     * 백스택에 화면이 쌓여 있는지 여부 반환
     */
    fun hasBackStack(): Boolean

    /**
     * [AppNavController] 구현체 주입
     */
    fun setController(controller: AppNavController? = null)

    /**
     * OS 백버튼 이벤트를 수동으로 처리한다.
     */
    fun handleBack()

    /**
     * key로 전달되는 이동 결과를 [NavResult]로 수신한다.
     */
    fun observeResult(key: String? = null, callback: ((NavResult) -> Unit)? = null)

    /**
     * key로 전달되는 문자열 결과를 수신한다.
     */
    fun observeStringResult(key: String, callback: ((String) -> Unit)? = null)

    /**
     * 현재 화면의 경로를 반환
     */
    fun currentRoute(): String

    /**
     * 네비게이션 상태를 초기화한다.
     */
    fun reset()

    /**
     * 리소스를 해제한다.
     */
    fun release()
}
