/*
 * Groups two Dagger modules keyed by ExternalWebViewModel: one binds the view model into a
 * class-keyed ViewModel map, the other puts a boolean under the same key into a Boolean map.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.web.presentation.viewmodel.ExternalWebViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExternalWebModule {

    @Module
    public static abstract class ExternalWebViewModelModule {
        private ExternalWebViewModelModule() {}

        @Binds
        @LazyClassKey(ExternalWebViewModel.class)
        @IntoMap
        public abstract ViewModel bindExternalWebViewModel(ExternalWebViewModel viewModel);
    }

    @Module
    public static final class ExternalWebFlagModule {
        private ExternalWebFlagModule() {}

        @Provides
        @LazyClassKey(ExternalWebViewModel.class)
        @IntoMap
        public static boolean provideExternalWebEnabled() {
            // The flag is true only when the StringDecoder result parses to a positive int; a
            // non-numeric result makes parseInt throw NumberFormatException when Dagger calls this
            // method.
            return Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-136610830, -1125391969, new byte[]{-3},
                    1130865750, false)) > 0;
        }
    }

    private ExternalWebModule() {}
}
