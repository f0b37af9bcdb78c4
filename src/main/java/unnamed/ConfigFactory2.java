/*
 * Supplies an AppConfig. get obtains a ConfigSource from the stored provider through
 * ConstantTable.invokeByCode and passes it to createConfig. createConfig builds the config with
 * ConfigModule.INSTANCE and routes it through a second invokeByCode call before returning it.
 * createConfig is static, so it can run without a factory instance.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigFactory2 implements Factory<AppConfig> {
  public final Provider<ConfigSource> providerProvider;

  public ConfigFactory2(Provider<ConfigSource> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public AppConfig get() {
    try {
      Object provider = ConstantTable.invokeByCode(providerProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(166434194, new byte[] {11}, -1393891195, -521529771, 1368200681, false)) <= 1 ? 0 : 1]);
      return createConfig((ConfigSource) provider);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  public static AppConfig createConfig(ConfigSource provider) {
    try {
      AppConfig result = ConfigModule.INSTANCE.provideConfig(provider);
      // Array size and slot both come from decoded constants.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytesThird(-2013080726, 1581591046, new byte[] {-44}, -883065364, -2002240743, false)) > 0 ? 1 : 0];
      // The write succeeds only when the chosen slot is below the array length set on the previous
      // line. Otherwise ArrayIndexOutOfBoundsException is raised and rethrown unchanged.
      args[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(166434194, new byte[] {11}, -1393891195, -521529771, 1368200681, false)) <= 1 ? 0 : 1] = result;
      Object objCheck = ConstantTable.invokeByCode(null, ConstantTable.resultCheckCode, args);
      // If the check call returns anything other than an AppConfig, this cast throws
      // ClassCastException.
      return (AppConfig) objCheck;
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  public static ConfigFactory2 create(Provider<ConfigSource> providerProvider) {
    return new ConfigFactory2(providerProvider);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }
}
