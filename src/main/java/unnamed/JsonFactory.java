/*
 * Dagger factory for Json. get delegates to provideJson, which takes the instance from
 * NetworkModule3.provideJson. That instance is passed through MethodDispatcher.invoke with
 * verifyResultId, and the call's result is returned cast to Json.
 */
package unnamed;

import dagger.internal.Factory;

import kotlinx.serialization.json.Json;

public final class JsonFactory implements Factory<Json> {
  public final NetworkModule3 module;

  public JsonFactory(NetworkModule3 module) {
    this.module = module;
  }

  @Override
  public Json get() {
    return provideJson(module);
  }

  public static JsonFactory create(NetworkModule3 module) {
    return new JsonFactory(module);
  }

  public static Json provideJson(NetworkModule3 module) {
    try {
      Json json = module.provideJson();
      int id = MethodDispatcher.verifyResultId;
      // Array size and slot come from decoded values.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-2073475739, 2098392061, 474750565,
          new byte[]{27}, 1186917312, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(-254080146, 524117643, new byte[]{-103}, -670283139, false)) <= 1
          ? 0 : 1] = json;
      // A null target is used here, so only the id and the array holding json select what runs.
      return (Json) MethodDispatcher.invoke(null, id, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
