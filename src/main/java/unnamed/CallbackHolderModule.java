/*
 * Registers the dialog fragment's CallbackHolder in two Dagger multibinding maps under the same
 * lazy class key. FlagModule contributes a boolean entry and BindingModule binds the holder as a
 * ViewModel, so a lookup by that class finds an entry in each map.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentPasswordSettingTypeSelectDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CallbackHolderModule {
    /**
     * The outer class only groups the two nested modules, and its private constructor keeps it
     * from being instantiated.
     */
    private CallbackHolderModule() {}

    @Module
    public static final class FlagModule {
        private FlagModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(GovDocumentPasswordSettingTypeSelectDialogFragment.CallbackHolder.class)
        public static boolean provideFlag() {
            // The flag is true only when the decoded string parses to an integer greater than 0. A
            // string that is not an integer makes parseInt throw NumberFormatException.
            return Integer.parseInt(StringDecoder.decode(332219681, -230989512, 748702177, 1846454215,
                    new byte[]{19}, false)) > 0;
        }
    }

    @Module
    public abstract static class BindingModule {
        private BindingModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(GovDocumentPasswordSettingTypeSelectDialogFragment.CallbackHolder.class)
        public abstract ViewModel bindCallbackViewModel(
                GovDocumentPasswordSettingTypeSelectDialogFragment.CallbackHolder holder);
    }
}
