package unnamed

/**
 * 리스너 인터페이스
 *
 * 1. onFirstAction(): 첫 번째 액션
 * 2. onSecondAction(): 두 번째 액션
 */
interface Listener {

    /**
     * 첫 번째 액션
     */
    fun onFirstAction()

    /**
     * 두 번째 액션
     */
    fun onSecondAction()
}
