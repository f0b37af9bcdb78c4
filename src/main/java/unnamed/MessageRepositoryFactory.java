/*
 * Dagger factory for an M400MessageRepository built from a VpProfileApi. get() fetches the API
 * from its provider through ConstantTable.invokeByCode and passes it to
 * proxyProvideMessageRepository. That method asks MessageRepositoryModule.INSTANCE for the
 * repository and routes it through invokeByCode with ConstantTable.checkNotNullCode. The cast
 * result of that call is what callers receive, and the work is repeated on every get().
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageRepositoryFactory implements Factory<M400MessageRepository> {
  public final Provider<VpProfileApi> profileApiProvider;

  public MessageRepositoryFactory(Provider<VpProfileApi> profileApiProvider) {
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public M400MessageRepository get() {
    try {
      return proxyProvideMessageRepository((VpProfileApi) ConstantTable.invokeByCode(profileApiProvider,
          ConstantTable.decodedIntConstant092,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-67}, -1796935850, -251807091, -2124414774,
          704181458, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Only wraps the provider; nothing is fetched until get() is called.
   */
  public static MessageRepositoryFactory create(Provider<VpProfileApi> profileApiProvider) {
    return new MessageRepositoryFactory(profileApiProvider);
  }

  public static M400MessageRepository proxyProvideMessageRepository(VpProfileApi profileApi) {
    try {
      M400MessageRepository repository = MessageRepositoryModule.INSTANCE.provideMessageRepository(profileApi);
      // The repository goes into an array whose length and index come from two separate decoded
      // integers, one compared with 0 and the other with 1.
      int code = ConstantTable.checkNotNullCode;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-518104619, -1496533705, 427388895, -250933272,
          new byte[]{23}, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(new byte[]{-67}, -1796935850, -251807091, -2124414774, 704181458, false))
          <= 1 ? 0 : 1] = repository;
      return (M400MessageRepository) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
