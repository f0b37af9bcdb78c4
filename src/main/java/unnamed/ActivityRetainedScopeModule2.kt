package unnamed

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityRetainedComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Activity가 처음 생성되어 ViewModel이 활성화되는 시점에
 * 전역에서 사용 가능한 Coroutine Scope를 제공하는 모듈입니다.
 *
 * 이 모듈은 Hilt를 통해 관리되며, 다음과 같은 특징이 있습니다:
 **ActivityRetainedLifecycle**에 스코프가 바인딩되며, 라이프사이클이 정리(cleared)될 때 코루틴을 취소합니다.
 **SupervisorJob**을 사용하여 하위 코루틴이 실패하더라도 전체 스코프를 취소되지 않도록 수행합니다.
 **Main.immediate** 디스패처 스레드에서 수행되도록 합니다.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
object ActivityRetainedScopeModule {

    /**
     * Activity가 존재하는 동안 살아있는 CoroutineScope를 제공합니다.
     *
     * @param lifecycle 공통 라이프사이클인 ActivityRetainedLifecycle 주입
     * @return 자동으로 취소(Cleanup)되는 생명주기 기반 CoroutineScope
     */
    @Provides
    fun provideCoroutineScope(lifecycle: ActivityRetainedLifecycle): CoroutineScope {
        val job = SupervisorJob()
        val scope = CoroutineScope(job + Dispatchers.Main.immediate)

        // Activity가 영구적으로 제거될 때 스코프 취소
        lifecycle.addOnClearedListener {
            scope.cancel()
        }

        return scope
    }
}
