/*
 * Dagger factory that builds a HanaChatbotApi from a ChatbotModule and a Retrofit provider. get
 * obtains a Retrofit instance by calling MethodDispatcher.invoke with PROVIDER_GET on the stored
 * provider. It then passes that instance and the module to the static provideChatbotApi, which
 * asks the module for the API. The result goes through the dispatcher's CHECK_NOT_NULL entry, and
 * whatever the dispatcher hands back is returned.
 */
package unnamed;

import com.dalridex.oqf.app.feature.chatbot.data.remote.HanaChatbotApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChatbotApiFactory implements Factory<HanaChatbotApi> {
    public final ChatbotModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ChatbotApiFactory(ChatbotModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public HanaChatbotApi get() {
        try {
            ChatbotModule chatbotModule = module;
            // The provider is the target of the call. The argument array is empty when the parsed
            // string is 1 or less and holds one null slot otherwise.
            Retrofit retrofit = (Retrofit) MethodDispatcher.invoke(retrofitProvider, MethodDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecryptor.decrypt(-1060741139, new byte[]{-128}, -555111841, false)) <= 1
                    ? 0 : 1]);
            return provideChatbotApi(chatbotModule, retrofit);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static HanaChatbotApi provideChatbotApi(ChatbotModule module, Retrofit retrofit) {
        try {
            HanaChatbotApi api = module.provideChatbotApi(retrofit);
            int methodId = MethodDispatcher.CHECK_NOT_NULL;
            // The array gets one slot only when this first parsed value is positive. The index on
            // the next line comes from a different parsed string.
            Object[] args = new Object[Integer.parseInt(StringDecryptor.decrypt(-100374852, new byte[]{-1}, 755123603, false)) > 0
                    ? 1 : 0];
            // The API is stored at index 0 when the second parsed value is 1 or less, and at index
            // 1 otherwise.
            args[Integer.parseInt(StringDecryptor.decrypt(-1060741139, new byte[]{-128}, -555111841, false)) <= 1 ? 0 : 1] = api;
            return (HanaChatbotApi) MethodDispatcher.invoke(null, methodId, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static creation entry used instead of calling the constructor directly. Each call returns a
     * new factory wrapping the given module and provider.
     */
    public static ChatbotApiFactory create(ChatbotModule module, Provider<Retrofit> retrofitProvider) {
        return new ChatbotApiFactory(module, retrofitProvider);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
