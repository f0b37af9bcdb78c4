/*
 * Maps push tracking data to a TrackingInfo, renaming msgNo to messageId and copying hostName and
 * queueName unchanged.
 */
package unnamed

import com.dalridex.oqf.app.feature.push.presentation.PushTrackingData

object PushTrackingMapper {
    /**
     * Inside with(data), this is the data object, so the data itself goes to paramCheckCode with a
     * decoded string before its fields are read.
     */
    fun toTrackingInfo(data: PushTrackingData): TrackingInfo = with(data) {
        val s = StringDecoder.decodeBytesSecondOf5(-1561366368, byteArrayOf(), 1675048687, 1178270269, -1155773599, false)
        val os = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesThirdOf5(1680315228, 1279138520, byteArrayOf(-120), -1966532964, 556563612, false)) <= 3) 2 else 3)
        os[if (Integer.parseInt(StringDecoder.decodeBytesSecondOf3(-1183556303, byteArrayOf(66), 490662113, false)) > 1) 1 else 0] = this
        os[if (Integer.parseInt(StringDecoder.decodeBytesSecondOf3(-1830095817, byteArrayOf(-103), 1377230566, false)) <= 0) 0 else 1] = s
        ConstantTable.invokeByCode(null, ConstantTable.paramCheckCode, os)
        TrackingInfo(
            messageId = msgNo,
            hostName = hostName,
            queueName = queueName
        )
    }
}
