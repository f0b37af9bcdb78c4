/*
 * Dagger factory that builds a SuspendBooleanChecker from HealthDataStore-related inputs. get()
 * pulls a FragmentPermissionHost, a PermissionRequest, a Context and a HealthDataStore out of its
 * four providers. It passes them, together with the module, to the static provideHealthAsset. That
 * method asks PermissionPluginModule.provideHealthAsset for a checker, routes it through
 * ConstantTable.invoke and returns the cast result. create() only stores the module and the
 * providers; no provider is queried until get() runs.
 */
package unnamed;

import android.content.Context;

import com.samsung.android.sdk.health.data.HealthDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthRepositoryFactory implements Factory<SuspendBooleanChecker> {
  public final PermissionPluginModule module;

  public final Provider<FragmentPermissionHost> permissionHostProvider;

  public final Provider<PermissionRequest> permissionRequestProvider;

  public final Provider<Context> contextProvider;

  public final Provider<HealthDataStore> healthStoreProvider;

  public HealthRepositoryFactory(PermissionPluginModule module,
      Provider<FragmentPermissionHost> permissionHostProvider,
      Provider<PermissionRequest> permissionRequestProvider, Provider<Context> contextProvider,
      Provider<HealthDataStore> healthStoreProvider) {
    this.module = module;
    this.permissionHostProvider = permissionHostProvider;
    this.permissionRequestProvider = permissionRequestProvider;
    this.contextProvider = contextProvider;
    this.healthStoreProvider = healthStoreProvider;
  }

  @Override
  public SuspendBooleanChecker get() {
    try {
      // Each provider value is fetched through ConstantTable.invoke with providerGetCode instead
      // of a direct get() call. The argument array has length zero or one depending on whether the
      // parsed StringDecoder result exceeds one, and the result is cast to the expected type.
      FragmentPermissionHost host = (FragmentPermissionHost) ConstantTable.invoke(permissionHostProvider,
          ConstantTable.providerGetCode,
          new Object[Integer.parseInt(StringDecoder.decodeStringG(-1667312539, 2096718479, -108551188,
          new byte[]{54}, -86215869, false)) > 1 ? 1 : 0]);
      PermissionRequest request = (PermissionRequest) ConstantTable.invoke(permissionRequestProvider,
          ConstantTable.providerGetCode,
          new Object[Integer.parseInt(StringDecoder.decodeStringG(-1667312539, 2096718479, -108551188,
          new byte[]{54}, -86215869, false)) > 1 ? 1 : 0]);
      Context context = (Context) ConstantTable.invoke(contextProvider, ConstantTable.providerGetCode,
          new Object[Integer.parseInt(StringDecoder.decodeStringG(-1667312539, 2096718479, -108551188,
          new byte[]{54}, -86215869, false)) > 1 ? 1 : 0]);
      // This condition is written the other way round but yields the same length as the three
      // above, because <= 1 ? 0 : 1 and > 1 ? 1 : 0 agree for every integer.
      HealthDataStore healthStore = (HealthDataStore) ConstantTable.invoke(healthStoreProvider,
          ConstantTable.providerGetCode,
          new Object[Integer.parseInt(StringDecoder.decodeStringG(-1667312539, 2096718479, -108551188,
          new byte[]{54}, -86215869, false)) <= 1 ? 0 : 1]);
      return provideHealthAsset(module, host, request, context, healthStore);
    } catch (Throwable throwable) {
      // Any throwable from the lookups or the provision escapes unchanged through rethrow.
      throw rethrow(throwable);
    }
  }

  public static HealthRepositoryFactory create(PermissionPluginModule module,
      Provider<FragmentPermissionHost> permissionHostProvider,
      Provider<PermissionRequest> permissionRequestProvider, Provider<Context> contextProvider,
      Provider<HealthDataStore> healthStoreProvider) {
    return new HealthRepositoryFactory(module, permissionHostProvider, permissionRequestProvider, contextProvider, healthStoreProvider);
  }

  /**
   * Static, so callers can use it without a factory instance; instance must be non-null because
   * its method is called on it directly.
   */
  public static SuspendBooleanChecker provideHealthAsset(PermissionPluginModule instance,
      FragmentPermissionHost host, PermissionRequest request, Context context,
      HealthDataStore healthStore) {
    try {
      SuspendBooleanChecker checker = instance.provideHealthAsset(host, request, context, healthStore);
      int code = ConstantTable.decodedIntConstant189;
      // The array length is one when this parsed StringDecoder value is above zero and zero
      // otherwise; the next line writes the checker into the slot chosen by a second parsed value.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringT(new byte[]{-75}, 499494533, 658107250,
          -697918206, 1593496837, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeStringG(-1667312539, 2096718479, -108551188, new byte[]{54},
          -86215869, false)) <= 1 ? 0 : 1] = checker;
      // The checker is not returned directly; whatever ConstantTable.invoke yields for
      // decodedIntConstant189 is cast and returned.
      return (SuspendBooleanChecker) ConstantTable.invoke(null, code, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // The cast is unchecked, so a checked or unchecked throwable propagates as the original
    // object.
    throw (T) throwable;
  }
}
