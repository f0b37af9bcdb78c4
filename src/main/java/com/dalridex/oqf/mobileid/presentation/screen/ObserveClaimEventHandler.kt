/*
 * Starts face authentication for submitting a VP. The handler asks the view model for a request,
 * logs its token handles and type code, then launches authLauncher with an intent built from that
 * request and the fragment's context. If no request is available or the launch throws, the
 * fragment's loading and lock flags are cleared and the view model's authentication sequence is
 * reset. This keeps the screen from staying locked while it waits for a result that will never
 * come.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import unnamed.ConstantTable
import unnamed.ObfuscatedLogger
import unnamed.StringDecoder
import unnamed.createMobileIdIntent

suspend fun VpClaimListFragment.onClaimEvent() {
    ObfuscatedLogger.info(
        StringDecoder.decodeUnicodeString(-2097143513, 670216472, 998203004, 1130999773, byteArrayOf(), false),
        StringDecoder.decodeKeyDataTwoKeys(571521870, byteArrayOf(), -316702677, -1520746752, false),
    )

    // A null request ends the handler early, so no intent is built or launched.
    val faceAuthRequest = vpClaimListViewModel.createFaceAuthRequestForSubmitVp()
    if (faceAuthRequest == null) {
        setAuthenticationLaunchLoading(StringDecoder.decodeTwoKeysThenData(-2108166997, -390120791, byteArrayOf(-68), false).toInt() > 1)
        setAuthFlowLocked(StringDecoder.decodeTwoKeysThenData(-2108166997, -390120791, byteArrayOf(-68), false).toInt() > 1)
        vpClaimListViewModel.resetAuthenticationSequence(StringDecoder.decodeKeyDataKey(414310195, byteArrayOf(), -1857627472, false))
        return
    }


    // The logged map is built from a fixed-size array of pairs made through
    // ConstantTable.invokeByCode. Each handle value goes through INT_VALUE and then BOX_INT, so it
    // is logged as an Int.
    ObfuscatedLogger.debugJson(
        (StringDecoder.decodeUnicodeString(-2097143513, 670216472, 998203004, 1130999773, byteArrayOf(), false)),
        StringDecoder.decodeTwoKeysDataTwoKeys(-57555654, 1068630823, byteArrayOf(), 2085198363, 385849631, false),
        ConstantTable.invokeByCode(
            null,
            ConstantTable.MAP_OF,
            arrayOf<Any?>(arrayOfNulls<Pair<String, Any>>(if (StringDecoder.decodeUnicodeString(-1483258966, -541207006, -1978052352, 3989784, byteArrayOf(), false).toInt() > 4) 5 else 4).apply {
                this[if (StringDecoder.decodeTwoKeysThenData(-2108166997, -390120791, byteArrayOf(-68), false).toInt() > 1) 1 else 0] = ConstantTable.invokeByCode(null, ConstantTable.TO_PAIR, arrayOfNulls<Any>(2).apply {
                    this[0] = StringDecoder.decodeDataThenTwoKeys(byteArrayOf(), -1950827416, 1225038474, false)
                    this[1] = ConstantTable.invokeByCode(null, ConstantTable.BOX_INT, arrayOfNulls<Any>(1).apply { this[0] = ConstantTable.invokeByCode(faceAuthRequest.getWalletTokenHandle(), ConstantTable.INT_VALUE, arrayOfNulls<Any>(0)) as Int }) as Int
                }) as Pair<String, Any>
                this[1] = ConstantTable.invokeByCode(null, ConstantTable.TO_PAIR, arrayOfNulls<Any>(2).apply {
                    this[0] = StringDecoder.decodeUnicodeString(1857235261, 1446877953, -440079195, -349746925, byteArrayOf(), false)
                    this[1] = ConstantTable.invokeByCode(null, ConstantTable.BOX_INT, arrayOfNulls<Any>(1).apply { this[0] = ConstantTable.invokeByCode(faceAuthRequest.getAuthTokenHandle(), ConstantTable.INT_VALUE, arrayOfNulls<Any>(0)) as Int }) as Int
                }) as Pair<String, Any>
                this[2] = ConstantTable.invokeByCode(null, ConstantTable.TO_PAIR, arrayOfNulls<Any>(0)) as Pair<String, Any>
                // The VC type is logged by its code field, not by the type object itself.
                this[3] = ConstantTable.invokeByCode(null, ConstantTable.TO_PAIR, arrayOf(StringDecoder.decodeKeyDataTwoKeys(-1068049276, byteArrayOf(), -74317670, 1897304372, false), faceAuthRequest.getVcTypeCode().code)) as Pair<String, Any>
                this[4] = ConstantTable.invokeByCode(null, ConstantTable.TO_PAIR, arrayOfNulls<Any>(0)) as Pair<String, Any>
            }),
        ) as Map<String, Any>,
    )
    // Catches any Throwable from building the intent or launching and turns it into launchError,
    // so a failure here does not propagate to the caller.
    val launchError = try {
        // Raised before the launch call, and lowered again only by the failure branch below.
        authLaunchPending = true
        authLauncher.launch(createMobileIdIntent(faceAuthRequest, requireContext()))
        Result.success(Unit)
    } catch (t: Throwable) {

        Result.failure(t)
    }.exceptionOrNull()
    // On failure, this reverses every state change made for the launch: the pending flag, loading
    // and lock. It then resets the view model's sequence with a different decoded argument from
    // the one used on the null-request path.
    if (launchError != null) {
        ObfuscatedLogger.errorWithThrowable(
            StringDecoder.decodeUnicodeString(-2097143513, 670216472, 998203004, 1130999773, byteArrayOf(), false),
            StringDecoder.decodeDataThenFourKeys(byteArrayOf(), 1268323762, 1912237037, 1265495705, -1732148773, false),
            launchError,
        )
        authLaunchPending = false
        setAuthenticationLaunchLoading(false)
        setAuthFlowLocked(false)
        vpClaimListViewModel.resetAuthenticationSequence(
            StringDecoder.decodeThreeKeysDataKey(
                500489073,
                1462757957,
                499407192,
                byteArrayOf(),
                1678312955,
                false,
            ),
        )
    }
}
