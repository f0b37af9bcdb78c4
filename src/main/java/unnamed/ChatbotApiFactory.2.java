/*
 * Supplies the chatbot API for Dagger. get fetches a Retrofit by calling
 * ConstantTable.invokeByCode on the injected provider. provideChatbotApi then has the module build
 * the API from that Retrofit and returns whatever a second invokeByCode call yields for it.
 * Nothing is cached, so every get repeats both steps.
 */
package unnamed;

import com.dalridex.oqf.app.feature.chatbot.data.remote.HaitalkChatbotApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * 챗봇 API 인터페이스 DI
 */
public final class ChatbotApiFactory implements Factory<HaitalkChatbotApi> {
  public final ChatbotApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ChatbotApiFactory(ChatbotApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HaitalkChatbotApi get() {
    try {
      // The argument array has length 0 or 1, chosen by an integer parsed from a decoded string. A
      // non-numeric result raises NumberFormatException, which the catch rethrows unchanged.
      Retrofit retrofit = (Retrofit) ConstantTable.invokeByCode(retrofitProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeStringF(1497853624, new byte[]{-107}, -1419595181, 1030544670, 627771760, false)) <= 1 ? 0 : 1]);
      return provideChatbotApi(module, retrofit);
    } catch (Throwable e) { throw rethrowUnchecked(e); }
  }

  public static ChatbotApiFactory create(ChatbotApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ChatbotApiFactory(module, retrofitProvider);
  }

  public static HaitalkChatbotApi provideChatbotApi(ChatbotApiModule instance, Retrofit retrofit) {
    try {
      HaitalkChatbotApi api = instance.provideApi(retrofit);
      int code = ConstantTable.factoryMethodCode;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringI(-834947919, 1666119060, 1266400302, 467248421, new byte[]{-16}, false)) > 0 ? 1 : 0];
      // The store index also comes from a parsed string. The store succeeds only when the previous
      // line produced length 1 and this expression yields 0.
      args[Integer.parseInt(StringDecoder.decodeStringF(1497853624, new byte[]{-107}, -1419595181, 1030544670, 627771760, false)) <= 1 ? 0 : 1] = api;
      return (HaitalkChatbotApi) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable e) { throw rethrowUnchecked(e); }
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
