/*
 * Registers UserTypeAnalysisViewModel with Dagger in two multibound maps keyed by that class: one
 * maps it to its ViewModel instance, the other to a boolean flag.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.main.presentation.popup.analysis.UserTypeAnalysisViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Only holds the two nested modules; its private constructor prevents instances.
 */
public final class UserTypeAnalysisModule {
    private UserTypeAnalysisModule() {}

    @Module
    public static abstract class UserTypeAnalysisBindsModule {
        private UserTypeAnalysisBindsModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(UserTypeAnalysisViewModel.class)
        public abstract ViewModel bindUserTypeAnalysisViewModel(UserTypeAnalysisViewModel
            viewModel);
    }

    @Module
    public static final class FlagModule {
        private FlagModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(UserTypeAnalysisViewModel.class)
        public static boolean provideEnabled() {
            // Returns true when the parsed decoded integer is positive; text that is not an
            // integer makes Integer.parseInt throw NumberFormatException.
            return Integer.parseInt(StringDecoder.decode(-2134114241, new byte[]{0x15}, -844575491,
                -1120758886, -1861423628, false)) > 0;
        }
    }
}
