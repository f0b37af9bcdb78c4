/*
 * Routes each OkHttp result to the ResultListener by posting it to the given Handler, so the
 * listener runs on that Handler's thread. Both request failure and failure to read the body map to
 * status -1 plus a message.
 */
package com.bradezo.pinsign25.callback;

import android.os.Handler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class HandlerCallbackC implements Callback {
    public final Handler handler;
    public final ResultListener listener;

    public HandlerCallbackC(Handler handler, ResultListener listener) {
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
            // The body is consumed on the worker thread before posting; error statuses still pass
            // through with their body text, and the listener tells them apart.
            final String resp = rsp.body().string();
            handler.post(() -> listener.onResult(status, resp));
        } catch (IOException e) {
            handler.post(() -> listener.onResult(-1, "server request fail : " + e.getMessage()));
        }
    }
}
