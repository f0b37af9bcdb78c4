/*
 * Wraps the Netfunnel library in a Kotlin Flow. Construction initializes the library with the
 * current server settings, startNetFunnel turns each library callback into a NetFunnelState
 * emission, and stopNetFunnel stops the segment. Each callback logs its arguments through Timber
 * before sending. Start and stop both read the segment key from ServerInfo2.instance.current(), so
 * they act on the same segment only if that value is unchanged between the two calls. On success
 * the flow sends OnSuccess and then calls stopNetFunnel itself.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.dalridex.oqf.netfunnel.R
import com.nf4.Netfunnel
import com.nf4.NetfunnelCallback
import com.nf4.NetfunnelCompleteCallback
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import timber.log.Timber

class NetFunnelManager @Inject constructor() {

    /**
     * Runs once per instance, so every injected NetFunnelManager initializes the library again;
     * the settings address is the server address with a fixed JSON path appended.
     */
    init {
        Netfunnel.initialize(
            ServerInfo2.instance.current().netFunnelServer,
            ServerInfo2.instance.current().netFunnelServer + "/assets/nf-setting/1/nf-setting.json",
            3000,
            1,
            false,
            false,
            false
        )
    }

    /**
     * awaitClose keeps the producer suspended and nothing here closes the channel, so the flow
     * stays open, even after OnSuccess, until the collector cancels.
     */
    fun startNetFunnel(activity: AppCompatActivity): Flow<NetFunnelState> = channelFlow {
        Netfunnel.start(
            STLbgcz.STLbgdo(-2087405569, -461949131, byteArrayOf(), false),
            ServerInfo2.instance.current().netFunnelSegmentKey,
            object : NetfunnelCallback() {
                override fun onBlock(statusCode: Int, message: String) {
                    Timber.d("startNetFunnel onBlock, statusCode:$statusCode, message:$message")
                    // Only statusCode is kept; the library message is replaced by the localized
                    // block message from the activity's resources.
                    trySend(NetFunnelState.OnBlock(statusCode, activity.getString(R.string.netfunnel_block_error_message)))
                }

                override fun onClose(statusCode: Int, message: String) {
                    Timber.d("startNetFunnel onClose, statusCode:$statusCode, message:$message")
                    trySend(NetFunnelState.OnClose(statusCode, message))
                }

                override fun onContinue(
                    statusCode: Int,
                    message: String,
                    aheadWait: Int,
                    behindWait: Int,
                    waitTime: String,
                    progressRate: Int
                ) {
                    Timber.d("startNetFunnel onContinue, statusCode:$statusCode, message:$message, aheadWait:$aheadWait, behindWait:$behindWait, waitTime:$waitTime, progressRate:$progressRate")
                    // trySend does not suspend inside the callback, and its result is ignored, so
                    // an emission that cannot be buffered is lost.
                    trySend(
                        NetFunnelState.OnContinue(
                            statusCode,
                            message,
                            aheadWait,
                            behindWait,
                            waitTime,
                            progressRate
                        )
                    )
                }

                override fun onError(statusCode: Int, message: String) {
                    Timber.d("startNetFunnel onError, statusCode:$statusCode, message:$message")
                    trySend(NetFunnelState.OnError(statusCode, message))
                }

                override fun onNetworkError(statusCode: Int, message: String) {
                    Timber.d("startNetFunnel onNetworkError, statusCode:$statusCode, message:$message")
                    trySend(NetFunnelState.OnNetworkError(statusCode, message))
                }

                override fun onSuccess(statusCode: Int, message: String) {
                    Timber.d("startNetFunnel onSuccess, statusCode:$statusCode, message:$message")
                    trySend(NetFunnelState.OnSuccess(statusCode, message))
                    // Stopping right after sending releases the segment as soon as entry succeeds,
                    // while the flow itself stays open.
                    stopNetFunnel()
                }
            },
            activity
        )

        // Cancelling collection runs only this empty block and does not stop the library, so a
        // caller that cancels before success must call stopNetFunnel.
        awaitClose { }
    }

    /**
     * Called from onSuccess and open to callers; completion is only logged and is not reported to
     * any flow.
     */
    fun stopNetFunnel() {
        Netfunnel.stop(LOG_TAG, ServerInfo2.instance.current().netFunnelSegmentKey, object : NetfunnelCompleteCallback() {
            override fun onComplete(statusCode: Int, message: String) {
                Timber.d("stopNetFunnel onComplete, statusCode:$statusCode, message:$message")
            }
        })
    }

    companion object {
        /**
         * Passed as the first argument to Netfunnel.stop.
         */
        private val LOG_TAG = STLbgcz.STLbgdu(2097868525, byteArrayOf(), 867037863, 679880661, 1505425728, false)
    }
}
