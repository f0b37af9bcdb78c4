/*
 * Holds a login type, defaulting to a decoded string when none is given.
 */
package unnamed

data class LoginArgs(val loginType: String = StringDecoder.decodeStringJ(-1215015225, 573572258, -37363898, -1607852847, byteArrayOf(), false))
