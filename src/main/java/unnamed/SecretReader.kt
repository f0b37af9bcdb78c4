/*
 * Returns the bytes that the injected provider loads for an id. Before loading, it passes the id
 * and a decoded name to ConstantTable's LOG_CALL_ID call.
 */
package unnamed

import javax.inject.Inject

class SecretReader @Inject constructor(
    @JvmField val provider: SecretProvider
) {
    fun readSecret(id: String): ByteArray {
        val checkedName = StringDecoder.decodeString(-622221824, -1310737694, byteArrayOf(), 1668721459, false)
        // Array size and argument slots come from decoded values
        val checkArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeString(-1962643041, 1306707737, -516357418, byteArrayOf(37), false)) <= 3) 2 else 3
        )
        checkArgs[if (Integer.parseInt(StringDecoder.decodeString(1759404461, byteArrayOf(74), 1691167642, false)) > 1) 1 else 0] = id
        checkArgs[if (Integer.parseInt(StringDecoder.decodeString(-269214632, byteArrayOf(-59), -591562696, 789657998, false)) > 0) 1 else 0] = checkedName
        ConstantTable.invokeByCode(null, ConstantTable.LOG_CALL_ID, checkArgs)

        // The result of the logging call is ignored, and the bytes come straight from
        // provider.loadBytes.
        return provider.loadBytes(id)
    }
}
