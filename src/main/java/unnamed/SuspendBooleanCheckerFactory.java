/*
 * Provides a SuspendBooleanChecker. get() takes the PermissionPluginModule held directly and
 * fetches a FragmentPermissionHost and a PhoneNumberSource from their providers through
 * ReflectiveInvoker. provideModuleInstance then calls the module's provideGetPhoneNumber with
 * them. The checker goes through ReflectiveInvoker with decodedIntConstant000 and is cast back, as
 * the other factories do with their module results. No result is cached, so each get() repeats the
 * call on the same module.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuspendBooleanCheckerFactory implements Factory<SuspendBooleanChecker> {
   /**
    * A module instance, not a provider, so the same object serves every get() for this factory's
    * lifetime.
    */
   public final PermissionPluginModule permissionPluginModule;
   public final Provider<FragmentPermissionHost> fragmentPermissionHostProvider;
   public final Provider<PhoneNumberSource> phoneNumberProvider;

   public SuspendBooleanCheckerFactory(PermissionPluginModule permissionPluginModule, Provider<FragmentPermissionHost> fragmentPermissionHostProvider, Provider<PhoneNumberSource> phoneNumberProvider) {
      this.permissionPluginModule = permissionPluginModule;
      this.fragmentPermissionHostProvider = fragmentPermissionHostProvider;
      this.phoneNumberProvider = phoneNumberProvider;
   }

   public static SuspendBooleanCheckerFactory create(PermissionPluginModule permissionPluginModule, Provider<FragmentPermissionHost> fragmentPermissionHostProvider, Provider<PhoneNumberSource> phoneNumberProvider) {
      return new SuspendBooleanCheckerFactory(permissionPluginModule, fragmentPermissionHostProvider, phoneNumberProvider);
   }

   /**
    * Static so a caller holding all three arguments can build a checker without a factory. It
    * throws ClassCastException if the dispatcher returns another type.
    */
   public static SuspendBooleanChecker provideModuleInstance(PermissionPluginModule module, FragmentPermissionHost host, PhoneNumberSource phoneNumberSource) {
      try {
         SuspendBooleanChecker checker = module.provideGetPhoneNumber(host, phoneNumberSource);
         int code = ReflectiveInvoker.decodedIntConstant000;
         // The length is 1 when this parsed decoded value is above 0. The next line's index is 0
         // when its parsed value is at most 1, so the store needs length 1 and index 0.
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{53}, -89927230, 14248833, -354904320, 450616498, false)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{60}, 2027811020, -518074032, false)) <= 1 ? 0 : 1] = checker;
         Object result = ReflectiveInvoker.invokeByCode(null, code, args);
         return (SuspendBooleanChecker) result;
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   @Override
   public SuspendBooleanChecker get() {
      try {
         PermissionPluginModule module = this.permissionPluginModule;
         // The host is fetched before the phone number source. For a parsed n, the two size
         // expressions always give equal lengths, e.g. n = 1 gives 0 in both.
         Object host = ReflectiveInvoker.invokeByCode(this.fragmentPermissionHostProvider, ReflectiveInvoker.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{60}, 2027811020, -518074032, false)) > 1 ? 1 : 0]);
         Object phoneNumberSource = ReflectiveInvoker.invokeByCode(this.phoneNumberProvider, ReflectiveInvoker.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{60}, 2027811020, -518074032, false)) <= 1 ? 0 : 1]);
         return provideModuleInstance(module, (FragmentPermissionHost) host, (PhoneNumberSource) phoneNumberSource);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
      // Erasure lets checked exceptions through unchanged.
      throw (T) ex;
   }
}
