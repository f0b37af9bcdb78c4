/*
 * Supplies two Dagger map entries keyed by NteViewModel's class. The first binds NteViewModel
 * itself into a ViewModel map. The second provides a boolean into a map under the same key, so
 * both maps are looked up by the same class key. Both nested modules and the outer class have
 * private constructors, so Dagger uses their abstract and static methods without creating
 * instances.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.app.feature.dev.presentation.NteViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NteViewModelModule {
  private NteViewModelModule() {
  }

  @Module
  public abstract static class NteViewModelBindingModule {
    private NteViewModelBindingModule() {
    }

    /**
     * Adds NteViewModel to the multibound ViewModel map; LazyClassKey keys the entry by class
     * name, so the class is loaded only when the entry is used.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NteViewModel.class)
    public abstract ViewModel bindViewModel(NteViewModel viewModel);
  }

  @Module
  public static final class ProvidesModule {
    private ProvidesModule() {
    }

    /**
     * Puts true into the boolean map when the decoded string parses above 0, and false otherwise;
     * a value that is not a number makes parseInt throw while the graph is resolving.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NteViewModel.class)
    public static boolean provideEnabled() {
      return Integer.parseInt(StringDecoder.decode(new byte[]{1}, 421596506, 1446158167, 1879022137, 1752438429, false))
          > 0;
    }
  }
}
