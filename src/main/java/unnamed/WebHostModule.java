/*
 * Pairs two Dagger modules for WebHostViewModel inside an outer class that cannot be instantiated.
 * One module binds the view model into a ViewModel map keyed by its class. The other provides a
 * boolean under the same key into a separate map of booleans.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebHostViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WebHostModule {
    private WebHostModule() {
    }

    @dagger.Module
    public abstract static class WebHostBindingModule {
        private WebHostBindingModule() {
        }

        /**
         * Abstract because a Binds method has no body; Dagger adds the given instance to the map
         * itself.
         */
        @Binds
        @IntoMap
        @LazyClassKey(WebHostViewModel.class)
        public abstract ViewModel bindWebHostViewModel(
                WebHostViewModel viewModel
        );
    }

    @dagger.Module
    public static final class WebHostProvidesModule {
        private WebHostProvidesModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(WebHostViewModel.class)
        public static boolean isWebHostEnabled() {
            // True only when the decoded text parses to a number above zero; non-numeric text
            // throws NumberFormatException.
            return Integer.parseInt(StringDecoder.decodeString(-572641400, -1277458467, -1124280152, new byte[]{82}, false)) > 0;
        }
    }
}
