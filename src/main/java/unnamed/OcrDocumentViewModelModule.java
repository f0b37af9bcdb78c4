/*
 * Registers OcrDocumentViewModel in two Dagger map multibindings, both keyed lazily by its class.
 * One module binds the instance into a ViewModel map, and the other contributes a boolean under
 * the same key. The outer class is only a container that cannot be instantiated.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.document.viewmodel.OcrDocumentViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OcrDocumentViewModelModule {

    private OcrDocumentViewModelModule() {
    }

    @Module
    public abstract static class OcrDocumentBindsModule {

        private OcrDocumentBindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(OcrDocumentViewModel.class)
        public abstract ViewModel bindViewModel(OcrDocumentViewModel viewModel);
    }

    @Module
    public static final class OcrDocumentFeatureModule {

        private OcrDocumentFeatureModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(OcrDocumentViewModel.class)
        public static boolean provideEnabled() {
            // True only when the decoded number parsed at run time is positive.
            return Integer.parseInt(StringDecoder.decodeStringD(-1628189003, -371260053, 1136331686, new byte[] { 91 }, false)) > 0;
        }
    }
}
