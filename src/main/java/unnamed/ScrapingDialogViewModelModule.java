/*
 * Two Dagger modules put entries keyed by ScrapingDialogViewModel.class into map multibindings.
 * ScrapingDialogProvidesModule adds a boolean that is true when a parsed StringDecoder value
 * exceeds 0. ScrapingDialogBindsModule adds the view model itself as a ViewModel. Private
 * constructors keep the holders from being instantiated.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.scrap.presentation.ScrapingDialogViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * ScrapingDialogViewModel 을 ViewModel Map 에 등록하는 Module 들
 */
public final class ScrapingDialogViewModelModule {
    private ScrapingDialogViewModelModule() {
    }

    @dagger.Module
    public static final class ScrapingDialogProvidesModule {
        private ScrapingDialogProvidesModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(ScrapingDialogViewModel.class)
        public static boolean provideScrapingDialogEnabled() {
            // Evaluated on each call; a non-numeric decoded string makes parseInt throw
            // NumberFormatException.
            return Integer.parseInt(StringDecoder.decodeStringC(new byte[]{-123}, -1512735318, 932477406, -1551404897, -1585132384, false)) > 0;
        }
    }

    @dagger.Module
    public static abstract class ScrapingDialogBindsModule {
        private ScrapingDialogBindsModule() {
        }

        /**
         * Same key as the boolean entry, but this goes into the map of ViewModel values, so the
         * two do not clash.
         */
        @Binds
        @IntoMap
        @LazyClassKey(ScrapingDialogViewModel.class)
        public abstract ViewModel bindScrapingDialogViewModel(final ScrapingDialogViewModel scrapingDialogViewModel);
    }
}
