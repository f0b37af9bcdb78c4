/*
 * Dagger factory that produces a VcInfoProvider. get resolves three providers in turn through
 * CallDispatcher: device repository, then SessionHolder, then ScrapingHelper. It passes them with
 * the module to provideVcInfo, which calls createVcInfo and routes the result through the
 * dispatcher with resultCheckId before returning it. Failures from any step are rethrown
 * unchanged.
 */
package unnamed;

import com.dalridex.oqf.core.domain.repository.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceUseCaseFactory implements Factory<VcInfoProvider> {
  /**
   * Module instance whose createVcInfo builds the returned object; it is fixed at construction.
   */
  public final VcInfoModule module;

  public final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Supplies the SessionHolder passed as the second createVcInfo argument.
   */
  public final Provider<SessionHolder> patternAuthStoreProvider;

  public final Provider<ScrapingHelper> scrapingHelperProvider;

  public DeviceUseCaseFactory(VcInfoModule module,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SessionHolder> patternAuthStoreProvider,
      Provider<ScrapingHelper> scrapingHelperProvider) {
    this.module = module;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.patternAuthStoreProvider = patternAuthStoreProvider;
    this.scrapingHelperProvider = scrapingHelperProvider;
  }

  @Override
  public VcInfoProvider get() {
    try {
      // The three providers are read in this order, before any construction starts.
      DeviceRepository deviceRepository = (DeviceRepository) CallDispatcher.dispatch(deviceRepositoryProvider,
          CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-91}, -1834413247, 101958251,
              -922420052, 712002448, false)) > 1 ? 1 : 0]);
      SessionHolder patternAuthStore = (SessionHolder) CallDispatcher.dispatch(patternAuthStoreProvider,
          CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-91}, -1834413247, 101958251,
              -922420052, 712002448, false)) > 1 ? 1 : 0]);
      // The inverted test still gives the same length as the two reads above: 0 for values up to
      // 1, 1 above.
      ScrapingHelper scrapingHelper = (ScrapingHelper) CallDispatcher.dispatch(scrapingHelperProvider,
          CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-91}, -1834413247, 101958251,
              -922420052, 712002448, false)) <= 1 ? 0 : 1]);
      // The module is passed explicitly because provideVcInfo is static and also callable without
      // a factory.
      return provideVcInfo(module, deviceRepository, patternAuthStore, scrapingHelper);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static DeviceUseCaseFactory createFactory(VcInfoModule module,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SessionHolder> patternAuthStoreProvider,
      Provider<ScrapingHelper> scrapingHelperProvider) {
    return new DeviceUseCaseFactory(module, deviceRepositoryProvider, patternAuthStoreProvider, scrapingHelperProvider);
  }

  public static VcInfoProvider provideVcInfo(VcInfoModule instance,
      DeviceRepository deviceRepository, SessionHolder patternAuthStore,
      ScrapingHelper scrapingHelper) {
    try {
      // The arguments follow createVcInfo's order: repository, SessionHolder, then ScrapingHelper.
      VcInfoProvider result = instance.createVcInfo(deviceRepository, patternAuthStore, scrapingHelper);
      int callId = CallDispatcher.resultCheckId;
      // Array length is 1 when this decoded string parses above zero, else 0.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(-189609700, -540512163, -1130438195,
          new byte[]{90}, -1694510446, false)) > 0 ? 1 : 0];
      // Index is 0 for a parsed value of 1 or less, 1 for larger values.
      args[Integer.parseInt(StringDecoder.decodeString(new byte[]{-91}, -1834413247, 101958251, -922420052,
          712002448, false)) <= 1 ? 0 : 1] = result;
      // The caller receives whatever the dispatcher returns, cast to VcInfoProvider.
      return (VcInfoProvider) CallDispatcher.dispatch(null, callId, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions from the dispatcher without wrapping them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast leaves the throwable untouched, so checked exceptions pass through without
    // being wrapped.
    throw (T) thrown;
  }
}
