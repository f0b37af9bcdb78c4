/*
 * Declares two Dagger modules that contribute map entries under the same @LazyClassKey,
 * GovDocumentExportTypeSelectDialogFragment.CallbackHolder. One puts the injected CallbackHolder
 * into a ViewModel map. The other puts a boolean into a boolean map, computed from a parsed
 * integer.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentExportTypeSelectDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModules {
    private ViewModelModules() {}

    @Module
    public abstract static class ViewModelBindingModule {
        private ViewModelBindingModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(GovDocumentExportTypeSelectDialogFragment.CallbackHolder.class)
        public abstract ViewModel bindViewModel(GovDocumentExportTypeSelectDialogFragment.CallbackHolder viewModel);
    }

    @Module
    public static final class FlagModule {
        private FlagModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(GovDocumentExportTypeSelectDialogFragment.CallbackHolder.class)
        public static boolean provideFlag() {
            // True only when the integer parsed from StringDecoder.restore is greater than 0; it
            // is evaluated whenever Dagger invokes this unscoped provider.
            return Integer.parseInt(StringDecoder.restore(1026382742, 1559588622, 2116001548, new byte[]{94}, 1040864560,
                    false)) > 0;
        }
    }
}
