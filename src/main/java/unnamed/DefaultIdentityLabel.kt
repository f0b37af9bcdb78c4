/*
 * Implements IdentityLabel with display text produced on each call by
 * StringDecoder.decodeBytesLastOfFour from fixed arguments; the constructor takes no dependencies.
 */
package unnamed

import javax.inject.Inject

class DefaultIdentityLabel @Inject constructor() : IdentityLabel {
    override fun toDisplayText(): String {
        return StringDecoder.decodeBytesLastOfFour(
            -1217347182,
            1009690592,
            -674259452,
            byteArrayOf(),
            false
        )
    }
}
