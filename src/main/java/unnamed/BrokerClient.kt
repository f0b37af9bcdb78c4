/*
 * Reports message read and receive events for an aid, tid and phone number to a SmartBrokerAPI,
 * running each call on the IO dispatcher in an application-wide coroutine scope. The API object is
 * built lazily on first use by createBrokerApi, which also registers the broker host and port from
 * ServerInfo2 and the app's package name. If building it throws, the failure is logged and the
 * lazy property holds null. Result codes are only logged, through describeResult, and never
 * returned to callers.
 */
package unnamed

import android.content.Context
import com.telnezo.smartbroker_v4.agent.SmartBrokerAPI
import com.dalridex.oqf.common.common.di.HanaApplicationScope
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt injects the application context, which outlives any screen, and an application-scoped
 * CoroutineScope, so launched calls are not tied to a caller's lifecycle.
 */
class BrokerClient @Inject constructor(
    @ApplicationContext private val appContext: Context,
    @HanaApplicationScope private val appScope: CoroutineScope,
) {

    /**
     * The default lazy is synchronized, so concurrent coroutines build the API at most once; a
     * null result from a failed build is cached too, and later calls keep using null.
     */
    private val brokerApi by lazy { createBrokerApi(this) }

    // Maps a SmartBroker result code to a readable label for logging
    private fun describeResult(resultCode: Int): String {
        // Eight codes (0, -1, -2, -1000, -1001, -1003, -1004, -1005) get a StringDecoder label;
        // any other code, such as -1002 or the -9999 fallback, becomes "UNKNOWN(-1002)" or
        // "UNKNOWN(-9999)".
        return when (resultCode) {
            -1003 -> StringDecoder.decodeStringD(
                                                data = byteArrayOf(),
                                                sessionId = -212871625,
                                                key = 1889174636,
                                                tagHash = -1280579565,
                                                useUtf16 = false,
                                            )
            -1 ->
                StringDecoder.decodeStringE(
                                          hash = -1836706803,
                                          data = byteArrayOf(),
                                          key = 1106374865,
                                          sessionId = 1334264080,
                                          useUtf16 = false,
                                      )
            -1005 ->
                StringDecoder.decodeStringA(
                                          hash = 744227347,
                                          key = 633823831,
                                          data = byteArrayOf(),
                                          useUtf16 = false,
                                      )
            -1004 ->
                StringDecoder.decodeStringI(
                                          hash = -1583658392,
                                          key = -1339278375,
                                          data = byteArrayOf(),
                                          sessionId = 306236226,
                                          tagHash = -1514203017,
                                          useUtf16 = false,
                                      )
            -2 ->
                StringDecoder.decodeStringG(
                                          hash = -993961835,
                                          key = 1814381227,
                                          data = byteArrayOf(),
                                          sessionId = 100902734,
                                          useUtf16 = false,
                                      )
            0 -> StringDecoder.decodeStringJ(
                                           hash = 1412060077,
                                           key = -136812014,
                                           data = byteArrayOf(),
                                           sessionId = 221454670,
                                           tagHash = 77426679,
                                           useUtf16 = false,
                                       )
            -1001 -> StringDecoder.decodeStringB(
                                               hash = -1984442995,
                                               data = byteArrayOf(),
                                               key = -173154922,
                                               useUtf16 = false,
                                           )
            -1000 -> StringDecoder.decodeStringI(
                                               hash = -1710553550,
                                               key = -2061316779,
                                               data = byteArrayOf(),
                                               sessionId = -760158509,
                                               tagHash = -162400684,
                                               useUtf16 = false,
                                           )
            else -> "UNKNOWN($resultCode)"
        }
    }

    /**
     * Returns at once without waiting; the broker call and its logging run later in appScope, so
     * callers cannot observe success or failure.
     */
    fun setReadMessage(
        aid: String,
        tid: String,
        phoneNumber: String,
    ) {
        // Dispatchers.IO keeps the broker call, and the first-use construction of brokerApi, off
        // the calling thread.
        appScope.launch(Dispatchers.IO) {
            Timber.d("Set read message: $aid/$tid/$phoneNumber")
            // -9999 when the broker API could not be created
            val isSuccess = brokerApi?.setReadMSG(aid, tid, phoneNumber) ?: -9999
            // With no API the logged label is "UNKNOWN(-9999)", since -9999 has no branch in
            // describeResult.
            Timber.d("Result set read message: ${describeResult(isSuccess)}")
        }
    }

    /**
     * Mirrors setReadMessage but calls setReceiveMSG; the same fallback and logging rules apply.
     */
    fun setReceiveMessage(
        aid: String,
        tid: String,
        phoneNumber: String,
    ) {
        appScope.launch(Dispatchers.IO) {
            Timber.d("Set receive message: $aid/$tid/$phoneNumber")
            // -9999 when the broker API could not be created
            val isSuccess = brokerApi?.setReceiveMSG(aid, tid, phoneNumber) ?: -9999
            Timber.d("Result set receive message: ${describeResult(isSuccess)}")
        }
    }

    /**
     * Placed in the companion but takes the client, because it needs the instance's private
     * appContext and describeResult.
     */
    companion object {
        /**
         * runCatching turns any throwable from the constructor or from setSmartBrokerInfo into
         * null via getOrNull. A non-zero result code from setSmartBrokerInfo does not count as
         * failure, and the API is still returned.
         */
        private fun createBrokerApi(client: BrokerClient): SmartBrokerAPI? = runCatching {
            SmartBrokerAPI(client.appContext).also {
                // The package name comes from the API object's own context rather than from
                // appContext directly.
                val resultCode = it.setSmartBrokerInfo(ServerInfo2.current().smartBrokerHost, ServerInfo2.current().smartBrokerPort, it.context.packageName)
                Timber.d("Result set smart broker info : ${client.describeResult(resultCode)}")
            }
        }.onFailure {
            // The error log repeats the host and port and adds the app type from
            // AppTypeDispatcher, so a failed build can be matched to its server settings.
            Timber.e(
                it,
                "Failed to create SmartBrokerAPI. ip=${ServerInfo2.current().smartBrokerHost}, port=${ServerInfo2.current().smartBrokerPort}, appType=${AppTypeDispatcher.dispatch(client.appContext, AppTypeDispatcher.appTypeKey, arrayOf())}",
            )
            // Besides Timber, the throwable is also handed to logThrowable, called on one decoded
            // string with a second decoded string as its first argument.
            StringDecoder.decodeStringA(hash = 1092017168, data = byteArrayOf(), key = 515103416, useUtf16 = false).logThrowable(
                StringDecoder.decodeStringD(data = byteArrayOf(), sessionId = 627480856, key = -1364102021, tagHash = -1997004169, useUtf16 = false),
                it,
            )
        }.getOrNull()
    }
}
