/*
 * Supplies a MobileIdDatabase to Dagger: get() takes a Context from the injected provider through
 * Invoker. provideMobileIdDatabase then builds the database through
 * DatabaseProviderHolder.Companion and passes it through Invoker at the
 * CHECK_NOT_NULL_FROM_PROVIDES index before returning it.
 */
package unnamed;

import android.content.Context;

import com.dalridex.oqf.mobileid.safewallet.data.local.MobileIdDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileIdDatabaseFactory implements Factory<MobileIdDatabase> {
  public final Provider<Context> contextProvider;

  public MobileIdDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MobileIdDatabase get() {
    try {
      // Obtains the context from the provider through the invoker.
      Object context = Invoker.invoke(contextProvider, Invoker.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{58}, -1102607585, 1845993082, 1692043696,
          1819145816, false)) <= 1 ? 0 : 1]);
      // The cast fails with ClassCastException if the provider yields something other than a
      // Context, and that exception also leaves through rethrow.
      return provideMobileIdDatabase((Context) context);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static MobileIdDatabaseFactory create(Provider<Context> contextProvider) {
    return new MobileIdDatabaseFactory(contextProvider);
  }

  public static MobileIdDatabase provideMobileIdDatabase(Context context) {
    try {
      MobileIdDatabase database = DatabaseProviderHolder.Companion.provideDatabase(context);
      int index = Invoker.CHECK_NOT_NULL_FROM_PROVIDES;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{76}, -1139853805, 180333870,
          2120278164, false)) > 0 ? 1 : 0];
      // The database goes into slot 0 or 1, chosen by this parsed value, and that slot must fit
      // the array length set just above.
      args[Integer.parseInt(StringDecoder.decode(new byte[]{58}, -1102607585, 1845993082, 1692043696, 1819145816, false))
          <= 1 ? 0 : 1] = database;
      // The provided database is passed through the invoker's check.
      return (MobileIdDatabase) Invoker.invoke(null, index, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
