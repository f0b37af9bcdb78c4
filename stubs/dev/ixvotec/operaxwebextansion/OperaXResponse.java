/*
 * Stand-in for the result codes of the OperaX web-extension host (dev.ixvotec
 * operaxwebextansion), which no registry serves: a result becomes a call of the page's callback
 * with the code and the data as JSON.
 */
package dev.ixvotec.operaxwebextansion;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public enum OperaXResponse {
	OK, FAIL;

	public String getScript(JSONObject req, Object data) {
		String callback = req == null ? "" : req.optString("callback");
		return "javascript:" + callback + "(" + JSONObject.quote(name()) + "," + toJson(data) + ")";
	}

	private static String toJson(Object data) {
		if (data == null) return "null";
		if (data instanceof JSONObject || data instanceof JSONArray || data instanceof Number || data instanceof Boolean)
			return data.toString();
		if (data instanceof Intent) {
			JSONObject jo = new JSONObject();
			Bundle extras = ((Intent) data).getExtras();
			if (extras != null) {
				for (String key : extras.keySet()) {
					try {
						jo.put(key, JSONObject.wrap(extras.get(key)));
					} catch (JSONException ignored) {
						// a key the JSON can't hold is left out
					}
				}
			}
			return jo.toString();
		}
		return JSONObject.quote(data.toString());
	}
}
