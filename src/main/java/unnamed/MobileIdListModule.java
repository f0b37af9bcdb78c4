/*
 * Registers MobileIdListViewModel with Dagger in two maps keyed lazily by its class: a ViewModel
 * map through @Binds and a Boolean map through @Provides. The outer class only groups the two
 * nested modules and cannot be instantiated.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdListViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MobileIdListModule {

  private MobileIdListModule() {
    // block instantiation
  }

  @Module
  public static abstract class MobileIdListBindsModule {

    private MobileIdListBindsModule() {
      // block instantiation
    }

    /**
     * Dagger uses the injected MobileIdListViewModel itself as this map entry, so that class must
     * be injectable.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MobileIdListViewModel.class)
    public abstract ViewModel bindMobileIdListViewModel(MobileIdListViewModel vm);
  }

  @Module
  public static final class MobileIdListProvidesModule {

    private MobileIdListProvidesModule() {
      // block instantiation
    }

    @Provides
    @IntoMap
    @LazyClassKey(MobileIdListViewModel.class)
    public static boolean provideMobileIdListEnabled() {
      // The value is decoded at runtime.
      return Integer.parseInt(StringDecoder.decodeBytesSecondWithThreeInts(-678012079, new byte[]{-109},
          -816253420, -2095170920, false)) > 0;
    }
  }
}
