/*
 * Supplies the user id as AppKeys' kakao value, converted to text.
 */
package unnamed

object UserIdProvider {
    fun getUserId(): String = "${AppKeys.getInstance().kakao}"
}
