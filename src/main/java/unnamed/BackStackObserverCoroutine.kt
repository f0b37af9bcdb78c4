package unnamed

import androidx.activity.ComponentActivity

/**
 * 이벤트 수신 시 트랜지션 적용 여부 관리
 */
private suspend fun backStackObserverCoroutine(backStackEntry: AppNavBackStackEntry, activity: ComponentActivity, navHost: DefaultNavHost) {
    backStackEntry.popEventsFlow.collect (
        BackStackEventCollector(activity, navHost, backStackEntry)
    )
}
