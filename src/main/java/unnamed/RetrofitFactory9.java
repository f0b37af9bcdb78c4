/*
 * Supplies Retrofit instances for Dagger. get pulls a Json instance from the injected provider
 * through ConstantTable.invokeByCode and hands it to provideRetrofit. provideRetrofit builds the
 * client through the RetrofitModule singleton, then runs it through invokeByCode with
 * checkNotNullCode before returning. Nothing is cached, so each get builds a new Retrofit.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import retrofit2.Retrofit;

public final class RetrofitFactory9 implements Factory<Retrofit> {
  public final Provider<Json> provider;

  public RetrofitFactory9(Provider<Json> provider) {
    this.provider = provider;
  }

  @Override
  public Retrofit get() {
    try {
      // The Json provider is the receiver. The argument array has length 1 only if the decoded
      // string parses above 1.
      Object json = ConstantTable.invokeByCode(
              this.provider,
              ConstantTable.decodedIntConstant092,
              new Object[(
              Integer.parseInt(StringDecoder.decodeStringC(-1128564743, -1457938864, new byte[]{100}, 1903076796, false)) > 1
                    ? 1
                    : 0
            )]
      );
      return provideRetrofit((Json) json);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static RetrofitFactory9 create(Provider<Json> provider) {
    return new RetrofitFactory9(provider);
  }

  public static Retrofit provideRetrofit(Json json) {
    try {
      // The Kotlin serialization Json is passed to RetrofitModule.INSTANCE, which builds the
      // Retrofit.
      Retrofit retrofit = RetrofitModule.INSTANCE.provideRetrofit(json);
      int code = ConstantTable.checkNotNullCode;
      // The array has one slot when the first decoded string parses above 0. The write below picks
      // index 0 when the other decoded string parses at most 1, otherwise index 1, and that index
      // must exist in the array.
      Object[] args = new Object[(
              Integer.parseInt(StringDecoder.decodeStringWithKeys(-1759515774, -180292119, new byte[]{19}, 936269935, 574402404, false)) > 0
                    ? 1
                    : 0
            )];
      args[(
              Integer.parseInt(StringDecoder.decodeStringC(-1128564743, -1457938864, new byte[]{100}, 1903076796, false)) <= 1
                    ? 0
                    : 1
            )] = retrofit;
      // The provided value is passed through the runtime dispatcher before it is returned.
      return (Retrofit) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets checked exceptions escape undeclared. The method never returns.
    throw (T) thrown;
  }
}
