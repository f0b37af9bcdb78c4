/*
 * Builds a SuspendSupplier for dependency injection. get pulls a VcStatusSource from the injected
 * provider through CallDispatcher, then passes it to proxyProvideSuspendSupplier. That method asks
 * IssuanceProviders for the supplier and returns the supplier after another dispatcher call. This
 * class does no caching, so each get repeats the whole path.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuspendSupplierFactory implements Factory<SuspendSupplier> {
  public final Provider<VcStatusSource> provider;

  public SuspendSupplierFactory(Provider<VcStatusSource> provider) {
    this.provider = provider;
  }

  @Override
  public SuspendSupplier get() {
    try {
      // The provider is queried on every get. The argument array has length 0 or 1, depending on
      // whether the decoded integer exceeds 1.
      Object source = CallDispatcher.invoke(provider, CallDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(-895617663, new byte[]{-50}, -2033956664, 691463602,
          false)) <= 1 ? 0 : 1]);
      return proxyProvideSuspendSupplier((VcStatusSource) source);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public static SuspendSupplierFactory create(Provider<VcStatusSource> provider) {
    return new SuspendSupplierFactory(provider);
  }

  public static SuspendSupplier proxyProvideSuspendSupplier(VcStatusSource impl) {
    try {
      SuspendSupplier supplier = IssuanceProviders.INSTANCE.provideSuspendSupplier(impl);
      int index = CallDispatcher.CHECK_NOT_NULL_FROM_PROVIDES;
      // Array length and slot index each depend on a separate decoded value. The supplier goes
      // into the chosen slot, and the dispatcher's result is cast and returned.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1202395893, 1784067575, 19978537, -224191881,
          new byte[]{-6}, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(-895617663, new byte[]{-50}, -2033956664, 691463602, false)) <= 1 ? 0
          : 1] = supplier;
      return (SuspendSupplier) CallDispatcher.invoke(null, index, args);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
