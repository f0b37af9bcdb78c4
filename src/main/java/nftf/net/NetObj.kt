package nftf.net

import nftf.data.di.OkHttpClientModule
import nftf.data.di.RetrofitModule
import retrofit2.Retrofit

/**
 * Retrofit for code that Hilt doesn't inject (the web plug-ins), built by the same modules.
 */
object NetObj {
    val retrofit: Retrofit by lazy { RetrofitModule.provideRetrofit(OkHttpClientModule.provideOkHttpClient()) }
}
