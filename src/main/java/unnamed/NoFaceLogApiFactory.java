/*
 * Supplies the face-to-face-free log API for Dagger. get obtains a Retrofit by calling
 * ConstantTable.invokeByCode on the injected provider, and provideNoFaceLogApi has the module
 * build the API from it. The result of a second invokeByCode call on that API is what gets
 * returned. No instance is cached, so each get runs both steps again.
 */
package unnamed;

import com.dalridex.oqf.core.data.remote.api.NoFaceLogApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * 비대면 로그 API 제공 Factory
 */
public final class NoFaceLogApiFactory implements Factory<NoFaceLogApi> {
  public final NoFaceLogModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NoFaceLogApiFactory(NoFaceLogModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NoFaceLogApi get() {
    try {
      // The argument array length is 0 or 1, set by an integer parsed from a decoded string. A
      // non-numeric string throws NumberFormatException, which is rethrown unchanged.
      Retrofit retrofit = (Retrofit) ConstantTable.invokeByCode(retrofitProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{92}, -1734008019, 1515806014, false)) <= 1 ? 0 : 1]);
      return provideNoFaceLogApi(module, retrofit);
    } catch (Throwable e) { throw rethrowUnchecked(e); }
  }

  public static NoFaceLogApiFactory create(NoFaceLogModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NoFaceLogApiFactory(module, retrofitProvider);
  }

  public static NoFaceLogApi provideNoFaceLogApi(NoFaceLogModule instance, Retrofit retrofit) {
    try {
      NoFaceLogApi api = instance.provideApi(retrofit);
      int code = ConstantTable.factoryMethodCode;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringE(new byte[]{-128}, 441985420, 462204869, 1884372480, 1763272775, false)) > 0 ? 1 : 0];
      // The index is also parsed from a decoded string. The store works only when the array above
      // has length 1 and this index is 0.
      args[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{92}, -1734008019, 1515806014, false)) <= 1 ? 0 : 1] = api;
      return (NoFaceLogApi) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable e) { throw rethrowUnchecked(e); }
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
