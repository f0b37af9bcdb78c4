/*
 * Fills the maxyManager field of a BaseFragment. injectMembers fetches a ScreenEventTracker by
 * handing trackerProvider to ConstantTable.invokeByCode with providerGetCode, casts it, and stores
 * it through the static injectMaxyManager. Other code can also call injectMaxyManager directly
 * with a ready tracker. Failures are rethrown as they are.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.core.presentation.base.app.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentMembersInjector<BINDING extends ViewDataBinding> implements MembersInjector<BaseFragment<BINDING>> {
  public final Provider<ScreenEventTracker> trackerProvider;

  public BaseFragmentMembersInjector(Provider<ScreenEventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static <BINDING extends ViewDataBinding> MembersInjector<BaseFragment<BINDING>> create(
      Provider<ScreenEventTracker> trackerProvider) {
    return new BaseFragmentMembersInjector<BINDING>(trackerProvider);
  }

  @Override
  public void injectMembers(BaseFragment<BINDING> instance) {
    try {
      Object tracker = ConstantTable.invokeByCode(trackerProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeStringKeyBytesKey(1337413100, new byte[] { (byte) 120 }, -118488232, false)) <= 1 ? 0 : 1]);
      injectMaxyManager(instance, (ScreenEventTracker) tracker);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static <BINDING extends ViewDataBinding> void injectMaxyManager(
      BaseFragment<BINDING> instance, ScreenEventTracker maxyManager) {
    // A plain field write with no null check, so a null tracker is stored as is.
    instance.maxyManager = maxyManager;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
