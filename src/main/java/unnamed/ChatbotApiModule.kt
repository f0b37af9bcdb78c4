/*
 * Supplies two chatbot API instances to Dagger, each built from a Retrofit tied to its own host.
 * Both providers run the same sequence. First they register the Retrofit with a decoded name
 * through ConstantTable. Next they get the service object by dispatching on the Retrofit with
 * CREATE_SERVICE_CODE and the interface class. Finally they register that object under a second
 * decoded name and cast and return it. Array sizes and slot positions come from decoded strings
 * parsed as integers at run time.
 */
package unnamed

import com.dalridex.oqf.app.di.Host
import com.dalridex.oqf.app.di.HostName
import com.dalridex.oqf.app.feature.chatbot.data.remote.HaitalkChatbotApi
import com.dalridex.oqf.app.feature.chatbot.data.remote.HanaChatbotApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ChatbotApiModule {
    @Provides
    @Singleton
    fun provideHanaChatbotApi(@HostName(name = Host.HanaApi) retrofit: Retrofit): HanaChatbotApi {
        val chatbotName = StringDecoder.decodeFourKeys(91738720, 629790660, -376324267, 506110946,
            byteArrayOf(), false)
        // Integer.parseInt throws NumberFormatException if the decoded text is not a whole number;
        // a parsed value above 1 gives a two-slot array, otherwise one slot.
        val registerArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSplitKeys(-800119696,
                byteArrayOf(114), 1256578334, 156306614, false)) > 1) 2 else 1)
        // Each slot index comes from its own comparison, so the chosen index must fall inside the
        // array length or the store throws ArrayIndexOutOfBoundsException.
        registerArgs[if (Integer.parseInt(StringDecoder.decodeTrailingKey(516348216, -195356075, 2038264321,
                byteArrayOf(-72), 1635662961, false)) > 1) 1 else 0] = retrofit
        registerArgs[if (Integer.parseInt(StringDecoder.decodeThreeKeys(367959487, 1032350318, 487837173,
                byteArrayOf(), false)) > 0) 1 else 0] = chatbotName
        // Takes null as its first argument, and its return value is discarded.
        ConstantTable.invokeByCode(null, ConstantTable.REGISTER_RETROFIT_CODE, registerArgs)
        val createArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeThreeKeys(367959487,
                1032350318, 487837173, byteArrayOf(), false)) > 0) 1 else 0)
        createArgs[if (Integer.parseInt(StringDecoder.decodeTrailingKey(516348216, -195356075, 2038264321,
                byteArrayOf(-72), 1635662961, false)) > 1) 1 else 0] = HanaChatbotApi::class.java
        // The result comes back untyped and is checked only by the cast at the return, which
        // throws ClassCastException if it is not a HanaChatbotApi.
        val ChatbotApi = DispatchTable.dispatchCall(retrofit, DispatchTable.CREATE_SERVICE_CODE, createArgs)
        val apiName = StringDecoder.decodeThreeKeys(1285962508, 667525608, -1909610256,
            byteArrayOf(), false)
        // Uses the same decoded value as the first array's size but compares it with 3: a value of
        // 2 or 3 yields two slots, and 4 or more yields three.
        val serviceArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSplitKeys(-800119696,
                byteArrayOf(114), 1256578334, 156306614, false)) > 3) 3 else 2)
        serviceArgs[if (Integer.parseInt(StringDecoder.decodeTrailingKey(516348216, -195356075, 2038264321,
                byteArrayOf(-72), 1635662961, false)) > 1) 1 else 0] = ChatbotApi
        serviceArgs[if (Integer.parseInt(StringDecoder.decodeThreeKeys(367959487, 1032350318, 487837173,
                byteArrayOf(), false)) <= 0) 0 else 1] = apiName
        // Here the created service object is registered, not the Retrofit, under the second
        // decoded name.
        ConstantTable.invokeByCode(null, ConstantTable.REGISTER_SERVICE_CODE, serviceArgs)
        return ChatbotApi as HanaChatbotApi
    }

    @Provides
    @Singleton
    fun provideHaitalkChatbotApi(@HostName(name = Host.Haitalk) retrofit: Retrofit): HaitalkChatbotApi {
        val chatbotName = StringDecoder.decodeFourKeys(91738720, 629790660, -376324267, 506110946,
            byteArrayOf(), false)
        val registerArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSplitKeys(-800119696,
                byteArrayOf(114), 1256578334, 156306614, false)) > 1) 2 else 1)
        registerArgs[if (Integer.parseInt(StringDecoder.decodeTrailingKey(516348216, -195356075, 2038264321,
                byteArrayOf(-72), 1635662961, false)) > 1) 1 else 0] = retrofit
        registerArgs[if (Integer.parseInt(StringDecoder.decodeThreeKeys(367959487, 1032350318, 487837173,
                byteArrayOf(), false)) > 0) 1 else 0] = chatbotName
        ConstantTable.invokeByCode(null, ConstantTable.REGISTER_RETROFIT_CODE, registerArgs)
        val createArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeThreeKeys(367959487,
                1032350318, 487837173, byteArrayOf(), false)) > 0) 1 else 0)
        createArgs[if (Integer.parseInt(StringDecoder.decodeTrailingKey(516348216, -195356075, 2038264321,
                byteArrayOf(-72), 1635662961, false)) > 1) 1 else 0] = HaitalkChatbotApi::class.java
        val ChatbotApi = DispatchTable.dispatchCall(retrofit, DispatchTable.CREATE_SERVICE_CODE, createArgs)
        val apiName = StringDecoder.decodeThreeKeys(1285962508, 667525608, -1909610256,
            byteArrayOf(), false)
        val serviceArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSplitKeys(-800119696,
                byteArrayOf(114), 1256578334, 156306614, false)) > 3) 3 else 2)
        serviceArgs[if (Integer.parseInt(StringDecoder.decodeTrailingKey(516348216, -195356075, 2038264321,
                byteArrayOf(-72), 1635662961, false)) > 1) 1 else 0] = ChatbotApi
        serviceArgs[if (Integer.parseInt(StringDecoder.decodeThreeKeys(367959487, 1032350318, 487837173,
                byteArrayOf(), false)) <= 0) 0 else 1] = apiName
        ConstantTable.invokeByCode(null, ConstantTable.REGISTER_SERVICE_CODE, serviceArgs)
        return ChatbotApi as HaitalkChatbotApi
    }
}
