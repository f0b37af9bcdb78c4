/*
 * Groups two Dagger modules keyed on OneSignCloudUploadViewModel with LazyClassKey: one binds that
 * view model into a map of ViewModel, the other contributes a boolean into a map of Boolean.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.pinsign.presentation.upload.OneSignCloudUploadViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModules2 {
    private ViewModelModules2() {}

    @dagger.Module
    public abstract static class CloudUploadViewModelModule {
        private CloudUploadViewModelModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(OneSignCloudUploadViewModel.class)
        public abstract ViewModel bindCloudUploadViewModel(OneSignCloudUploadViewModel viewModel);
    }

    @dagger.Module
    public static final class LazyClassKeyModule {
        private LazyClassKeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(OneSignCloudUploadViewModel.class)
        public static boolean isCloudUploadEnabled() {
            // The contributed value is true only when the parsed decoded integer is positive; a
            // non-numeric result makes parseInt throw.
            return Integer.parseInt(StringDecoder.decode(new byte[]{10}, -1537923460, -10157582, false)) > 0;
        }
    }
}
