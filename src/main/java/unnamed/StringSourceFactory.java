/*
 * Supplies a StringSource to Dagger. get fetches a SourceConfig from its provider through
 * ConstantTable.invokeByCode with providerGetCode. provide then has ProvisionModule.INSTANCE build
 * a source from it, passes that source to invokeByCode under intConstant and returns the result.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringSourceFactory implements Factory<StringSource> {
  public final Provider<SourceConfig> sourceConfigProvider;

  public StringSourceFactory(Provider<SourceConfig> sourceConfigProvider) {
    this.sourceConfigProvider = sourceConfigProvider;
  }

  @Override
  public StringSource get() {
    try {
      // The provider is queried on every get, so no config or source is cached here.
      return provide((SourceConfig) ConstantTable.invokeByCode(sourceConfigProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeString8(new byte[]{33}, 780039049, -487970429, 2137634923, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public static StringSourceFactory create(Provider<SourceConfig> sourceConfigProvider) {
    return new StringSourceFactory(sourceConfigProvider);
  }

  public static StringSource provide(SourceConfig sourceConfig) {
    try {
      StringSource source = ProvisionModule.INSTANCE.provide(sourceConfig);
      int code = ConstantTable.intConstant;
      // The array length hangs on a parsed number being positive, and the next line's slot index
      // on another exceeding 1. The source is the only value stored.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString7(new byte[]{17}, 2058901933, -946096493, 1883367896, 1525941555, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeString8(new byte[]{33}, 780039049, -487970429, 2137634923, false)) <= 1 ? 0 : 1] = source;
      return (StringSource) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
