/*
 * Application-level OkHttp interceptor that copies each configured header from ServerInfo onto
 * every outgoing request before passing it down the chain.
 */
package com.dalleria.omnione.wallet.network;

import com.dalleria.omnione.wallet.data.model.ServerInfo;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class HeaderInterceptor implements Interceptor {
    final ServerInfo serverInfo;

    HeaderInterceptor(ServerInfo serverInfo) {
        this.serverInfo = serverInfo;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        Request.Builder requestBuilder = originRequest.newBuilder();
        // The map is read at each request, not at construction, so later changes to ServerInfo's
        // headers reach later requests.
        Map<String, String> headers = serverInfo.headers;
        if (headers != null) {
            headers.forEach((key, value) -> {
                if (value != null) {
                    // header() replaces any existing value with the same name. Entries with null
                    // values are skipped because OkHttp rejects null header values.
                    requestBuilder.header(key, value);
                }
            });
        }
        Request updatedRequest = requestBuilder.build();
        return chain.proceed(updatedRequest);
    }
}
