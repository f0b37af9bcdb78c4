/*
 * Builds StringListFetcher instances for dependency injection. get asks the stored provider for a
 * StringListSource through IndirectCalls and hands it to newInstance. newInstance creates the
 * fetcher with ServiceFactory, passes it to an IndirectCalls check, and returns that check's
 * result. Nothing is cached, so each get goes back to the provider.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringListFetcherFactory implements Factory<StringListFetcher> {
  public final Provider<StringListSource> provideProvider;

  public StringListFetcherFactory(Provider<StringListSource> provideProvider) {
    this.provideProvider = provideProvider;
  }

  @Override
  public StringListFetcher get() {
    try {
      // Calls the provider indirectly; the argument array is empty when the decoded field parses
      // to 1 or less and has one element otherwise.
      Object source = IndirectCalls.call(provideProvider, IndirectCalls.PROVIDER_GET,
          new Object[Integer.parseInt(EncodedStrings.decodeField(new byte[]{67}, 1573217744, 1704962127, -871969406,
          false)) <= 1 ? 0 : 1]);
      // A source that is not a StringListSource makes this cast throw ClassCastException, which is
      // rethrown unchanged.
      return newInstance((StringListSource) source);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static StringListFetcherFactory create(Provider<StringListSource> provideProvider) {
    return new StringListFetcherFactory(provideProvider);
  }

  public static StringListFetcher newInstance(StringListSource provide) {
    try {
      StringListFetcher fetcher = ServiceFactory.INSTANCE.createStringListFetcher(provide);
      int index = IndirectCalls.CHECK_PROVIDED;
      // The length of the array depends on one decoded value and the target index on another, so
      // the fetcher is stored at index 0 or 1. An index beyond the array's length throws
      // ArrayIndexOutOfBoundsException.
      Object[] args = new Object[Integer.parseInt(EncodedStrings.decodeEntry(-278763922, -359264064, new byte[]{23},
          -914960999, 44327870, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(EncodedStrings.decodeField(new byte[]{67}, 1573217744, 1704962127, -871969406, false)) <= 1 ? 0 : 1] = fetcher;
      Object result = IndirectCalls.call(null, index, args);
      // The value returned is whatever the indirect check produced, cast to StringListFetcher, not
      // necessarily the fetcher created above.
      return (StringListFetcher) result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast lets checked exceptions from the indirect calls leave get and newInstance
    // without being declared.
    throw (T) thrown;
  }
}
