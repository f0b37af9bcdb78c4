/*
 * Dagger factory that builds a Tutorial. Its get method pulls a Context from contextProvider
 * through ConstantTable.invokeByCode. Then provideInstance asks the module's provideSession for an
 * instance, routes it through a second invokeByCode call with dispatchCode, and returns that
 * call's result cast to Tutorial.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutProviderFactory implements Factory<Tutorial> {

   public final Provider<Context> contextProvider;
   public final TutorialModule module;

   public TutProviderFactory(TutorialModule serviceModule, Provider<Context> provider) {
      this.module = serviceModule;
      this.contextProvider = provider;
   }

   public static TutProviderFactory create(TutorialModule serviceModule, Provider<Context> provider) {
      return new TutProviderFactory(serviceModule, provider);
   }

   public static Tutorial provideInstance(TutorialModule serviceModule, Context context) {
      try {
         Tutorial tutorial = serviceModule.provideSession(context);
         int code = ConstantTable.dispatchCode;
         // The length is 1 when the parsed integer is positive and 0 otherwise.
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesBeforeThreeKeys(new byte[]{-51}, 1321016366, -1307159709, -1650631418, false)) > 0 ? 1 : 0];
         // The store succeeds only with a one-element array and index 0; any other pairing throws
         // ArrayIndexOutOfBoundsException, which leaves unchecked through sneakyThrow.
         args[Integer.parseInt(StringDecoder.decodeBytesAfterThreeKeys(1648600814, 1075840363, -1236306263, new byte[]{41}, 2025855067, false)) <= 1 ? 0 : 1] = tutorial;
         return (Tutorial) ConstantTable.invokeByCode(null, code, args);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public Tutorial get() {
      try {
         // contextProvider is passed as the target of invokeByCode with providerGetCode, and the
         // returned object is cast to Context before use.
         return provideInstance(module, (Context) ConstantTable.invokeByCode(contextProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeBytesAfterThreeKeys(1648600814, 1075840363, -1236306263, new byte[]{41}, 2025855067, false)) <= 1 ? 0 : 1]));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
