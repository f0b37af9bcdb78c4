/*
 * Supplies a WebSocketClient2 to Dagger with no inputs: get and provide ask
 * SafeWalletNetworkModule.INSTANCE for a client and return the result of passing it to
 * ConstantTable.invokeByCode under intConstant.
 */
package unnamed;

import dagger.internal.Factory;

public final class WebSocketClient2Factory implements Factory<WebSocketClient2> {
  @Override
  public WebSocketClient2 get() {
    return provide();
  }

  public static WebSocketClient2Factory create() {
    // The factory holds no state, so every caller of create shares one instance.
    return InstanceHolder.INSTANCE;
  }

  public static WebSocketClient2 provide() {
    try {
      WebSocketClient2 client = SafeWalletNetworkModule.INSTANCE.provide();
      int code = ConstantTable.intConstant;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString9(-854207376, 2118035635, new byte[]{-11}, 526003723, 812549887, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeString5(-1956841283, -1034744235, new byte[]{72}, 184535810, false)) <= 1 ? 0 : 1] = client;
      return (WebSocketClient2) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * INSTANCE is created when this nested class is first initialized, which the JVM does once and
   * thread-safely.
   */
  public static final class InstanceHolder {
    public static final WebSocketClient2Factory INSTANCE = new WebSocketClient2Factory();

    private InstanceHolder() {
    }
  }
}
