/*
 * Fills the screenEventTracker field of a BaseDialogFragment for Dagger. create wraps a tracker
 * provider in a new injector. injectMembers obtains a tracker through MethodDispatcher.invoke and
 * passes it to injectScreenEventTracker, which writes the field directly. Any Throwable raised on
 * that path reaches the caller unchanged through sneakyThrow.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.core.presentation.base.app.BaseDialogFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragmentMembersInjector<BINDING extends ViewDataBinding> implements MembersInjector<BaseDialogFragment<BINDING>> {
  public final Provider<ScreenEventTracker> screenEventTrackerProvider;

  public BaseDialogFragmentMembersInjector(
      Provider<ScreenEventTracker> screenEventTrackerProvider) {
    this.screenEventTrackerProvider = screenEventTrackerProvider;
  }

  public static <BINDING extends ViewDataBinding> MembersInjector<BaseDialogFragment<BINDING>> create(
      Provider<ScreenEventTracker> screenEventTrackerProvider) {
    return new BaseDialogFragmentMembersInjector<BINDING>(screenEventTrackerProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<BINDING> instance) {
    try {
      // The provider is the call target. The argument array has length 0 when the parsed decoded
      // string is at most 1, and length 1 otherwise. The result is cast to ScreenEventTracker
      // before injection.
      Object tracker = MethodDispatcher.invoke(screenEventTrackerProvider, MethodDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{95}, -250975085, -1977246071, 1957977689,
          false)) <= 1 ? 0 : 1]);
      injectScreenEventTracker(instance, (ScreenEventTracker) tracker);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static <BINDING extends ViewDataBinding> void injectScreenEventTracker(
      BaseDialogFragment<BINDING> instance, ScreenEventTracker screenEventTracker) {
    instance.screenEventTracker = screenEventTracker;
  }

  /**
   * Rethrows any Throwable, checked ones included, without wrapping it, because the cast to T is
   * erased at runtime. The RuntimeException return type only lets callers write throw
   * sneakyThrow(...) so the compiler treats that branch as ending.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
