/*
 * Groups two Dagger modules keyed on LoginSharedViewModel with lazy class keys. One binds the view
 * model into the ViewModel map. The other puts a boolean flag under the same key into a separate
 * boolean map. The outer class only groups them and cannot be instantiated.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.login.presentation.LoginSharedViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginViewModelModule {
   private LoginViewModelModule() {
   }

   @dagger.Module
   public abstract static class LoginSharedViewModelBindsModule {
      private LoginSharedViewModelBindsModule() {
      }

      @Binds
      @IntoMap
      @LazyClassKey(LoginSharedViewModel.class)
      public abstract ViewModel bindViewModel(LoginSharedViewModel viewModel);
   }

   @dagger.Module
   public static final class LoginSharedViewModelProvidesModule {
      private LoginSharedViewModelProvidesModule() {
      }

      @Provides
      @IntoMap
      @LazyClassKey(LoginSharedViewModel.class)
      public static boolean provideLoginSharedViewModelEnabled() {
         // Returns true when the decoded string parses to a positive integer and false for zero or
         // a negative value. It throws NumberFormatException when the string is not a number.
         return Integer.parseInt(StringDecoder.decode(new byte[]{-115}, -11942002, 1296888012, false)) > 0;
      }
   }
}
