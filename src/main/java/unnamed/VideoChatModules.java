/*
 * Groups two Dagger modules, and each adds an entry keyed by the VideoChatConsultingViewModel
 * class. One binds the view model into a map of ViewModel values. The other contributes a boolean
 * flag, computed when it is provided.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.victory.presentation.VideoChatConsultingViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoChatModules {
  private VideoChatModules() {
  }

  @dagger.Module
  public abstract static class VideoChatViewModelBinding {
    private VideoChatViewModelBinding() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideoChatConsultingViewModel.class)
    public abstract ViewModel bindVideoChatConsultingViewModel(
        VideoChatConsultingViewModel viewModel);
  }

  @dagger.Module
  public static final class ConsultingEnabledModule {
    private ConsultingEnabledModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoChatConsultingViewModel.class)
    public static boolean provideVideoChatConsultingEnabled() {
      // True when the decoded string parses to a number above 0; parseInt throws
      // NumberFormatException if it does not parse.
      return Integer.parseInt(StringDecoder.decodeWithSplitKeys(-246052526, -252023461, new byte[] {5}, 1803726434,
          false)) > 0;
    }
  }
}
