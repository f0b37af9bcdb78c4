/*
 * Turns a CA app log response into a CaAppLogResult in two steps. extractData unwraps the response
 * envelope into a SendCaAppLogDto, and toResult maps that DTO to the result, filling in defaults
 * for missing fields. Both methods first pass their input and a decoded label to
 * ConstantTable.invokeByCode, and both take their string default from the same StringDecoder call.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.ResponseBody
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.SendCaAppLogDto

object CaAppLogMapper {
    /**
     * Returns body.data when it is present. Otherwise it builds a fallback DTO that keeps the
     * envelope's code and message, so the caller still gets a non-null DTO when the server sent no
     * data.
     */
    @JvmStatic
    fun extractData(body: ResponseBody<SendCaAppLogDto>): SendCaAppLogDto {
        val bodyLabel = StringDecoder.decode(975850460, -809379809, byteArrayOf(), -1634740180, -512427908, false)
        val checkArgs = arrayOfNulls<Any?>(
            if (StringDecoder.decode(1908356573, -1611473227, 912764235, byteArrayOf(108), false).toInt() > 1) 2 else 1
        )
        checkArgs[if (StringDecoder.decode(byteArrayOf(-25), -751890904, 1991659085, false).toInt() > 1) 1 else 0] = body
        checkArgs[if (StringDecoder.decode(1673651761, -25320720, -101001382, -1234314333, byteArrayOf(44), false).toInt() > 0) 1 else 0] = bodyLabel
        // This call runs before body.data is read. body and its label sit in slots chosen from
        // decoded values.
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstantA, checkArgs)

        return body.data ?: run {
            val code = body.code
            val message = body.message
            val logId = StringDecoder.decode(byteArrayOf(), 1823926737, 448700229, -903965205, 147289407, false)
            val defaultReportYn = StringDecoder.decode(byteArrayOf(-25), -751890904, 1991659085, false).toInt() > 1
            val flagArgs = arrayOfNulls<Any?>(
                if (StringDecoder.decode(1673651761, -25320720, -101001382, -1234314333, byteArrayOf(44), false).toInt() > 0) 1 else 0
            )
            flagArgs[if (StringDecoder.decode(byteArrayOf(-25), -751890904, 1991659085, false).toInt() <= 1) 0 else 1] = defaultReportYn
            // The fourth argument is not defaultReportYn itself. It is the result of
            // ByCodeDispatch.dispatchByCode, called with defaultReportYn in its arguments, cast to
            // a nullable Boolean.
            SendCaAppLogDto(
                code,
                message,
                logId,
                ByCodeDispatch.dispatchByCode(null, ByCodeDispatch.boolCode, flagArgs) as Boolean?,
            )
        }
    }

    /**
     * Each null string field of dto is replaced by the shared decoded default rather than left
     * null. CaAppLogResult therefore gets non-null strings.
     */
    @JvmStatic
    fun toResult(dto: SendCaAppLogDto): CaAppLogResult {
        val dtoLabel = StringDecoder.decode(975850460, -809379809, byteArrayOf(), -1634740180, -512427908, false)
        val checkArgs = arrayOfNulls<Any?>(
            if (StringDecoder.decode(1908356573, -1611473227, 912764235, byteArrayOf(108), false).toInt() > 1) 2 else 1
        )
        checkArgs[if (StringDecoder.decode(byteArrayOf(-25), -751890904, 1991659085, false).toInt() > 1) 1 else 0] = dto
        checkArgs[if (StringDecoder.decode(1673651761, -25320720, -101001382, -1234314333, byteArrayOf(44), false).toInt() > 0) 1 else 0] = dtoLabel
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstantA, checkArgs)

        val srvTrxNo = dto.srvTrxNo
            ?: StringDecoder.decode(byteArrayOf(), 1823926737, 448700229, -903965205, 147289407, false)
        val walletName = dto.walletDescription
            ?: StringDecoder.decode(byteArrayOf(), 1823926737, 448700229, -903965205, 147289407, false)
        val logId = dto.logId
            ?: StringDecoder.decode(byteArrayOf(), 1823926737, 448700229, -903965205, 147289407, false)
        // A present reportYn is unwrapped through ConstantTable.booleanValueCode, with reportYn as
        // the receiver. A null reportYn falls back to the same decoded comparison that extractData
        // uses for defaultReportYn.
        val reportTargetYn = dto.reportYn?.let {
            ConstantTable.invokeByCode(
                it,
                ConstantTable.booleanValueCode,
                arrayOfNulls<Any?>(
                    if (StringDecoder.decode(byteArrayOf(-25), -751890904, 1991659085, false).toInt() <= 1) 0 else 1
                ),
            ) as Boolean
        } ?: (StringDecoder.decode(byteArrayOf(-25), -751890904, 1991659085, false).toInt() > 1)

        return CaAppLogResult(srvTrxNo, walletName, logId, reportTargetYn)
    }
}
