/*
 * Sends a Request2, logs both directions, and passes the outcome to a ResultCallback together with
 * the caller's tag. dispatchWithRetry resends through RetryTask on a one-second Timer after an
 * error status. With the persistent flag it also resends a 2xx reply that is empty or has a
 * negative result. dispatchWithoutRetry reports the first outcome. retryCount is shared by every
 * request this dispatcher sends.
 */
package io.selvedex.sdk.network;

import io.selvedex.sdk.command.DebugLog;
import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.utils.CommonUtils;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestDispatcher {
    /**
     * Count of retries made so far. RetryTask increments it before each resend, and it returns to
     * 0 only when a request gives up after three.
     */
    public int retryCount = 0;
    public RetryTask retryTask;
    public final Object tag;
    public final ResultCallback callback;

    public RequestDispatcher(ResultCallback callback, Object tag) {
        this.tag = tag;
        this.callback = callback;
    }

    /**
     * Logs "[METHOD->] url" followed by the body, when present, indented one space per level.
     */
    public static void logRequest(Request2 request) {
        StringBuilder builder = new StringBuilder("[");
        builder.append(request.getMethod());
        builder.append("->] ");
        builder.append(request.getUrl());
        if (request.getBody() != null) {
            builder.append("\n");
            try {
                builder.append(request.getBody().toString(1));
            } catch (JSONException e) {
                AbxLog.w(e, true);
            }
        }
        AbxLog.i(builder.toString(), true);
    }

    /**
     * Pretty-prints the response when it parses as a JSON object; otherwise it logs the text as
     * is, so empty or plain-text replies still appear.
     */
    public static void logResponse(Request2 request, String response) {
        StringBuilder builder = new StringBuilder("[");
        builder.append(request.getMethod());
        builder.append("<-");
        builder.append(request.getResponseCode());
        builder.append("] ");
        builder.append(request.getUrl());
        builder.append("\n");
        String json = null;
        try {
            json = new JSONObject(response).toString(1);
        } catch (Exception ignored) {
        }
        if (json == null) {
            builder.append(response);
        } else {
            builder.append(json);
        }
        AbxLog.i(builder.toString(), true);
    }

    // with retry
    public void dispatchWithRetry(final Request2 request, boolean isPersistentFlag) {
        logRequest(request);
        String responseBody;
        // An exception from execute, such as the unchecked one for a missing url or method, is
        // only logged; the callback is not called at all.
        try {
            responseBody = request.execute();
        } catch (Exception e) {
            AbxLog.e(e, true);
            return;
        }
        logResponse(request, responseBody);

        if (request.isSuccess()) {
            if (isPersistentFlag) {
                // retry when the response is empty or its "result" is negative.

                boolean check_result = true;

                if (!CommonUtils.isNullOrEmpty(responseBody)) {
                    check_result = false;
                    try {
                        JSONObject responseJsonObj = new JSONObject(responseBody);
                        if (responseJsonObj.has("result")) {
                            check_result = responseJsonObj.getInt("result") < 0;
                        }
                    } catch (JSONException e) {
                        AbxLog.w("parsing failed. response: " + responseBody, e, true);
                    }
                }

                if (!check_result) {
                    callback.onSuccess(responseBody, request.getResponseCode(), tag);
                } else {
                    // Three retries have already run, so the request is dropped: onCompleted gets
                    // the last status and the counter resets.
                    if (retryCount >= 3) {
                        AbxLog.d("[RETRY] failed. Skip retry uploading events. " + request.getUrl(), true);
                        callback.onCompleted(request.getResponseCode(), tag);
                        retryCount = 0;
                    } else {
                        // Resends with persistence kept on; the new Timer fires once, after 1000
                        // ms, on its own thread.
                        retryTask = new RetryTask(this, request, true);
                        new Timer().schedule(retryTask, 1000);
                    }
                }
            } else {
                callback.onSuccess(responseBody, request.getResponseCode(), tag);
            }
        } else if (request.isErrorStatus()) {
            //wrong appkey
            AbxLog.w("Warning!! :: wrong appkey : " + responseBody, true);

            // Error statuses share the same three-retry budget, and the resend keeps the caller's
            // persistent flag.
            if (retryCount >= 3) {
                AbxLog.d("[RETRY] failed. Skip retry uploading events. " + request.getUrl(), true);
                callback.onCompleted(request.getResponseCode(), tag);
                retryCount = 0;
            } else {
                retryTask = new RetryTask(this, request, isPersistentFlag);
                new Timer().schedule(retryTask, 1000);
            }
        } else if (request.isBadRequest()) {
            //wrong appkey
            AbxLog.w("Warning!! :: Appkey is not valid. " + responseBody, true);
            AbxLog.d("Broken connection to SelveDexRm. Skip retry uploading events. " + responseBody, true);
            // A 400 is reported at once with no retry.
            callback.onCompleted(request.getResponseCode(), tag);
        } else {
			// Any other status, including -1 from an IOException, also ends without retry.
			DebugLog.log("Broken connection to SelveDexRm. Skip retry uploading events. ", responseBody, true);
            callback.onCompleted(request.getResponseCode(), tag);
        }
    }

    // without retry
    public void dispatchWithoutRetry(final Request2 request) {
        // Uses the same status routing as dispatchWithRetry, but reports each outcome once: 2xx to
        // onSuccess, everything else to onCompleted.
        logRequest(request);
        String responseBody;
        try {
            responseBody = request.execute();
        } catch (Exception e) {
            AbxLog.e(e, true);
            return;
        }
        logResponse(request, responseBody);

        if (request.isSuccess()) {
            callback.onSuccess(responseBody, request.getResponseCode(), tag);
        } else if (request.isErrorStatus()) {
            //wrong appkey
            AbxLog.w("Warning!! :: wrong appkey : " + responseBody, true);
            callback.onCompleted(request.getResponseCode(), tag);
        } else if (request.isBadRequest()) {
            //wrong appkey
            AbxLog.w("Warning!! :: Appkey is not valid. " + responseBody, true);
            AbxLog.w("Broken connection to SelveDexRm. Skip retry uploading events. " + responseBody, true);
            callback.onCompleted(request.getResponseCode(), tag);
        } else {
			DebugLog.log("Broken connection to SelveDexRm. Skip retry uploading events. ", responseBody, true);
            callback.onCompleted(request.getResponseCode(), tag);
        }
    }
}
