/*
 * Parses a cloud status JSON into four parts: user info, the current device, a device list and a
 * certificate list. Each part is parsed on its own, so a failure in one does not stop the others.
 * The single objects fall back to null and the lists keep only the entries that parse.
 */
package com.bradezo.pinsign30.cloud.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudStatusInfo extends CloudJsonObject {

    private final CloudUserInfo userInfo;
    private final CloudDeviceInfo device;
    private final List<CloudDeviceInfo> deviceList;
    private final List<CloudBerryInfo> certList;


    /**
     * A null jsonObject is accepted by super but then throws NullPointerException in
     * convertToUserInfo, because getJSONObject is called on it without a catch.
     */
    public CloudStatusInfo(JSONObject jsonObject) {
      super(jsonObject);
      this.userInfo = convertToUserInfo(jsonObject);
      this.device = convertToDeviceInfo(jsonObject);
      this.deviceList = convertToDevcieList(jsonObject);
      this.certList = convertToBerryList(jsonObject);
    }

    /**
     * A missing or non-array certInfos gives an empty list. Entries that fail to parse are
     * skipped, so the list can be shorter than the array. For example, three entries with the
     * second lacking pinSalt give a list of two.
     */
    private List<CloudBerryInfo> convertToBerryList(JSONObject jsonObject) {
       JSONArray array = jsonObject.optJSONArray("certInfos");
       List<CloudBerryInfo> list = new ArrayList<>();
       if (array != null && array.length() > 0) {
           for (int i = 0; i < array.length(); i++) {
               try {
                 CloudBerryInfo berry = new CloudBerryInfo(array.getJSONObject(i));
                 list.add(berry);
               } catch(JSONException je) {
                 continue;
               }
           }
       }
        return list;
    }

    /**
     * Same rules as the certificate list, applied to the devices array with CloudDeviceInfo
     * entries.
     */
    private List<CloudDeviceInfo> convertToDevcieList(JSONObject jsonObject) {
      JSONArray array = jsonObject.optJSONArray("devices");
      List<CloudDeviceInfo> list = new ArrayList<>();
      if (array != null && array.length() > 0) {
        for (int i = 0; i < array.length(); i++) {
          try {
            CloudDeviceInfo device = new CloudDeviceInfo(array.getJSONObject(i));
            list.add(device);
          } catch(JSONException je) {
            continue;
          }
        }
      }
      return list;
    }

    /**
     * Returns null when device is absent, not an object, or lacks a required device field.
     * getDevice callers must handle null.
     */
    private CloudDeviceInfo convertToDeviceInfo(JSONObject jsonObject) {
      try {
        JSONObject deviceObj = jsonObject.getJSONObject("device");
        CloudDeviceInfo device = new CloudDeviceInfo(deviceObj);
        return device;
      } catch(JSONException je) {
        return null;
      }
    }

    /**
     * Returns null when userInfo is absent or lacks name or uid.
     */
    private CloudUserInfo convertToUserInfo(JSONObject jsonObject) {
      try {
        JSONObject userObj = jsonObject.getJSONObject("userInfo");
        CloudUserInfo user = new CloudUserInfo(userObj);
        return user;
      } catch(JSONException je) {
        return null;
      }
    }

    /**
     * The list getters return the internal ArrayList instances directly, so callers can change
     * them.
     */
    public List<CloudBerryInfo> getCertList() {
        return certList;
    }

    public CloudDeviceInfo getDevice() {
        return device;
    }

    public List<CloudDeviceInfo> getDeviceList() {
        return deviceList;
    }

    public CloudUserInfo getUserInfo() {
        return userInfo;
    }
}
