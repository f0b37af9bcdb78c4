/*
 * Supplies a HealthDataStore to Dagger: get() fetches a Context from the injected provider through
 * Invoker and passes it with the module to provideHealthDataStore. That static method asks the
 * module for the store, then sends it through Invoker at the CHECK_NOT_NULL_FROM_PROVIDES index
 * and returns whatever comes back. Throwables from either step leave through rethrow unchanged.
 */
package unnamed;

import android.content.Context;

import com.samsung.android.sdk.health.data.HealthDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthDataStoreFactory implements Factory<HealthDataStore> {
  public final HealthDataStoreModule module;

  public final Provider<Context> contextProvider;

  public HealthDataStoreFactory(HealthDataStoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HealthDataStore get() {
    try {
      HealthDataStoreModule module = this.module;
      // Obtains the context from the provider through the invoker.
      Object context = Invoker.invoke(contextProvider, Invoker.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(502954250, new byte[]{18}, 1918486835, -1674798888,
          false)) <= 1 ? 0 : 1]);
      return provideHealthDataStore(module, (Context) context);
    } catch (Throwable throwable) {
      // Checked exceptions from Invoker pass out unwrapped, even though get() declares none.
      throw rethrow(throwable);
    }
  }

  public static HealthDataStoreFactory create(HealthDataStoreModule module,
      Provider<Context> contextProvider) {
    return new HealthDataStoreFactory(module, contextProvider);
  }

  public static HealthDataStore provideHealthDataStore(HealthDataStoreModule instance,
      Context context) {
    try {
      HealthDataStore store = instance.provideDataStore(context);
      int index = Invoker.CHECK_NOT_NULL_FROM_PROVIDES;
      // The array length is 1 when this parsed decoded value exceeds 0, and 0 otherwise. The slot
      // chosen on the next line is 0 when its own parsed value is at most 1, and 1 otherwise, so
      // that slot must fall inside this length.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1141458693, 2012191834, -152326877, 425803869,
          new byte[]{48}, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(502954250, new byte[]{18}, 1918486835, -1674798888, false)) <= 1 ? 0 : 1] = store;
      // The provided store is passed through the invoker's check.
      return (HealthDataStore) Invoker.invoke(null, index, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
