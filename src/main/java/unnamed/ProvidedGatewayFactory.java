/*
 * Dagger factory for MobileIdGateway. get() fetches a MobileIdServiceRepository from the provider
 * through CallDispatcher and forwards it to proxyProvide. proxyProvide builds the gateway with
 * GatewayModule.INSTANCE.provideMobileIdGateway and passes it through CallDispatcher's not-null
 * check before returning it. create() only wraps the provider.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidedGatewayFactory implements Factory<MobileIdGateway> {
  public final Provider<MobileIdServiceRepository> sourceProvider;

  public ProvidedGatewayFactory(Provider<MobileIdServiceRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public MobileIdGateway get() {
    // A parsed int of at most 1 gives an empty argument array, and a larger value gives one null
    // slot.
    try {
      // The provider is read through the call dispatcher
      Object source = CallDispatcher.dispatch(sourceProvider, CallDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{8}, -1082769813,
              -1777181750, 82581937, false)) <= 1 ? 0 : 1]);
      return proxyProvide((MobileIdServiceRepository) source);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static ProvidedGatewayFactory create(Provider<MobileIdServiceRepository> sourceProvider) {
    return new ProvidedGatewayFactory(sourceProvider);
  }

  public static MobileIdGateway proxyProvide(MobileIdServiceRepository source) {
    try {
      MobileIdGateway gateway = GatewayModule.INSTANCE.provideMobileIdGateway(source);
      // The array has length 1 only when this parsed int is positive; the gateway's slot index
      // reuses the StringDecoder call from get(), so both places pick 0 or 1 alike.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{40},
          1858921099, 677795953, 1179498645, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{8}, -1082769813, -1777181750,
          82581937, false)) <= 1 ? 0 : 1] = gateway;
      // The provided value is checked through the call dispatcher
      return (MobileIdGateway) CallDispatcher.dispatch(null, CallDispatcher.NOT_NULL_CHECK, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
