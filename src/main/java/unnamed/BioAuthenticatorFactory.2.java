/*
 * A Dagger factory that supplies a BioAuthService built by ProvisionModule.INSTANCE from a
 * BioAuthModule. get() reads the module from its provider through MethodDispatcher, then
 * provideAuthenticator builds the service and passes it through the dispatcher's check before
 * returning it.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BioAuthenticatorFactory implements Factory<BioAuthService> {
  public final Provider<BioAuthModule> delegateProvider;

  public BioAuthenticatorFactory(Provider<BioAuthModule> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public BioAuthService get() {
    try {
      Object delegate = MethodDispatcher.invoke(delegateProvider, MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeTwoIntsThenData(-370367072, 299775438, new byte[]{45},
          false)) <= 1 ? 0 : 1]);
      // The dispatcher returns Object, so this cast throws ClassCastException if the provider
      // yields something other than a BioAuthModule.
      return provideAuthenticator((BioAuthModule) delegate);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static BioAuthenticatorFactory create(Provider<BioAuthModule> delegateProvider) {
    return new BioAuthenticatorFactory(delegateProvider);
  }

  public static BioAuthService provideAuthenticator(BioAuthModule delegate) {
    try {
      BioAuthService authenticator = ProvisionModule.INSTANCE.provideAuthenticator(delegate);
      int checkId = MethodDispatcher.PROVIDES_CHECK;
      // The array has length 1 only when the first decoded number is positive, and the service
      // goes in slot 0 only when the second is at most 1; any other combination throws
      // ArrayIndexOutOfBoundsException, which rethrow passes on.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeDataThenThreeInts(new byte[]{5}, 1333865179,
          -1852698446, -2030249072, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeTwoIntsThenData(-370367072, 299775438, new byte[]{45}, false)) <= 1
          ? 0 : 1] = authenticator;
      // The provided instance passes through the dispatcher's check before it is returned.
      return (BioAuthService) MethodDispatcher.invoke(null, checkId, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows whatever the dispatcher throws without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
