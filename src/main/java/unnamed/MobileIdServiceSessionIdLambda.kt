/*
 * Reads the version info, dispatches it through CallDispatcher3.dispatchByCode under invokeCodeB
 * with a null first argument, and returns the dispatch result cast to String.
 */
package unnamed

class MobileIdServiceSessionIdLambda {

    suspend operator fun invoke(): String {
        // === 서비스 호출 및 결과 포맷 ===
        val versionInfo = VersionInfoProvider.getVersionInfo()
        // The argument array has one slot when the first decoded integer is positive and no slots
        // otherwise. If the dispatch result is null or not a String, the cast throws.
        return CallDispatcher3.dispatchByCode(
            null,
            CallDispatcher3.invokeCodeB,
            arrayOfNulls<Any?>(
                if (Integer.parseInt(
                        StringDecoder.decodeStringE(
                            154870,
                            1538228821,
                            1961073136,
                            byteArrayOf(
                                -96
                            ),
                            false
                        )
                    ) > 0
                ) 1 else 0
            ).also {
                // The version info goes to index 1 when the second decoded integer is above 1 and
                // to index 0 otherwise. Writing outside the array, for example to any index of an
                // empty array, throws ArrayIndexOutOfBoundsException.
                it[(if (Integer.parseInt(
                        StringDecoder.decodeStringC(
                            1229627679,
                            430832234,
                            byteArrayOf(
                                76
                            ),
                            -1179836444,
                            -102851326,
                            false
                        )
                    ) > 1
                ) 1 else 0)] = versionInfo
            }
        ) as String
    }
}
