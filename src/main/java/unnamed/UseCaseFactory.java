/*
 * Provides a ServiceProviderStatusSource to dependency injection. get pulls a VpApi from the
 * stored provider through IndirectCalls and passes it to newInstance. newInstance builds the
 * source with ProvisionModule, routes it through an IndirectCalls check, and returns that result.
 * The provider is consulted again on every get.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseFactory implements Factory<ServiceProviderStatusSource> {
  public final Provider<VpApi> apiProvider;

  public UseCaseFactory(Provider<VpApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ServiceProviderStatusSource get() {
    try {
      // Fetches the api indirectly, using an argument array of length 0 if the decoded constant
      // parses to at most 1 and of length 1 otherwise.
      Object api = IndirectCalls.call(apiProvider, IndirectCalls.PROVIDER_GET,
          new Object[Integer.parseInt(EncodedStrings.decodeConstant(1874837918, -1881026863, new byte[]{77}, false)) <= 1
          ? 0 : 1]);
      // The cast throws ClassCastException if the provider returns something that is not a VpApi.
      return newInstance((VpApi) api);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static UseCaseFactory create(Provider<VpApi> apiProvider) {
    return new UseCaseFactory(apiProvider);
  }

  public static ServiceProviderStatusSource newInstance(VpApi api) {
    try {
      ServiceProviderStatusSource source = ProvisionModule.INSTANCE.createServiceProviderStatusSource(api);
      int index = IndirectCalls.CHECK_PROVIDED;
      // One decoded value sets the array length and another picks slot 0 or 1 for the source, so a
      // mismatch between them throws ArrayIndexOutOfBoundsException.
      Object[] args = new Object[Integer.parseInt(EncodedStrings.decodeToken(784543755, -379497386, new byte[]{97},
          -1975081857, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(EncodedStrings.decodeConstant(1874837918, -1881026863, new byte[]{77}, false)) <= 1 ? 0 : 1] = source;
      Object result = IndirectCalls.call(null, index, args);
      // Returns the result of the indirect check, cast back to the source type, rather than
      // returning the source directly.
      return (ServiceProviderStatusSource) result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so the original throwable reaches the caller without any wrapping.
    throw (T) thrown;
  }
}
