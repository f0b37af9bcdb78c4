/*
 * Two Dagger modules that each contribute to a map multibinding under the lazy class key
 * TestCompareOcrToNfcViewModel. One supplies a boolean flag, and the other binds the view model as
 * a ViewModel.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.hanaface.presentation.test.TestCompareOcrToNfcViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TestCompareOcrToNfcModules {
  private TestCompareOcrToNfcModules() {}

  @dagger.Module
  public static final class TestCompareFlagModule {
    private TestCompareFlagModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TestCompareOcrToNfcViewModel.class)
    public static boolean provideTestCompareFlag() {
      // The flag is true when the decoded text parses to a positive integer. Text that is not an
      // integer makes parseInt throw during provision.
      return Integer.parseInt(StringDecoder.decodeStringF(-1600418483, -20137457, 826250288, new byte[]{82},
          1272439128, false)) > 0;
    }
  }

  @dagger.Module
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TestCompareOcrToNfcViewModel.class)
    public abstract ViewModel bindViewModel(TestCompareOcrToNfcViewModel vm);
  }
}
