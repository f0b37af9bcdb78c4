/*
 * Builds one shared Retrofit instance whose OkHttp client runs a logging interceptor and then the
 * header interceptor. Responses are converted with Gson.
 */
package com.dalleria.omnione.wallet.network;

import com.dalleria.omnione.wallet.data.model.ServerInfo;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static Retrofit retrofit = null;

    public static Retrofit createRetrofit(ServerInfo serverInfo) {
        // Only the first call's ServerInfo sets the base URL and headers. Later calls return the
        // cached instance whatever argument they pass.
        if (retrofit == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // Level NONE logs nothing, so the logging interceptor passes requests through
            // unchanged.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            HeaderInterceptor headerInterceptor = new HeaderInterceptor(serverInfo);

            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(headerInterceptor)
                    .build();

            // Retrofit.Builder throws if the base URL is invalid. Relative endpoint paths resolve
            // against this URL's path, which must end with a slash.
            retrofit = new Retrofit.Builder()
                    .baseUrl(serverInfo.url)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
