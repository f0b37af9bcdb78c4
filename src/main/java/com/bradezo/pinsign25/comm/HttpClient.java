package com.bradezo.pinsign25.comm;

import com.bradezo.pinsign25.callback.ResultListener;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP calls of PINsign on the client that HttpClientUtil builds. The async calls hand the status
 * code and body text to a ResultListener; a transport failure arrives as status 0 with the error
 * message as text.
 */
public class HttpClient {

    private final OkHttpClient client = HttpClientUtil.getClient();

    public Response postJson(String url, Map<String, String> headers, String json) throws IOException {
        return client.newCall(jsonRequest(url, headers, json)).execute();
    }

    public Response getJson(String url) throws IOException {
        Request request = new Request.Builder().url(url).header("Accept", "application/json").get().build();
        return client.newCall(request).execute();
    }

    public void postFormAsync(String url, Map<String, String> params, ResultListener listener) {
        postFormAsync(url, null, params, listener);
    }

    public void postFormAsync(String url, Map<String, String> headers, Map<String, String> params, ResultListener listener) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        enqueue(build(url, headers, form.build()), listener);
    }

    public void postJsonAsync(String url, Map<String, String> headers, String json, ResultListener listener) {
        enqueue(jsonRequest(url, headers, json), listener);
    }

    private Request jsonRequest(String url, Map<String, String> headers, String json) {
        return build(url, headers, RequestBody.create(HttpClientUtil.JSON, json));
    }

    private Request build(String url, Map<String, String> headers, RequestBody body) {
        Request.Builder builder = new Request.Builder().url(url).post(body);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
        }
        return builder.build();
    }

    private void enqueue(Request request, final ResultListener listener) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onResult(0, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    listener.onResult(response.code(), response.body() != null ? response.body().string() : "");
                } finally {
                    response.close();
                }
            }
        });
    }
}
