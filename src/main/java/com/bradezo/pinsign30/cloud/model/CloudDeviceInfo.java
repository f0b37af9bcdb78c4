/*
 * Maps one device entry from a cloud JSON object into name, timestamps, expiry, login count, key
 * id and a one-time flag.
 */
package com.bradezo.pinsign30.cloud.model;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudDeviceInfo extends CloudJsonObject {

  public final String name;
  public final String updateAt;
  public final String createAt;
  public final String notAfter;
  public final int loginCount;
  public final String pubkId;
  public final boolean oneTimeDevice;

  public CloudDeviceInfo(JSONObject jsonObject) throws JSONException {
    super(jsonObject);
    // The JSON keys differ from the field names: deviceName feeds name, updatedAt feeds updateAt,
    // and createdAt feeds createAt.
    this.name = jsonObject.getString("deviceName");
    this.updateAt = jsonObject.getString("updatedAt");
    this.createAt = jsonObject.getString("createdAt");
    this.notAfter = jsonObject.getString("notAfter");
    // All seven keys are required. A missing key, or a non-numeric loginCount or non-boolean
    // oneTimeDevice, throws JSONException.
    this.loginCount = jsonObject.getInt("loginCount");
    this.pubkId = jsonObject.getString("pubkId");
    this.oneTimeDevice = jsonObject.getBoolean("oneTimeDevice");
  }
}
