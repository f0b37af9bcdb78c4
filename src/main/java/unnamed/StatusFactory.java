/*
 * Supplies a StatusModel by calling provideRetryPolicy on the stored NetworkModule3 and returning
 * the value that MethodBridge's CHECK_NOT_NULL call gives back for it. Unlike the provider-based
 * factories, it holds the module itself, so get does no lookup and simply delegates to the static
 * proxy. Throwables are rethrown unchanged.
 */
package unnamed;

import dagger.internal.Factory;

public final class StatusFactory implements Factory<StatusModel> {
  public final NetworkModule3 networkModule;

  public StatusFactory(NetworkModule3 networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public StatusModel get() {
    return proxyProvideRetryPolicy(networkModule);
  }

  public static StatusFactory create(NetworkModule3 networkModule) {
    return new StatusFactory(networkModule);
  }

  public static StatusModel proxyProvideRetryPolicy(NetworkModule3 instance) {
    try {
      StatusModel status = instance.provideRetryPolicy();
      int methodId = MethodBridge.CHECK_NOT_NULL;
      // The array length and the slot index come from two separate decoded integers, compared with
      // 0 and with 1.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(1422252246, 1727538347, new byte[]{27},
          false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeString(889941061, -464107740, 405713978, 568364686, new byte[]{-87},
          false)) <= 1 ? 0 : 1] = status;
      return (StatusModel) MethodBridge.invoke(null, methodId, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
