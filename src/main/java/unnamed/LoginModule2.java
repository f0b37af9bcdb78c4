/*
 * Groups two Dagger modules that both contribute map entries keyed by LoginViewModel.class.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.login.presentation.LoginViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginModule2 {

    /**
     * The private constructor keeps the outer holder from being instantiated.
     */
    private LoginModule2() {}

    @Module
    public static final class LoginFeatureModule {
        @LazyClassKey(LoginViewModel.class)
        @IntoMap
        @Provides
        public static boolean provideLoginEnabled() {
            // Integer.parseInt throws NumberFormatException if the decoded text is not a number;
            // the value type is boolean, so this entry lands in a different map from the ViewModel
            // binding below.
            return Integer.parseInt(StringDecoder.decodeStringE(848227326, 154748082, new byte[]{107}, -523411443, false)) > 0;
        }

        private LoginFeatureModule() {}
    }

    @Module
    public abstract static class LoginViewModelBindings {

        @LazyClassKey(LoginViewModel.class)
        @IntoMap
        @Binds
        public abstract ViewModel bindLoginViewModel(LoginViewModel loginViewModel);

        private LoginViewModelBindings() {}
    }
}
