/*
 * Converts decrypted token data and face-authentication result data into domain models, and turns
 * a customer's origin data into a claims map. The public functions only delegate to private
 * builders and keep no state. parseClaims first tries to parse the origin text as JSON with Gson.
 * If that throws, the failure is wrapped into a result object through bridge calls, and the raw
 * text is used in its place. The value, JSON or text, is then paired with a decoded key and
 * gathered with further pairs into a map.
 */
package unnamed

import com.google.gson.JsonParser
import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.FaceAuthenticateResult
import com.dalridex.oqf.mobileid.raonwallet.data.repository.model.token.DecryptedAuthTokenData

object AuthTokenMapper2 {

    @Suppress("UNCHECKED_CAST")
    private fun parseClaimsJson(
        customerData: CustomerData
    ): Map<String, Any?> {
        // Array length comes from a decoded number: 3 when it exceeds 2, otherwise 2.
        val pairs = arrayOfNulls<Pair<*, *>>(
            if (StringDecoder.decode(481274835, byteArrayOf(12), 719717127, -779494505, false).toInt() > 2) 3 else 2
        )
        // Slot for the parsed value is 1 or 0, picked by comparing a decoded number with 1.
        val firstIndex = if (StringDecoder.decode(byteArrayOf(120), 524608674, 782860142, -2041076413, 452303710, false)
                .toInt() > 1) 1 else 0
        val firstKey = StringDecoder.decode(-198798489, -2090430663, byteArrayOf(), -1059143539, false)
        // Holds the parsed JSON on success, or the wrapped failure otherwise
        var parsed: Any?
        try {
            StringDecoder.decode(byteArrayOf(120), 524608674, 782860142, -2041076413, 452303710, false).toInt()
            // Gson throws on malformed text, which sends control to the catch block instead of
            // leaving parsed unset.
            parsed = JsonParser.parseString(customerData.getOriginData())
        } catch (e: Throwable) {
            val failureArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(91), -1617293140, -1623223376, 38686335, -884809662, false)
                        .toInt() > 0) 1 else 0
            )
            failureArgs[if (StringDecoder.decode(byteArrayOf(120), 524608674, 782860142, -2041076413, 452303710, false)
                    .toInt() > 1) 1 else 0] = e
            val failure = MethodBridge.call(null, MethodBridge.CREATE_FAILURE, failureArgs)
            val wrapArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(91), -1617293140, -1623223376, 38686335, -884809662, false)
                        .toInt() > 0) 1 else 0
            )
            wrapArgs[if (StringDecoder.decode(byteArrayOf(120), 524608674, 782860142, -2041076413, 452303710, false)
                    .toInt() > 1) 1 else 0] = failure
            parsed = MethodBridge.call(null, MethodBridge.WRAP_RESULT, wrapArgs)
        }
        // EXCEPTION_OR_NULL is asked about parsed; a non-null answer marks the failure path taken
        // in the catch block.
        val exceptionArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(91), -1617293140, -1623223376, 38686335, -884809662, false)
                    .toInt() > 0) 1 else 0
        )
        exceptionArgs[if (StringDecoder.decode(byteArrayOf(120), 524608674, 782860142, -2041076413, 452303710, false)
                .toInt() > 1) 1 else 0] = parsed
        // Falls back to the raw text when parsing failed
        if ((MethodBridge.call(null, MethodBridge.EXCEPTION_OR_NULL, exceptionArgs) as Throwable?) != null) {
            StringDecoder.decode(byteArrayOf(120), 524608674, 782860142, -2041076413, 452303710, false).toInt()
            parsed = customerData.getOriginData()
        }
        // Pairs the decoded key with either the JSON tree or the raw origin text.
        pairs[firstIndex] = MethodBridge.call(null, MethodBridge.MAKE_PAIR, arrayOf<Any?>(firstKey, parsed)) as Pair<*, *>?
        pairs[1] = MethodBridge.call(null, MethodBridge.MAKE_PAIR, emptyArray<Any?>()) as Pair<*, *>?
        pairs[2] = MethodBridge.call(null, MethodBridge.MAKE_PAIR, emptyArray<Any?>()) as Pair<*, *>?
        return MethodBridge.call(null, MethodBridge.MAP_OF, arrayOf<Any?>(pairs)) as Map<String, Any?>
    }

    /**
     * Copies the token fields in constructor order and appends the three caller-supplied values. A
     * null signedAuthToken is replaced with a decoded default string.
     */
    private fun buildAuthToken(
        data: DecryptedAuthTokenData,
        aliasForClient: String,
        publicKey: String,
        algorithm: String
    ) = AuthToken(
        data.caAppId,
        data.expirationTime,
        data.nonce,
        data.purpose,
        data.signedAuthToken ?: StringDecoder.decode(-1295543432, 1560083810, ByteArray(0), -1299371063, false),
        data.walletId,
        aliasForClient,
        publicKey,
        algorithm,
    )

    /**
     * Copies result code, message, transaction id and command from the data getters, one to one.
     */
    private fun toFaceResult(resultData: FaceAuthenticateResultData2) = FaceAuthenticateResult(
        resultData.getResultCode(),
        resultData.getResultMessage(),
        resultData.getTransactionIdValue(),
        resultData.getCommandValue(),
    )

    fun toFaceAuthenticateResult(resultData: FaceAuthenticateResultData2) = toFaceResult(resultData)

    fun toAuthToken(
        data: DecryptedAuthTokenData,
        aliasForClient: String, publicKey: String, algorithm: String
    ): AuthToken = buildAuthToken(data, aliasForClient, publicKey, algorithm)

    /**
     * Delegates to parseClaimsJson, which falls back to raw text when parsing fails.
     */
    fun parseClaims(customerData: CustomerData): Map<String, Any?> =
        parseClaimsJson(customerData = customerData)
}
