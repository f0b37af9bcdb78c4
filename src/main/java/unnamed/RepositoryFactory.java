/*
 * Dagger factory that produces a SuspendBooleanChecker from a PermissionLoginModule. get() reads a
 * FragmentPermissionHost and a PermissionRequest from its two providers through
 * ConstantTable.invoke. It then calls the static provideLoginFace, which asks the module's
 * providePermissionLoginFace for a checker. The checker is passed through ConstantTable.invoke,
 * and that call's cast result is returned. create() only stores the module and providers.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<SuspendBooleanChecker> {
  public final PermissionLoginModule accountRepositoryModule;

  public final Provider<FragmentPermissionHost> permissionHostProvider;

  public final Provider<PermissionRequest> permissionRequestProvider;

  public RepositoryFactory(PermissionLoginModule accountRepositoryModule,
      Provider<FragmentPermissionHost> permissionHostProvider,
      Provider<PermissionRequest> permissionRequestProvider) {
    this.accountRepositoryModule = accountRepositoryModule;
    this.permissionHostProvider = permissionHostProvider;
    this.permissionRequestProvider = permissionRequestProvider;
  }

  @Override
  public SuspendBooleanChecker get() {
    try {
      // The provider value is fetched via ConstantTable.invoke with providerGetCode. The argument
      // array is empty or one slot long depending on whether the parsed StringDecoder result
      // exceeds one.
      FragmentPermissionHost host = (FragmentPermissionHost) ConstantTable.invoke(permissionHostProvider,
          ConstantTable.providerGetCode,
          new Object[Integer.parseInt(StringDecoder.decodeStringV(784771040, -1981479439, new byte[]{-126},
          2092415728, 1087777428, false)) > 1 ? 1 : 0]);
      // This condition is written the other way round but gives the same length as the line above,
      // since both forms agree for every integer.
      PermissionRequest request = (PermissionRequest) ConstantTable.invoke(permissionRequestProvider,
          ConstantTable.providerGetCode,
          new Object[Integer.parseInt(StringDecoder.decodeStringV(784771040, -1981479439, new byte[]{-126},
          2092415728, 1087777428, false)) <= 1 ? 0 : 1]);
      return provideLoginFace(accountRepositoryModule, host, request);
    } catch (Throwable throwable) {
      // Throwables from either lookup or from provideLoginFace leave unwrapped.
      throw rethrow(throwable);
    }
  }

  public static RepositoryFactory create(PermissionLoginModule accountRepositoryModule,
      Provider<FragmentPermissionHost> permissionHostProvider,
      Provider<PermissionRequest> permissionRequestProvider) {
    return new RepositoryFactory(accountRepositoryModule, permissionHostProvider, permissionRequestProvider);
  }

  /**
   * accountRepositoryModule is used as instance, so it must be non-null for the direct
   * providePermissionLoginFace call.
   */
  public static SuspendBooleanChecker provideLoginFace(PermissionLoginModule instance,
      FragmentPermissionHost host, PermissionRequest request) {
    try {
      SuspendBooleanChecker checker = instance.providePermissionLoginFace(host, request);
      int code = ConstantTable.decodedIntConstant189;
      // The length is one if this parsed value is above zero, otherwise zero; the checker is then
      // stored in the slot picked by a second parsed value.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringU(-532402335, new byte[]{55}, -327433346,
          -778633425, 1981220295, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeStringV(784771040, -1981479439, new byte[]{-126}, 2092415728,
          1087777428, false)) <= 1 ? 0 : 1] = checker;
      // The value returned is whatever ConstantTable.invoke yields for decodedIntConstant189, cast
      // back to SuspendBooleanChecker.
      return (SuspendBooleanChecker) ConstantTable.invoke(null, code, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // The unchecked cast lets checked exceptions propagate without being declared.
    throw (T) throwable;
  }
}
