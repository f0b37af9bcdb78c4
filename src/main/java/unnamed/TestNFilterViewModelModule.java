/*
 * Adds TestNFilterViewModel, keyed lazily by its class, to a ViewModel map through one Dagger
 * module and to a boolean map through another. The enclosing class only groups the two modules and
 * cannot be instantiated.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.nshc.presentation.test.TestNFilterViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TestNFilterViewModelModule {

    private TestNFilterViewModelModule() {
    }

    @Module
    public abstract static class TestNFilterBindsModule {

        private TestNFilterBindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(TestNFilterViewModel.class)
        public abstract ViewModel bindViewModel(TestNFilterViewModel viewModel);
    }

    @Module
    public static final class TestNFilterFeatureModule {

        private TestNFilterFeatureModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(TestNFilterViewModel.class)
        public static boolean provideEnabled() {
            // Parses a decoded string as an int; a non-numeric result throws NumberFormatException
            // during provision.
            return Integer.parseInt(StringDecoder.decodeStringE(new byte[] { -39 }, -335291187, 1520640852, false)) > 0;
        }
    }
}
