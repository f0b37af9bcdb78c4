/*
 * Supplies a SuspendBooleanChecker on demand. It pulls a FragmentPermissionHost and an
 * EmailAddressHolder from their providers and hands them, with the stored PermissionPluginModule,
 * to the module's provideDeviceEmailAddress. The provider lookups and the final null check both go
 * through MethodBridge.invoke with a method id and an argument array. get delegates to the static
 * proxy method, so the same construction can run without a factory instance. Any throwable raised
 * along the way is rethrown unchanged, without wrapping.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceEmailAddressFactory implements Factory<SuspendBooleanChecker> {
  public final PermissionPluginModule module;

  public final Provider<FragmentPermissionHost> permissionHostProvider;

  public final Provider<EmailAddressHolder> emailAddressHolderProvider;

  public DeviceEmailAddressFactory(PermissionPluginModule module,
      Provider<FragmentPermissionHost> permissionHostProvider,
      Provider<EmailAddressHolder> emailAddressHolderProvider) {
    this.module = module;
    this.permissionHostProvider = permissionHostProvider;
    this.emailAddressHolderProvider = emailAddressHolderProvider;
  }

  @Override
  public SuspendBooleanChecker get() {
    try {
      // Calls get on the permission-host provider through MethodBridge; the argument array has one
      // slot or none, depending on whether a decoded integer exceeds 1.
      FragmentPermissionHost permissionHost = (FragmentPermissionHost) MethodBridge.invoke(permissionHostProvider,
          MethodBridge.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-83}, -1718808984, 330514716, 1715578742,
          false)) > 1 ? 1 : 0]);
      // Same lookup for the email-address holder; the test is written as <= 1 ? 0 : 1, which
      // yields the same array length as the previous call for any decoded value.
      Object emailAddressHolder = MethodBridge.invoke(emailAddressHolderProvider, MethodBridge.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-83}, -1718808984, 330514716, 1715578742,
          false)) <= 1 ? 0 : 1]);
      return proxyProvideDeviceEmailAddress(module, permissionHost, (EmailAddressHolder) emailAddressHolder);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static DeviceEmailAddressFactory create(PermissionPluginModule module,
      Provider<FragmentPermissionHost> permissionHostProvider,
      Provider<EmailAddressHolder> emailAddressHolderProvider) {
    return new DeviceEmailAddressFactory(module, permissionHostProvider, emailAddressHolderProvider);
  }

  public static SuspendBooleanChecker proxyProvideDeviceEmailAddress(PermissionPluginModule instance,
      FragmentPermissionHost permissionHost, EmailAddressHolder emailAddressHolder) {
    try {
      // The module builds the checker; the caller receives the value that MethodBridge's
      // CHECK_NOT_NULL call returns for it, not the local itself.
      SuspendBooleanChecker checker = instance.provideDeviceEmailAddress(permissionHost, emailAddressHolder);
      int methodId = MethodBridge.CHECK_NOT_NULL;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(614456309, 618708972, new byte[]{-86},
          -1013492131, false)) > 0 ? 1 : 0];
      // The index is 0 unless the decoded integer exceeds 1; it must fall inside the array created
      // just above, which has a slot only when its own decoded integer is positive.
      args[Integer.parseInt(StringDecoder.decodeString(new byte[]{-83}, -1718808984, 330514716, 1715578742, false))
          <= 1 ? 0 : 1] = checker;
      return (SuspendBooleanChecker) MethodBridge.invoke(null, methodId, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
