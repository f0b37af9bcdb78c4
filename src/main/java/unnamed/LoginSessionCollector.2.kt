/*
 * Maps each session value to a logout step: false starts the countdown, and a later value finishes
 * it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * 로그인 세션 확인
 */
class LoginSessionCollector(private val owner: AutoLogout) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        if (value == false) {
            owner.logoutStart = true
            owner.showLogoutStarted = false
            owner.startCountDown()
        } else if (owner.logoutStart) {
            // This branch runs for null or true only after a false. Resetting the flag lets the
            // next true show completion.
            owner.handleLogoutStart()
            owner.logoutStart = false
        } else if (value == true) {
            owner.showLogoutCompleteDialog()
        }
    }
}
