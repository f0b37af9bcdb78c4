/*
 * Dagger factory that builds a OneSignAuthApi from a MobileIdAuthApi. get() fetches the
 * MobileIdAuthApi from the stored provider through MethodDispatcher.invoke and passes it to the
 * static provide. provide asks ProvisionModule.INSTANCE for the api, then hands the result to
 * MethodDispatcher.invoke with CHECK_PROVIDED_VALUE and returns what comes back. Failures at any
 * step are rethrown unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneSignAuthApiFactory implements Factory<OneSignAuthApi> {
  public final Provider<MobileIdAuthApi> mobileIdAuthApiProvider;

  public OneSignAuthApiFactory(Provider<MobileIdAuthApi> mobileIdAuthApiProvider) {
    this.mobileIdAuthApiProvider = mobileIdAuthApiProvider;
  }

  @Override
  public OneSignAuthApi get() {
    try {
      // Reads the MobileIdAuthApi through the dispatcher, with an argument array of length 0 or 1
      // set by whether the decoded string parses above 1.
      return provide((MobileIdAuthApi) MethodDispatcher.invoke(mobileIdAuthApiProvider, MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(1152347479, 86123837, -1764965473, new byte[]{-85},
              false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static OneSignAuthApiFactory create(Provider<MobileIdAuthApi> mobileIdAuthApiProvider) {
    return new OneSignAuthApiFactory(mobileIdAuthApiProvider);
  }

  public static OneSignAuthApi provide(MobileIdAuthApi mobileIdAuthApi) {
    try {
      // The module creates the api first; the dispatcher call that follows receives it as its
      // single argument.
      OneSignAuthApi api = ProvisionModule.INSTANCE.provide(mobileIdAuthApi);
      int callId = MethodDispatcher.CHECK_PROVIDED_VALUE;
      // The array gets one slot when this decoded value parses above 0, and none otherwise.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(32353341, new byte[]{13}, 1551715378, false)) > 0
          ? 1 : 0];
      // The api goes into slot 0 or 1, so the index must lie within the array length chosen above.
      args[Integer.parseInt(StringDecoder.decode(1152347479, 86123837, -1764965473, new byte[]{-85}, false)) <= 1 ? 0 : 1] = api;
      return (OneSignAuthApi) MethodDispatcher.invoke(null, callId, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable unchanged, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
