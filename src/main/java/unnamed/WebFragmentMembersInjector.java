package unnamed;

import com.dalridex.oqf.app.feature.web.presentation.ui.WebFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets a WebFragment's six injected fields. injectMembers fetches each dependency from its
 * provider through CallDispatcher.invoke with the PROVIDER_GET id and passes it to a static
 * setter. It starts with the inherited screen event tracker, set through
 * BaseFragmentMembersInjector. Several providers are named for roles that differ from what they
 * supply, and the setters write fields with other names again, so the static methods fix the
 * mapping, not the names. A throwable from any fetch ends injection at that point and leaves the
 * later fields unset.
 */
public final class WebFragmentMembersInjector implements MembersInjector<WebFragment> {
  public final Provider<ScreenEventTracker> screenEventTrackerProvider;

  public final Provider<WebContentHandler> webContentHandlerProvider;

  /**
   * Despite its name, this provider supplies the DefaultShortcutManager that injectShortcutManager
   * stores.
   */
  public final Provider<DefaultShortcutManager> repositoryProvider;

  /**
   * Supplies the PushNotificationManager that injectNavigator stores.
   */
  public final Provider<PushNotificationManager> navigatorProvider;

  /**
   * Supplies PluginPermissions, which injectTracker stores in pluginPermissions.
   */
  public final Provider<PluginPermissions> trackerProvider;

  /**
   * Supplies the BioPromptCoordinator that injectPreferences stores in bioPromptCoordinator.
   */
  public final Provider<BioPromptCoordinator> preferencesProvider;

  public WebFragmentMembersInjector(
      Provider<ScreenEventTracker> screenEventTrackerProvider,
      Provider<WebContentHandler> webContentHandlerProvider,
      Provider<DefaultShortcutManager> repositoryProvider,
      Provider<PushNotificationManager> navigatorProvider, Provider<PluginPermissions> trackerProvider,
      Provider<BioPromptCoordinator> preferencesProvider) {
    this.screenEventTrackerProvider = screenEventTrackerProvider;
    this.webContentHandlerProvider = webContentHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackerProvider = trackerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(WebFragment instance) {
    try {
      // Each argument array's length is set at run time by comparing a parsed decoded number with
      // 1.
      BaseFragmentMembersInjector.injectScreenEventTracker(instance,
          (ScreenEventTracker) CallDispatcher.invoke(screenEventTrackerProvider, CallDispatcher.PROVIDER_GET,
              new Object[Integer.parseInt(StringDecoder.decode(-1398573563, new byte[]{39}, 1676288504,
                  false)) > 1 ? 1 : 0]));
      // Runs only after the tracker fetch succeeded; a failure there skips this and every later
      // field.
      injectWebContentHandler(instance,
          (WebContentHandler) CallDispatcher.invoke(webContentHandlerProvider, CallDispatcher.PROVIDER_GET,
              new Object[Integer.parseInt(StringDecoder.decode(-1398573563, new byte[]{39}, 1676288504,
                  false)) > 1 ? 1 : 0]));
      injectShortcutManager(instance,
          (DefaultShortcutManager) CallDispatcher.invoke(repositoryProvider, CallDispatcher.PROVIDER_GET,
              new Object[Integer.parseInt(StringDecoder.decode(-1398573563, new byte[]{39}, 1676288504,
                  false)) > 1 ? 1 : 0]));
      injectNavigator(instance,
          (PushNotificationManager) CallDispatcher.invoke(navigatorProvider, CallDispatcher.PROVIDER_GET,
              new Object[Integer.parseInt(StringDecoder.decode(-1398573563, new byte[]{39}, 1676288504,
                  false)) > 1 ? 1 : 0]));
      injectTracker(instance,
          (PluginPermissions) CallDispatcher.invoke(trackerProvider, CallDispatcher.PROVIDER_GET,
              new Object[Integer.parseInt(StringDecoder.decode(-1398573563, new byte[]{39}, 1676288504,
                  false)) > 1 ? 1 : 0]));
      // The last field set; it is reached only if all five earlier fetches returned without
      // throwing.
      injectPreferences(instance,
          (BioPromptCoordinator) CallDispatcher.invoke(preferencesProvider, CallDispatcher.PROVIDER_GET,
              new Object[Integer.parseInt(StringDecoder.decode(-1398573563, new byte[]{39}, 1676288504,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static MembersInjector<WebFragment> create(
      Provider<ScreenEventTracker> screenEventTrackerProvider,
      Provider<WebContentHandler> webContentHandlerProvider,
      Provider<DefaultShortcutManager> repositoryProvider,
      Provider<PushNotificationManager> navigatorProvider, Provider<PluginPermissions> trackerProvider,
      Provider<BioPromptCoordinator> preferencesProvider) {
    return new WebFragmentMembersInjector(screenEventTrackerProvider, webContentHandlerProvider,
        repositoryProvider, navigatorProvider, trackerProvider, preferencesProvider);
  }

  public static void injectWebContentHandler(WebFragment instance, WebContentHandler webContentHandler) {
    instance.webContentHandler = webContentHandler;
  }

  public static void injectShortcutManager(WebFragment instance,
      DefaultShortcutManager shortcutManager) {
    instance.shortcutManager = shortcutManager;
  }

  /**
   * The value goes to pushNotificationManager, despite the method's navigator name.
   */
  public static void injectNavigator(WebFragment instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  /**
   * Stored in pluginPermissions, not in a tracker field.
   */
  public static void injectTracker(WebFragment instance, PluginPermissions tracker) {
    instance.pluginPermissions = tracker;
  }

  /**
   * Stored in bioPromptCoordinator, not in a preferences field.
   */
  public static void injectPreferences(WebFragment instance, BioPromptCoordinator preferences) {
    instance.bioPromptCoordinator = preferences;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
