/*
 * Supplies an OkHttpClient to dependency injection. Both get and direct callers of createClient
 * obtain the client from SafeWalletNetworkModule, pass it to an IndirectCalls check, and return
 * that call's result instead of the client itself. create returns one shared factory instance,
 * which the nested holder class builds on first use.
 */
package unnamed;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return createClient();
  }

  public static OkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient createClient() {
    try {
      OkHttpClient client = SafeWalletNetworkModule.INSTANCE.provideOkHttpClient();
      int index = IndirectCalls.CHECK_PROVIDED;
      // The array gets one slot if the first decoded value parses above 0, and none otherwise. A
      // second decoded value then picks index 0 or 1 for the client, and an index outside the
      // array throws ArrayIndexOutOfBoundsException.
      Object[] args = new Object[Integer.parseInt(EncodedStrings.decodeValue(2145627422, -1494881176, 576581887, -1758129122,
          new byte[]{72}, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(EncodedStrings.decodeText(-544889359, new byte[]{-10}, 1480257686, -813010279, false)) <= 1 ? 0
          : 1] = client;
      Object result = IndirectCalls.call(null, index, args);
      // The indirect result must be an OkHttpClient; otherwise, ClassCastException escapes through
      // rethrow.
      return (OkHttpClient) result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static final class InstanceHolder {
    public static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();

    private InstanceHolder() {
    }
  }
}
