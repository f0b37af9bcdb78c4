package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dalridex.oqf.core.domain.usecase.RequestExtendLoginUseCase
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.time.Duration.Companion.minutes

/**
 * 활성 로그인 세션을 연장하는 백그라운드 매니저 클래스
 * [requestExtendLogin]     : 로그인 연장을 요청하는 UseCase
 */
internal class LoginSessionKeepAliveManager @Inject constructor(
    private val requestExtendLogin: RequestExtendLoginUseCase
) {
    /**
     * 액티비티가 RESUMED(활성) 상태일 때만 로그인 연장 루프를 자동으로 시작. RESUMED 상태가 되면 루프가 시작되고, PAUSED/STOPPED 등 다른 상태가 되면 루프가 취소
     * [owner] : 로그인 연장 기능을 실행할 Activity (활성 상태 감지용)
     */
    fun activateWhileResumed(owner: LifecycleOwner) {
        val scope = owner.lifecycleScope
        scope.launch {
          owner.repeatOnLifecycle(Lifecycle.State.RESUMED) { //Lifecycle.State.RESUMED이면 block(연장 루프) 실행, 다른 상태로 변경되면 block의 코루틴을 자동으로 취소
              // 5분 간격으로 로그인 연장 요청
              while (isActive) {
                  Timber.d(STLbgcz.STLbgdp(byteArrayOf(), -364045577, -2023657461, 1143289776, false))
                  requestExtendLogin()
                  delay(5.minutes)
              }
      } }
    }
}
