/*
 * Offers a WebSocket client that turns one connection into a Flow of Outcome events and lets
 * callers send text or close it. connect returns a flow whose producer block builds a request from
 * the URL, opens the socket with a listener that passes each socket event to the producer as an
 * Outcome, and then waits for the flow to end. The opened socket is kept in the shared webSocket
 * field, which send and close read, so those two work only after a producer block has run and set
 * it.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class WebSocketClient2 {

    /**
     * Numeric close status codes in the WebSocket range; only NORMAL_CLOSURE is used in the calls
     * shown.
     */
    companion object {
        const val NORMAL_CLOSURE = 1000
        const val GOING_AWAY = 1001
        const val PROTOCOL_ERROR = 1002
        const val UNSUPPORTED_DATA = 1003
        const val CLOSED_ABNORMALLY = 1006
        const val INVALID_PAYLOAD = 1007
        const val POLICY_VIOLATION = 1008
        const val MESSAGE_TOO_BIG = 1009
        const val INTERNAL_ERROR = 1011
        const val SERVICE_RESTART = 1012
        const val TRY_AGAIN_LATER = 1013

        // Encoded string constants
        @JvmField
        val EXTRA_TEXT: String = StringDecoder.decodeStringA(
            -347084712,
            1320082197,
            byteArrayOf(),
            false
        )

        @JvmField
        val CLOSE_REASON: String = StringDecoder.decodeStringA(
            -1190308710,
            24050846,
            byteArrayOf(),
            false
        )

        @JvmField
        val NOT_CONNECTED_MESSAGE: String = StringDecoder.decodeStringC(
            845434860,
            479032936,
            byteArrayOf(),
            642562457,
            false
        )
    }

    /**
     * OkHttp sends a ping frame every 30 seconds, and a missing pong fails the socket, which then
     * reaches onFailure below.
     */
    private val client = OkHttpClient.Builder()
        .pingInterval(30L, TimeUnit.SECONDS)
        .build()

    /**
     * Stays null until the producer block opens a socket; each run of that block overwrites it,
     * and nothing here resets it to null afterwards.
     */
    private var webSocket: WebSocket? = null

    /**
     * Returns the flow built from the producer block below; the socket is opened inside that
     * block, not by this call itself.
     */
    fun connect(url: String): Flow<Outcome> {
        // Producer block that opens the socket and forwards its events until the flow is closed
        val block: suspend ProducerScope<Outcome>.() -> Unit = producer@{
            // Builds the Request from url through two dispatched builder calls; the results are
            // cast to Request.Builder and Request, so a different return type throws
            // ClassCastException.
            val request = DispatchTable.dispatchCall(
                MethodDispatcher.invokeByCode(
                    Request.Builder(),
                    MethodDispatcher.newBuilderCode,
                    arrayOf<Any?>(url)
                ) as Request.Builder,
                DispatchTable.buildCode,
                arrayOf<Any?>()
            ) as Request
            // Maps socket callbacks to events: open gives Idle, a text frame gives Message2,
            // failure gives Failure with the Throwable, and the peer starting to close gives Done.
            val listener = object : WebSocketListener() {
                override fun onOpen(
                    webSocket: WebSocket,
                    response: Response
                ) {
                    val event = Outcome.Idle
                    val code = ConstantTable.emitCode
                    ConstantTable.invokeByCode(this@producer, code, arrayOf<Any?>(event))
                }

                override fun onMessage(webSocket: WebSocket,
                    text: String) {
                    val event = Outcome.Message2(text)
                    val code = ConstantTable.emitCode
                    ConstantTable.invokeByCode(this@producer, code, arrayOf<Any?>(event))
                }

                override fun onFailure(
                    webSocket: WebSocket,
                    t: Throwable,
                    response: Response?
                ) {
                    val event = Outcome.Failure(t)
                    val code = ConstantTable.emitCode
                    ConstantTable.invokeByCode(this@producer, code, arrayOf<Any?>(event))
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    val emitCode = ConstantTable.emitCode
                    ConstantTable.invokeByCode(this@producer, emitCode, arrayOf<Any?>(Outcome.Done))
                }
            }
            // The socket is stored only at this point, so calling send or close before the
            // producer block reaches this line still throws IllegalStateException.
            webSocket = MethodDispatcher.invokeByCode(client,
                MethodDispatcher.newCallCode,
                arrayOf<Any?>(request,
                    listener)) as WebSocket
            // Keeps the producer suspended until the flow's channel closes; then, if a socket was
            // set, closes it with NORMAL_CLOSURE.
            awaitClose {
                webSocket?.also {
                    CallDispatcher2.dispatch(it,
                        CallDispatcher2.closeCode,
                        arrayOf<Any?>(NORMAL_CLOSURE,
                            StringDecoder.decodeStringH(
                                810961017,
                                -901701236,
                                836238499,
                                1467456992,
                                byteArrayOf(),
                                false
                            ))) as Boolean
                }
            }
        }
        // Turns the producer block into a flow
        @Suppress("UNCHECKED_CAST")
        return ConstantTable.invokeByCode(null, ConstantTable.flowCode, arrayOf<Any?>(block)) as Flow<Outcome>
    }

    /**
     * Throws IllegalStateException when no socket has been opened; otherwise returns the Boolean
     * result of the dispatched close with NORMAL_CLOSURE.
     */
    fun close(): Boolean {
        val webSocket = webSocket ?:
            throw IllegalStateException(StringDecoder.decodeStringC(
                845434860,
                479032936,
                byteArrayOf(),
                642562457,
                false
            ))
        return CallDispatcher2.dispatch(webSocket,
            CallDispatcher2.closeCode,
            arrayOf<Any?>(NORMAL_CLOSURE,
                StringDecoder.decodeStringA(
                    -1190308710,
                    24050846,
                    byteArrayOf(),
                    false
                ))) as Boolean
    }

    /**
     * Uses the same null check as close, then returns the Boolean result of the dispatched send of
     * text.
     */
    fun send(text: String): Boolean {
        val webSocket = webSocket ?:
            throw IllegalStateException(StringDecoder.decodeStringC(
                845434860,
                479032936,
                byteArrayOf(),
                642562457,
                false
            ))
        return CallDispatcher2.dispatch(webSocket,
            CallDispatcher2.sendCode,
            arrayOf<Any?>(text)) as Boolean
    }
}
