/*
 * Dagger factory for DeviceRegistrationApi. get pulls a MobileIdService from its provider through
 * MethodDispatcher and passes it to provideDeviceRegistrationApi. That method asks
 * ProvisionModule.INSTANCE for the API, sends it through MethodDispatcher with checkNotNullId, and
 * returns the cast result. Throwables are rethrown unchecked.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRegistrationApiFactory implements Factory<DeviceRegistrationApi> {
  /**
   * Provider that is queried on every get call.
   */
  public final Provider<MobileIdService> mobileIdServiceProvider;

  public DeviceRegistrationApiFactory(Provider<MobileIdService> mobileIdService) {
    this.mobileIdServiceProvider = mobileIdService;
  }

  public static DeviceRegistrationApiFactory create(Provider<MobileIdService> mobileIdService) {
    return new DeviceRegistrationApiFactory(mobileIdService);
  }

  public static DeviceRegistrationApi provideDeviceRegistrationApi(MobileIdService mobileIdService) {
    try {
      DeviceRegistrationApi api = ProvisionModule.INSTANCE.provideDeviceRegistrationApi(mobileIdService);
      int methodId = MethodDispatcher.checkNotNullId;
      // The array length is 1 when the decoded string parses to a positive value, otherwise 0. The
      // next line puts api in slot 0 or 1, chosen by a second decoded value.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(925010785, -555799200,
          new byte[]{13}, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeString(128607709, 1769637823, 1879253666, 2146402739,
          new byte[]{59}, false)) <= 1 ? 0 : 1] = api;
      // The method returns what the dispatcher call returns, cast to DeviceRegistrationApi, not
      // the local api directly.
      Object result = MethodDispatcher.invoke(null, methodId, args);
      return (DeviceRegistrationApi) result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public DeviceRegistrationApi get() {
    try {
      // Gets the MobileIdService by calling MethodDispatcher on the provider field with
      // providerGetId.
      Object mobileIdService = MethodDispatcher.invoke(mobileIdServiceProvider, MethodDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeString(128607709, 1769637823, 1879253666, 2146402739,
          new byte[]{59}, false)) <= 1 ? 0 : 1]);
      return provideDeviceRegistrationApi((MobileIdService) mobileIdService);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
