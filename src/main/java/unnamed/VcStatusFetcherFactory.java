/*
 * Supplies a VcStatusFetcher2 built from a VcStatusSource. get() fetches the source from
 * sourceProvider through ReferenceGenerator.invokeByCode with PROVIDER_GET and passes it to
 * provideInstance. provideInstance takes the fetcher from ProvisionModuleHolder.INSTANCE, routes
 * it through invokeByCode with CHECK_PROVIDED and returns the cast result. Any throwable is
 * rethrown unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VcStatusFetcherFactory implements Factory<VcStatusFetcher2> {
  public final Provider<VcStatusSource> sourceProvider;

  public VcStatusFetcherFactory(Provider<VcStatusSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public VcStatusFetcher2 get() {
    try {
      Object source = ReferenceGenerator.invokeByCode(sourceProvider, ReferenceGenerator.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{84}, 1639516668, -1473427805, false)) <= 1
          ? 0 : 1]);
      // The cast fails with ClassCastException if the provider yields another type.
      return provideInstance((VcStatusSource) source);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static VcStatusFetcherFactory create(Provider<VcStatusSource> sourceProvider) {
    return new VcStatusFetcherFactory(sourceProvider);
  }

  public static VcStatusFetcher2 provideInstance(VcStatusSource source) {
    try {
      VcStatusFetcher2 fetcher = ProvisionModuleHolder.INSTANCE.provideVcStatusFetcher(source);
      int code = ReferenceGenerator.CHECK_PROVIDED;
      // The length and the index are decoded with different keys and tested against 0 and 1
      // respectively; they must agree, or the store throws ArrayIndexOutOfBoundsException.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{53}, -1022348069, -1833965363,
          false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{84}, 1639516668, -1473427805, false)) <= 1 ? 0 : 1]
          = fetcher;
      return (VcStatusFetcher2) ReferenceGenerator.invokeByCode(null, code, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable unchanged, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
