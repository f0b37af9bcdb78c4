/*
 * Fills two fields of a BaseFragment. injectMembers gets one value for each stored provider
 * through ConstantTable.invokeByCode, casts it, and passes it to the matching static setter. The
 * setters are public and static, so other code can write either field without an injector
 * instance. Any failure, such as a non-numeric decoded string or a wrong cast, stops injection
 * partway and propagates unwrapped.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.screen.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentInjector implements MembersInjector<BaseFragment> {
  public final Provider<ScreenEventTracker> firstProvider;

  public final Provider<AppNavigator> secondProvider;

  public BaseFragmentInjector(Provider<ScreenEventTracker> firstProvider,
      Provider<AppNavigator> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    try {
      // Both lookups use the same code and the same decoded string. The two ternaries are written
      // differently but pick the same length: 1 when the parsed value exceeds 1, otherwise 0.
      Object firstProvider = ConstantTable.invokeByCode(this.firstProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesLast(1712410617, 2095878001, -39038679, new byte[] {-69}, false)) > 1 ? 1 : 0]);
      setFirstField(instance, (ScreenEventTracker) firstProvider);
      Object secondProvider = ConstantTable.invokeByCode(this.secondProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesLast(1712410617, 2095878001, -39038679, new byte[] {-69}, false)) <= 1 ? 0 : 1]);
      setSecondField(instance, (AppNavigator) secondProvider);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ScreenEventTracker> firstProvider, Provider<AppNavigator> secondProvider) {
    return new BaseFragmentInjector(firstProvider, secondProvider);
  }

  public static void setFirstField(BaseFragment instance, ScreenEventTracker firstField) {
    instance.maxyManager = (firstField);
  }

  public static void setSecondField(BaseFragment instance, AppNavigator secondField) {
    instance.appNavController = (secondField);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }
}
