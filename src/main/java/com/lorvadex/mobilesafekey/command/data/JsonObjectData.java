/*
 * Holds a single JSONObject in a Serializable wrapper; the constructor, getter and setter all read
 * or replace that one field without copying it.
 */
package com.lorvadex.mobilesafekey.command.data;

import java.io.Serializable;

import org.json.JSONObject;

public class JsonObjectData implements Serializable {

    private JSONObject jsonObject;

    public JsonObjectData(JSONObject jsonObject){
        this.jsonObject = jsonObject;
    }

    public JSONObject getmJsonObject() {
        return jsonObject;
    }

    public void setmJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }
}
