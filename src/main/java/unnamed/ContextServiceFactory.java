/*
 * A Dagger factory that supplies an AppNavigator created by a ContextModule from a Context. get()
 * reads the Context from its provider through MethodDispatcher and calls provideService.
 * provideService asks the module to create the navigator and returns whatever the dispatcher's
 * check gives back for it. The module is fixed at construction, while the Context is fetched again
 * on each get().
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextServiceFactory implements Factory<AppNavigator> {
  public final ContextModule contextModule;

  public final Provider<Context> contextProvider;

  public ContextServiceFactory(ContextModule contextModule, Provider<Context> contextProvider) {
    this.contextModule = contextModule;
    this.contextProvider = contextProvider;
  }

  public static ContextServiceFactory create(ContextModule contextModule, Provider<Context> contextProvider) {
    return new ContextServiceFactory(contextModule, contextProvider);
  }

  /**
   * Static so that generated components can call it directly with their own module and context,
   * without going through a factory instance.
   */
  public static AppNavigator provideService(ContextModule instance, Context context) {
    try {
      AppNavigator service = instance.createService(context);
      int checkId = MethodDispatcher.PROVIDES_CHECK;
      // Length 1 when the decoded number is positive, else 0; the store below needs the index to
      // be 0 and the length 1, otherwise it throws ArrayIndexOutOfBoundsException and the catch
      // rethrows it.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntDataTwoInts(-2095592734, new byte[]{71},
          1115662669, 1193066254, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeTwoIntsDataInt(-1563113753, -1991214208, new byte[]{0}, 696591456,
          false)) <= 1 ? 0 : 1] = service;
      // The provided instance passes through the dispatcher's check before it is returned.
      return (AppNavigator) MethodDispatcher.invoke(null, checkId, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public AppNavigator get() {
    try {
      // The field is copied to a local before the provider call, so provideService uses the module
      // this factory was built with.
      ContextModule module = contextModule;
      Object context = MethodDispatcher.invoke(contextProvider, MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeTwoIntsDataInt(-1563113753, -1991214208, new byte[]{0},
          696591456, false)) <= 1 ? 0 : 1]);
      return provideService(module, (Context) context);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows whatever the dispatcher throws without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
