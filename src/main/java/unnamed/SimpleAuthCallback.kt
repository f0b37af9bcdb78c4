/*
 * Turns simple-auth callback events into Result9 values on a producer channel, logging each event
 * first. A json result stores one of its string fields through updateMessage, then sends success
 * and closes. A failure sends its code and label, then closes. Continuous codes are recorded on
 * the tracker and sent without closing, but code 200 is never sent as Continuous.
 */
package unnamed

import com.dalridex.oqf.common.common.define.ServerType
import kotlinx.coroutines.channels.ProducerScope
import org.json.JSONObject

internal class SimpleAuthCallback(
    private val repo: HealthAssetRepositoryImpl,
    private val scope: ProducerScope<Result9>
) : ResultCallback {

    override fun onJsonResult(json: JSONObject?) {
        logEvent(
            STLbgcz.STLbgdu(244492996, byteArrayOf(), -610129783, 1096228015, 1355586637, false),
            "requestSimpleAuthForGHC >> onSuccess : " + json
        )
        // optString already gives a default when the key is absent, so the fallback applies only
        // when json is null and updateMessage always receives a non-null string.
        val token = json?.optString(STLbgcz.STLbgdr(2014172222, -1368438460, byteArrayOf(), 746010187, false))
            ?: STLbgcz.STLbgdn(95130480, ByteArray(0), -888290565, false)
        repo.updateMessage(token)

        scope.trySend(Result9.Success2(json))
        scope.close()
    }

    override fun onFailure(integer: Int?) {
        logEvent(
            STLbgcz.STLbgdu(244492996, byteArrayOf(), -610129783, 1096228015, 1355586637, false),
            "requestSimpleAuthForGHC >> onFailure : " + integer
        )
        // Unlike onContinuous, a failure code is not recorded on the tracker, and a null code
        // yields a null label.
        scope.trySend(Result9.Failure(integer, integer?.let(HealthDataMapper::resolveLabel)))
        scope.close()
    }

    override fun onContinuous(code: Int) {
        logEvent(
            STLbgcz.STLbgdu(244492996, byteArrayOf(), -610129783, 1096228015, 1355586637, false),
            "requestSimpleAuthForGHC >> continuous : " + code
        )
        repo.tracker.record(code)
        // On development and staging servers, code 200 completes the request with a locally built success result
        if (code == 200) {
            if (ServerInfo.current.environment() == ServerType.Development || ServerInfo.current.environment() == ServerType.Staging ) {
                scope.trySend(Result9.Success2(JSONObject().apply {
                    put(
                        STLbgcz.STLbgdr(2014172222, -1368438460, byteArrayOf(), 746010187, false),
                        STLbgcz.STLbgdu(440807758, byteArrayOf(), 1787629862, 1208945452, 1667193680, false)
                    )
                }))
                // Closing lets awaitClose in produceSimpleAuth return; later trySend calls on the
                // closed channel fail without throwing.
                scope.close()
            }
        } else {
            logEvent(
                STLbgcz.STLbgdu(244492996, byteArrayOf(), -610129783, 1096228015, 1355586637, false),
                "requestSimpleAuthForGHC >> continuous >> else : " + code
            )
            // Any non-200 code is sent with its resolved label while the channel stays open for
            // further events.
            scope.trySend(Result9.Continuous(code, HealthDataMapper.resolveLabel(code)))
        }

    }
}
