/*
 * Base for the cloud model classes; it keeps the source JSON so toJSONObject and toString return
 * it.
 */
package com.bradezo.pinsign30.cloud.model;

import org.json.JSONObject;

class CloudJsonObject {

    private final JSONObject jsonObject;

    public CloudJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject toJSONObject() {
        return jsonObject;
    }

    @Override
    public String toString() {
        // A null source prints as an empty object.
        return jsonObject != null ? jsonObject.toString() : "{}";
    }
}
