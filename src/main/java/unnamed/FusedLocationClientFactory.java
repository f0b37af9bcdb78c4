/*
 * Dagger factory that produces a FusedLocationProviderClient. get() reads a Context by calling
 * ConstantTable.invokeByCode on contextProvider with providerGetCode. provideInstance then asks
 * LocationModule for the client and passes it through invokeByCode with providedCheckCode. Its
 * result, cast back to the client type, is what Dagger receives.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FusedLocationClientFactory implements Factory<FusedLocationProviderClient> {
  public final LocationModule module;

  public final Provider<Context> contextProvider;

  public FusedLocationClientFactory(LocationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    try {
      // contextProvider is read on every get() call, not when the factory is built.
      return provideInstance(module, (Context) ConstantTable.invokeByCode(contextProvider, ConstantTable.providerGetCode,
          new Object[Integer.parseInt(StringDecoder.decode(362451656, -1855080749, new byte[]{-31}, 1423664743,
          -1446178334, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static FusedLocationClientFactory create(LocationModule module,
      Provider<Context> contextProvider) {
    return new FusedLocationClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient provideInstance(LocationModule instance,
      Context context) {
    try {
      // The module builds the client first; what this method returns is the result of the
      // providedCheckCode call below.
      FusedLocationProviderClient client = instance.provideFusedLocationClient(context);
      int code = ConstantTable.providedCheckCode;
      // The array has length 1 when this parsed value is positive, else 0. The store below picks
      // index 0 or 1 from a second parsed value, and that index must be below the length or the
      // store throws ArrayIndexOutOfBoundsException.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(198474419, 1728998731, new byte[]{-89},
          1185287774, -1182146741, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(362451656, -1855080749, new byte[]{-31}, 1423664743, -1446178334, false))
          <= 1 ? 0 : 1] = client;
      return (FusedLocationProviderClient) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
