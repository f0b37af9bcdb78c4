/*
 * Builds an M200Message in VPMode.PROXY from relay profile data and an RSA private key. Each input
 * first goes through its own paramCheckCode call. The message is then filled by position with
 * three decoded strings, the transaction code, the mode, then profile, image and ci from the data,
 * and the key. The remaining three slots are null.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.domain.model.vp.VPMode
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.relay.ProfileMessageData

/**
 * ProfileMessageData -> M200Message 변환
 */
object ProfileMessageMapper {
    @JvmField
    val TAG: String = StringDecoder.decodeBytesFirstOf3(byteArrayOf(), -1198780716, 755221651, false)

    /**
     * ProfileMessageData를 M200Message로 변환
     *
     * @param data Relay 프로파일 메시지 데이터
     * @param rsaPrivateKey RSA 개인키
     * @return M200Message
     */
    fun toM200Message(
        data: ProfileMessageData,
        rsaPrivateKey: String
    ): M200Message {
        // The data is checked before the key, and each is passed with its own decoded string in a
        // separate invokeByCode call.
        val s1 = StringDecoder.decodeBytesFirstOf4(byteArrayOf(), -2147174412, -931389043, -987638156, false)
        val os = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesLastOf5(-1217019282, 1510157149, -745956890, -1335616131, byteArrayOf(-125), false)) > 3) 3 else 2)
        os[if (Integer.parseInt(StringDecoder.decodeBytesFirstOf5(byteArrayOf(-35), -164422454, 1187603298, 1914971392, 686134766, false)) > 1) 1 else 0] = data
        os[if (Integer.parseInt(StringDecoder.decodeBytesFirstOf5(byteArrayOf(-95), -2594327, -1869431014, -974482230, -391110119, false)) > 0) 1 else 0] = s1
        ConstantTable.invokeByCode(null, ConstantTable.paramCheckCode, os)
        val s2 = StringDecoder.decodeBytesThirdOf5(-505808415, 545630031, byteArrayOf(), 772321252, -999407647, false)
        val os1 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesLastOf5(-1217019282, 1510157149, -745956890, -1335616131, byteArrayOf(-125), false)) <= 1) 1 else 2)
        os1[if (Integer.parseInt(StringDecoder.decodeBytesFirstOf5(byteArrayOf(-35), -164422454, 1187603298, 1914971392, 686134766, false)) > 1) 1 else 0] = rsaPrivateKey
        os1[if (Integer.parseInt(StringDecoder.decodeBytesFirstOf5(byteArrayOf(-95), -2594327, -1869431014, -974482230, -391110119, false)) <= 0) 0 else 1] = s2
        ConstantTable.invokeByCode(null, ConstantTable.paramCheckCode, os1)

        // Arguments are positional, so reordering them moves values into different M200Message
        // fields. The key is passed in exactly as received and is not transformed here.
        return M200Message(
            StringDecoder.decodeBytesLastOf4(817041218, 762960037, 1487448537, byteArrayOf(), false),
            StringDecoder.decodeBytesThirdOf4(-505335485, 137646922, byteArrayOf(), -517133998, false),
            StringDecoder.decodeBytesFourthOf5(1299259201, 906024192, 685437961, byteArrayOf(), 359508116, false),
            data.transactionCode,
            VPMode.PROXY,
            data.profile,
            data.image,
            data.ci,
            null,
            rsaPrivateKey,
            null,
            null
        )
    }
}
