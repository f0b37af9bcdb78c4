package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CredentialsRepository. get pulls a VpApi from its provider through
 * MethodDispatcher.invoke and passes it to provideCredentials. provideCredentials builds the
 * repository with ProvisionModule.INSTANCE, routes it through MethodDispatcher.invoke with
 * verifyResultId and returns the cast result. Any Throwable is rethrown unchanged.
 */
public final class ProvidedValueFactory implements Factory<CredentialsRepository> {
  public final Provider<VpApi> sourceProvider;

  public ProvidedValueFactory(Provider<VpApi> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CredentialsRepository get() {
    try {
      // The provider is the target. The argument array has no slots when the parsed decoded value
      // is at most 1, and one slot otherwise.
      Object source = MethodDispatcher.invoke(sourceProvider, MethodDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decode(1533454439, new byte[]{-32}, -1830616962, -657585640,
          false)) <= 1 ? 0 : 1]);
      return provideCredentials((VpApi) source);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static ProvidedValueFactory create(Provider<VpApi> sourceProvider) {
    return new ProvidedValueFactory(sourceProvider);
  }

  public static CredentialsRepository provideCredentials(VpApi source) {
    try {
      CredentialsRepository repository = ProvisionModule.INSTANCE.provide(source);
      int id = MethodDispatcher.verifyResultId;
      // Array size and slot come from decoded values.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(211013538, -245054048, -666998623,
          new byte[]{35}, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(1533454439, new byte[]{-32}, -1830616962, -657585640, false)) <= 1
          ? 0 : 1] = repository;
      // The returned object, not the repository built above, is cast and handed back to callers.
      return (CredentialsRepository) MethodDispatcher.invoke(null, id, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
