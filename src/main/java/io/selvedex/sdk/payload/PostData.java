package io.selvedex.sdk.payload;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Body and address of a POST request.
 */
public interface PostData {
    JSONObject getJson() throws JSONException;

    String getUrlString();
}
