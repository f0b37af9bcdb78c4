/*
 * Dagger Factory that yields a MobileIdService. get takes a MobileIdService2 from the stored
 * provider through ConstantTable.invokeByCode. provideService builds the service with
 * AppModule.INSTANCE and routes it through invokeByCode with resultCheckCode, then returns the
 * cast result. Nothing is cached between calls.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MobileIdService}.
 */
public final class MobileIdServiceFactory implements Factory<MobileIdService> {
  public final Provider<MobileIdService2> retrofitProvider;

  public MobileIdServiceFactory(Provider<MobileIdService2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MobileIdService get() {
    try {
      // The provider is the invokeByCode target, and a result that is not a MobileIdService2 fails
      // the cast.
      return provideService((MobileIdService2) ConstantTable.invokeByCode(this.retrofitProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-30}, 1501745409, 834066147, false)) > 1 ? 1 : 0]));
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  public static MobileIdServiceFactory create(Provider<MobileIdService2> retrofitProvider) {
    return new MobileIdServiceFactory(retrofitProvider);
  }

  public static MobileIdService provideService(MobileIdService2 retrofit) {
    try {
      MobileIdService lakio = AppModule.INSTANCE.provideMobileIdService(retrofit);
      int i = ConstantTable.resultCheckCode;
      Object[] os = new Object[Integer.parseInt(StringDecoder.decryptString(1131901762, new byte[]{107}, 613005399, false)) > 0 ? 1 : 0];
      // The slot index must be below the array length; length 0 makes this store throw
      // ArrayIndexOutOfBoundsException.
      os[Integer.parseInt(StringDecoder.decodeString(new byte[]{-30}, 1501745409, 834066147, false)) <= 1 ? 0 : 1] = lakio;
      Object o;
      Object o1 = o = ConstantTable.invokeByCode(null, i, os);
      Object o2 = (Object) o;
      // What returns is invokeByCode's output, cast, rather than lakio directly.
      return (MobileIdService) o1;
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable undeclared) throws T {
    throw (T) (undeclared);
  }
}
