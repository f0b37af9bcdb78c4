/*
 * Supplies a CoroutineScope to Dagger in two hops. get() obtains an ActivityRetainedLifecycle by
 * passing the stored provider to ConstantTable.invokeByCode with providerGetCode. provideScope
 * then builds the scope through ActivityRetainedScopeModule2, hands it to the dispatcher once
 * more, and returns whatever that call yields. Any Throwable from either hop, checked or not,
 * leaves the method unchanged through sneakyThrow.
 */
package unnamed;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ActivityRetainedScopeFactory implements Factory<CoroutineScope> {
  public final Provider<ActivityRetainedLifecycle> providerProvider;

  public ActivityRetainedScopeFactory(Provider<ActivityRetainedLifecycle> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public CoroutineScope get() {
    try {
      // The argument array has length 0 when the decoded integer is at most 1, and length 1
      // otherwise.
      Object provider = ConstantTable.invokeByCode(providerProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeStringJ(939848557, 2053176284, -191121040, -498486812, new byte[] { (byte) -68 }, false)) <= 1 ? 0 : 1]);
      return provideScope((ActivityRetainedLifecycle) provider);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static ActivityRetainedScopeFactory create(
      Provider<ActivityRetainedLifecycle> providerProvider) {
    return new ActivityRetainedScopeFactory(providerProvider);
  }

  public static CoroutineScope provideScope(ActivityRetainedLifecycle provider) {
    try {
      CoroutineScope scope = ActivityRetainedScopeModule2.INSTANCE.provideScope(provider);
      int code = ConstantTable.providedValueCode;
      // Length is 1 when this separate decoded integer is positive, and 0 otherwise.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringF(new byte[] { (byte) 64 }, 1949133830, 1439018494, -1510275875, 238547322, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeStringJ(939848557, 2053176284, -191121040, -498486812, new byte[] { (byte) -68 }, false)) <= 1 ? 0 : 1] = scope;
      // The returned value is the dispatcher's result cast to CoroutineScope, not the module's
      // scope directly.
      return (CoroutineScope) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
