/*
 * Dagger factory that builds a CipherConfig from a DeviceModule and a DeviceRepository provider,
 * even though the class name mentions DeviceRepository. get reads the module and fetches the
 * repository through MethodDispatcher with providerGetId. It then calls provideDeviceSession,
 * which gets the value from the module's provideCipherConfig and sends it through MethodDispatcher
 * with checkNotNullId before returning it.
 */
package unnamed;

import com.dalridex.oqf.core.domain.repository.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRepositoryFactory implements Factory<CipherConfig> {
  /**
   * Module whose provideCipherConfig builds each result; the factory keeps it for its whole
   * lifetime.
   */
  public final DeviceModule module;

  public final Provider<DeviceRepository> deviceRepositoryProvider;

  public DeviceRepositoryFactory(DeviceModule module, Provider<DeviceRepository> deviceRepository) {
    this.module = module;
    this.deviceRepositoryProvider = deviceRepository;
  }

  public static DeviceRepositoryFactory create(DeviceModule module, Provider<DeviceRepository> deviceRepository) {
    return new DeviceRepositoryFactory(module, deviceRepository);
  }

  /**
   * This method is static and takes the module as a parameter, so it can be called without a
   * factory instance; get calls it this way.
   */
  public static CipherConfig provideDeviceSession(DeviceModule instance, DeviceRepository deviceRepository) {
    try {
      CipherConfig cipherConfig = instance.provideCipherConfig(deviceRepository);
      int methodId = MethodDispatcher.checkNotNullId;
      // The array length is 1 when the decoded value is positive, otherwise 0. The following line
      // picks index 0 or 1 from a separate decoded value.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(-1482422361, 995450424,
          new byte[]{-29}, 1896374232, 1642413351, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeString(2111593272, 1834669458, -1641212829, new byte[]{41},
          723305734, false)) <= 1 ? 0 : 1] = cipherConfig;
      // Returns the dispatcher's result cast to CipherConfig, not cipherConfig itself.
      Object result = MethodDispatcher.invoke(null, methodId, args);
      return (CipherConfig) result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public CipherConfig get() {
    try {
      // The module field is copied to a local and passed to the static provider method.
      DeviceModule instance = module;
      Object deviceRepository = MethodDispatcher.invoke(deviceRepositoryProvider, MethodDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeString(2111593272, 1834669458, -1641212829,
          new byte[]{41}, 723305734, false)) <= 1 ? 0 : 1]);
      return provideDeviceSession(instance, (DeviceRepository) deviceRepository);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
