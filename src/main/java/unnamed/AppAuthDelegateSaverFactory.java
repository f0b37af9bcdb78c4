/*
 * Supplies AppAuthDelegateSaver instances for dependency injection. get() fetches a
 * MobileIdService by passing mobileIdServiceProvider to ReflectiveInvoker. provide() builds the
 * saver through ProvisionModule, sends it through ReflectiveInvoker once more and casts the result
 * back. Nothing is cached, so every get() repeats this path.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAuthDelegateSaverFactory implements Factory<AppAuthDelegateSaver> {
   /**
    * Read only in get(), once per call.
    */
   public final Provider<MobileIdService> mobileIdServiceProvider;

   public AppAuthDelegateSaverFactory(Provider<MobileIdService> mobileIdServiceProvider) {
      this.mobileIdServiceProvider = mobileIdServiceProvider;
   }

   public static AppAuthDelegateSaverFactory create(Provider<MobileIdService> mobileIdServiceProvider) {
      return new AppAuthDelegateSaverFactory(mobileIdServiceProvider);
   }

   /**
    * Static, so a caller that already holds a MobileIdService can build a saver without a factory
    * instance.
    */
   public static AppAuthDelegateSaver provide(MobileIdService service) {
      try {
         AppAuthDelegateSaver saver = ProvisionModule.INSTANCE.provide(service);
         int code = ReflectiveInvoker.decodedIntConstant000;
         // The length is 1 when the parsed decoded value is above 0, otherwise 0. The next line's
         // index is 0 when its own parsed value is at most 1, otherwise 1. The store succeeds only
         // with length 1 and index 0.
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringE(-732348340, -1159793682, -2080580844, new byte[]{68}, 227380980, false)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringDecoder.decodeStringD(325684412, new byte[]{26}, 538638438, 1338977137, -1237830, false)) <= 1 ? 0 : 1] = saver;
         // The module's saver is the sole argument. The returned object, not the saver itself, is
         // what callers get.
         Object result = ReflectiveInvoker.invokeByCode(null, code, args);
         return (AppAuthDelegateSaver) result;
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   @Override
   public AppAuthDelegateSaver get() {
      try {
         Object service = ReflectiveInvoker.invokeByCode(this.mobileIdServiceProvider, ReflectiveInvoker.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringD(325684412, new byte[]{26}, 538638438, 1338977137, -1237830, false)) <= 1 ? 0 : 1]);
         return provide((MobileIdService) service);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
      // The cast to T is erased at run time, so a checked exception leaves unwrapped. The
      // RuntimeException return type lets callers write throw rethrow(t), so the compiler treats
      // the catch block as ending.
      throw (T) ex;
   }
}
