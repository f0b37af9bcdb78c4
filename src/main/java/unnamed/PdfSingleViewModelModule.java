/*
 * Contributes PdfSingleViewModel under its lazy class key to two Dagger maps. It binds the
 * injected view model as a ViewModel and provides a boolean flag.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.pdf.presentation.single.PdfSingleViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Dagger modules that key {@link PdfSingleViewModel} into the lazy class-key view model maps.
 */
public final class PdfSingleViewModelModule {
  private PdfSingleViewModelModule(){}

  @dagger.Module
  public static final class ProvidesModule {
    private ProvidesModule(){}

    @Provides
    @IntoMap
    @LazyClassKey(PdfSingleViewModel.class)
    public static boolean provideEnabled(){
      // The flag is true only when the decoded text is a positive integer; a parsing failure
      // throws NumberFormatException.
      return Integer.parseInt(StringDecoder.decodeStringG(487417518, new byte[] { (byte) -22 }, -1083396172, -660430062, 1971164916, false)) > (int) 0;
    }
  }

  @dagger.Module
  public abstract static class PdfSingleBindsModule {
    private PdfSingleBindsModule(){}

    @Binds
    @IntoMap
    @LazyClassKey(PdfSingleViewModel.class)
    public abstract ViewModel bindViewModel(PdfSingleViewModel viewModel);
  }
}
