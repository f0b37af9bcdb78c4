/*
 * Contract for one HTTP exchange: a setter picks the method, URL and body and returns the request
 * for chaining, execute sends it and returns the response text, and the getters report the
 * outcome.
 */
package io.selvedex.sdk.network;

import io.selvedex.sdk.payload.DeleteData;
import io.selvedex.sdk.payload.PostData;

import java.util.HashMap;

import org.json.JSONObject;

public interface Request2 {
    Request2 setGetRequest(String url);

    Request2 setPostRequest(PostData PostData);

    Request2 setDeleteRequest(DeleteData DeleteData);

    Request2 setHeaders(HashMap headers);

    String execute();

    /**
     * GET, POST etc
     *
     * @return HttpMethod2
     */
    HttpMethod2 getMethod();

    int getResponseCode();

    boolean isSuccess();

    boolean isErrorStatus();

    boolean isBadRequest();

    String getUrl();

    JSONObject getBody();
}
