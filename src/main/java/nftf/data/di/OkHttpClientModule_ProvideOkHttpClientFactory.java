/*
 * Supplies the OkHttpClient binding by delegating to the module's singleton. The factory holds no
 * state, so every create() call returns one shared instance.
 */
package nftf.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static OkHttpClientModule_ProvideOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClient() {
    // Throws NullPointerException if the module method returns null, so a null client never
    // reaches consumers.
    return Preconditions.checkNotNullFromProvides(OkHttpClientModule.INSTANCE.provideOkHttpClient());
  }

  private static final class InstanceHolder {
    private static final OkHttpClientModule_ProvideOkHttpClientFactory INSTANCE = new OkHttpClientModule_ProvideOkHttpClientFactory();
  }
}
