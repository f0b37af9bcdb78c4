/*
 * Reads user fields from a JSONObject through HealthGradeRequester and packs them into
 * HealthAssetUserData. That data is passed to the session repository's fetchAuthData. The returned
 * flow is collected by a RequestSimpleAuthForGhcCollector that shares this requester and tag, so
 * every emitted result is reported under the same tag. Four fields are read with getString. The
 * birth date falls back to a decoded default, the steps come from an optional array mapped by the
 * companion's toStep, and the version is read as an optional integer.
 */
package unnamed

import org.json.JSONObject

/**
 * The tag is not used while reading fields; it is only forwarded to the collector.
 */
class RequestSimpleAuthForGhc(
    private val requester: HealthGradeRequester,
    private val json: JSONObject,
    private val tag: String,
) {

    /**
     * Returns only after collect finishes, which for a Flow means after the upstream flow
     * completes, so each emitted result has been handled by then.
     */
    suspend fun execute() {
        // The third getString argument is true only when the parsed string exceeds 1. The same
        // expression is reused for phoneNo, phoneTelecom and name, so all four reads share one
        // setting. A non-numeric string throws NumberFormatException.
        val userId = requester.getString(
            json,
            StringDecoder.decodeStringI(
                62491355,
                910922719,
                byteArrayOf(),
                1981403395,
                -1582671828,
                false,
            ),
            Integer.parseInt(
                StringDecoder.decodeStringE(-1568924930, byteArrayOf(), -720015778, 252664633, false)
            ) > 1
        )
        val phoneNo = requester.getString(
            json,
            StringDecoder.decodeStringF(
                -67432679,
                174647842,
                byteArrayOf(),
                1273670649,
                false),
            Integer.parseInt(
                StringDecoder.decodeStringE(-1568924930, byteArrayOf(), -720015778, 252664633, false)
            ) > 1
        )
        val phoneTelecom = requester.getString(
            json,
            StringDecoder.decodeStringC(
                -1084071244,
                byteArrayOf(),
                835863160,
                false),
            Integer.parseInt(
                StringDecoder.decodeStringE(-1568924930, byteArrayOf(), -720015778, 252664633, false)
            ) > 1
        )
        val name = requester.getString(
            json,
            StringDecoder.decodeStringE(
                -939729464,
                byteArrayOf(),
                1605177042,
                -1022327164,
                false),
            Integer.parseInt(
                StringDecoder.decodeStringE(-1568924930, byteArrayOf(), -720015778, 252664633, false)
            ) > 1
        )
        // Because of the elvis fallback, birthDate is never null, even when optString yields null.
        val birthDate = requester.optString(
            json,
            StringDecoder.decodeStringJ(
                1545366076,
                921593486,
                1452038538,
                byteArrayOf(),
                1472851829,
                false,
            )
        ) ?: StringDecoder.decodeStringB(byteArrayOf(), -1054375892, 1101157307, false)
        // A missing array leaves steps null instead of an empty list, because each safe call
        // short-circuits. Every element is cast to JSONObject, so a non-object element throws
        // ClassCastException.
        val steps = requester.optJsonArray(
            json,
            StringDecoder.decodeStringE(
                1659216292,
                byteArrayOf(),
                1556051088,
                -1446494573,
                false,
            )
        )?.objectSequence()?.map { requester.toStep(it as JSONObject) }?.toList()
        val version = requester.optInteger(
            json,
            StringDecoder.decodeStringD(
                byteArrayOf(),
                1576868268,
                -2047106572,
                2023699330,
                false,
            ),
        )
        // The first five values are passed by position, so their order must match the
        // HealthAssetUserData constructor, while version and steps are passed by name.
        requester.session.repository.fetchAuthData(
            HealthAssetUserData(
                userId,
                phoneNo,
                phoneTelecom,
                name,
                birthDate,
                version = version,
                steps = steps
            )
        ).collect(
            RequestSimpleAuthForGhcCollector(
                requester = requester,
                tag = tag,
            )
        )
    }

    companion object {
        /**
         * The receiver is cast to JsonFieldReader for parseItem, which fails with
         * ClassCastException if the requester does not implement it. parseItem also gets a flag, 2
         * or 1 depending on whether a parsed value exceeds 1, and null. The level is read
         * separately with getInt.
         */
        private fun HealthGradeRequester.toStep(json: JSONObject) =
            HealthAssetStep(
                code = JsonFieldReader.Defaults.parseItem(
                    this as JsonFieldReader,
                    json,
                    StringDecoder.decodeStringK(
                        198494311,
                        -1204878368,
                        1696727598,
                        -258115401,
                        byteArrayOf(),
                        false,
                    ),
                    Integer.parseInt(
                        StringDecoder.decodeStringE(-1568924930, byteArrayOf(), -720015778, 252664633, false)
                    ) > 1,
                    if (Integer.parseInt(
                            StringDecoder.decodeStringJ(
                                2063698262,
                                -1380015640,
                                1931513563,
                                byteArrayOf(),
                                476112845,
                                false,
                            )
                        ) > 1) 2 else 1,
                    null,
                ),
                level = getInt(
                    json,
                    StringDecoder.decodeStringC(
                        2090446992,
                        byteArrayOf(),
                        -1838127141,
                        false,
                    ),
                ),
            )
    }
}
