package org.hildan.krossbow.stomp

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.withTimeoutOrNull

import org.hildan.krossbow.stomp.config.StompConfig
import org.hildan.krossbow.stomp.version.StompVersion
import org.hildan.krossbow.websocket.WebSocketClient

/**
 * A STOMP client.
 *
 * A [StompClient] uses a [WebSocketClient] underneath the STOMP session layer.
 * The STOMP connection parameters are defined in the [config].
 *
 * [StompClient.connect] opens a WebSocket connection and then a STOMP session on top of it.
 * It throws a [ConnectionTimeout] if this does not complete within the configured connection timeout.
 */
public class StompClient(
    private val webSocketClient: WebSocketClient,
    private val config: StompConfig,
) {
    public constructor(
        webSocketClient: WebSocketClient,
        configure: StompConfig.() -> Unit = {},
    ) : this(webSocketClient, StompConfig().apply(configure))

    /**
     * Connect to a STOMP endpoint at the given [url] with a [login] and a [passcode] value.
     *
     * A custom STOMP CONNECT frame headers map can be used for extended configuration.
     *
     * @throws ConnectionTimeout if the timeout defined by the config's connection timeout has been reached
     */
    public suspend fun connect(
        url: String,
        login: String? = null,
        passcode: String? = null,
        host: String? = "<default host header>",
        customStompConnectHeaders: Map<String, String> = emptyMap(),
        sessionCoroutineContext: CoroutineContext = EmptyCoroutineContext,
    ): StompSession = withTimeoutOrNull(config.connectionTimeout) {
        webSocketClient
            .connect(url, StompVersion.preferredOrder.map { it.wsSubprotocolId })
            .stomp(
                config,
                host,
                login,
                passcode,
                customStompConnectHeaders,
                sessionCoroutineContext
            )
    } ?: throw ConnectionTimeout(url, config.connectionTimeout)
}
