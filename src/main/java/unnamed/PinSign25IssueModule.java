/*
 * Registers PinSign25IssueViewModel in Dagger multibinding maps under a lazy class key.
 * BindsModule binds the concrete view model into a ViewModel map, and ProviderMapModule adds a
 * boolean entry for the same key.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.pinsign.presentation.issue.PinSign25IssueViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PinSign25IssueModule {
  private PinSign25IssueModule() {
  }

  @dagger.Module
  public static final class ProviderMapModule {
    private ProviderMapModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PinSign25IssueViewModel.class)
    public static boolean provideEnabled() {
      // Yields true when the decoded number is greater than zero.
      return Integer.parseInt(StringDecoder.decodeStringW(1398150474, 290123027, 354937092, new byte[]{-28}, 1946697972,
          false)) > 0;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PinSign25IssueViewModel.class)
    public abstract ViewModel bindViewModel(PinSign25IssueViewModel viewModel);
  }
}
