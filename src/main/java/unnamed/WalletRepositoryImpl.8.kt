/*
 * Gets a wallet handle in three stages that run in order, because each stage needs the previous
 * stage's output. First it gets a temporary token for the purpose, then it exchanges that token
 * and the two string arguments for a safety token, and then it sets the handle. After each stage
 * it logs the stage time and the time since startTime.
 */
package unnamed

class WalletRepositoryImpl : FaceAuthService {
    private suspend fun getSafeWalletToken(purpose: Int, firstArg: String, secondArg: String, startTime: Long): String {
        // t0 is reset before each stage, so elapsedMs covers only that stage while totalMs counts
        // from startTime. Example: startTime 1000, t0 1200, logged at 1500 gives elapsed 300 and
        // total 500.
        var t0 = ObfuscatedApi.call(null, ObfuscatedApi.NOW_MS, arrayOf()) as Long

        val tempToken = getWalletTempToken(purpose)
        logStage(
            purpose,
            StringCipher.decode(byteArrayOf(), 529706612, 1893096939, false),
            (ObfuscatedApi.call(null, ObfuscatedApi.NOW_MS, arrayOf()) as Long) - t0,
            (ObfuscatedApi.call(null, ObfuscatedApi.NOW_MS, arrayOf()) as Long) - startTime
        )

        t0 = ObfuscatedApi.call(null, ObfuscatedApi.NOW_MS, arrayOf()) as Long
        val safetyToken = getWalletToken(tempToken, firstArg, secondArg)
        logStage(
            purpose,
            StringCipher.decode(byteArrayOf(), -808148456, 1078363594, 1533898621, 1911680682, false),
            (ObfuscatedApi.call(null, ObfuscatedApi.NOW_MS, arrayOf()) as Long) - t0,
            (ObfuscatedApi.call(null, ObfuscatedApi.NOW_MS, arrayOf()) as Long) - startTime
        )

        t0 = ObfuscatedApi.call(null, ObfuscatedApi.NOW_MS, arrayOf()) as Long
        // Only the token field of the safety token is passed on, and the result is returned
        // unchanged.
        val result = setWalletHandle(token = safetyToken.token)
        logStage(
            purpose,
            StringCipher.decode(-32346365, -1654965545, byteArrayOf(), -1680945098, false),
            (ObfuscatedApi.call(null, ObfuscatedApi.NOW_MS, arrayOf()) as Long) - t0,
            (ObfuscatedApi.call(null, ObfuscatedApi.NOW_MS, arrayOf()) as Long) - startTime
        )

        return result
    }

    /**
     * Builds one info line from its arguments, with the stage label given by the caller.
     */
    private fun logStage(purpose: Int, stage: String, elapsedMs: Long, totalMs: Long) {
        ObfuscatedLogger.info(
            StringCipher.decode(-1128057805, byteArrayOf(), -902151043, 1104284094, false),
            "MID_FLOW [WalletToken] provider=samsung purpose=" + purpose + " stage=" + stage + " elapsedMs=" + elapsedMs + " totalMs="
                + totalMs
        )
    }
}
