/**
 * Two login events: Close carries a type, code and message, while AnotherLogin carries an
 * error-visibility flag.
 */
sealed class LoginEvent2 {
    data class Close(val type: Int, val code: String, val message: String): LoginEvent2()

    data class AnotherLogin(val errorVisible: Boolean): LoginEvent2()
}
