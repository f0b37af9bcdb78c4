/*
 * Builds a CertifiedApplicationServiceProviderService for Dagger from a Retrofit instance. get()
 * fetches the Retrofit through ConstantTable.invokeByCode using retrofitProvider and
 * providerGetCode. provideCertifiedApplicationService then asks SafeWalletNetworkModule for the
 * service and routes it through the dispatcher under providedValueCode before returning it. Errors
 * from either step propagate unchanged via sneakyThrow.
 */
package unnamed;

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.CertifiedApplicationServiceProviderService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CertifiedApplicationServiceProviderServiceFactory implements Factory<CertifiedApplicationServiceProviderService> {
  public final Provider<Retrofit> retrofitProvider;

  public CertifiedApplicationServiceProviderServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CertifiedApplicationServiceProviderService get() {
    try {
      // Whether this argument array is empty or has one slot depends on whether the decoded
      // integer exceeds 1.
      Object retrofit = ConstantTable.invokeByCode(retrofitProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeStringTwoKeysBytesTwoKeys(-1840371882, 775223154, new byte[] { (byte) -83 }, -1053258940, 905287112, false)) <= 1 ? 0 : 1]);
      return provideCertifiedApplicationService((Retrofit) retrofit);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static CertifiedApplicationServiceProviderServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CertifiedApplicationServiceProviderServiceFactory(retrofitProvider);
  }

  public static CertifiedApplicationServiceProviderService provideCertifiedApplicationService(
      Retrofit retrofit) {
    try {
      CertifiedApplicationServiceProviderService service = SafeWalletNetworkModule.INSTANCE.provideCertifiedApplicationService(retrofit);
      int code = ConstantTable.providedValueCode;
      // Length is 1 when this decoded integer is positive, and 0 otherwise. The slot index on the
      // next line comes from the same decode used in get().
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringF(new byte[] { (byte) 74 }, 104172595, -1979080960, -683725863, 1204018501, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeStringTwoKeysBytesTwoKeys(-1840371882, 775223154, new byte[] { (byte) -83 }, -1053258940, 905287112, false)) <= 1 ? 0 : 1] = service;
      // Passes a null receiver and returns the dispatcher's result, cast to the service type.
      return (CertifiedApplicationServiceProviderService) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
