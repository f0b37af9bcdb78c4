/*
 * Posts every OkHttp outcome to the ResultListener on the given Handler's thread, never calling it
 * on OkHttp's worker thread. A failed request or failed body read is reported as status -1 with a
 * message.
 */
package com.bradezo.pinsign25.callback;

import android.os.Handler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class HandlerCallbackB implements Callback {
    public final Handler handler;
    public final ResultListener listener;

    public HandlerCallbackB(Handler handler, ResultListener listener) {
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
            // Reading the whole body here hands the listener a String; non-2xx statuses are
            // delivered the same way, so the listener must check status.
            final String resp = rsp.body().string();
            handler.post(() -> listener.onResult(status, resp));
        } catch (IOException e) {
            handler.post(() -> listener.onResult(-1, "server request fail : " + e.getMessage()));
        }
    }
}
