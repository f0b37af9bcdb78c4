package unnamed

import javax.inject.Inject

/**
 * 위젯 갱신을 Store에 위임하는 래퍼 클래스
 */
class FxWidgetRefresher @Inject constructor(
    private val store: FxWidgetStore,
) {
    suspend fun sync(appWidgetId: Int) {
        store.updateWidget(appWidgetId) // Store 내부 호출 반환값 무시
    }
}
