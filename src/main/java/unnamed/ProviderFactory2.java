/*
 * Dagger factory that produces a VpMessageSender in two dispatched steps. get fetches a
 * SenderDependency from the injected provider through CallDispatcher with the PROVIDER_GET id.
 * provideInstance builds the sender from SenderModules.senderModule, routes it through
 * CallDispatcher with the PROVIDED_VALUE id, and returns that result cast back.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory2 implements Factory<VpMessageSender> {
  public final Provider<SenderDependency> provider;

  public ProviderFactory2(Provider<SenderDependency> provider) {
    this.provider = provider;
  }

  @Override
  public VpMessageSender get() {
    try {
      Object dependency = CallDispatcher.invoke(provider, CallDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeStringC(1589179606, new byte[]{13}, 92487297, 946980221, false))
              <= 1 ? 0 : 1]);
      return provideInstance((SenderDependency) dependency);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static ProviderFactory2 create(Provider<SenderDependency> provider) {
    return new ProviderFactory2(provider);
  }

  public static VpMessageSender provideInstance(SenderDependency provider) {
    try {
      VpMessageSender sender = SenderModules.senderModule.provideInstance(provider);
      int callId = CallDispatcher.PROVIDED_VALUE;
      // The array length comes from one decoded number and the slot index from another. The store
      // works only when the index falls inside that length; otherwise
      // ArrayIndexOutOfBoundsException reaches the catch.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringA(-771938622, -2026651310, new byte[]{-103}, false))
          > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeStringC(1589179606, new byte[]{13}, 92487297, 946980221, false)) <= 1 ? 0 : 1] = sender;
      Object result = CallDispatcher.invoke(null, callId, args);
      return (VpMessageSender) result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
