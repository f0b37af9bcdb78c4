/*
 * Loads logging settings from a JSON string, or from the nlogger.json file when no string is
 * given, and exposes them through getters. Required keys are read first, and optional keys
 * override the field defaults only when present. Parse failures are logged rather than thrown, so
 * construction always completes but may leave null strings and default values.
 */
package com.zenrerix.nlogger.service;

import android.content.Context;

import com.zenrerix.nlogger.commons.utils.FileUtils;
import com.zenrerix.nlogger.commons.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoggerServices {

  private static final String FILE_NLOGGER_SERVICES = "nlogger.json";

  private static final String KEY_SERVICE_ID = "nth_service_id";
  private static final String KEY_HOST = "nth_host";
  private static final String KEY_LOGGING_URL_HTTP = "nth_logging_url_base_http";
  private static final String KEY_LOGGING_URL_HTTPS = "nth_logging_url_base_https";
  private static final String KEY_PCID = "nth_pcid";
  private static final String KEY_UID = "nth_uid";
  private static final String KEY_CID = "nth_cid";
  private static final String KEY_ALLOW_INQUIRE_ADID = "nth_allow_inquire_adid";

  private static final String KEY_AUTO_LOGGING = "nth_auto_logging";
  private static final String KEY_RETRY_LOGGING = "nth_retry_logging";
  private static final String KEY_RETRY_DELAY = "nth_retry_delay";
  private static final String KEY_QUEUE_SIZE = "nth_queue_size";
  private static final String KEY_SESSION_TIMEOUT = "nth_session_timeout";

  private static final String KEY_REQUEST_METHOD = "nth_request_method";

  // Service ID
  private String serviceId;
  private String loggingUrlHttp;
  private String loggingUrlHttps;
  private String host;
  private String pcidKey;
  private String uidKey;
  private String cidKey;
  /**
   * The defaults below apply when a key is absent, and also when parsing stops before reaching
   * that key.
   */
  private boolean allowInquireAdid = true;

  private String requestMethod = "GET";

  // Queuing
  private boolean autoLogging = false;
  private boolean retryLogging = false;
  private int retryDelay = 3000;
  private int queueSize = 100;
  /**
   * 86400000 equals 24 hours counted in milliseconds.
   */
  private long sessionTimeout = 86400000;


  /**
   * A non-null loggerConfig takes precedence over the file. The six required keys use getString,
   * which throws when a key is missing. The inner catch then logs and skips every later key, so
   * one missing required key leaves all optional keys at their defaults. For example, a config
   * lacking nth_host sets serviceId and both URLs but leaves host, pcidKey and uidKey null. An
   * unreadable file or invalid JSON goes to the outer catch instead.
   */
  public LoggerServices(Context context, String loggerConfig) {
    String config;

    try {
      config = loggerConfig == null ? FileUtils.getFile(context, FILE_NLOGGER_SERVICES): loggerConfig;

      JSONObject object = new JSONObject(config);

      try {
        serviceId = object.getString(KEY_SERVICE_ID);
        loggingUrlHttp = object.getString(KEY_LOGGING_URL_HTTP);
        loggingUrlHttps = object.getString(KEY_LOGGING_URL_HTTPS);
        host = object.getString(KEY_HOST);

        pcidKey = object.getString(KEY_PCID);
        uidKey = object.getString(KEY_UID);


        if(object.has(KEY_CID)){
          cidKey = object.getString(KEY_CID);
        }

        if(object.has(KEY_ALLOW_INQUIRE_ADID)){
          allowInquireAdid = object.getBoolean(KEY_ALLOW_INQUIRE_ADID);
        }

        if(object.has(KEY_AUTO_LOGGING)){
          autoLogging = object.getBoolean(KEY_AUTO_LOGGING);
        }

        if(object.has(KEY_RETRY_LOGGING)){
          retryLogging = object.getBoolean(KEY_RETRY_LOGGING);
        }

        if(object.has(KEY_RETRY_DELAY)){
          retryDelay = object.getInt(KEY_RETRY_DELAY);
        }

        if(object.has(KEY_QUEUE_SIZE)){
          queueSize = object.getInt(KEY_QUEUE_SIZE);
        }

        if(object.has(KEY_SESSION_TIMEOUT)){
          sessionTimeout = object.getLong(KEY_SESSION_TIMEOUT);
        }

        if(object.has(KEY_REQUEST_METHOD)){
          requestMethod = object.getString(KEY_REQUEST_METHOD);
        }

      } catch (Exception e) {
        LogUtils.error("nlogger.json 파일을 읽는중 오류가 발생하였습니다. 누락된 설정이 없는지 확인해주시기 바랍니다.");
      }

    } catch (Exception e1) {
      LogUtils.error("nlogger.json 파일을 찾을 수 없습니다.");
    }
  }

  /**
   * Copies each element, as a string, into a new list in array order; a JSONException propagates
   * to the caller.
   */
  private List<String> getInflowKeys(JSONArray inflowKeyJson) throws JSONException {
    List<String> keys = new ArrayList<String>();

    for(int i=0; i< inflowKeyJson.length(); i++){
      keys.add(inflowKeyJson.getString(i));
    }

    return keys;
  }

  public String getServiceId() {
    return serviceId;
  }

  /**
   * Returns the HTTPS base URL when httpsProtocol is true, otherwise the HTTP one.
   */
  public String getLoggingUrl(boolean httpsProtocol) {
    return httpsProtocol? loggingUrlHttps:loggingUrlHttp;
  }

  public String getHost() {
    return host;
  }

  public String getPcidKey() {
    return pcidKey;
  }

  public String getUidKey() {
    return uidKey;
  }

  /**
   * The only getter that substitutes a value: a null cidKey, which means the optional key was
   * absent, becomes "".
   */
  public String getCidKey() {
    return cidKey == null? "" : cidKey;
  }

  public boolean isAutoLogging() {
    return autoLogging;
  }

  public boolean isRetryLogging() {
    return retryLogging;
  }

  public int getRetryDelay() {
    return retryDelay;
  }

  public int getQueueSize() {
    return queueSize;
  }

  public long getSessionTimeout() {
    return sessionTimeout;
  }

  public boolean isAllowInquireAdid() {
    return allowInquireAdid;
  }

  public String getRequestMethod() {
    return requestMethod;
  }
}
