package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp.M310RequestData

/**
 * M200Message를 M310RequestData로 변환
 *
 * @param message M200Message 객체
 * @return M310RequestData 객체
 */
fun toM310RequestData(message: M200Message): M310RequestData {
    val decoded = StringDecoder.decodeString(-1748257086, byteArrayOf(), 747445902, false)
    val hookId = ReflectiveDispatcher.hookId
    val args = arrayOfNulls<Any>(
        if (StringDecoder.decodeLeadingBytes(byteArrayOf(124), -2122517609, 1575650919, 344782946, -1286263491, false)
                .toInt() > 1
        ) 2 else 1
    )
    args[if (StringDecoder.decodeFourthBytes(1479629, 1331516935, -663837385, byteArrayOf(124), -95790739, false)
            .toInt() > 1
    ) 1 else 0] = message
    args[if (StringDecoder.decodeSecondBytes(-581053774, byteArrayOf(95), 1332569824, -1275752472, 902604625, false)
            .toInt() > 0
    ) 1 else 0] = decoded
    // Hands the message and the decoded string to a hook resolved at runtime
    ReflectiveDispatcher.dispatch(null, hookId, args)
    return M310RequestData(
        message.type,
        message.version,
        null,
        message.transactionCode,
        null,
        20,
        null
    )
}

/**
 * M200Message를 VpRequestData2로 변환
 *
 * @param message M200Message 객체
 * @return VpRequestData2 객체
 */
fun toVpRequestData(message: M200Message): VpRequestData2 {
    val decoded = StringDecoder.decodeString(-1748257086, byteArrayOf(), 747445902, false)
    val hookId = ReflectiveDispatcher.hookId
    val args = arrayOfNulls<Any>(
        if (StringDecoder.decodeLeadingBytes(byteArrayOf(124), -2122517609, 1575650919, 344782946, -1286263491, false)
                .toInt() <= 3
        ) 2 else 3
    )
    args[if (StringDecoder.decodeFourthBytes(1479629, 1331516935, -663837385, byteArrayOf(124), -95790739, false)
            .toInt() > 1
    ) 1 else 0] = message
    args[if (StringDecoder.decodeSecondBytes(-581053774, byteArrayOf(95), 1332569824, -1275752472, 902604625, false)
            .toInt() > 0
    ) 1 else 0] = decoded
    // Hands the message and the decoded string to a hook resolved at runtime
    ReflectiveDispatcher.dispatch(null, hookId, args)
    return VpRequestData2(
        message.type,
        message.version,
        null,
        message.transactionCode,
        null,
        20,
        null
    )
}
