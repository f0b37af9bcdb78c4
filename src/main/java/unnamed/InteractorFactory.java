/*
 * Produces a MobileIdInteractor for Dagger from a MobileIdService2. get() retrieves the service by
 * passing serviceProvider and providerGetCode to ConstantTable.invokeByCode.
 * provideMobileIdInteractor builds the interactor with InteractorModule, sends it through the
 * dispatcher under providedValueCode, and returns the cast result. The static provide method can
 * be called on its own when a service is already at hand.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorFactory implements Factory<MobileIdInteractor> {
  public final Provider<MobileIdService2> serviceProvider;

  public InteractorFactory(Provider<MobileIdService2> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MobileIdInteractor get() {
    try {
      Object service = ConstantTable.invokeByCode(serviceProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeStringTwoKeysBytesKey(-2048824256, 1145731616, new byte[] { (byte) -27 }, -213855372, false)) <= 1 ? 0 : 1]);
      return provideMobileIdInteractor((MobileIdService2) service);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static InteractorFactory create(Provider<MobileIdService2> serviceProvider) {
    return new InteractorFactory(serviceProvider);
  }

  public static MobileIdInteractor provideMobileIdInteractor(MobileIdService2 service) {
    try {
      MobileIdInteractor interactor = InteractorModule.INSTANCE.provideMobileIdInteractor(service);
      int code = ConstantTable.providedValueCode;
      // There is one slot when the decoded integer is positive and none otherwise. The index below
      // reuses get()'s decode, giving 0 or 1.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringThreeKeysBytesKey(-1781173330, -403130339, 604991530, new byte[] { (byte) -97 }, 1537440104, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeStringTwoKeysBytesKey(-2048824256, 1145731616, new byte[] { (byte) -27 }, -213855372, false)) <= 1 ? 0 : 1] = interactor;
      return (MobileIdInteractor) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Never returns normally; the declared RuntimeException return type lets callers write throw.
    throw (T) thrown;
  }
}
