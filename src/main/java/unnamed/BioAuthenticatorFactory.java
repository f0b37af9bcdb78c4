/*
 * Supplies a BioAuthenticator for injection. get() fetches a BioAuthDependency from sourceProvider
 * through ReferenceGenerator.invokeByCode with PROVIDER_GET and hands it to provideInstance.
 * provideInstance obtains the authenticator from ProvisionModuleHolder.INSTANCE, passes it through
 * invokeByCode with CHECK_PROVIDED and returns that call's result cast back.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BioAuthenticatorFactory implements Factory<BioAuthenticator> {
  public final Provider<BioAuthDependency> sourceProvider;

  public BioAuthenticatorFactory(Provider<BioAuthDependency> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public BioAuthenticator get() {
    try {
      // The array length comes from a decoded string that is parsed as an int and compared with 1;
      // a string that is not an integer makes parseInt throw NumberFormatException, which the
      // catch passes on unchanged.
      Object source = ReferenceGenerator.invokeByCode(sourceProvider, ReferenceGenerator.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeToken(-1462822554, -548069207, -529030772, new byte[]{-100},
          1966011251, false)) <= 1 ? 0 : 1]);
      return provideInstance((BioAuthDependency) source);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static BioAuthenticatorFactory create(Provider<BioAuthDependency> sourceProvider) {
    return new BioAuthenticatorFactory(sourceProvider);
  }

  public static BioAuthenticator provideInstance(BioAuthDependency source) {
    try {
      BioAuthenticator authenticator = ProvisionModuleHolder.INSTANCE.provideBioAuthenticator(source);
      int code = ReferenceGenerator.CHECK_PROVIDED;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeDigits(350156451, new byte[]{45}, 1650650830,
          -980205863, false)) > 0 ? 1 : 0];
      // This index must fall inside the length chosen on the line above, or the store throws
      // ArrayIndexOutOfBoundsException.
      args[Integer.parseInt(StringDecoder.decodeToken(-1462822554, -548069207, -529030772, new byte[]{-100}, 1966011251,
          false)) <= 1 ? 0 : 1] = authenticator;
      return (BioAuthenticator) ReferenceGenerator.invokeByCode(null, code, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable unchanged, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
