/*
 * Groups two Dagger modules that both key their entries by NetFunnelViewModel. The abstract module
 * binds the injected view model as a ViewModel map value. The provides module puts a boolean under
 * the same key into a separate map whose values are Boolean. Private constructors prevent
 * instantiation, so Dagger uses only the abstract and static methods.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.netfunnel.presentation.NetFunnelViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Dagger modules that put NetFunnelViewModel into the lazily keyed ViewModel map.
 */
public final class NetFunnelViewModelModules {

    private NetFunnelViewModelModules() {}

    @Module
    public abstract static class NetFunnelBindsModule {

        private NetFunnelBindsModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(NetFunnelViewModel.class)
        public abstract ViewModel bindViewModel(NetFunnelViewModel viewModel);
    }

    @Module
    public static final class ProvidesModule {

        private ProvidesModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(NetFunnelViewModel.class)
        public static boolean provideEnabled() {
            // True only when the StringDecoder result parses to a number above zero; a non-numeric
            // result makes parseInt throw NumberFormatException.
            return Integer.parseInt(StringDecoder.decodeStringA(1198300604, 2147193072, new byte[]{-64}, false)) > 0;
        }
    }
}
