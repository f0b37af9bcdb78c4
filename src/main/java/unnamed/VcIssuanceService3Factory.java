/*
 * Supplies a VcIssuanceService3. get fetches a ServiceSource from the stored provider via
 * ConstantTable.invokeByCode and hands it to provideService. provideService obtains the service
 * from ServiceModule.INSTANCE, then sends it through another invokeByCode call with
 * resultCheckCode and returns what comes back. The static method also works without a factory
 * instance.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VcIssuanceService3Factory implements Factory<VcIssuanceService3> {
  public final Provider<ServiceSource> providerProvider;

  public VcIssuanceService3Factory(Provider<ServiceSource> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public VcIssuanceService3 get() {
    try {
      Object provider = ConstantTable.invokeByCode(providerProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesSecond(-979333315, new byte[] {-43}, 498536433, false)) <= 1 ? 0 : 1]);
      return provideService((ServiceSource) provider);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  public static VcIssuanceService3 provideService(ServiceSource provider) {
    try {
      VcIssuanceService3 result = ServiceModule.INSTANCE.provideVcIssuanceService3(provider);
      // Array size and slot both come from decoded constants.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytesFourth(2032017071, -14451547, 398785554, new byte[] {-69}, -1962113963, false)) > 0 ? 1 : 0];
      // Storing succeeds only if the index chosen here is below the array length from the previous
      // line. Otherwise ArrayIndexOutOfBoundsException propagates through rethrowUnchecked.
      args[Integer.parseInt(StringDecoder.decodeTwoKeysBytesSecond(-979333315, new byte[] {-43}, 498536433, false)) <= 1 ? 0 : 1] = result;
      Object objCheck = ConstantTable.invokeByCode(null, ConstantTable.resultCheckCode, args);
      // If the check call hands back another type, this cast throws ClassCastException.
      return (VcIssuanceService3) objCheck;
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  public static VcIssuanceService3Factory create(Provider<ServiceSource> providerProvider) {
    return new VcIssuanceService3Factory(providerProvider);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }
}
