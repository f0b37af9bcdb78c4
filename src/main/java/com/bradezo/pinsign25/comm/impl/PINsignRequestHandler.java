/*
 * Sends POST requests to a base URL plus an optional path and reports the outcome through a
 * completion callback. The data map is encoded as form fields or as JSON, depending on the
 * encoding chosen at construction. The three shorter sendRequest overloads fill in an empty path
 * or null headers, and all of them end in the four-argument form. That form turns the HTTP
 * client's code-and-body callback into a status callback and passes it to request.
 */
package com.bradezo.pinsign25.comm.impl;

import com.bradezo.pinsign25.comm.HttpClient;
import com.bradezo.pinsign25.comm.ICommHandler;
import com.bradezo.pinsign25.comm.ICompleteListener;
import com.bradezo.pinsign25.callback.ResultListener;
import com.bradezo.pinsign25.callback.RequestStatus;
import com.bradezo.pinsign25.content.RequestEncoding;
import org.jose4j.json.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class PINsignRequestHandler implements ICommHandler {

    private final HttpClient httpClient = new HttpClient();
    private final String url;
    private final RequestEncoding contentType;

    public PINsignRequestHandler(String url, RequestEncoding contentType) {
        this.url = url;
        this.contentType = contentType;
    }

    /**
     * For FORM encoding only String-valued entries are sent and the others are dropped, e.g.
     * {"a":"x","n":5} posts only a=x. Any other encoding serialises the whole map as JSON.
     */
    private void request(String url, Map<String,String> headers, Map<String,Object> data, ResultListener callback) {

        if (contentType == RequestEncoding.FORM) {
            Map<String,String> paramsToSend = new HashMap<>();
            for (Map.Entry<String, Object> e : data.entrySet()) {
                if (e.getValue() instanceof String) paramsToSend.put(e.getKey(), (String)e.getValue());
            }
            httpClient.postFormAsync(url, headers, paramsToSend, callback);
        } else {
            httpClient.postJsonAsync(url, headers, JsonUtil.toJson(data), callback);
        }
    }

    @Override
    public void sendRequest(final Map<String, Object> data, final ICompleteListener callback) {
        sendRequest("", data, callback);
    }
    @Override
    public void sendRequest(Map<String, String> headers, Map<String, Object> data, final ICompleteListener callback) {
        sendRequest("", headers, data, callback);
    }

    @Override
    public void sendRequest(String path, Map<String, Object> data, final ICompleteListener callback) {
        sendRequest(path, null, data, callback);
    }

    @Override
    public void sendRequest(String path, Map<String,String> headers, Map<String,Object> data, final ICompleteListener callback) {
        // Only HTTP status 200 counts as success, so any other code, including other 2xx codes, is
        // reported as FAIL. The raw response body is passed on in both cases.
        ResultListener listener = (int code, String response) -> {
            if (code != 200) {
                callback.OnComplete(RequestStatus.FAIL, null, response);
            } else {
                callback.OnComplete(RequestStatus.SUCCESS, null, response);
            }
        };
        // The path is appended straight to the base URL with no separator added, so one of the two
        // must supply the slash.
        request(url + path, headers, data, listener);
    }
}
