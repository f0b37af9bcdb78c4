/*
 * Maps a ProcessFaceCertResponse into a FaceCertResult. The response and a decoded label first
 * pass through ConstantTable's constantParamCheck call. The fields of its `other` body are then
 * copied across. Nullable string fields get decoded defaults, and nullable numeric fields are
 * converted to Int through the constantIntValue entry or receive a negative fallback.
 */
package unnamed

import com.dalridex.oqf.hanaface.data.remote.model.ProcessFaceCertResponse

fun toFaceCertResult(proFcrtRspnsBdy: ProcessFaceCertResponse): FaceCertResult {
    val title = StringDecoder.decodeStringD(-1558757959, 877390922, byteArrayOf(), 1487929313, false)
    val checkCode = ConstantTable.constantParamCheck
    val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringC(909511197, 1833281860, 655242411, 1776265623, byteArrayOf(91), false).toInt() > 3) 3 else 2)
    checkArgs[if (StringDecoder.decodeStringJ(-1090952874, byteArrayOf(44), 1689023174, false).toInt() > 1) 1 else 0] = proFcrtRspnsBdy
    checkArgs[if (StringDecoder.decodeStringK(byteArrayOf(85), -1146017749, -269480874, false).toInt() > 0) 1 else 0] = title
    ConstantTable.invokeByCode(null, checkCode, checkArgs)

    val body = proFcrtRspnsBdy.other
    val serverIp = body.ipAddress ?: StringDecoder.decodeStringL(-748436340, byteArrayOf(), 260580513, -1948276922, false)
    // When port is present, constantIntValue is invoked on it with a zero- or one-slot argument
    // array. When it is null, the fallback is -1 if the decoded value exceeds -2 and -2 otherwise.
    // For example, a decoded 0 gives -1.
    val serverPort = body.port?.let { port ->
        ConstantTable.invokeByCode(port, ConstantTable.constantIntValue, arrayOfNulls<Any>(if (StringDecoder.decodeStringJ(-1090952874, byteArrayOf(44), 1689023174, false).toInt() > 1) 1 else 0)) as Int
    } ?: if (StringDecoder.decodeStringL(-1808069719, byteArrayOf(-102, -40), 628653336, -1153641051, false).toInt() > -2) -1 else -2
    // timeOut uses the same conversion and the same -1 or -2 fallback rule as serverPort.
    val timeOut = body.timeOut?.let { timeOutValue ->
        ConstantTable.invokeByCode(timeOutValue, ConstantTable.constantIntValue, arrayOfNulls<Any>(if (StringDecoder.decodeStringJ(-1090952874, byteArrayOf(44), 1689023174, false).toInt() > 1) 1 else 0)) as Int
    } ?: if (StringDecoder.decodeStringL(-1808069719, byteArrayOf(-102, -40), 628653336, -1153641051, false).toInt() > -2) -1 else -2
    // code, message and status are passed through unchanged, with no default applied.
    val code = body.code
    // signatureToken is never read from the response. It always takes the same decoded value used
    // when ipAddress, uuid or customerNumber is null.
    val signatureToken = StringDecoder.decodeStringL(-748436340, byteArrayOf(), 260580513, -1948276922, false)
    val message = body.message
    // score and errorCount share a second decoded default, separate from the one used for the
    // address and identifier fields.
    val score = body.score ?: StringDecoder.decodeStringJ(-1090952874, byteArrayOf(44), 1689023174, false)
    val uuid = body.uuid ?: StringDecoder.decodeStringL(-748436340, byteArrayOf(), 260580513, -1948276922, false)
    val customerNumber = body.customerNumber ?: StringDecoder.decodeStringL(-748436340, byteArrayOf(), 260580513, -1948276922, false)
    val errorCount = body.errorCount ?: StringDecoder.decodeStringJ(-1090952874, byteArrayOf(44), 1689023174, false)
    val status = body.result

    return FaceCertResult(
        serverIp = serverIp,
        serverPort = serverPort,
        timeOut = timeOut,
        code = code,
        signatureToken = signatureToken,
        message = message,
        score = score,
        uuid = uuid,
        customerNumber = customerNumber,
        errorCount = errorCount,
        status = status
    )
}
