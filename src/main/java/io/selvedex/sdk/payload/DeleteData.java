package io.selvedex.sdk.payload;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Body and address of a DELETE request.
 */
public interface DeleteData {
    JSONObject getJson() throws JSONException;

    String getUrlString();
}
