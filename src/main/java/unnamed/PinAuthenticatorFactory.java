/*
 * Dagger factory for PinAuthenticator. get() resolves a ProvisionContext through CallDispatcher
 * and passes it to createInstance, which obtains the authenticator from
 * ProvisionModuleImpl.INSTANCE and routes it through CallDispatcher with resultCheckId. create
 * only wraps the provider, so resolution waits until get() runs.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinAuthenticatorFactory implements Factory<PinAuthenticator> {
  public final Provider<ProvisionContext> provisionContextProvider;

  public PinAuthenticatorFactory(Provider<ProvisionContext> provisionContextProvider) {
    this.provisionContextProvider = provisionContextProvider;
  }

  @Override
  public PinAuthenticator get() {
    try {
      // The argument array has 0 or 1 slots, depending on a decoded string parsed as an integer
      // and compared with 1.
      Object provisionContext = CallDispatcher.invoke(provisionContextProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeBytesSecondWithThreeInts(-481431697, new byte[]{34},
              771398193, 881422360, false)) <= 1 ? 0 : 1]);
      return createInstance((ProvisionContext) provisionContext);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public static PinAuthenticatorFactory create(Provider<ProvisionContext> provisionContextProvider) {
    return new PinAuthenticatorFactory(provisionContextProvider);
  }

  public static PinAuthenticator createInstance(ProvisionContext provisionContext) {
    try {
      PinAuthenticator instance = ProvisionModuleImpl.INSTANCE.providePinAuthenticator(provisionContext);
      int checkId = CallDispatcher.resultCheckId;
      // The array size and the slot index come from two different decode calls, each mapped to 0
      // or 1.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondWithTwoInts(2131852573,
          new byte[]{-86}, -778270510, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeBytesSecondWithThreeInts(-481431697, new byte[]{34}, 771398193,
          881422360, false)) <= 1 ? 0 : 1] = instance;
      // The provided instance is passed through the dispatcher before it is returned.
      return (PinAuthenticator) CallDispatcher.invoke(null, checkId, args);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Never returns normally; the declared RuntimeException exists so callers can throw its result
    // and end the branch.
    throw (T) thrown;
  }
}
