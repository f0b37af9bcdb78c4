/*
 * Supplies an InsightRepository for Dagger. get() obtains an InsightApi by dispatching
 * insightApiProvider with providerGetCode through ConstantTable.invokeByCode.
 * provideInsightRepository then creates the repository with ProvisionModuleImpl and routes it
 * through the dispatcher under providedValueCode before returning it. Any failure in either step
 * propagates unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceProviderFactory2 implements Factory<InsightRepository> {
  public final Provider<InsightApi> insightApiProvider;

  public ServiceProviderFactory2(Provider<InsightApi> insightApiProvider) {
    this.insightApiProvider = insightApiProvider;
  }

  @Override
  public InsightRepository get() {
    try {
      // No arguments are passed when the decoded integer is 1 or less; otherwise there is one
      // empty slot.
      Object insightApi = ConstantTable.invokeByCode(insightApiProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeStringTwoKeysBytesTwoKeys(-345881636, 1376132088, new byte[] { (byte) 97 }, -650523827, -189096791, false)) <= 1 ? 0 : 1]);
      return provideInsightRepository((InsightApi) insightApi);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static ServiceProviderFactory2 create(Provider<InsightApi> insightApiProvider) {
    return new ServiceProviderFactory2(insightApiProvider);
  }

  public static InsightRepository provideInsightRepository(InsightApi insightApi) {
    try {
      InsightRepository repository = ProvisionModuleImpl.INSTANCE.provideInsightRepository(insightApi);
      int code = ConstantTable.providedValueCode;
      // The array has length 1 when this separate decoded integer is above zero, and 0 otherwise.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringG(440365025, new byte[] { (byte) -93 }, -373359310, -1249203514, 512302843, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeStringTwoKeysBytesTwoKeys(-345881636, 1376132088, new byte[] { (byte) 97 }, -650523827, -189096791, false)) <= 1 ? 0 : 1] = repository;
      // Returns the dispatcher's answer cast to InsightRepository, rather than the module's value
      // itself.
      return (InsightRepository) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
