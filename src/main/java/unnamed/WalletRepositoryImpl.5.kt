/*
 * Exposes parameterless suspend wrappers that each forward to another suspend function with fixed
 * arguments, mostly nulls. Where a flag or integer is needed, it comes from a decoded string
 * parsed as an integer, used either as a Boolean comparison or turned into 1 or 0.
 */
package unnamed

internal class WalletRepositoryImpl {

    /**
     * The second argument becomes 1 when the decoded string parses to more than 1, and 0
     * otherwise. Non-numeric text makes toInt throw.
     */
    suspend fun buildSafeWalletAuthToken() = createSafeWalletAuthToken(null,
        if (StringDecoder.decodeStringI(485672839, byteArrayOf(64), 288749302, -381119917, -1209145649, false)
                .toInt() > 1
        ) 1 else 0, null)

    suspend fun decryptRsaAes() = issueCredential(null,null)

    suspend fun faceAccessAuthenticate() = authenticateFaceAccessToken(
        null, null, null
    )

    /**
     * stepInitAction is the only argument that is not null.
     */
    suspend fun faceRegisterAuthenticate() = authenticateFace(
        tag = null,
        address = null,
         signature = null,
         authToken = null,
         stepText = null,
         stepInitAction = StringDecoder.decodeStringF(-158006429, 1283949374, byteArrayOf(13), -316367849, false)
        .toInt() > 1,
        pin = null
    )

    suspend fun generateAuthTokenHash() = fetchWalletInfo(null)

    suspend fun generateRsaKeys() = loadDeviceId()

    suspend fun getAuthToken() = requestAuthToken(
        address = null, force = if (StringDecoder.decodeStringA(-777712066, 910476684, byteArrayOf(-127), false)
            .toInt() > 1
    ) 1 else 0,null)

    suspend fun getAuthTokenWalletUpdate() = updateWalletInformation(null,
        null, null)

    suspend fun getFaceAccessTempToken() = requestFaceAccessTempToken(null, null)

    suspend fun getFaceAccessToken() = requestFaceAccessToken(null, null,
        null,  null, null, null, null, null, null,null,
        null, null
    )


    suspend fun getFaceRegisterTempToken() = requestFaceRegisterTempToken(null,  null,
  StringDecoder.decodeStringE(
        1686534319, byteArrayOf(-93), 1109120021, -843882256, false
    ).toInt() > 1
    )

    /**
     * The flag is the fourteenth of fifteen arguments, and all the others are null.
     */
    suspend fun getSafeWalletFaceRegisterToken() = submitWalletRequest(
        null, null, null, null,
    null, null, null, null, null,null,
        null, null, null,  StringDecoder.decodeStringG(-1597498594, 1457778828, 1620010446, byteArrayOf(7), false)
        .toInt() > 1, null
    )

    /**
     * The first argument is 1 or 0 from the decoded threshold test, and the last is the Long zero.
     */
    suspend fun getSafeWalletToken() = fetchSafeWalletToken(
        if (StringDecoder.decodeStringB(byteArrayOf(17), 222803672, -1899001953, false).toInt() > 1) 1 else 0,
        null,   null,0L)

}
