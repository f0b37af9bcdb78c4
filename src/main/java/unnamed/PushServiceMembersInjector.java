/*
 * Fills four fields of Hana1QFirebaseMessagingService for Dagger. injectMembers takes one value
 * from each provider via ConstantTable.invokeByCode with providerGetCode and hands it to the
 * matching static setter. The order is coroutine scope, session refresher, push message handler,
 * then delegate. The static setters assign fields directly and can be called on their own.
 */
package unnamed;

import com.dalridex.oqf.app.feature.push.presentation.Hana1QFirebaseMessagingService;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PushServiceMembersInjector implements MembersInjector<Hana1QFirebaseMessagingService> {
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<SessionRefresher> sessionRefresherProvider;

  public final Provider<PushMessageHandler> pushMessageHandlerProvider;

  public final Provider<PushServiceDelegate> pushServiceDelegateProvider;

  public PushServiceMembersInjector(Provider<CoroutineScope> scopeProvider,
      Provider<SessionRefresher> sessionRefresherProvider,
      Provider<PushMessageHandler> pushMessageHandlerProvider,
      Provider<PushServiceDelegate> pushServiceDelegateProvider) {
    this.scopeProvider = scopeProvider;
    this.sessionRefresherProvider = sessionRefresherProvider;
    this.pushMessageHandlerProvider = pushMessageHandlerProvider;
    this.pushServiceDelegateProvider = pushServiceDelegateProvider;
  }

  /**
   * Returns a new injector on every call; its providers are held, not queried, until injectMembers
   * runs.
   */
  public static MembersInjector<Hana1QFirebaseMessagingService> create(
      Provider<CoroutineScope> scopeProvider,
      Provider<SessionRefresher> sessionRefresherProvider,
      Provider<PushMessageHandler> pushMessageHandlerProvider,
      Provider<PushServiceDelegate> pushServiceDelegateProvider) {
    return new PushServiceMembersInjector(scopeProvider, sessionRefresherProvider, pushMessageHandlerProvider, pushServiceDelegateProvider);
  }

  @Override
  public void injectMembers(Hana1QFirebaseMessagingService instance) {
    try {
      // Providers are queried afresh on each injectMembers call. If one throws, fields set by
      // earlier steps stay set and later ones are left as they were, and the throwable reaches the
      // caller through sneakyThrow.
      injectApplicationScope(instance, (CoroutineScope) ConstantTable.invokeByCode(scopeProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeString2(1317998448, new byte[]{107}, -1771660591, false)) > 1 ? 1 : 0]));
      injectSessionRefresher(instance, (SessionRefresher) ConstantTable.invokeByCode(sessionRefresherProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeString2(1317998448, new byte[]{107}, -1771660591, false)) > 1 ? 1 : 0]));
      injectPushMessageHandler(instance, (PushMessageHandler) ConstantTable.invokeByCode(pushMessageHandlerProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeString2(1317998448, new byte[]{107}, -1771660591, false)) > 1 ? 1 : 0]));
      // This lookup writes its array-size test as <= 1 ? 0 : 1 rather than > 1 ? 1 : 0; both give
      // the same length.
      injectPushServiceDelegate(instance, (PushServiceDelegate) ConstantTable.invokeByCode(pushServiceDelegateProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeString2(1317998448, new byte[]{107}, -1771660591, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * The scope is only stored; nothing is launched on it or cancelled here.
   */
  @ApplicationScope
  public static void injectApplicationScope(Hana1QFirebaseMessagingService instance,
      CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }

  /**
   * Each setter overwrites its field with no null check, so a null from a provider lands in the
   * service as null.
   */
  public static void injectSessionRefresher(Hana1QFirebaseMessagingService instance,
      SessionRefresher sessionRefresher) {
    instance.sessionRefresher = sessionRefresher;
  }

  public static void injectPushMessageHandler(Hana1QFirebaseMessagingService instance,
      PushMessageHandler pushMessageHandler) {
    instance.pushMessageHandler = pushMessageHandler;
  }

  public static void injectPushServiceDelegate(Hana1QFirebaseMessagingService instance,
      PushServiceDelegate pushServiceDelegate) {
    instance.pushServiceDelegate = pushServiceDelegate;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
