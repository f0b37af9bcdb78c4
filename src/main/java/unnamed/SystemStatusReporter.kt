/*
 * Passes a SystemNotInitializedStatusDto and a decoded name to ConstantTable.dispatch under
 * reportV2Code, then returns the same dto so callers can wrap a value inline.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.SystemNotInitializedStatusDto

object SystemStatusReporter {

    @JvmStatic
    fun reportNotInitialized(dto: SystemNotInitializedStatusDto): SystemNotInitializedStatusDto {
        val parameterName = StringDecoder.decode(byteArrayOf(), 737793169, 706328126, -454232890, false)
        val code = ConstantTable.reportV2Code
        // Argument slots are chosen by decoded constants
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-410942936, byteArrayOf(-56), 1115019137, 279745214, false)) > 1) 2 else 1)
        args[if (Integer.parseInt(StringDecoder.decode(159621424, byteArrayOf(-20), -276209826, 1224690823, false)) > 1) 1 else 0] = dto
        args[if (Integer.parseInt(StringDecoder.decode(-519746777, byteArrayOf(-116), -1493823862, false)) > 0) 1 else 0] = parameterName
        // The dispatch result is ignored; any exception from parsing or dispatch propagates before
        // the dto is returned.
        ConstantTable.dispatch(null, code, args)
        return dto
    }
}
