/*
 * A Request2 that does nothing. Every setter returns the same instance unchanged, and execute
 * sends nothing and returns an empty string. Every status query answers false, with response code
 * 0 and method NONE, so callers can hold a request object that never touches the network.
 */
package io.selvedex.sdk.network;

import io.selvedex.sdk.payload.DeleteData;
import io.selvedex.sdk.payload.PostData;

import java.util.HashMap;

import org.json.JSONObject;

public final class EmptyRequest implements Request2 {
    @Override
    public Request2 setGetRequest(String url) {
        return this;
    }

    @Override
    public Request2 setPostRequest(PostData data) {
        return this;
    }

    @Override
    public Request2 setDeleteRequest(DeleteData data) {
        return this;
    }

    @Override
    public Request2 setHeaders(HashMap headers) {
        return this;
    }

    @Override
    public String execute() {
        return "";
    }

    @Override
    public HttpMethod2 getMethod() {
        return HttpMethod2.NONE;
    }

    @Override
    public int getResponseCode() {
        return 0;
    }

    @Override
    public boolean isSuccess() {
        return false;
    }

    @Override
    public boolean isErrorStatus() {
        return false;
    }

    @Override
    public boolean isBadRequest() {
        return false;
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public JSONObject getBody() {
        // Returns a fresh empty object rather than null, so callers that read or print the body
        // get valid JSON.
        return new JSONObject();
    }
}
