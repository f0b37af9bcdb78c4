/*
 * Contributes SimplePinNumberRegisterViewModel to two Dagger maps under a lazy class key.
 * FlagModule adds a boolean entry computed from a decoded string, and BindingModule binds the view
 * model as a ViewModel. The shared key links the two entries for the same class.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.login.presentation.pin.register.SimplePinNumberRegisterViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SimplePinNumberRegisterModule2 {
    private SimplePinNumberRegisterModule2() {}

    @Module
    public static final class FlagModule {
        private FlagModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(SimplePinNumberRegisterViewModel.class)
        public static boolean provideFlag() {
            // Returns true only when the decoded string parses to an integer greater than 0. Text
            // that is not an integer makes parseInt throw NumberFormatException when the binding
            // is provided.
            return Integer.parseInt(StringDecoder.decode(new byte[]{1}, 2025521745, 1783999816, -2065719044,
                    -2020099043, false)) > 0;
        }
    }

    @Module
    public abstract static class BindingModule {
        private BindingModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(SimplePinNumberRegisterViewModel.class)
        public abstract ViewModel bindViewModel(SimplePinNumberRegisterViewModel viewModel);
    }
}
