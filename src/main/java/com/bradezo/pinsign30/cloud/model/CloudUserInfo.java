/*
 * Maps a cloud user JSON object into name, uid and identity.
 */
package com.bradezo.pinsign30.cloud.model;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudUserInfo extends CloudJsonObject {

    public final String name;
    public final String uid;
    public final String identity;

    public CloudUserInfo(JSONObject jsonObject) throws JSONException {
      super(jsonObject);
      this.name = jsonObject.getString("name");
      this.uid = jsonObject.getString("uid");
      // Only identity is optional and becomes an empty string when absent. A missing name or uid
      // throws JSONException.
      this.identity = jsonObject.optString("identity");
    }
}
