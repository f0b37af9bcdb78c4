/*
 * Injects three dependencies into a SecurePinKeypadFragment, each drawn from its own Provider at
 * injection time. create wraps the providers in a new injector. injectMembers fetches a
 * ScreenEventTracker, an AppNavigator and a SecureCounterStore in that order. It routes the first
 * two through BaseFragmentInjector helpers and writes the third straight into the fragment's
 * counterStore field. A throwable from any step skips the remaining steps and is rethrown
 * unchanged.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.screen.SecurePinKeypadFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurePinKeypadFragmentMembersInjector implements MembersInjector<SecurePinKeypadFragment> {
  public final Provider<ScreenEventTracker> trackerProvider;

  public final Provider<AppNavigator> settingsProvider;

  public final Provider<SecureCounterStore> counterStoreProvider;

  public SecurePinKeypadFragmentMembersInjector(Provider<ScreenEventTracker> trackerProvider,
      Provider<AppNavigator> settingsProvider, Provider<SecureCounterStore> counterStoreProvider) {
    this.trackerProvider = trackerProvider;
    this.settingsProvider = settingsProvider;
    this.counterStoreProvider = counterStoreProvider;
  }

  public static MembersInjector<SecurePinKeypadFragment> create(
      Provider<ScreenEventTracker> trackerProvider, Provider<AppNavigator> settingsProvider,
      Provider<SecureCounterStore> counterStoreProvider) {
    return new SecurePinKeypadFragmentMembersInjector(trackerProvider, settingsProvider, counterStoreProvider);
  }

  /**
   * Static, so the field can be set without an injector instance. No null check is made, so a null
   * store is written as is.
   */
  public static void injectCounterStore(SecurePinKeypadFragment instance,
      SecureCounterStore counterStore) {
    instance.counterStore = counterStore;
  }

  @Override
  public void injectMembers(SecurePinKeypadFragment instance) {
    try {
      // Each Provider.get is dispatched through ConstantTable.invokeByCode with providerGetCode.
      // Whether the same instance returns on later injections depends on the provider's scoping.
      BaseFragmentInjector.injectScreenEventTracker(instance, (ScreenEventTracker)ConstantTable.invokeByCode(trackerProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{54}, -653579534, -1680434719, 1822008639, -1778705637, false)) > 1 ? 1 : 0]));
      BaseFragmentInjector.injectAppNavigator(instance, (AppNavigator)ConstantTable.invokeByCode(settingsProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{54}, -653579534, -1680434719, 1822008639, -1778705637, false)) > 1 ? 1 : 0]));
      // This step runs last, so if the tracker or navigator lookup throws, counterStore is left
      // unassigned.
      injectCounterStore(instance, (SecureCounterStore)ConstantTable.invokeByCode(counterStoreProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{54}, -653579534, -1680434719, 1822008639, -1778705637, false)) > 1 ? 1 : 0]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
