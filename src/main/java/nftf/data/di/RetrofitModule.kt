/*
 * Builds Retrofit on the shared OkHttpClient with Gson conversion, and endpoint paths resolve
 * against this base host. The binding is unscoped, so a new Retrofit is built whenever one is
 * injected.
 */
package nftf.data.di

import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object RetrofitModule {

    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder().apply {
        baseUrl("https://m.bank.example")
        addConverterFactory(GsonConverterFactory.create())
        client(okHttpClient)
    }.build()
}
