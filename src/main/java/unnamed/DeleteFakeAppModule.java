/*
 * Holds two Dagger modules keyed by DeleteFakeAppViewModel. One binds the view model into the
 * ViewModel map; the other adds a boolean under the same class key to a Boolean map. The outer
 * class only nests them and has a private constructor.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.core.presentation.deletefakeapp.DeleteFakeAppViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeleteFakeAppModule {
    private DeleteFakeAppModule() {}

    @Module
    public abstract static class DeleteFakeAppBindsModule {
        private DeleteFakeAppBindsModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(DeleteFakeAppViewModel.class)
        public abstract ViewModel bindViewModel(DeleteFakeAppViewModel viewModel);
    }

    @Module
    public static final class FakeAppProvidesModule {
        private FakeAppProvidesModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(DeleteFakeAppViewModel.class)
        public static boolean provideEnabled() {
            // True only when the decoded string parses to a number above zero; a non-numeric
            // string throws NumberFormatException when the value is provided.
            return Integer.parseInt(StringDecoder.decode(105452975, new byte[]{-107}, -225829875, false)) > 0;
        }
    }
}
