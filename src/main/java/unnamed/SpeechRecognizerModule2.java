/*
 * Groups two Dagger modules that both add entries keyed lazily by SpeechRecognizerViewModel. One
 * binds the view model into a map of ViewModel values; the other provides a boolean into a map of
 * boolean values. The outer class and both modules have private constructors, so they act only as
 * containers.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.speechrecognizer.presentation.SpeechRecognizerViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SpeechRecognizerModule2 {
    private SpeechRecognizerModule2() {
    }

    @Module
    public abstract static class SpeechRecognizerBindingModule
    {
        private SpeechRecognizerBindingModule() {
        }

        /**
         * Binds the existing SpeechRecognizerViewModel binding into a map of ViewModel under its
         * class key; there is no body, because Dagger generates the binding.
         */
        @Binds
        @IntoMap
        @LazyClassKey(value=SpeechRecognizerViewModel.class)
        public abstract ViewModel bindSpeechRecognizerViewModel(SpeechRecognizerViewModel viewModel);
    }

    @Module
    public static final class ViewModelModule {
        private ViewModelModule() {
        }

        /**
         * Contributes a boolean under the same class key, but into a separate map of boolean
         * values.
         */
        @Provides
        @IntoMap
        @LazyClassKey(value= SpeechRecognizerViewModel.class)
        public static boolean provideSpeechRecognizerEnabled() {
            // True exactly when the decoded string parses to a positive integer; a non-numeric
            // string throws NumberFormatException from this provider.
            return Integer.parseInt(StringDecoder.decodeC(462712073, new byte[]{41}, -1068846923, false)) > 0;
        }
    }

}
