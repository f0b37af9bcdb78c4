/*
 * Adapts an OkHttp callback so every outcome reaches the ResultListener through a post to the
 * given Handler, on that Handler's thread rather than OkHttp's worker thread. Transport failures
 * and body-read failures both arrive as status -1 with a message.
 */
package com.bradezo.pinsign25.callback;

import android.os.Handler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class HandlerCallback implements Callback {
    public final Handler handler;
    public final ResultListener listener;

    public HandlerCallback(Handler handler, ResultListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        handler.post(() -> listener.onResult(-1, "server request fail : " + e.getMessage()));
    }

    @Override
    public void onResponse(Call call, Response rsp) {
        final int status = rsp.code();
        try {
            // The body is read before posting, so the listener gets finished text; any HTTP
            // status, including error codes, is passed on with its body.
            final String resp = rsp.body().string();
            handler.post(() -> listener.onResult(status, resp));
        } catch (IOException e) {
            handler.post(() -> listener.onResult(-1, "server request fail : " + e.getMessage()));
        }
    }
}
