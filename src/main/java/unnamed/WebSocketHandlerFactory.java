/*
 * Dagger factory for WebSocketHandler. get() reads a WebSocketClient2 from its provider through
 * CallDispatcher and passes it to proxyProvide. proxyProvide builds the handler with
 * SafeWalletNetworkModule.INSTANCE.provideWebSocketHandler and sends it through CallDispatcher's
 * not-null check. Any throwable along the way, parse and cast failures included, is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebSocketHandlerFactory implements Factory<WebSocketHandler> {
  public final Provider<WebSocketClient2> webSocketClientProvider;

  public WebSocketHandlerFactory(Provider<WebSocketClient2> webSocketClientProvider) {
    this.webSocketClientProvider = webSocketClientProvider;
  }

  @Override
  public WebSocketHandler get() {
    // The dispatcher's argument array has length 0 when the parsed int is at most 1 and length 1
    // otherwise.
    try {
      // The provider is read through the call dispatcher
      Object webSocketClient = CallDispatcher.dispatch(webSocketClientProvider, CallDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{-36}, 396649620,
              1063238150, -563816256, 2071776580, false)) <= 1 ? 0 : 1]);
      return proxyProvide((WebSocketClient2) webSocketClient);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static WebSocketHandlerFactory create(
      Provider<WebSocketClient2> webSocketClientProvider) {
    return new WebSocketHandlerFactory(webSocketClientProvider);
  }

  public static WebSocketHandler proxyProvide(WebSocketClient2 webSocketClient) {
    try {
      WebSocketHandler handler = SafeWalletNetworkModule.INSTANCE.provideWebSocketHandler(webSocketClient);
      // The array gets one slot only if this parsed int is positive, and the handler is placed at
      // index 0 or 1 by the same StringDecoder comparison get() uses.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-1962860946,
          -1799230451, new byte[]{-78}, 494193349, 981689873, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{-36}, 396649620, 1063238150,
          -563816256, 2071776580, false)) <= 1 ? 0 : 1] = handler;
      // The provided value is checked through the call dispatcher
      return (WebSocketHandler) CallDispatcher.dispatch(null, CallDispatcher.NOT_NULL_CHECK, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
