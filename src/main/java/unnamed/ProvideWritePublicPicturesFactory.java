/*
 * Supplies a SuspendBooleanChecker to Dagger. get pulls a FragmentPermissionHost and a
 * PermissionRequester out of the two providers through ConstantTable.invokeByCode with
 * providerGetCode. provideInstance then has the module's provideWritePublicPictures build a
 * checker, passes it through one more invokeByCode call under intConstant and returns that call's
 * cast result. Nothing is cached, so every get queries both providers again.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideWritePublicPicturesFactory implements Factory<SuspendBooleanChecker> {
  public final PermissionPluginModule module;

  public final Provider<FragmentPermissionHost> fragmentProvider;

  public final Provider<PermissionRequester> requesterProvider;

  public ProvideWritePublicPicturesFactory(PermissionPluginModule module,
      Provider<FragmentPermissionHost> fragmentProvider,
      Provider<PermissionRequester> requesterProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.requesterProvider = requesterProvider;
  }

  @Override
  public SuspendBooleanChecker get() {
    try {
      PermissionPluginModule module = this.module;
      // The host is fetched before the requester; each fetch passes an argument array of length 0
      // or 1 with no slot filled.
      FragmentPermissionHost fragment = (FragmentPermissionHost) ConstantTable.invokeByCode(fragmentProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeString5(-70917685, 1919240680, new byte[]{-112}, -1496023747, false)) > 1 ? 1 : 0]);
      return provideInstance(module, fragment, (PermissionRequester) ConstantTable.invokeByCode(requesterProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeString5(-70917685, 1919240680, new byte[]{-112}, -1496023747, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Only stores the module and providers; nothing is fetched until get runs.
   */
  public static ProvideWritePublicPicturesFactory create(PermissionPluginModule module,
      Provider<FragmentPermissionHost> fragmentProvider,
      Provider<PermissionRequester> requesterProvider) {
    return new ProvideWritePublicPicturesFactory(module, fragmentProvider, requesterProvider);
  }

  public static SuspendBooleanChecker provideInstance(PermissionPluginModule module,
      FragmentPermissionHost fragment, PermissionRequester requester) {
    try {
      SuspendBooleanChecker checker = module.provideWritePublicPictures(fragment, requester);
      int code = ConstantTable.intConstant;
      // The array length comes from a parsed number being positive, and on the next line the slot
      // index comes from another parsed number being above 1. The checker is the only value
      // stored.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString4(1475618387, 338779383, -377738302, 1716645145, new byte[]{73}, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeString5(-70917685, 1919240680, new byte[]{-112}, -1496023747, false)) <= 1 ? 0 : 1] = checker;
      return (SuspendBooleanChecker) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
