/*
 * Holds two Dagger modules that contribute map entries keyed by PinAttemptExceededViewModel.class
 * through LazyClassKey. One binds the view model into the ViewModel map; the other adds a boolean
 * under the same key, true when a decoded int is positive. The private constructors prevent
 * instantiation.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.mobileid.presentation.viewmodel.PinAttemptExceededViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelMapModule {
    
    private ViewModelMapModule() {}
    
    @dagger.Module
    public abstract static class PinAttemptViewModelBindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(PinAttemptExceededViewModel.class)
        public abstract ViewModel bindViewModel(PinAttemptExceededViewModel viewModel);
        
        private PinAttemptViewModelBindsModule() {}
    }
    
    @dagger.Module
    public static final class AttemptFlagModule {
        @Provides
        @IntoMap
        @LazyClassKey(PinAttemptExceededViewModel.class)
        public static boolean provideAttemptFlag() {
            // parseInt throws NumberFormatException if the decoded text is not a number.
            return Integer.parseInt(StringDecoder.decode(new byte[]{-18}, 258429685, -506777715, 914099711, false)) > 0;
        }
        
        private AttemptFlagModule() {}
    }
}
