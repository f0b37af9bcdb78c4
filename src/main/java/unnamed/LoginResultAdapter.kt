/*
 * Forwards a Boolean login result to the nav host's handleLoginResult; invoke first passes the
 * value through CallDispatcher with BOOLEAN_VALUE and casts the returned object back to Boolean.
 */
package unnamed

class LoginResultAdapter(private val receiver: DefaultNavHost) : (Boolean) -> Unit {

    fun onLoginResult(loggedIn: Boolean) {
        receiver.handleLoginResult(loggedIn)
    }

    override fun invoke(p1: Boolean) {
        onLoginResult(
            CallDispatcher.call(
                p1,
                CallDispatcher.BOOLEAN_VALUE,
                arrayOfNulls<Any>(
                    if (StringDecoder.decode(byteArrayOf(3), 2111374940, -1681098814, false).toInt() <= 1) 0 else 1
                )
            ) as Boolean
        )
    }
}
