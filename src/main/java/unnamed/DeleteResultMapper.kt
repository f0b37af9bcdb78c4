/*
 * Converts a VcDeleteResponse into a domain VcDeleteResult. The count is copied as is, while the
 * deletion flag is passed through ConstantDispatcher and its result is used as a nullable Boolean.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcDeleteResult

internal object DeleteResultMapper {
    @JvmStatic
    fun toDeleteResult(response: VcDeleteResponse): VcDeleteResult {
        try {
            // The argument array's length and the slot that receives isDeleted are each chosen by
            // parsing a decoded string. A non-Boolean result from the dispatcher makes the cast
            // throw.
            return VcDeleteResult(
                response.count,
                ConstantDispatcher.dispatchByCode(
                    null,
                    ConstantDispatcher.dispatchCode,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringJ(byteArrayOf(-105), -1773736339, -865420034, false)) > 0) 1 else 0).apply { set(if (Integer.parseInt(StringDecoder.decodeStringI(-2011725183, byteArrayOf(-48), -1172182323, false)) <= 1) 0 else 1, response.isDeleted) }
                ) as Boolean?
            )
        } catch (th: Throwable) {
            throw th
        }
    }
}
