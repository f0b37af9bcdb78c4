/*
 * Converts a possibly null SendCaAppLogDto into a SendCaAppLogResult. Each string field falls back
 * to the same decoded default when the DTO or that field is null. reportYn comes from a
 * ConstantTable call whose argument array is assembled from decoded strings.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.SendCaAppLogDto

object SendCaAppLogMapper {
    /**
     * A null dto is accepted and yields a result built entirely from defaults.
     */
    fun map(dto: SendCaAppLogDto?): SendCaAppLogResult {
        return SendCaAppLogResult(
            resultCode = dto?.resultCode ?: StringDecoder.decodeStringF(-217176928, 1192338427, -766153747, byteArrayOf(), 1616178785, false),
            resultMessage = dto?.resultMessage ?: StringDecoder.decodeStringF(-217176928, 1192338427, -766153747, byteArrayOf(), 1616178785, false),
            logId = dto?.logId ?: StringDecoder.decodeStringF(-217176928, 1192338427, -766153747, byteArrayOf(), 1616178785, false),
            reportYn = (ConstantTable.invokeByCode(
                null,
                ConstantTable.decodedIntConstant012,
                // Argument slots are chosen by runtime-decoded indices
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(-251445041, -965320841, byteArrayOf(-9), false)) > 2) 3 else 2).also { arr ->
                    arr[if (Integer.parseInt(StringDecoder.decodeStringE(1970055448, -133289540, byteArrayOf(-91), -1890585907, -754745569, false)) > 1) 1 else 0] = dto?.reportYn
                    // If the parsed indices coincide, a later write replaces an earlier one.
                    // Integer.parseInt throws NumberFormatException when a decoded string is not
                    // an integer.
                    arr[if (Integer.parseInt(StringDecoder.decodeStringC(-321806327, byteArrayOf(-30), -2128983881, false)) > 0) 1 else 0] = StringDecoder.decodeStringB(-423305907, 1607682403, byteArrayOf(120), -1408423878, false)
                    // invokeByCode must return a Boolean, or the cast below fails.
                    arr[if (Integer.parseInt(StringDecoder.decodeStringF(1299576551, 870047425, -31544300, byteArrayOf(39), -1764090307, false)) > 3) 3 else 2] = Integer.parseInt(StringDecoder.decodeStringC(-321806327, byteArrayOf(-30), -2128983881, false)) > 0
                }
            ) as Boolean),
        )
    }
}
