/*
 * Fetches the app start-up configuration from the remote SplashApi. getStartUpConfig first makes a
 * debug log call through ConstantTable.invokeByCode on Timber.Forest. It then builds an
 * AppStartRequest from the auth number and returns the API's Result5 directly. Because it is a
 * suspend function, callers must call it from a coroutine.
 */
package unnamed

import com.dalridex.oqf.app.feature.splash.data.remote.AppStartRequest
import com.dalridex.oqf.app.feature.splash.data.remote.AppStartResponse
import com.dalridex.oqf.app.feature.splash.data.remote.SplashApi

import javax.inject.Inject

import timber.log.Timber

class SplashRepository @Inject constructor(
    private val authNumberProvider: AuthNumberProvider,
    private val api: SplashApi
) {
    suspend fun getStartUpConfig(): Result5<AppStartResponse> {
        val message = StringDecoder.decodeIntBytesTwoInts(-2118723314, byteArrayOf(), -100625494, 239215526, false)
        // messageArgs holds 0 or 1 null slots and is stored in logArgs as a single element next to
        // the message.
        val messageArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(-116), 1702914851, 1184519626,
                    1311730022, false)) > 1) 1 else 0
        )
        // logArgs has 2 or 3 slots, and the index tests below place the values: a decoded value of
        // 2 at the first test puts the message at index 1.
        val logArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1608602598, byteArrayOf(), -1970363782,
                    1847006370, false)) > 3) 3 else 2
        )
        logArgs[if (Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(-116), 1702914851, 1184519626,
                1311730022, false)) > 1) 1 else 0] = message
        logArgs[if (Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1420297295, 907513301, byteArrayOf(),
                -1041323451, false)) > 0) 1 else 0] = messageArgs
        ConstantTable.invokeByCode(Timber.Forest, ConstantTable.codeDebugLog, *logArgs)

        // The decoded fallback string is used only when fetchAuthNumber returns null.
        val authNumber = authNumberProvider.fetchAuthNumber()
            ?: StringDecoder.decodeThreeIntsBytesInt(-671433081, -548193817, -226831569, byteArrayOf(), -1891400062,
                false)

        val appStartRequest =  AppStartRequest(authNumber)

        return api.getStartAppInfo(appStartRequest)
    }
}
