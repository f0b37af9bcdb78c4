/*
 * Forwards listener registration to an injected ListenerRegistry after checking the argument.
 */
package unnamed

import javax.inject.Inject

class RequestForwarder @Inject constructor(
    val delegate: ListenerRegistry,
) {

    fun bridgeAddListener(accessInfo: Access.AccessInfo) {
        val parameterName = StringDecoder.decodeStringJ(425139095, 218866893, byteArrayOf(), 1505868596, -833900427, false)
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeStringH(-1042409223, 885398221, -472990931, byteArrayOf(-128), false).toInt() <= 3) 2 else 3)
        args[if (StringDecoder.decodeStringK(-1768564602, -725984125, -1188245919, byteArrayOf(58), -1154035962, false).toInt() > 1) 1 else 0] = accessInfo
        args[if (StringDecoder.decodeStringL(-340580051, -682636085, -460082244, 594893819, byteArrayOf(-29), false).toInt() <= 0) 0 else 1] = parameterName
        // The OP_CHECK_NOT_NULL_PARAMETER dispatch gets accessInfo and a decoded parameter name
        // before addListener runs. Any exception it raises therefore stops the call before the
        // registry is touched.
        ConstantTable.dispatch(null, ConstantTable.OP_CHECK_NOT_NULL_PARAMETER, args)
        delegate.addListener(accessInfo)
    }
}
