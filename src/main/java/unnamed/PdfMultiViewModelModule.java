/*
 * Holds two Dagger modules that register PdfMultiViewModel under a lazy class key. The binds
 * module puts it into the ViewModel map, and the provides module adds a boolean under the same
 * class key.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.pdf.presentation.multi.PdfMultiViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PdfMultiViewModelModule {

    private PdfMultiViewModelModule() {
    }

    @Module
    public abstract static class PdfMultiBindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(PdfMultiViewModel.class)
        public abstract ViewModel bindPdfMultiViewModel(PdfMultiViewModel viewModel);

        private PdfMultiBindsModule() {
        }
    }

    @Module
    public static final class PdfMultiProvidesModule {
        @Provides
        @IntoMap
        @LazyClassKey(PdfMultiViewModel.class)
        public static boolean providePdfMultiEnabled() {
            // Returns true only when the decoded string parses to a positive integer; text that is
            // not numeric throws NumberFormatException when the value is provided.
            return Integer.parseInt(StringDecoder.decodeKeyedString(1105045925, new byte[]{-60}, -813778535, false)) > 0;
        }

        private PdfMultiProvidesModule() {
        }
    }
}
