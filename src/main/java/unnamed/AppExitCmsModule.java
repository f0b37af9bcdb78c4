/*
 * Registers contributions for the AppExitCmsDialogViewModel class key in two Dagger modules. One
 * module maps the view model into the ViewModel map, and the other adds a Boolean under the same
 * key.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.main.presentation.popup.appexit.AppExitCmsDialogViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * {@link AppExitCmsDialogViewModel} 을 ViewModel 맵에 등록하는 Module.
 */
public final class AppExitCmsModule {
    /**
     * The outer class only groups the nested modules and is never instantiated.
     */
    private AppExitCmsModule() {}

    @Module
    public abstract static class AppExitCmsBindingModule {
        private AppExitCmsBindingModule() {}

        /**
         * Binds the injected view model instance as the ViewModel map entry for its class key.
         */
        @Binds
        @IntoMap
        @LazyClassKey(AppExitCmsDialogViewModel.class)
        public abstract ViewModel bindAppExitCmsDialogViewModel(
                AppExitCmsDialogViewModel appExitCmsDialogViewModel);
    }

    @Module
    public static final class AppExitCmsProvidesModule {
        private AppExitCmsProvidesModule() {}

        /**
         * Adds an entry to a Boolean map keyed by the same class. The value is true only when the
         * decoded string parses to an integer above zero; a non-numeric string makes parseInt
         * throw.
         */
        @Provides
        @IntoMap
        @LazyClassKey(AppExitCmsDialogViewModel.class)
        public static boolean provideAppExitCmsEnabled() { return Integer.parseInt(StringDecoder.decodeTwoKey(new byte[]{-94}, 867453238, 992513278, false)) > 0;}
    }
}
