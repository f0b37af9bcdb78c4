/*
 * Dagger factory that produces a StringProvider from a StringSource. get() fetches the source from
 * its provider through ConstantTable.invokeByCode with providerGetCode. The static provide then
 * builds the StringProvider through the StringProviderModule singleton and sends the result back
 * through invokeByCode with providedResultCode before returning it.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorFactory2 implements Factory<StringProvider> {
  public final Provider<StringSource> provider;

  public InteractorFactory2(Provider<StringSource> provider) {
    this.provider = provider;
  }

  @Override
  public StringProvider get() {
    try {
      // Resolves the provider through the dispatch table
      Object source = ConstantTable.invokeByCode(provider, ConstantTable.providerGetCode,
          new Object[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{101}, -1321681917, 464348019,
              false)) <= 1 ? 0 : 1]);
      // The cast fails with ClassCastException if invokeByCode returns something other than a
      // StringSource, and the catch rethrows that exception.
      return provide((StringSource) source);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static InteractorFactory2 create(Provider<StringSource> provider) {
    // No dependency is resolved here; the lookup waits until get().
    return new InteractorFactory2(provider);
  }

  public static StringProvider provide(StringSource source) {
    try {
      // The module is used through its INSTANCE field, so no module object has to be passed in.
      StringProvider stringProvider = StringProviderModule.INSTANCE.provideStringProvider(source);
      int code = ConstantTable.providedResultCode;
      // Passes the provided value through the dispatch table before returning it
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringA(new byte[]{-104}, 618411874,
          -736490292, 1788526886, -1798849793, false)) > 0 ? 1 : 0];
      // The index is 0 or 1 according to a second decoded value, and it must fit the length chosen
      // on the line above.
      args[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{101}, -1321681917, 464348019, false)) <= 1
          ? 0 : 1] = stringProvider;
      return (StringProvider) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  // Rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The throwable escapes unwrapped, which keeps the original exception type visible to callers
    // of get() and provide.
    throw (T) thrown;
  }
}
