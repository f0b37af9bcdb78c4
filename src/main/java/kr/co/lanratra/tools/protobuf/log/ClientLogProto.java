package kr.co.lanratra.tools.protobuf.log;

import com.google.protobuf.GeneratedMessageLite;

/**
 * 로그를 위한 Client Log ProtoBuffer 인터페이스
 * 
 * ClientLog Proto
 *
 */
public final class ClientLogProto {
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code ClientLog}
   */
  public  static final class ClientLog extends
      com.google.protobuf.GeneratedMessageLite<
          ClientLog, ClientLog.Builder> implements
      ClientLogOrBuilder {
    public ClientLog() {
      deviceId_ = "";
      networkType_ = "";
      osVersion_ = "";
      appVersion_ = "";
      deviceModel_ = "";
      url_ = "";
      message_ = "";
      timezone_ = "";
      wv_ = "";
      localIp_ = "";
      networkOperatorName_ = "";
      appId_ = "";
      osType_ = "";
      dl_ = "";
      pageUrl_ = "";
      mapm_ = "";
      ui_ = "";
      opl_ = "";
      lang_ = "";
      wvs_ = "";
      reqMsg_ = "";
      pageId_ = "";
      reserved1_ = "";
      sessionId_ = "";
      refererurl_ = "";
      trafficSource_ = "";
      medium_ = "";
      campaign_ = "";
      eventId_ = "";
      sex_ = "";
      age_ = "";
      geoCountry_ = "";
      geoRegion_ = "";
      geoCity_ = "";
      userProperties_ = "";
    }

    // Presence bits; bit 0 marks reserved1 as set.
    public int bitField0_;

    public static final int TIME_MS_FIELD_NUMBER = 1;
    /**
     * <code>int64 time_ms = 1;</code>
     */
    public long timeMs_;
    /**
     * <code>int64 time_ms = 1;</code>
     */
    @java.lang.Override
    public long getTimeMs() {
      return timeMs_;
    }
    /**
     * <code>int64 time_ms = 1;</code>
     */
    public final void setTimeMs(long value) {
      
      timeMs_ = value;
    }
    /**
     * <code>int64 time_ms = 1;</code>
     */
    public final void clearTimeMs() {
      
      timeMs_ = 0L;
    }

    public static final int DEVICE_ID_FIELD_NUMBER = 2;
    /**
     * <code>string device_id = 2;</code>
     */
    public java.lang.String deviceId_;
    /**
     * <code>string device_id = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getDeviceId() {
      return deviceId_;
    }
    /**
     * <code>string device_id = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
    }
    /**
     * <code>string device_id = 2;</code>
     */
    public final void setDeviceId(
        java.lang.String value) {
      value.getClass();
  
      deviceId_ = value;
    }
    /**
     * <code>string device_id = 2;</code>
     */
    public final void clearDeviceId() {
      
      deviceId_ = getDefaultInstance().getDeviceId();
    }
    /**
     * <code>string device_id = 2;</code>
     */
    public final void setDeviceIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      deviceId_ = value.toStringUtf8();
      
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    /**
     * <code>int32 type = 3;</code>
     */
    public int type_;
    /**
     * <code>int32 type = 3;</code>
     */
    @java.lang.Override
    public int getType() { 
      return type_ ;
    }
    /**
     * <code>int32 type = 3;</code>
     */
    public final void setType(int value) {
      
      type_ = value;
    }
    /**
     * <code>int32 type = 3;</code>
     */
    public final void clearType() {
      
      type_ = 0;
    }

    public static final int NETWORK_TYPE_FIELD_NUMBER = 4;
    /**
     * <code>string network_type = 4;</code>
     */
    public java.lang.String networkType_;
    /**
     * <code>string network_type = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getNetworkType() {
      return networkType_;
    }
    /**
     * <code>string network_type = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNetworkTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(networkType_);
    }
    /**
     * <code>string network_type = 4;</code>
     */
    public final void setNetworkType(
        java.lang.String value) {
      value.getClass();
  
      networkType_ = value;
    }
    /**
     * <code>string network_type = 4;</code>
     */
    public final void clearNetworkType() {
      
      networkType_ = getDefaultInstance().getNetworkType();
    }
    /**
     * <code>string network_type = 4;</code>
     */
    public final void setNetworkTypeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      networkType_ = value.toStringUtf8();
      
    }

    public static final int OS_VERSION_FIELD_NUMBER = 5;
    /**
     * <code>string os_version = 5;</code>
     */
    public java.lang.String osVersion_;
    /**
     * <code>string os_version = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getOsVersion() {
      return osVersion_;
    }
    /**
     * <code>string os_version = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOsVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(osVersion_);
    }
    /**
     * <code>string os_version = 5;</code>
     */
    public final void setOsVersion(
        java.lang.String value) {
      value.getClass();
  
      osVersion_ = value;
    }
    /**
     * <code>string os_version = 5;</code>
     */
    public final void clearOsVersion() {
      
      osVersion_ = getDefaultInstance().getOsVersion();
    }
    /**
     * <code>string os_version = 5;</code>
     */
    public final void setOsVersionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      osVersion_ = value.toStringUtf8();
      
    }

    public static final int APP_VERSION_FIELD_NUMBER = 6;
    /**
     * <code>string app_version = 6;</code>
     */
    public java.lang.String appVersion_;
    /**
     * <code>string app_version = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getAppVersion() {
      return appVersion_;
    }
    /**
     * <code>string app_version = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appVersion_);
    }
    /**
     * <code>string app_version = 6;</code>
     */
    public final void setAppVersion(
        java.lang.String value) {
      value.getClass();
  
      appVersion_ = value;
    }
    /**
     * <code>string app_version = 6;</code>
     */
    public final void clearAppVersion() {
      
      appVersion_ = getDefaultInstance().getAppVersion();
    }
    /**
     * <code>string app_version = 6;</code>
     */
    public final void setAppVersionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      appVersion_ = value.toStringUtf8();
      
    }

    public static final int DEVICE_MODEL_FIELD_NUMBER = 7;
    /**
     * <code>string device_model = 7;</code>
     */
    public java.lang.String deviceModel_;
    /**
     * <code>string device_model = 7;</code>
     */
    @java.lang.Override
    public java.lang.String getDeviceModel() {
      return deviceModel_;
    }
    /**
     * <code>string device_model = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceModelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deviceModel_);
    }
    /**
     * <code>string device_model = 7;</code>
     */
    public final void setDeviceModel(
        java.lang.String value) {
      value.getClass();
  
      deviceModel_ = value;
    }
    /**
     * <code>string device_model = 7;</code>
     */
    public final void clearDeviceModel() {
      
      deviceModel_ = getDefaultInstance().getDeviceModel();
    }
    /**
     * <code>string device_model = 7;</code>
     */
    public final void setDeviceModelBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      deviceModel_ = value.toStringUtf8();
      
    }

    public static final int USED_MEMORY_KB_FIELD_NUMBER = 8;
    /**
     * <code>uint32 used_memory_kb = 8;</code>
     */
    public int usedMemoryKb_;
    /**
     * <code>uint32 used_memory_kb = 8;</code>
     */
    @java.lang.Override
    public int getUsedMemoryKb() {
      return usedMemoryKb_;
    }
    /**
     * <code>uint32 used_memory_kb = 8;</code>
     */
    public final void setUsedMemoryKb(int value) {
      
      usedMemoryKb_ = value;
    }
    /**
     * <code>uint32 used_memory_kb = 8;</code>
     */
    public final void clearUsedMemoryKb() {
      
      usedMemoryKb_ = 0;
    }

    public static final int USED_CPU_PERMILLE_FIELD_NUMBER = 9;
    /**
     * <code>uint32 used_cpu_permille = 9;</code>
     */
    public int usedCpuPermille_;
    /**
     * <code>uint32 used_cpu_permille = 9;</code>
     */
    @java.lang.Override
    public int getUsedCpuPermille() {
      return usedCpuPermille_;
    }
    /**
     * <code>uint32 used_cpu_permille = 9;</code>
     */
    public final void setUsedCpuPermille(int value) {
      
      usedCpuPermille_ = value;
    }
    /**
     * <code>uint32 used_cpu_permille = 9;</code>
     */
    public final void clearUsedCpuPermille() {
      
      usedCpuPermille_ = 0;
    }

    public static final int COM_SENSITIVITY_FIELD_NUMBER = 10;
    /**
     * <code>uint32 com_sensitivity = 10;</code>
     */
    public int comSensitivity_;
    /**
     * <code>uint32 com_sensitivity = 10;</code>
     */
    @java.lang.Override
    public int getComSensitivity() {
      return comSensitivity_;
    }
    /**
     * <code>uint32 com_sensitivity = 10;</code>
     */
    public final void setComSensitivity(int value) {
      
      comSensitivity_ = value;
    }
    /**
     * <code>uint32 com_sensitivity = 10;</code>
     */
    public final void clearComSensitivity() {
      
      comSensitivity_ = 0;
    }

    public static final int BATTERY_LEVEL_FIELD_NUMBER = 11;
    /**
     * <code>uint32 battery_level = 11;</code>
     */
    public int batteryLevel_;
    /**
     * <code>uint32 battery_level = 11;</code>
     */
    @java.lang.Override
    public int getBatteryLevel() {
      return batteryLevel_;
    }
    /**
     * <code>uint32 battery_level = 11;</code>
     */
    public final void setBatteryLevel(int value) {
      
      batteryLevel_ = value;
    }
    /**
     * <code>uint32 battery_level = 11;</code>
     */
    public final void clearBatteryLevel() {
      
      batteryLevel_ = 0;
    }

    public static final int URL_FIELD_NUMBER = 12;
    /**
     * <code>string url = 12;</code>
     */
    public java.lang.String url_;
    /**
     * <code>string url = 12;</code>
     */
    @java.lang.Override
    public java.lang.String getUrl() {
      return url_;
    }
    /**
     * <code>string url = 12;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }
    /**
     * <code>string url = 12;</code>
     */
    public final void setUrl(
        java.lang.String value) {
      value.getClass();
  
      url_ = value;
    }
    /**
     * <code>string url = 12;</code>
     */
    public final void clearUrl() {
      
      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <code>string url = 12;</code>
     */
    public final void setUrlBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      url_ = value.toStringUtf8();
      
    }

    public static final int MESSAGE_FIELD_NUMBER = 13;
    /**
     * <code>string message = 13;</code>
     */
    public java.lang.String message_;
    /**
     * <code>string message = 13;</code>
     */
    @java.lang.Override
    public java.lang.String getMessage() {
      return message_;
    }
    /**
     * <code>string message = 13;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(message_);
    }
    /**
     * <code>string message = 13;</code>
     */
    public final void setMessage(
        java.lang.String value) {
      value.getClass();
  
      message_ = value;
    }
    /**
     * <code>string message = 13;</code>
     */
    public final void clearMessage() {
      
      message_ = getDefaultInstance().getMessage();
    }
    /**
     * <code>string message = 13;</code>
     */
    public final void setMessageBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      message_ = value.toStringUtf8();
      
    }

    public static final int INTERVAL_TIME_MS_FIELD_NUMBER = 14;
    /**
     * <code>uint32 interval_time_ms = 14;</code>
     */
    public int intervalTimeMs_;
    /**
     * <code>uint32 interval_time_ms = 14;</code>
     */
    @java.lang.Override
    public int getIntervalTimeMs() {
      return intervalTimeMs_;
    }
    /**
     * <code>uint32 interval_time_ms = 14;</code>
     */
    public final void setIntervalTimeMs(int value) {
      
      intervalTimeMs_ = value;
    }
    /**
     * <code>uint32 interval_time_ms = 14;</code>
     */
    public final void clearIntervalTimeMs() {
      
      intervalTimeMs_ = 0;
    }

    public static final int REMAIN_STORAGE_MB_FIELD_NUMBER = 15;
    /**
     * <code>uint32 remain_storage_mb = 15;</code>
     */
    public int remainStorageMb_;
    /**
     * <code>uint32 remain_storage_mb = 15;</code>
     */
    @java.lang.Override
    public int getRemainStorageMb() {
      return remainStorageMb_;
    }
    /**
     * <code>uint32 remain_storage_mb = 15;</code>
     */
    public final void setRemainStorageMb(int value) {
      
      remainStorageMb_ = value;
    }
    /**
     * <code>uint32 remain_storage_mb = 15;</code>
     */
    public final void clearRemainStorageMb() {
      
      remainStorageMb_ = 0;
    }

    public static final int TOTAL_STORAGE_MB_FIELD_NUMBER = 16;
    /**
     * <code>uint32 total_storage_mb = 16;</code>
     */
    public int totalStorageMb_;
    /**
     * <code>uint32 total_storage_mb = 16;</code>
     */
    @java.lang.Override
    public int getTotalStorageMb() {
      return totalStorageMb_;
    }
    /**
     * <code>uint32 total_storage_mb = 16;</code>
     */
    public final void setTotalStorageMb(int value) {
      
      totalStorageMb_ = value;
    }
    /**
     * <code>uint32 total_storage_mb = 16;</code>
     */
    public final void clearTotalStorageMb() {
      
      totalStorageMb_ = 0;
    }

    public static final int TIMEZONE_FIELD_NUMBER = 17;
    /**
     * <code>string timezone = 17;</code>
     */
    public java.lang.String timezone_;
    /**
     * <code>string timezone = 17;</code>
     */
    @java.lang.Override
    public java.lang.String getTimezone() {
      return timezone_;
    }
    /**
     * <code>string timezone = 17;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTimezoneBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(timezone_);
    }
    /**
     * <code>string timezone = 17;</code>
     */
    public final void setTimezone(
        java.lang.String value) {
      value.getClass();
  
      timezone_ = value;
    }
    /**
     * <code>string timezone = 17;</code>
     */
    public final void clearTimezone() {
      
      timezone_ = getDefaultInstance().getTimezone();
    }
    /**
     * <code>string timezone = 17;</code>
     */
    public final void setTimezoneBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      timezone_ = value.toStringUtf8();
      
    }

    public static final int WV_FIELD_NUMBER = 18;
    /**
     * <code>string wv = 18;</code>
     */
    public java.lang.String wv_;
    /**
     * <code>string wv = 18;</code>
     */
    @java.lang.Override
    public java.lang.String getWv() {
      return wv_;
    }
    /**
     * <code>string wv = 18;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWvBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(wv_);
    }
    /**
     * <code>string wv = 18;</code>
     */
    public final void setWv(
        java.lang.String value) {
      value.getClass();
  
      wv_ = value;
    }
    /**
     * <code>string wv = 18;</code>
     */
    public final void clearWv() {
      
      wv_ = getDefaultInstance().getWv();
    }
    /**
     * <code>string wv = 18;</code>
     */
    public final void setWvBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      wv_ = value.toStringUtf8();
      
    }

    public static final int APP_VERSION_CODE_FIELD_NUMBER = 19;
    /**
     * <code>int32 app_version_code = 19;</code>
     */
    public int appVersionCode_;
    /**
     * <code>int32 app_version_code = 19;</code>
     */
    @java.lang.Override
    public int getAppVersionCode() {
      return appVersionCode_;
    }
    /**
     * <code>int32 app_version_code = 19;</code>
     */
    public final void setAppVersionCode(int value) {
      
      appVersionCode_ = value;
    }
    /**
     * <code>int32 app_version_code = 19;</code>
     */
    public final void clearAppVersionCode() {
      
      appVersionCode_ = 0;
    }

    public static final int RESERVED1_FIELD_NUMBER = 20;
    /**
     * <code>optional string reserved1 = 20;</code>
     */
    public java.lang.String reserved1_;
    /**
     * <code>optional string reserved1 = 20;</code>
     */
    @java.lang.Override
    public boolean hasReserved1() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string reserved1 = 20;</code>
     */
    @java.lang.Override
    public java.lang.String getReserved1() {
      return reserved1_;
    }
    /**
     * <code>optional string reserved1 = 20;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReserved1Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(reserved1_);
    }
    /**
     * <code>optional string reserved1 = 20;</code>
     */
    public final void setReserved1(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      reserved1_ = value;
    }
    /**
     * <code>optional string reserved1 = 20;</code>
     */
    public final void clearReserved1() {
      bitField0_ = (bitField0_ & ~0x00000001);
      reserved1_ = getDefaultInstance().getReserved1();
    }
    /**
     * <code>optional string reserved1 = 20;</code>
     */
    public final void setReserved1Bytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      reserved1_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int LOCAL_IP_FIELD_NUMBER = 21;
    /**
     * <code>string local_ip = 21;</code>
     */
    public java.lang.String localIp_;
    /**
     * <code>string local_ip = 21;</code>
     */
    @java.lang.Override
    public java.lang.String getLocalIp() {
      return localIp_;
    }
    /**
     * <code>string local_ip = 21;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLocalIpBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(localIp_);
    }
    /**
     * <code>string local_ip = 21;</code>
     */
    public final void setLocalIp(
        java.lang.String value) {
      value.getClass();
  
      localIp_ = value;
    }
    /**
     * <code>string local_ip = 21;</code>
     */
    public final void clearLocalIp() {
      
      localIp_ = getDefaultInstance().getLocalIp();
    }
    /**
     * <code>string local_ip = 21;</code>
     */
    public final void setLocalIpBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      localIp_ = value.toStringUtf8();
      
    }

    public static final int NETWORK_OPERATOR_NAME_FIELD_NUMBER = 22;
    /**
     * <code>string network_operator_name = 22;</code>
     */
    public java.lang.String networkOperatorName_;
    /**
     * <code>string network_operator_name = 22;</code>
     */
    @java.lang.Override
    public java.lang.String getNetworkOperatorName() {
      return networkOperatorName_;
    }
    /**
     * <code>string network_operator_name = 22;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNetworkOperatorNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(networkOperatorName_);
    }
    /**
     * <code>string network_operator_name = 22;</code>
     */
    public final void setNetworkOperatorName(
        java.lang.String value) {
      value.getClass();
  
      networkOperatorName_ = value;
    }
    /**
     * <code>string network_operator_name = 22;</code>
     */
    public final void clearNetworkOperatorName() {
      
      networkOperatorName_ = getDefaultInstance().getNetworkOperatorName();
    }
    /**
     * <code>string network_operator_name = 22;</code>
     */
    public final void setNetworkOperatorNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      networkOperatorName_ = value.toStringUtf8();
      
    }

    public static final int IS_LOGIN_FIELD_NUMBER = 23;
    /**
     * <code>bool is_login = 23;</code>
     */
    public boolean isLogin_;
    /**
     * <code>bool is_login = 23;</code>
     */
    @java.lang.Override
    public boolean getIsLogin() {
      return isLogin_;
    }
    /**
     * <code>bool is_login = 23;</code>
     */
    public final void setIsLogin(boolean value) {
      
      isLogin_ = value;
    }
    /**
     * <code>bool is_login = 23;</code>
     */
    public final void clearIsLogin() {
      
      isLogin_ = false;
    }

    public static final int SESSION_ID_FIELD_NUMBER = 24;
    /**
     * <code>string session_id = 24;</code>
     */
    public java.lang.String sessionId_;
    /**
     * <code>string session_id = 24;</code>
     */
    @java.lang.Override
    public java.lang.String getSessionId() {
      return sessionId_;
    }
    /**
     * <code>string session_id = 24;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSessionIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sessionId_);
    }
    /**
     * <code>string session_id = 24;</code>
     */
    public final void setSessionId(
        java.lang.String value) {
      value.getClass();
  
      sessionId_ = value;
    }
    /**
     * <code>string session_id = 24;</code>
     */
    public final void clearSessionId() {
      
      sessionId_ = getDefaultInstance().getSessionId();
    }
    /**
     * <code>string session_id = 24;</code>
     */
    public final void setSessionIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      sessionId_ = value.toStringUtf8();
      
    }

    public static final int APP_ID_FIELD_NUMBER = 26;
    /**
     * <code>string app_id = 26;</code>
     */
    public java.lang.String appId_;
    /**
     * <code>string app_id = 26;</code>
     */
    @java.lang.Override
    public java.lang.String getAppId() {
      return appId_;
    }
    /**
     * <code>string app_id = 26;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appId_);
    }
    /**
     * <code>string app_id = 26;</code>
     */
    public final void setAppId(
        java.lang.String value) {
      value.getClass();
  
      appId_ = value;
    }
    /**
     * <code>string app_id = 26;</code>
     */
    public final void clearAppId() {
      
      appId_ = getDefaultInstance().getAppId();
    }
    /**
     * <code>string app_id = 26;</code>
     */
    public final void setAppIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      appId_ = value.toStringUtf8();
      
    }

    public static final int SERVER_TYPE_FIELD_NUMBER = 27;
    /**
     * <code>int32 server_type = 27;</code>
     */
    public int serverType_;
    /**
     * <code>int32 server_type = 27;</code>
     */
    @java.lang.Override
    public int getServerType() {
      return serverType_;
    }
    /**
     * <code>int32 server_type = 27;</code>
     */
    public final void setServerType(int value) {
      
      serverType_ = value;
    }
    /**
     * <code>int32 server_type = 27;</code>
     */
    public final void clearServerType() {
      
      serverType_ = 0;
    }

    public static final int OS_TYPE_FIELD_NUMBER = 28;
    /**
     * <code>string os_type = 28;</code>
     */
    public java.lang.String osType_;
    /**
     * <code>string os_type = 28;</code>
     */
    @java.lang.Override
    public java.lang.String getOsType() {
      return osType_;
    }
    /**
     * <code>string os_type = 28;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOsTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(osType_);
    }
    /**
     * <code>string os_type = 28;</code>
     */
    public final void setOsType(
        java.lang.String value) {
      value.getClass();
  
      osType_ = value;
    }
    /**
     * <code>string os_type = 28;</code>
     */
    public final void clearOsType() {
      
      osType_ = getDefaultInstance().getOsType();
    }
    /**
     * <code>string os_type = 28;</code>
     */
    public final void setOsTypeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      osType_ = value.toStringUtf8();
      
    }

    public static final int DL_FIELD_NUMBER = 29;
    /**
     * <code>string dl = 29;</code>
     */
    public java.lang.String dl_;
    /**
     * <code>string dl = 29;</code>
     */
    @java.lang.Override
    public java.lang.String getDl() {
      return dl_;
    }
    /**
     * <code>string dl = 29;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(dl_);
    }
    /**
     * <code>string dl = 29;</code>
     */
    public final void setDl(
        java.lang.String value) {
      value.getClass();
  
      dl_ = value;
    }
    /**
     * <code>string dl = 29;</code>
     */
    public final void clearDl() {
      
      dl_ = getDefaultInstance().getDl();
    }
    /**
     * <code>string dl = 29;</code>
     */
    public final void setDlBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      dl_ = value.toStringUtf8();
      
    }

    public static final int PAGE_URL_FIELD_NUMBER = 30;
    /**
     * <code>string page_url = 30;</code>
     */
    public java.lang.String pageUrl_;
    /**
     * <code>string page_url = 30;</code>
     */
    @java.lang.Override
    public java.lang.String getPageUrl() {
      return pageUrl_;
    }
    /**
     * <code>string page_url = 30;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPageUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(pageUrl_);
    }
    /**
     * <code>string page_url = 30;</code>
     */
    public final void setPageUrl(
        java.lang.String value) {
      value.getClass();
  
      pageUrl_ = value;
    }
    /**
     * <code>string page_url = 30;</code>
     */
    public final void clearPageUrl() {
      
      pageUrl_ = getDefaultInstance().getPageUrl();
    }
    /**
     * <code>string page_url = 30;</code>
     */
    public final void setPageUrlBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      pageUrl_ = value.toStringUtf8();
      
    }

    public static final int MAPM_FIELD_NUMBER = 31;
    /**
     * <code>string mapm = 31;</code>
     */
    public java.lang.String mapm_;
    /**
     * <code>string mapm = 31;</code>
     */
    @java.lang.Override
    public java.lang.String getMapm() {
      return mapm_;
    }
    /**
     * <code>string mapm = 31;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMapmBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(mapm_);
    }
    /**
     * <code>string mapm = 31;</code>
     */
    public final void setMapm(
        java.lang.String value) {
      value.getClass();
  
      mapm_ = value;
    }
    /**
     * <code>string mapm = 31;</code>
     */
    public final void clearMapm() {
      
      mapm_ = getDefaultInstance().getMapm();
    }
    /**
     * <code>string mapm = 31;</code>
     */
    public final void setMapmBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      mapm_ = value.toStringUtf8();
      
    }

    public static final int UI_FIELD_NUMBER = 32;
    /**
     * <code>string ui = 32;</code>
     */
    public java.lang.String ui_;
    /**
     * <code>string ui = 32;</code>
     */
    @java.lang.Override
    public java.lang.String getUi() {
      return ui_;
    }
    /**
     * <code>string ui = 32;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUiBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(ui_);
    }
    /**
     * <code>string ui = 32;</code>
     */
    public final void setUi(
        java.lang.String value) {
      value.getClass();
  
      ui_ = value;
    }
    /**
     * <code>string ui = 32;</code>
     */
    public final void clearUi() {
      
      ui_ = getDefaultInstance().getUi();
    }
    /**
     * <code>string ui = 32;</code>
     */
    public final void setUiBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ui_ = value.toStringUtf8();
      
    }

    public static final int OPL_FIELD_NUMBER = 33;
    /**
     * <code>string opl = 33;</code>
     */
    public java.lang.String opl_;
    /**
     * <code>string opl = 33;</code>
     */
    @java.lang.Override
    public java.lang.String getOpl() {
      return opl_;
    }
    /**
     * <code>string opl = 33;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOplBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(opl_);
    }
    /**
     * <code>string opl = 33;</code>
     */
    public final void setOpl(
        java.lang.String value) {
      value.getClass();
  
      opl_ = value;
    }
    /**
     * <code>string opl = 33;</code>
     */
    public final void clearOpl() {
      
      opl_ = getDefaultInstance().getOpl();
    }
    /**
     * <code>string opl = 33;</code>
     */
    public final void setOplBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      opl_ = value.toStringUtf8();
      
    }

    public static final int LANG_FIELD_NUMBER = 34;
    /**
     * <code>string lang = 34;</code>
     */
    public java.lang.String lang_;
    /**
     * <code>string lang = 34;</code>
     */
    @java.lang.Override
    public java.lang.String getLang() {
      return lang_;
    }
    /**
     * <code>string lang = 34;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLangBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(lang_);
    }
    /**
     * <code>string lang = 34;</code>
     */
    public final void setLang(
        java.lang.String value) {
      value.getClass();
  
      lang_ = value;
    }
    /**
     * <code>string lang = 34;</code>
     */
    public final void clearLang() {
      
      lang_ = getDefaultInstance().getLang();
    }
    /**
     * <code>string lang = 34;</code>
     */
    public final void setLangBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      lang_ = value.toStringUtf8();
      
    }

    public static final int WVS_FIELD_NUMBER = 35;
    /**
     * <code>string wvs = 35;</code>
     */
    public java.lang.String wvs_;
    /**
     * <code>string wvs = 35;</code>
     */
    @java.lang.Override
    public java.lang.String getWvs() {
      return wvs_;
    }
    /**
     * <code>string wvs = 35;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWvsBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(wvs_);
    }
    /**
     * <code>string wvs = 35;</code>
     */
    public final void setWvs(
        java.lang.String value) {
      value.getClass();
  
      wvs_ = value;
    }
    /**
     * <code>string wvs = 35;</code>
     */
    public final void clearWvs() {
      
      wvs_ = getDefaultInstance().getWvs();
    }
    /**
     * <code>string wvs = 35;</code>
     */
    public final void setWvsBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      wvs_ = value.toStringUtf8();
      
    }

    public static final int STATUS_CODE_FIELD_NUMBER = 36;
    /**
     * <code>int32 status_code = 36;</code>
     */
    public int statusCode_;
    /**
     * <code>int32 status_code = 36;</code>
     */
    @java.lang.Override
    public int getStatusCode() {
      return statusCode_;
    }
    /**
     * <code>int32 status_code = 36;</code>
     */
    public final void setStatusCode(int value) {
      
      statusCode_ = value;
    }
    /**
     * <code>int32 status_code = 36;</code>
     */
    public final void clearStatusCode() {
      
      statusCode_ = 0;
    }

    public static final int RESPONSE_SIZE_FIELD_NUMBER = 37;
    /**
     * <code>uint32 response_size = 37;</code>
     */
    public int responseSize_;
    /**
     * <code>uint32 response_size = 37;</code>
     */
    @java.lang.Override
    public int getResponseSize() {
      return responseSize_;
    }
    /**
     * <code>uint32 response_size = 37;</code>
     */
    public final void setResponseSize(int value) {
      
      responseSize_ = value;
    }
    /**
     * <code>uint32 response_size = 37;</code>
     */
    public final void clearResponseSize() {
      
      responseSize_ = 0;
    }

    public static final int REQUEST_SIZE_FIELD_NUMBER = 38;
    /**
     * <code>uint32 request_size = 38;</code>
     */
    public int requestSize_;
    /**
     * <code>uint32 request_size = 38;</code>
     */
    @java.lang.Override
    public int getRequestSize() {
      return requestSize_;
    }
    /**
     * <code>uint32 request_size = 38;</code>
     */
    public final void setRequestSize(int value) {
      
      requestSize_ = value;
    }
    /**
     * <code>uint32 request_size = 38;</code>
     */
    public final void clearRequestSize() {
      
      requestSize_ = 0;
    }

    public static final int WAIT_TIME_MS_FIELD_NUMBER = 39;
    /**
     * <code>uint32 wait_time_ms = 39;</code>
     */
    public int waitTimeMs_;
    /**
     * <code>uint32 wait_time_ms = 39;</code>
     */
    @java.lang.Override
    public int getWaitTimeMs() {
      return waitTimeMs_;
    }
    /**
     * <code>uint32 wait_time_ms = 39;</code>
     */
    public final void setWaitTimeMs(int value) {
      
      waitTimeMs_ = value;
    }
    /**
     * <code>uint32 wait_time_ms = 39;</code>
     */
    public final void clearWaitTimeMs() {
      
      waitTimeMs_ = 0;
    }

    public static final int DOWNLOAD_TIME_MS_FIELD_NUMBER = 40;
    /**
     * <code>uint32 download_time_ms = 40;</code>
     */
    public int downloadTimeMs_;
    /**
     * <code>uint32 download_time_ms = 40;</code>
     */
    @java.lang.Override
    public int getDownloadTimeMs() {
      return downloadTimeMs_;
    }
    /**
     * <code>uint32 download_time_ms = 40;</code>
     */
    public final void setDownloadTimeMs(int value) {
      
      downloadTimeMs_ = value;
    }
    /**
     * <code>uint32 download_time_ms = 40;</code>
     */
    public final void clearDownloadTimeMs() {
      
      downloadTimeMs_ = 0;
    }

    public static final int REQ_MSG_FIELD_NUMBER = 41;
    /**
     * <code>string req_msg = 41;</code>
     */
    public java.lang.String reqMsg_;
    /**
     * <code>string req_msg = 41;</code>
     */
    @java.lang.Override
    public java.lang.String getReqMsg() {
      return reqMsg_;
    }
    /**
     * <code>string req_msg = 41;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReqMsgBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(reqMsg_);
    }
    /**
     * <code>string req_msg = 41;</code>
     */
    public final void setReqMsg(
        java.lang.String value) {
      value.getClass();
  
      reqMsg_ = value;
    }
    /**
     * <code>string req_msg = 41;</code>
     */
    public final void clearReqMsg() {
      
      reqMsg_ = getDefaultInstance().getReqMsg();
    }
    /**
     * <code>string req_msg = 41;</code>
     */
    public final void setReqMsgBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      reqMsg_ = value.toStringUtf8();
      
    }

    public static final int PAGE_ID_FIELD_NUMBER = 42;
    /**
     * <code>string page_id = 42;</code>
     */
    public java.lang.String pageId_;
    /**
     * <code>string page_id = 42;</code>
     */
    @java.lang.Override
    public java.lang.String getPageId() {
      return pageId_;
    }
    /**
     * <code>string page_id = 42;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPageIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(pageId_);
    }
    /**
     * <code>string page_id = 42;</code>
     */
    public final void setPageId(
        java.lang.String value) {
      value.getClass();
  
      pageId_ = value;
    }
    /**
     * <code>string page_id = 42;</code>
     */
    public final void clearPageId() {
      
      pageId_ = getDefaultInstance().getPageId();
    }
    /**
     * <code>string page_id = 42;</code>
     */
    public final void setPageIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      pageId_ = value.toStringUtf8();
      
    }

    public static final int REFERERURL_FIELD_NUMBER = 43;
    /**
     * <code>string refererurl = 43;</code>
     */
    public java.lang.String refererurl_;
    /**
     * <code>string refererurl = 43;</code>
     */
    @java.lang.Override
    public java.lang.String getRefererurl() {
      return refererurl_;
    }
    /**
     * <code>string refererurl = 43;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRefererurlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(refererurl_);
    }
    /**
     * <code>string refererurl = 43;</code>
     */
    public final void setRefererurl(
        java.lang.String value) {
      value.getClass();
  
      refererurl_ = value;
    }
    /**
     * <code>string refererurl = 43;</code>
     */
    public final void clearRefererurl() {
      
      refererurl_ = getDefaultInstance().getRefererurl();
    }
    /**
     * <code>string refererurl = 43;</code>
     */
    public final void setRefererurlBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      refererurl_ = value.toStringUtf8();
      
    }

    public static final int TRAFFIC_SOURCE_FIELD_NUMBER = 44;
    /**
     * <code>string traffic_source = 44;</code>
     */
    public java.lang.String trafficSource_;
    /**
     * <code>string traffic_source = 44;</code>
     */
    @java.lang.Override
    public java.lang.String getTrafficSource() {
      return trafficSource_;
    }
    /**
     * <code>string traffic_source = 44;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTrafficSourceBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(trafficSource_);
    }
    /**
     * <code>string traffic_source = 44;</code>
     */
    public final void setTrafficSource(
        java.lang.String value) {
      value.getClass();
  
      trafficSource_ = value;
    }
    /**
     * <code>string traffic_source = 44;</code>
     */
    public final void clearTrafficSource() {
      
      trafficSource_ = getDefaultInstance().getTrafficSource();
    }
    /**
     * <code>string traffic_source = 44;</code>
     */
    public final void setTrafficSourceBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      trafficSource_ = value.toStringUtf8();
      
    }

    public static final int MEDIUM_FIELD_NUMBER = 45;
    /**
     * <code>string medium = 45;</code>
     */
    public java.lang.String medium_;
    /**
     * <code>string medium = 45;</code>
     */
    @java.lang.Override
    public java.lang.String getMedium() {
      return medium_;
    }
    /**
     * <code>string medium = 45;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMediumBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(medium_);
    }
    /**
     * <code>string medium = 45;</code>
     */
    public final void setMedium(
        java.lang.String value) {
      value.getClass();
  
      medium_ = value;
    }
    /**
     * <code>string medium = 45;</code>
     */
    public final void clearMedium() {
      
      medium_ = getDefaultInstance().getMedium();
    }
    /**
     * <code>string medium = 45;</code>
     */
    public final void setMediumBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      medium_ = value.toStringUtf8();
      
    }

    public static final int CAMPAIGN_FIELD_NUMBER = 46;
    /**
     * <code>string campaign = 46;</code>
     */
    public java.lang.String campaign_;
    /**
     * <code>string campaign = 46;</code>
     */
    @java.lang.Override
    public java.lang.String getCampaign() {
      return campaign_;
    }
    /**
     * <code>string campaign = 46;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCampaignBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(campaign_);
    }
    /**
     * <code>string campaign = 46;</code>
     */
    public final void setCampaign(
        java.lang.String value) {
      value.getClass();
  
      campaign_ = value;
    }
    /**
     * <code>string campaign = 46;</code>
     */
    public final void clearCampaign() {
      
      campaign_ = getDefaultInstance().getCampaign();
    }
    /**
     * <code>string campaign = 46;</code>
     */
    public final void setCampaignBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      campaign_ = value.toStringUtf8();
      
    }

    public static final int EVENT_ID_FIELD_NUMBER = 47;
    /**
     * <code>string event_id = 47;</code>
     */
    public java.lang.String eventId_;
    /**
     * <code>string event_id = 47;</code>
     */
    @java.lang.Override
    public java.lang.String getEventId() {
      return eventId_;
    }
    /**
     * <code>string event_id = 47;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEventIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(eventId_);
    }
    /**
     * <code>string event_id = 47;</code>
     */
    public final void setEventId(
        java.lang.String value) {
      value.getClass();
  
      eventId_ = value;
    }
    /**
     * <code>string event_id = 47;</code>
     */
    public final void clearEventId() {
      
      eventId_ = getDefaultInstance().getEventId();
    }
    /**
     * <code>string event_id = 47;</code>
     */
    public final void setEventIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      eventId_ = value.toStringUtf8();
      
    }

    public static final int DEVICE_CATEGORY_FIELD_NUMBER = 48;
    /**
     * <code>int32 device_category = 48;</code>
     */
    public int deviceCategory_;
    /**
     * <code>int32 device_category = 48;</code>
     */
    @java.lang.Override
    public int getDeviceCategory() {
      return deviceCategory_;
    }
    /**
     * <code>int32 device_category = 48;</code>
     */
    public final void setDeviceCategory(int value) {
      
      deviceCategory_ = value;
    }
    /**
     * <code>int32 device_category = 48;</code>
     */
    public final void clearDeviceCategory() {
      
      deviceCategory_ = 0;
    }

    public static final int BROWSER_FIELD_NUMBER = 49;
    /**
     * <code>int32 browser = 49;</code>
     */
    public int browser_;
    /**
     * <code>int32 browser = 49;</code>
     */
    @java.lang.Override
    public int getBrowser() {
      return browser_;
    }
    /**
     * <code>int32 browser = 49;</code>
     */
    public final void setBrowser(int value) {
      
      browser_ = value;
    }
    /**
     * <code>int32 browser = 49;</code>
     */
    public final void clearBrowser() {
      
      browser_ = 0;
    }

    public static final int IS_IMPORTANT_FIELD_NUMBER = 50;
    /**
     * <code>bool is_important = 50;</code>
     */
    public boolean isImportant_;
    /**
     * <code>bool is_important = 50;</code>
     */
    @java.lang.Override
    public boolean getIsImportant() {
      return isImportant_;
    }
    /**
     * <code>bool is_important = 50;</code>
     */
    public final void setIsImportant(boolean value) {
      
      isImportant_ = value;
    }
    /**
     * <code>bool is_important = 50;</code>
     */
    public final void clearIsImportant() {
      
      isImportant_ = false;
    }

    public static final int IS_FIRST_INSTALL_FIELD_NUMBER = 51;
    /**
     * <code>bool is_first_install = 51;</code>
     */
    public boolean isFirstInstall_;
    /**
     * <code>bool is_first_install = 51;</code>
     */
    @java.lang.Override
    public boolean getIsFirstInstall() {
      return isFirstInstall_;
    }
    /**
     * <code>bool is_first_install = 51;</code>
     */
    public final void setIsFirstInstall(boolean value) {
      
      isFirstInstall_ = value;
    }
    /**
     * <code>bool is_first_install = 51;</code>
     */
    public final void clearIsFirstInstall() {
      
      isFirstInstall_ = false;
    }

    public static final int IS_FIRST_OPEN_FIELD_NUMBER = 52;
    /**
     * <code>bool is_first_open = 52;</code>
     */
    public boolean isFirstOpen_;
    /**
     * <code>bool is_first_open = 52;</code>
     */
    @java.lang.Override
    public boolean getIsFirstOpen() {
      return isFirstOpen_;
    }
    /**
     * <code>bool is_first_open = 52;</code>
     */
    public final void setIsFirstOpen(boolean value) {
      
      isFirstOpen_ = value;
    }
    /**
     * <code>bool is_first_open = 52;</code>
     */
    public final void clearIsFirstOpen() {
      
      isFirstOpen_ = false;
    }

    public static final int SEX_FIELD_NUMBER = 53;
    /**
     * <code>string sex = 53;</code>
     */
    public java.lang.String sex_;
    /**
     * <code>string sex = 53;</code>
     */
    @java.lang.Override
    public java.lang.String getSex() {
      return sex_;
    }
    /**
     * <code>string sex = 53;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSexBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sex_);
    }
    /**
     * <code>string sex = 53;</code>
     */
    public final void setSex(
        java.lang.String value) {
      value.getClass();
  
      sex_ = value;
    }
    /**
     * <code>string sex = 53;</code>
     */
    public final void clearSex() {
      
      sex_ = getDefaultInstance().getSex();
    }
    /**
     * <code>string sex = 53;</code>
     */
    public final void setSexBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      sex_ = value.toStringUtf8();
      
    }

    public static final int AGE_FIELD_NUMBER = 54;
    /**
     * <code>string age = 54;</code>
     */
    public java.lang.String age_;
    /**
     * <code>string age = 54;</code>
     */
    @java.lang.Override
    public java.lang.String getAge() {
      return age_;
    }
    /**
     * <code>string age = 54;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAgeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(age_);
    }
    /**
     * <code>string age = 54;</code>
     */
    public final void setAge(
        java.lang.String value) {
      value.getClass();
  
      age_ = value;
    }
    /**
     * <code>string age = 54;</code>
     */
    public final void clearAge() {
      
      age_ = getDefaultInstance().getAge();
    }
    /**
     * <code>string age = 54;</code>
     */
    public final void setAgeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      age_ = value.toStringUtf8();
      
    }

    public static final int GEO_COUNTRY_FIELD_NUMBER = 55;
    /**
     * <code>string geo_country = 55;</code>
     */
    public java.lang.String geoCountry_;
    /**
     * <code>string geo_country = 55;</code>
     */
    @java.lang.Override
    public java.lang.String getGeoCountry() {
      return geoCountry_;
    }
    /**
     * <code>string geo_country = 55;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGeoCountryBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(geoCountry_);
    }
    /**
     * <code>string geo_country = 55;</code>
     */
    public final void setGeoCountry(
        java.lang.String value) {
      value.getClass();
  
      geoCountry_ = value;
    }
    /**
     * <code>string geo_country = 55;</code>
     */
    public final void clearGeoCountry() {
      
      geoCountry_ = getDefaultInstance().getGeoCountry();
    }
    /**
     * <code>string geo_country = 55;</code>
     */
    public final void setGeoCountryBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      geoCountry_ = value.toStringUtf8();
      
    }

    public static final int GEO_REGION_FIELD_NUMBER = 56;
    /**
     * <code>string geo_region = 56;</code>
     */
    public java.lang.String geoRegion_;
    /**
     * <code>string geo_region = 56;</code>
     */
    @java.lang.Override
    public java.lang.String getGeoRegion() {
      return geoRegion_;
    }
    /**
     * <code>string geo_region = 56;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGeoRegionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(geoRegion_);
    }
    /**
     * <code>string geo_region = 56;</code>
     */
    public final void setGeoRegion(
        java.lang.String value) {
      value.getClass();
  
      geoRegion_ = value;
    }
    /**
     * <code>string geo_region = 56;</code>
     */
    public final void clearGeoRegion() {
      
      geoRegion_ = getDefaultInstance().getGeoRegion();
    }
    /**
     * <code>string geo_region = 56;</code>
     */
    public final void setGeoRegionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      geoRegion_ = value.toStringUtf8();
      
    }

    public static final int GEO_CITY_FIELD_NUMBER = 57;
    /**
     * <code>string geo_city = 57;</code>
     */
    public java.lang.String geoCity_;
    /**
     * <code>string geo_city = 57;</code>
     */
    @java.lang.Override
    public java.lang.String getGeoCity() {
      return geoCity_;
    }
    /**
     * <code>string geo_city = 57;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGeoCityBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(geoCity_);
    }
    /**
     * <code>string geo_city = 57;</code>
     */
    public final void setGeoCity(
        java.lang.String value) {
      value.getClass();
  
      geoCity_ = value;
    }
    /**
     * <code>string geo_city = 57;</code>
     */
    public final void clearGeoCity() {
      
      geoCity_ = getDefaultInstance().getGeoCity();
    }
    /**
     * <code>string geo_city = 57;</code>
     */
    public final void setGeoCityBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      geoCity_ = value.toStringUtf8();
      
    }

    public static final int USER_PROPERTIES_FIELD_NUMBER = 58;
    /**
     * <code>string user_properties = 58;</code>
     */
    public java.lang.String userProperties_;
    /**
     * <code>string user_properties = 58;</code>
     */
    @java.lang.Override
    public java.lang.String getUserProperties() {
      return userProperties_;
    }
    /**
     * <code>string user_properties = 58;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserPropertiesBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userProperties_);
    }
    /**
     * <code>string user_properties = 58;</code>
     */
    public final void setUserProperties(
        java.lang.String value) {
      value.getClass();
  
      userProperties_ = value;
    }
    /**
     * <code>string user_properties = 58;</code>
     */
    public final void clearUserProperties() {
      
      userProperties_ = getDefaultInstance().getUserProperties();
    }
    /**
     * <code>string user_properties = 58;</code>
     */
    public final void setUserPropertiesBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      userProperties_ = value.toStringUtf8();
      
    }

    public static ClientLog parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ClientLog parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ClientLog parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ClientLog parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ClientLog parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ClientLog parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ClientLog parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ClientLog parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ClientLog parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ClientLog parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ClientLog parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ClientLog parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ClientLog prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ClientLog}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ClientLog, Builder> implements
        ClientLogOrBuilder {
      // Construct using ClientLog.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int64 time_ms = 1;</code>
       */
      @java.lang.Override
      public long getTimeMs() {
        return instance.getTimeMs();
      }
      /**
       * <code>int64 time_ms = 1;</code>
       */
      public Builder setTimeMs(long value) {
        copyOnWrite();
        instance.setTimeMs(value);
        return this;
      }
      /**
       * <code>int64 time_ms = 1;</code>
       */
      public Builder clearTimeMs() {
        copyOnWrite();
        instance.clearTimeMs();
        return this;
      }

      /**
       * <code>string device_id = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getDeviceId() {
        return instance.getDeviceId();
      }
      /**
       * <code>string device_id = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDeviceIdBytes() {
        return instance.getDeviceIdBytes();
      }
      /**
       * <code>string device_id = 2;</code>
       */
      public Builder setDeviceId(
          java.lang.String value) {
        copyOnWrite();
        instance.setDeviceId(value);
        return this;
      }
      /**
       * <code>string device_id = 2;</code>
       */
      public Builder clearDeviceId() {
        copyOnWrite();
        instance.clearDeviceId();
        return this;
      }
      /**
       * <code>string device_id = 2;</code>
       */
      public Builder setDeviceIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceIdBytes(value);
        return this;
      }

      /**
       * <code>int32 type = 3;</code>
       */
      @java.lang.Override
      public int getType() {
        return instance.getType();
      }
      /**
       * <code>int32 type = 3;</code>
       */
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>int32 type = 3;</code>
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>string network_type = 4;</code>
       */
      @java.lang.Override
      public java.lang.String getNetworkType() {
        return instance.getNetworkType();
      }
      /**
       * <code>string network_type = 4;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNetworkTypeBytes() {
        return instance.getNetworkTypeBytes();
      }
      /**
       * <code>string network_type = 4;</code>
       */
      public Builder setNetworkType(
          java.lang.String value) {
        copyOnWrite();
        instance.setNetworkType(value);
        return this;
      }
      /**
       * <code>string network_type = 4;</code>
       */
      public Builder clearNetworkType() {
        copyOnWrite();
        instance.clearNetworkType();
        return this;
      }
      /**
       * <code>string network_type = 4;</code>
       */
      public Builder setNetworkTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNetworkTypeBytes(value);
        return this;
      }

      /**
       * <code>string os_version = 5;</code>
       */
      @java.lang.Override
      public java.lang.String getOsVersion() {
        return instance.getOsVersion();
      }
      /**
       * <code>string os_version = 5;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOsVersionBytes() {
        return instance.getOsVersionBytes();
      }
      /**
       * <code>string os_version = 5;</code>
       */
      public Builder setOsVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setOsVersion(value);
        return this;
      }
      /**
       * <code>string os_version = 5;</code>
       */
      public Builder clearOsVersion() {
        copyOnWrite();
        instance.clearOsVersion();
        return this;
      }
      /**
       * <code>string os_version = 5;</code>
       */
      public Builder setOsVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOsVersionBytes(value);
        return this;
      }

      /**
       * <code>string app_version = 6;</code>
       */
      @java.lang.Override
      public java.lang.String getAppVersion() {
        return instance.getAppVersion();
      }
      /**
       * <code>string app_version = 6;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppVersionBytes() {
        return instance.getAppVersionBytes();
      }
      /**
       * <code>string app_version = 6;</code>
       */
      public Builder setAppVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppVersion(value);
        return this;
      }
      /**
       * <code>string app_version = 6;</code>
       */
      public Builder clearAppVersion() {
        copyOnWrite();
        instance.clearAppVersion();
        return this;
      }
      /**
       * <code>string app_version = 6;</code>
       */
      public Builder setAppVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppVersionBytes(value);
        return this;
      }

      /**
       * <code>string device_model = 7;</code>
       */
      @java.lang.Override
      public java.lang.String getDeviceModel() {
        return instance.getDeviceModel();
      }
      /**
       * <code>string device_model = 7;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDeviceModelBytes() {
        return instance.getDeviceModelBytes();
      }
      /**
       * <code>string device_model = 7;</code>
       */
      public Builder setDeviceModel(
          java.lang.String value) {
        copyOnWrite();
        instance.setDeviceModel(value);
        return this;
      }
      /**
       * <code>string device_model = 7;</code>
       */
      public Builder clearDeviceModel() {
        copyOnWrite();
        instance.clearDeviceModel();
        return this;
      }
      /**
       * <code>string device_model = 7;</code>
       */
      public Builder setDeviceModelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceModelBytes(value);
        return this;
      }

      /**
       * <code>uint32 used_memory_kb = 8;</code>
       */
      @java.lang.Override
      public int getUsedMemoryKb() {
        return instance.getUsedMemoryKb();
      }
      /**
       * <code>uint32 used_memory_kb = 8;</code>
       */
      public Builder setUsedMemoryKb(int value) {
        copyOnWrite();
        instance.setUsedMemoryKb(value);
        return this;
      }
      /**
       * <code>uint32 used_memory_kb = 8;</code>
       */
      public Builder clearUsedMemoryKb() {
        copyOnWrite();
        instance.clearUsedMemoryKb();
        return this;
      }

      /**
       * <code>uint32 used_cpu_permille = 9;</code>
       */
      @java.lang.Override
      public int getUsedCpuPermille() {
        return instance.getUsedCpuPermille();
      }
      /**
       * <code>uint32 used_cpu_permille = 9;</code>
       */
      public Builder setUsedCpuPermille(int value) {
        copyOnWrite();
        instance.setUsedCpuPermille(value);
        return this;
      }
      /**
       * <code>uint32 used_cpu_permille = 9;</code>
       */
      public Builder clearUsedCpuPermille() {
        copyOnWrite();
        instance.clearUsedCpuPermille();
        return this;
      }

      /**
       * <code>uint32 com_sensitivity = 10;</code>
       */
      @java.lang.Override
      public int getComSensitivity() {
        return instance.getComSensitivity();
      }
      /**
       * <code>uint32 com_sensitivity = 10;</code>
       */
      public Builder setComSensitivity(int value) {
        copyOnWrite();
        instance.setComSensitivity(value);
        return this;
      }
      /**
       * <code>uint32 com_sensitivity = 10;</code>
       */
      public Builder clearComSensitivity() {
        copyOnWrite();
        instance.clearComSensitivity();
        return this;
      }

      /**
       * <code>uint32 battery_level = 11;</code>
       */
      @java.lang.Override
      public int getBatteryLevel() {
        return instance.getBatteryLevel();
      }
      /**
       * <code>uint32 battery_level = 11;</code>
       */
      public Builder setBatteryLevel(int value) {
        copyOnWrite();
        instance.setBatteryLevel(value);
        return this;
      }
      /**
       * <code>uint32 battery_level = 11;</code>
       */
      public Builder clearBatteryLevel() {
        copyOnWrite();
        instance.clearBatteryLevel();
        return this;
      }

      /**
       * <code>string url = 12;</code>
       */
      @java.lang.Override
      public java.lang.String getUrl() {
        return instance.getUrl();
      }
      /**
       * <code>string url = 12;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <code>string url = 12;</code>
       */
      public Builder setUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }
      /**
       * <code>string url = 12;</code>
       */
      public Builder clearUrl() {
        copyOnWrite();
        instance.clearUrl();
        return this;
      }
      /**
       * <code>string url = 12;</code>
       */
      public Builder setUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUrlBytes(value);
        return this;
      }

      /**
       * <code>string message = 13;</code>
       */
      @java.lang.Override
      public java.lang.String getMessage() {
        return instance.getMessage();
      }
      /**
       * <code>string message = 13;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMessageBytes() {
        return instance.getMessageBytes();
      }
      /**
       * <code>string message = 13;</code>
       */
      public Builder setMessage(
          java.lang.String value) {
        copyOnWrite();
        instance.setMessage(value);
        return this;
      }
      /**
       * <code>string message = 13;</code>
       */
      public Builder clearMessage() {
        copyOnWrite();
        instance.clearMessage();
        return this;
      }
      /**
       * <code>string message = 13;</code>
       */
      public Builder setMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMessageBytes(value);
        return this;
      }

      /**
       * <code>uint32 interval_time_ms = 14;</code>
       */
      @java.lang.Override
      public int getIntervalTimeMs() {
        return instance.getIntervalTimeMs();
      }
      /**
       * <code>uint32 interval_time_ms = 14;</code>
       */
      public Builder setIntervalTimeMs(int value) {
        copyOnWrite();
        instance.setIntervalTimeMs(value);
        return this;
      }
      /**
       * <code>uint32 interval_time_ms = 14;</code>
       */
      public Builder clearIntervalTimeMs() {
        copyOnWrite();
        instance.clearIntervalTimeMs();
        return this;
      }

      /**
       * <code>uint32 remain_storage_mb = 15;</code>
       */
      @java.lang.Override
      public int getRemainStorageMb() {
        return instance.getRemainStorageMb();
      }
      /**
       * <code>uint32 remain_storage_mb = 15;</code>
       */
      public Builder setRemainStorageMb(int value) {
        copyOnWrite();
        instance.setRemainStorageMb(value);
        return this;
      }
      /**
       * <code>uint32 remain_storage_mb = 15;</code>
       */
      public Builder clearRemainStorageMb() {
        copyOnWrite();
        instance.clearRemainStorageMb();
        return this;
      }

      /**
       * <code>uint32 total_storage_mb = 16;</code>
       */
      @java.lang.Override
      public int getTotalStorageMb() {
        return instance.getTotalStorageMb();
      }
      /**
       * <code>uint32 total_storage_mb = 16;</code>
       */
      public Builder setTotalStorageMb(int value) {
        copyOnWrite();
        instance.setTotalStorageMb(value);
        return this;
      }
      /**
       * <code>uint32 total_storage_mb = 16;</code>
       */
      public Builder clearTotalStorageMb() {
        copyOnWrite();
        instance.clearTotalStorageMb();
        return this;
      }

      /**
       * <code>string timezone = 17;</code>
       */
      @java.lang.Override
      public java.lang.String getTimezone() {
        return instance.getTimezone();
      }
      /**
       * <code>string timezone = 17;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTimezoneBytes() {
        return instance.getTimezoneBytes();
      }
      /**
       * <code>string timezone = 17;</code>
       */
      public Builder setTimezone(
          java.lang.String value) {
        copyOnWrite();
        instance.setTimezone(value);
        return this;
      }
      /**
       * <code>string timezone = 17;</code>
       */
      public Builder clearTimezone() {
        copyOnWrite();
        instance.clearTimezone();
        return this;
      }
      /**
       * <code>string timezone = 17;</code>
       */
      public Builder setTimezoneBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTimezoneBytes(value);
        return this;
      }

      /**
       * <code>string wv = 18;</code>
       */
      @java.lang.Override
      public java.lang.String getWv() {
        return instance.getWv();
      }
      /**
       * <code>string wv = 18;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getWvBytes() {
        return instance.getWvBytes();
      }
      /**
       * <code>string wv = 18;</code>
       */
      public Builder setWv(
          java.lang.String value) {
        copyOnWrite();
        instance.setWv(value);
        return this;
      }
      /**
       * <code>string wv = 18;</code>
       */
      public Builder clearWv() {
        copyOnWrite();
        instance.clearWv();
        return this;
      }
      /**
       * <code>string wv = 18;</code>
       */
      public Builder setWvBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWvBytes(value);
        return this;
      }

      /**
       * <code>int32 app_version_code = 19;</code>
       */
      @java.lang.Override
      public int getAppVersionCode() {
        return instance.getAppVersionCode();
      }
      /**
       * <code>int32 app_version_code = 19;</code>
       */
      public Builder setAppVersionCode(int value) {
        copyOnWrite();
        instance.setAppVersionCode(value);
        return this;
      }
      /**
       * <code>int32 app_version_code = 19;</code>
       */
      public Builder clearAppVersionCode() {
        copyOnWrite();
        instance.clearAppVersionCode();
        return this;
      }

      /**
       * <code>optional string reserved1 = 20;</code>
       */
      @java.lang.Override
      public boolean hasReserved1() {
        return instance.hasReserved1();
      }
      /**
       * <code>optional string reserved1 = 20;</code>
       */
      @java.lang.Override
      public java.lang.String getReserved1() {
        return instance.getReserved1();
      }
      /**
       * <code>optional string reserved1 = 20;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getReserved1Bytes() {
        return instance.getReserved1Bytes();
      }
      /**
       * <code>optional string reserved1 = 20;</code>
       */
      public Builder setReserved1(
          java.lang.String value) {
        copyOnWrite();
        instance.setReserved1(value);
        return this;
      }
      /**
       * <code>optional string reserved1 = 20;</code>
       */
      public Builder clearReserved1() {
        copyOnWrite();
        instance.clearReserved1();
        return this;
      }
      /**
       * <code>optional string reserved1 = 20;</code>
       */
      public Builder setReserved1Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setReserved1Bytes(value);
        return this;
      }

      /**
       * <code>string local_ip = 21;</code>
       */
      @java.lang.Override
      public java.lang.String getLocalIp() {
        return instance.getLocalIp();
      }
      /**
       * <code>string local_ip = 21;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getLocalIpBytes() {
        return instance.getLocalIpBytes();
      }
      /**
       * <code>string local_ip = 21;</code>
       */
      public Builder setLocalIp(
          java.lang.String value) {
        copyOnWrite();
        instance.setLocalIp(value);
        return this;
      }
      /**
       * <code>string local_ip = 21;</code>
       */
      public Builder clearLocalIp() {
        copyOnWrite();
        instance.clearLocalIp();
        return this;
      }
      /**
       * <code>string local_ip = 21;</code>
       */
      public Builder setLocalIpBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLocalIpBytes(value);
        return this;
      }

      /**
       * <code>string network_operator_name = 22;</code>
       */
      @java.lang.Override
      public java.lang.String getNetworkOperatorName() {
        return instance.getNetworkOperatorName();
      }
      /**
       * <code>string network_operator_name = 22;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNetworkOperatorNameBytes() {
        return instance.getNetworkOperatorNameBytes();
      }
      /**
       * <code>string network_operator_name = 22;</code>
       */
      public Builder setNetworkOperatorName(
          java.lang.String value) {
        copyOnWrite();
        instance.setNetworkOperatorName(value);
        return this;
      }
      /**
       * <code>string network_operator_name = 22;</code>
       */
      public Builder clearNetworkOperatorName() {
        copyOnWrite();
        instance.clearNetworkOperatorName();
        return this;
      }
      /**
       * <code>string network_operator_name = 22;</code>
       */
      public Builder setNetworkOperatorNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNetworkOperatorNameBytes(value);
        return this;
      }

      /**
       * <code>bool is_login = 23;</code>
       */
      @java.lang.Override
      public boolean getIsLogin() {
        return instance.getIsLogin();
      }
      /**
       * <code>bool is_login = 23;</code>
       */
      public Builder setIsLogin(boolean value) {
        copyOnWrite();
        instance.setIsLogin(value);
        return this;
      }
      /**
       * <code>bool is_login = 23;</code>
       */
      public Builder clearIsLogin() {
        copyOnWrite();
        instance.clearIsLogin();
        return this;
      }

      /**
       * <code>string session_id = 24;</code>
       */
      @java.lang.Override
      public java.lang.String getSessionId() {
        return instance.getSessionId();
      }
      /**
       * <code>string session_id = 24;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSessionIdBytes() {
        return instance.getSessionIdBytes();
      }
      /**
       * <code>string session_id = 24;</code>
       */
      public Builder setSessionId(
          java.lang.String value) {
        copyOnWrite();
        instance.setSessionId(value);
        return this;
      }
      /**
       * <code>string session_id = 24;</code>
       */
      public Builder clearSessionId() {
        copyOnWrite();
        instance.clearSessionId();
        return this;
      }
      /**
       * <code>string session_id = 24;</code>
       */
      public Builder setSessionIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSessionIdBytes(value);
        return this;
      }

      /**
       * <code>string app_id = 26;</code>
       */
      @java.lang.Override
      public java.lang.String getAppId() {
        return instance.getAppId();
      }
      /**
       * <code>string app_id = 26;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppIdBytes() {
        return instance.getAppIdBytes();
      }
      /**
       * <code>string app_id = 26;</code>
       */
      public Builder setAppId(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppId(value);
        return this;
      }
      /**
       * <code>string app_id = 26;</code>
       */
      public Builder clearAppId() {
        copyOnWrite();
        instance.clearAppId();
        return this;
      }
      /**
       * <code>string app_id = 26;</code>
       */
      public Builder setAppIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppIdBytes(value);
        return this;
      }

      /**
       * <code>int32 server_type = 27;</code>
       */
      @java.lang.Override
      public int getServerType() {
        return instance.getServerType();
      }
      /**
       * <code>int32 server_type = 27;</code>
       */
      public Builder setServerType(int value) {
        copyOnWrite();
        instance.setServerType(value);
        return this;
      }
      /**
       * <code>int32 server_type = 27;</code>
       */
      public Builder clearServerType() {
        copyOnWrite();
        instance.clearServerType();
        return this;
      }

      /**
       * <code>string os_type = 28;</code>
       */
      @java.lang.Override
      public java.lang.String getOsType() {
        return instance.getOsType();
      }
      /**
       * <code>string os_type = 28;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOsTypeBytes() {
        return instance.getOsTypeBytes();
      }
      /**
       * <code>string os_type = 28;</code>
       */
      public Builder setOsType(
          java.lang.String value) {
        copyOnWrite();
        instance.setOsType(value);
        return this;
      }
      /**
       * <code>string os_type = 28;</code>
       */
      public Builder clearOsType() {
        copyOnWrite();
        instance.clearOsType();
        return this;
      }
      /**
       * <code>string os_type = 28;</code>
       */
      public Builder setOsTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOsTypeBytes(value);
        return this;
      }

      /**
       * <code>string dl = 29;</code>
       */
      @java.lang.Override
      public java.lang.String getDl() {
        return instance.getDl();
      }
      /**
       * <code>string dl = 29;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDlBytes() {
        return instance.getDlBytes();
      }
      /**
       * <code>string dl = 29;</code>
       */
      public Builder setDl(
          java.lang.String value) {
        copyOnWrite();
        instance.setDl(value);
        return this;
      }
      /**
       * <code>string dl = 29;</code>
       */
      public Builder clearDl() {
        copyOnWrite();
        instance.clearDl();
        return this;
      }
      /**
       * <code>string dl = 29;</code>
       */
      public Builder setDlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDlBytes(value);
        return this;
      }

      /**
       * <code>string page_url = 30;</code>
       */
      @java.lang.Override
      public java.lang.String getPageUrl() {
        return instance.getPageUrl();
      }
      /**
       * <code>string page_url = 30;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPageUrlBytes() {
        return instance.getPageUrlBytes();
      }
      /**
       * <code>string page_url = 30;</code>
       */
      public Builder setPageUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setPageUrl(value);
        return this;
      }
      /**
       * <code>string page_url = 30;</code>
       */
      public Builder clearPageUrl() {
        copyOnWrite();
        instance.clearPageUrl();
        return this;
      }
      /**
       * <code>string page_url = 30;</code>
       */
      public Builder setPageUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPageUrlBytes(value);
        return this;
      }

      /**
       * <code>string mapm = 31;</code>
       */
      @java.lang.Override
      public java.lang.String getMapm() {
        return instance.getMapm();
      }
      /**
       * <code>string mapm = 31;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMapmBytes() {
        return instance.getMapmBytes();
      }
      /**
       * <code>string mapm = 31;</code>
       */
      public Builder setMapm(
          java.lang.String value) {
        copyOnWrite();
        instance.setMapm(value);
        return this;
      }
      /**
       * <code>string mapm = 31;</code>
       */
      public Builder clearMapm() {
        copyOnWrite();
        instance.clearMapm();
        return this;
      }
      /**
       * <code>string mapm = 31;</code>
       */
      public Builder setMapmBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMapmBytes(value);
        return this;
      }

      /**
       * <code>string ui = 32;</code>
       */
      @java.lang.Override
      public java.lang.String getUi() {
        return instance.getUi();
      }
      /**
       * <code>string ui = 32;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUiBytes() {
        return instance.getUiBytes();
      }
      /**
       * <code>string ui = 32;</code>
       */
      public Builder setUi(
          java.lang.String value) {
        copyOnWrite();
        instance.setUi(value);
        return this;
      }
      /**
       * <code>string ui = 32;</code>
       */
      public Builder clearUi() {
        copyOnWrite();
        instance.clearUi();
        return this;
      }
      /**
       * <code>string ui = 32;</code>
       */
      public Builder setUiBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUiBytes(value);
        return this;
      }

      /**
       * <code>string opl = 33;</code>
       */
      @java.lang.Override
      public java.lang.String getOpl() {
        return instance.getOpl();
      }
      /**
       * <code>string opl = 33;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOplBytes() {
        return instance.getOplBytes();
      }
      /**
       * <code>string opl = 33;</code>
       */
      public Builder setOpl(
          java.lang.String value) {
        copyOnWrite();
        instance.setOpl(value);
        return this;
      }
      /**
       * <code>string opl = 33;</code>
       */
      public Builder clearOpl() {
        copyOnWrite();
        instance.clearOpl();
        return this;
      }
      /**
       * <code>string opl = 33;</code>
       */
      public Builder setOplBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOplBytes(value);
        return this;
      }

      /**
       * <code>string lang = 34;</code>
       */
      @java.lang.Override
      public java.lang.String getLang() {
        return instance.getLang();
      }
      /**
       * <code>string lang = 34;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getLangBytes() {
        return instance.getLangBytes();
      }
      /**
       * <code>string lang = 34;</code>
       */
      public Builder setLang(
          java.lang.String value) {
        copyOnWrite();
        instance.setLang(value);
        return this;
      }
      /**
       * <code>string lang = 34;</code>
       */
      public Builder clearLang() {
        copyOnWrite();
        instance.clearLang();
        return this;
      }
      /**
       * <code>string lang = 34;</code>
       */
      public Builder setLangBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLangBytes(value);
        return this;
      }

      /**
       * <code>string wvs = 35;</code>
       */
      @java.lang.Override
      public java.lang.String getWvs() {
        return instance.getWvs();
      }
      /**
       * <code>string wvs = 35;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getWvsBytes() {
        return instance.getWvsBytes();
      }
      /**
       * <code>string wvs = 35;</code>
       */
      public Builder setWvs(
          java.lang.String value) {
        copyOnWrite();
        instance.setWvs(value);
        return this;
      }
      /**
       * <code>string wvs = 35;</code>
       */
      public Builder clearWvs() {
        copyOnWrite();
        instance.clearWvs();
        return this;
      }
      /**
       * <code>string wvs = 35;</code>
       */
      public Builder setWvsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWvsBytes(value);
        return this;
      }

      /**
       * <code>int32 status_code = 36;</code>
       */
      @java.lang.Override
      public int getStatusCode() {
        return instance.getStatusCode();
      }
      /**
       * <code>int32 status_code = 36;</code>
       */
      public Builder setStatusCode(int value) {
        copyOnWrite();
        instance.setStatusCode(value);
        return this;
      }
      /**
       * <code>int32 status_code = 36;</code>
       */
      public Builder clearStatusCode() {
        copyOnWrite();
        instance.clearStatusCode();
        return this;
      }

      /**
       * <code>uint32 response_size = 37;</code>
       */
      @java.lang.Override
      public int getResponseSize() {
        return instance.getResponseSize();
      }
      /**
       * <code>uint32 response_size = 37;</code>
       */
      public Builder setResponseSize(int value) {
        copyOnWrite();
        instance.setResponseSize(value);
        return this;
      }
      /**
       * <code>uint32 response_size = 37;</code>
       */
      public Builder clearResponseSize() {
        copyOnWrite();
        instance.clearResponseSize();
        return this;
      }

      /**
       * <code>uint32 request_size = 38;</code>
       */
      @java.lang.Override
      public int getRequestSize() {
        return instance.getRequestSize();
      }
      /**
       * <code>uint32 request_size = 38;</code>
       */
      public Builder setRequestSize(int value) {
        copyOnWrite();
        instance.setRequestSize(value);
        return this;
      }
      /**
       * <code>uint32 request_size = 38;</code>
       */
      public Builder clearRequestSize() {
        copyOnWrite();
        instance.clearRequestSize();
        return this;
      }

      /**
       * <code>uint32 wait_time_ms = 39;</code>
       */
      @java.lang.Override
      public int getWaitTimeMs() {
        return instance.getWaitTimeMs();
      }
      /**
       * <code>uint32 wait_time_ms = 39;</code>
       */
      public Builder setWaitTimeMs(int value) {
        copyOnWrite();
        instance.setWaitTimeMs(value);
        return this;
      }
      /**
       * <code>uint32 wait_time_ms = 39;</code>
       */
      public Builder clearWaitTimeMs() {
        copyOnWrite();
        instance.clearWaitTimeMs();
        return this;
      }

      /**
       * <code>uint32 download_time_ms = 40;</code>
       */
      @java.lang.Override
      public int getDownloadTimeMs() {
        return instance.getDownloadTimeMs();
      }
      /**
       * <code>uint32 download_time_ms = 40;</code>
       */
      public Builder setDownloadTimeMs(int value) {
        copyOnWrite();
        instance.setDownloadTimeMs(value);
        return this;
      }
      /**
       * <code>uint32 download_time_ms = 40;</code>
       */
      public Builder clearDownloadTimeMs() {
        copyOnWrite();
        instance.clearDownloadTimeMs();
        return this;
      }

      /**
       * <code>string req_msg = 41;</code>
       */
      @java.lang.Override
      public java.lang.String getReqMsg() {
        return instance.getReqMsg();
      }
      /**
       * <code>string req_msg = 41;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getReqMsgBytes() {
        return instance.getReqMsgBytes();
      }
      /**
       * <code>string req_msg = 41;</code>
       */
      public Builder setReqMsg(
          java.lang.String value) {
        copyOnWrite();
        instance.setReqMsg(value);
        return this;
      }
      /**
       * <code>string req_msg = 41;</code>
       */
      public Builder clearReqMsg() {
        copyOnWrite();
        instance.clearReqMsg();
        return this;
      }
      /**
       * <code>string req_msg = 41;</code>
       */
      public Builder setReqMsgBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setReqMsgBytes(value);
        return this;
      }

      /**
       * <code>string page_id = 42;</code>
       */
      @java.lang.Override
      public java.lang.String getPageId() {
        return instance.getPageId();
      }
      /**
       * <code>string page_id = 42;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPageIdBytes() {
        return instance.getPageIdBytes();
      }
      /**
       * <code>string page_id = 42;</code>
       */
      public Builder setPageId(
          java.lang.String value) {
        copyOnWrite();
        instance.setPageId(value);
        return this;
      }
      /**
       * <code>string page_id = 42;</code>
       */
      public Builder clearPageId() {
        copyOnWrite();
        instance.clearPageId();
        return this;
      }
      /**
       * <code>string page_id = 42;</code>
       */
      public Builder setPageIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPageIdBytes(value);
        return this;
      }

      /**
       * <code>string refererurl = 43;</code>
       */
      @java.lang.Override
      public java.lang.String getRefererurl() {
        return instance.getRefererurl();
      }
      /**
       * <code>string refererurl = 43;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRefererurlBytes() {
        return instance.getRefererurlBytes();
      }
      /**
       * <code>string refererurl = 43;</code>
       */
      public Builder setRefererurl(
          java.lang.String value) {
        copyOnWrite();
        instance.setRefererurl(value);
        return this;
      }
      /**
       * <code>string refererurl = 43;</code>
       */
      public Builder clearRefererurl() {
        copyOnWrite();
        instance.clearRefererurl();
        return this;
      }
      /**
       * <code>string refererurl = 43;</code>
       */
      public Builder setRefererurlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRefererurlBytes(value);
        return this;
      }

      /**
       * <code>string traffic_source = 44;</code>
       */
      @java.lang.Override
      public java.lang.String getTrafficSource() {
        return instance.getTrafficSource();
      }
      /**
       * <code>string traffic_source = 44;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTrafficSourceBytes() {
        return instance.getTrafficSourceBytes();
      }
      /**
       * <code>string traffic_source = 44;</code>
       */
      public Builder setTrafficSource(
          java.lang.String value) {
        copyOnWrite();
        instance.setTrafficSource(value);
        return this;
      }
      /**
       * <code>string traffic_source = 44;</code>
       */
      public Builder clearTrafficSource() {
        copyOnWrite();
        instance.clearTrafficSource();
        return this;
      }
      /**
       * <code>string traffic_source = 44;</code>
       */
      public Builder setTrafficSourceBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTrafficSourceBytes(value);
        return this;
      }

      /**
       * <code>string medium = 45;</code>
       */
      @java.lang.Override
      public java.lang.String getMedium() {
        return instance.getMedium();
      }
      /**
       * <code>string medium = 45;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMediumBytes() {
        return instance.getMediumBytes();
      }
      /**
       * <code>string medium = 45;</code>
       */
      public Builder setMedium(
          java.lang.String value) {
        copyOnWrite();
        instance.setMedium(value);
        return this;
      }
      /**
       * <code>string medium = 45;</code>
       */
      public Builder clearMedium() {
        copyOnWrite();
        instance.clearMedium();
        return this;
      }
      /**
       * <code>string medium = 45;</code>
       */
      public Builder setMediumBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMediumBytes(value);
        return this;
      }

      /**
       * <code>string campaign = 46;</code>
       */
      @java.lang.Override
      public java.lang.String getCampaign() {
        return instance.getCampaign();
      }
      /**
       * <code>string campaign = 46;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCampaignBytes() {
        return instance.getCampaignBytes();
      }
      /**
       * <code>string campaign = 46;</code>
       */
      public Builder setCampaign(
          java.lang.String value) {
        copyOnWrite();
        instance.setCampaign(value);
        return this;
      }
      /**
       * <code>string campaign = 46;</code>
       */
      public Builder clearCampaign() {
        copyOnWrite();
        instance.clearCampaign();
        return this;
      }
      /**
       * <code>string campaign = 46;</code>
       */
      public Builder setCampaignBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCampaignBytes(value);
        return this;
      }

      /**
       * <code>string event_id = 47;</code>
       */
      @java.lang.Override
      public java.lang.String getEventId() {
        return instance.getEventId();
      }
      /**
       * <code>string event_id = 47;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getEventIdBytes() {
        return instance.getEventIdBytes();
      }
      /**
       * <code>string event_id = 47;</code>
       */
      public Builder setEventId(
          java.lang.String value) {
        copyOnWrite();
        instance.setEventId(value);
        return this;
      }
      /**
       * <code>string event_id = 47;</code>
       */
      public Builder clearEventId() {
        copyOnWrite();
        instance.clearEventId();
        return this;
      }
      /**
       * <code>string event_id = 47;</code>
       */
      public Builder setEventIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEventIdBytes(value);
        return this;
      }

      /**
       * <code>int32 device_category = 48;</code>
       */
      @java.lang.Override
      public int getDeviceCategory() {
        return instance.getDeviceCategory();
      }
      /**
       * <code>int32 device_category = 48;</code>
       */
      public Builder setDeviceCategory(int value) {
        copyOnWrite();
        instance.setDeviceCategory(value);
        return this;
      }
      /**
       * <code>int32 device_category = 48;</code>
       */
      public Builder clearDeviceCategory() {
        copyOnWrite();
        instance.clearDeviceCategory();
        return this;
      }

      /**
       * <code>int32 browser = 49;</code>
       */
      @java.lang.Override
      public int getBrowser() {
        return instance.getBrowser();
      }
      /**
       * <code>int32 browser = 49;</code>
       */
      public Builder setBrowser(int value) {
        copyOnWrite();
        instance.setBrowser(value);
        return this;
      }
      /**
       * <code>int32 browser = 49;</code>
       */
      public Builder clearBrowser() {
        copyOnWrite();
        instance.clearBrowser();
        return this;
      }

      /**
       * <code>bool is_important = 50;</code>
       */
      @java.lang.Override
      public boolean getIsImportant() {
        return instance.getIsImportant();
      }
      /**
       * <code>bool is_important = 50;</code>
       */
      public Builder setIsImportant(boolean value) {
        copyOnWrite();
        instance.setIsImportant(value);
        return this;
      }
      /**
       * <code>bool is_important = 50;</code>
       */
      public Builder clearIsImportant() {
        copyOnWrite();
        instance.clearIsImportant();
        return this;
      }

      /**
       * <code>bool is_first_install = 51;</code>
       */
      @java.lang.Override
      public boolean getIsFirstInstall() {
        return instance.getIsFirstInstall();
      }
      /**
       * <code>bool is_first_install = 51;</code>
       */
      public Builder setIsFirstInstall(boolean value) {
        copyOnWrite();
        instance.setIsFirstInstall(value);
        return this;
      }
      /**
       * <code>bool is_first_install = 51;</code>
       */
      public Builder clearIsFirstInstall() {
        copyOnWrite();
        instance.clearIsFirstInstall();
        return this;
      }

      /**
       * <code>bool is_first_open = 52;</code>
       */
      @java.lang.Override
      public boolean getIsFirstOpen() {
        return instance.getIsFirstOpen();
      }
      /**
       * <code>bool is_first_open = 52;</code>
       */
      public Builder setIsFirstOpen(boolean value) {
        copyOnWrite();
        instance.setIsFirstOpen(value);
        return this;
      }
      /**
       * <code>bool is_first_open = 52;</code>
       */
      public Builder clearIsFirstOpen() {
        copyOnWrite();
        instance.clearIsFirstOpen();
        return this;
      }

      /**
       * <code>string sex = 53;</code>
       */
      @java.lang.Override
      public java.lang.String getSex() {
        return instance.getSex();
      }
      /**
       * <code>string sex = 53;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSexBytes() {
        return instance.getSexBytes();
      }
      /**
       * <code>string sex = 53;</code>
       */
      public Builder setSex(
          java.lang.String value) {
        copyOnWrite();
        instance.setSex(value);
        return this;
      }
      /**
       * <code>string sex = 53;</code>
       */
      public Builder clearSex() {
        copyOnWrite();
        instance.clearSex();
        return this;
      }
      /**
       * <code>string sex = 53;</code>
       */
      public Builder setSexBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSexBytes(value);
        return this;
      }

      /**
       * <code>string age = 54;</code>
       */
      @java.lang.Override
      public java.lang.String getAge() {
        return instance.getAge();
      }
      /**
       * <code>string age = 54;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAgeBytes() {
        return instance.getAgeBytes();
      }
      /**
       * <code>string age = 54;</code>
       */
      public Builder setAge(
          java.lang.String value) {
        copyOnWrite();
        instance.setAge(value);
        return this;
      }
      /**
       * <code>string age = 54;</code>
       */
      public Builder clearAge() {
        copyOnWrite();
        instance.clearAge();
        return this;
      }
      /**
       * <code>string age = 54;</code>
       */
      public Builder setAgeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAgeBytes(value);
        return this;
      }

      /**
       * <code>string geo_country = 55;</code>
       */
      @java.lang.Override
      public java.lang.String getGeoCountry() {
        return instance.getGeoCountry();
      }
      /**
       * <code>string geo_country = 55;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getGeoCountryBytes() {
        return instance.getGeoCountryBytes();
      }
      /**
       * <code>string geo_country = 55;</code>
       */
      public Builder setGeoCountry(
          java.lang.String value) {
        copyOnWrite();
        instance.setGeoCountry(value);
        return this;
      }
      /**
       * <code>string geo_country = 55;</code>
       */
      public Builder clearGeoCountry() {
        copyOnWrite();
        instance.clearGeoCountry();
        return this;
      }
      /**
       * <code>string geo_country = 55;</code>
       */
      public Builder setGeoCountryBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGeoCountryBytes(value);
        return this;
      }

      /**
       * <code>string geo_region = 56;</code>
       */
      @java.lang.Override
      public java.lang.String getGeoRegion() {
        return instance.getGeoRegion();
      }
      /**
       * <code>string geo_region = 56;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getGeoRegionBytes() {
        return instance.getGeoRegionBytes();
      }
      /**
       * <code>string geo_region = 56;</code>
       */
      public Builder setGeoRegion(
          java.lang.String value) {
        copyOnWrite();
        instance.setGeoRegion(value);
        return this;
      }
      /**
       * <code>string geo_region = 56;</code>
       */
      public Builder clearGeoRegion() {
        copyOnWrite();
        instance.clearGeoRegion();
        return this;
      }
      /**
       * <code>string geo_region = 56;</code>
       */
      public Builder setGeoRegionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGeoRegionBytes(value);
        return this;
      }

      /**
       * <code>string geo_city = 57;</code>
       */
      @java.lang.Override
      public java.lang.String getGeoCity() {
        return instance.getGeoCity();
      }
      /**
       * <code>string geo_city = 57;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getGeoCityBytes() {
        return instance.getGeoCityBytes();
      }
      /**
       * <code>string geo_city = 57;</code>
       */
      public Builder setGeoCity(
          java.lang.String value) {
        copyOnWrite();
        instance.setGeoCity(value);
        return this;
      }
      /**
       * <code>string geo_city = 57;</code>
       */
      public Builder clearGeoCity() {
        copyOnWrite();
        instance.clearGeoCity();
        return this;
      }
      /**
       * <code>string geo_city = 57;</code>
       */
      public Builder setGeoCityBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGeoCityBytes(value);
        return this;
      }

      /**
       * <code>string user_properties = 58;</code>
       */
      @java.lang.Override
      public java.lang.String getUserProperties() {
        return instance.getUserProperties();
      }
      /**
       * <code>string user_properties = 58;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUserPropertiesBytes() {
        return instance.getUserPropertiesBytes();
      }
      /**
       * <code>string user_properties = 58;</code>
       */
      public Builder setUserProperties(
          java.lang.String value) {
        copyOnWrite();
        instance.setUserProperties(value);
        return this;
      }
      /**
       * <code>string user_properties = 58;</code>
       */
      public Builder clearUserProperties() {
        copyOnWrite();
        instance.clearUserProperties();
        return this;
      }
      /**
       * <code>string user_properties = 58;</code>
       */
      public Builder setUserPropertiesBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserPropertiesBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ClientLog();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "timeMs_",
              "deviceId_",
              "type_",
              "networkType_",
              "osVersion_",
              "appVersion_",
              "deviceModel_",
              "usedMemoryKb_",
              "usedCpuPermille_",
              "comSensitivity_",
              "batteryLevel_",
              "url_",
              "message_",
              "intervalTimeMs_",
              "remainStorageMb_",
              "totalStorageMb_",
              "timezone_",
              "wv_",
              "appVersionCode_",
              "reserved1_",
              "localIp_",
              "networkOperatorName_",
              "isLogin_",
              "sessionId_",
              "appId_",
              "serverType_",
              "osType_",
              "dl_",
              "pageUrl_",
              "mapm_",
              "ui_",
              "opl_",
              "lang_",
              "wvs_",
              "statusCode_",
              "responseSize_",
              "requestSize_",
              "waitTimeMs_",
              "downloadTimeMs_",
              "reqMsg_",
              "pageId_",
              "refererurl_",
              "trafficSource_",
              "medium_",
              "campaign_",
              "eventId_",
              "deviceCategory_",
              "browser_",
              "isImportant_",
              "isFirstInstall_",
              "isFirstOpen_",
              "sex_",
              "age_",
              "geoCountry_",
              "geoRegion_",
              "geoCity_",
              "userProperties_",
            };
            java.lang.String info =
                "\09\0\u0001\u0001:9\0\0\0\u0001\u0002\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u000b\t\u000b\n\u000b\u000b\u000b\f\u0208\r\u0208\u000e\u000b\u000f\u000b\u0010\u000b\u0011\u0208\u0012\u0208\u0013\u0004\u0014\u1208\0\u0015\u0208\u0016\u0208\u0017\u0007\u0018\u0208\u001a\u0208\u001b\u0004\u001c\u0208\u001d\u0208\u001e\u0208\u001f\u0208 \u0208!\u0208\"\u0208#\u0208$\u0004%\u000b&\u000b'\u000b(\u000b)\u0208*\u0208+\u0208,\u0208-\u0208.\u0208/\u02080\u00041\u00042\u00073\u00074\u00075\u02086\u02087\u02088\u02089\u0208:\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ClientLog> parser = PARSER;
          if (parser == null) {
            synchronized (ClientLog.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ClientLog>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    public static final ClientLog DEFAULT_INSTANCE;
    static {
      ClientLog defaultInstance = new ClientLog();
      
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ClientLog.class, defaultInstance);
    }

    public static ClientLog getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<ClientLog> PARSER;

    public static com.google.protobuf.Parser<ClientLog> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ClientLogOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int64 time_ms = 1;</code>
     */
    long getTimeMs();

    /**
     * <code>string device_id = 2;</code>
     */
    java.lang.String getDeviceId();
    /**
     * <code>string device_id = 2;</code>
     */
    com.google.protobuf.ByteString
        getDeviceIdBytes();

    /**
     * <code>int32 type = 3;</code>
     */
    int getType();

    /**
     * <code>string network_type = 4;</code>
     */
    java.lang.String getNetworkType();
    /**
     * <code>string network_type = 4;</code>
     */
    com.google.protobuf.ByteString
        getNetworkTypeBytes();

    /**
     * <code>string os_version = 5;</code>
     */
    java.lang.String getOsVersion();
    /**
     * <code>string os_version = 5;</code>
     */
    com.google.protobuf.ByteString
        getOsVersionBytes();

    /**
     * <code>string app_version = 6;</code>
     */
    java.lang.String getAppVersion();
    /**
     * <code>string app_version = 6;</code>
     */
    com.google.protobuf.ByteString
        getAppVersionBytes();

    /**
     * <code>string device_model = 7;</code>
     */
    java.lang.String getDeviceModel();
    /**
     * <code>string device_model = 7;</code>
     */
    com.google.protobuf.ByteString
        getDeviceModelBytes();

    /**
     * <code>uint32 used_memory_kb = 8;</code>
     */
    int getUsedMemoryKb();

    /**
     * <code>uint32 used_cpu_permille = 9;</code>
     */
    int getUsedCpuPermille();

    /**
     * <code>uint32 com_sensitivity = 10;</code>
     */
    int getComSensitivity();

    /**
     * <code>uint32 battery_level = 11;</code>
     */
    int getBatteryLevel();

    /**
     * <code>string url = 12;</code>
     */
    java.lang.String getUrl();
    /**
     * <code>string url = 12;</code>
     */
    com.google.protobuf.ByteString
        getUrlBytes();

    /**
     * <code>string message = 13;</code>
     */
    java.lang.String getMessage();
    /**
     * <code>string message = 13;</code>
     */
    com.google.protobuf.ByteString
        getMessageBytes();

    /**
     * <code>uint32 interval_time_ms = 14;</code>
     */
    int getIntervalTimeMs();

    /**
     * <code>uint32 remain_storage_mb = 15;</code>
     */
    int getRemainStorageMb();

    /**
     * <code>uint32 total_storage_mb = 16;</code>
     */
    int getTotalStorageMb();

    /**
     * <code>string timezone = 17;</code>
     */
    java.lang.String getTimezone();
    /**
     * <code>string timezone = 17;</code>
     */
    com.google.protobuf.ByteString
        getTimezoneBytes();

    /**
     * <code>string wv = 18;</code>
     */
    java.lang.String getWv();
    /**
     * <code>string wv = 18;</code>
     */
    com.google.protobuf.ByteString
        getWvBytes();

    /**
     * <code>int32 app_version_code = 19;</code>
     */
    int getAppVersionCode();

    /**
     * <code>optional string reserved1 = 20;</code>
     */
    boolean hasReserved1();
    /**
     * <code>optional string reserved1 = 20;</code>
     */
    java.lang.String getReserved1();
    /**
     * <code>optional string reserved1 = 20;</code>
     */
    com.google.protobuf.ByteString
        getReserved1Bytes();

    /**
     * <code>string local_ip = 21;</code>
     */
    java.lang.String getLocalIp();
    /**
     * <code>string local_ip = 21;</code>
     */
    com.google.protobuf.ByteString
        getLocalIpBytes();

    /**
     * <code>string network_operator_name = 22;</code>
     */
    java.lang.String getNetworkOperatorName();
    /**
     * <code>string network_operator_name = 22;</code>
     */
    com.google.protobuf.ByteString
        getNetworkOperatorNameBytes();

    /**
     * <code>bool is_login = 23;</code>
     */
    boolean getIsLogin();

    /**
     * <code>string session_id = 24;</code>
     */
    java.lang.String getSessionId();
    /**
     * <code>string session_id = 24;</code>
     */
    com.google.protobuf.ByteString
        getSessionIdBytes();

    /**
     * <code>string app_id = 26;</code>
     */
    java.lang.String getAppId();
    /**
     * <code>string app_id = 26;</code>
     */
    com.google.protobuf.ByteString
        getAppIdBytes();

    /**
     * <code>int32 server_type = 27;</code>
     */
    int getServerType();

    /**
     * <code>string os_type = 28;</code>
     */
    java.lang.String getOsType();
    /**
     * <code>string os_type = 28;</code>
     */
    com.google.protobuf.ByteString
        getOsTypeBytes();

    /**
     * <code>string dl = 29;</code>
     */
    java.lang.String getDl();
    /**
     * <code>string dl = 29;</code>
     */
    com.google.protobuf.ByteString
        getDlBytes();

    /**
     * <code>string page_url = 30;</code>
     */
    java.lang.String getPageUrl();
    /**
     * <code>string page_url = 30;</code>
     */
    com.google.protobuf.ByteString
        getPageUrlBytes();

    /**
     * <code>string mapm = 31;</code>
     */
    java.lang.String getMapm();
    /**
     * <code>string mapm = 31;</code>
     */
    com.google.protobuf.ByteString
        getMapmBytes();

    /**
     * <code>string ui = 32;</code>
     */
    java.lang.String getUi();
    /**
     * <code>string ui = 32;</code>
     */
    com.google.protobuf.ByteString
        getUiBytes();

    /**
     * <code>string opl = 33;</code>
     */
    java.lang.String getOpl();
    /**
     * <code>string opl = 33;</code>
     */
    com.google.protobuf.ByteString
        getOplBytes();

    /**
     * <code>string lang = 34;</code>
     */
    java.lang.String getLang();
    /**
     * <code>string lang = 34;</code>
     */
    com.google.protobuf.ByteString
        getLangBytes();

    /**
     * <code>string wvs = 35;</code>
     */
    java.lang.String getWvs();
    /**
     * <code>string wvs = 35;</code>
     */
    com.google.protobuf.ByteString
        getWvsBytes();

    /**
     * <code>int32 status_code = 36;</code>
     */
    int getStatusCode();

    /**
     * <code>uint32 response_size = 37;</code>
     */
    int getResponseSize();

    /**
     * <code>uint32 request_size = 38;</code>
     */
    int getRequestSize();

    /**
     * <code>uint32 wait_time_ms = 39;</code>
     */
    int getWaitTimeMs();

    /**
     * <code>uint32 download_time_ms = 40;</code>
     */
    int getDownloadTimeMs();

    /**
     * <code>string req_msg = 41;</code>
     */
    java.lang.String getReqMsg();
    /**
     * <code>string req_msg = 41;</code>
     */
    com.google.protobuf.ByteString
        getReqMsgBytes();

    /**
     * <code>string page_id = 42;</code>
     */
    java.lang.String getPageId();
    /**
     * <code>string page_id = 42;</code>
     */
    com.google.protobuf.ByteString
        getPageIdBytes();

    /**
     * <code>string refererurl = 43;</code>
     */
    java.lang.String getRefererurl();
    /**
     * <code>string refererurl = 43;</code>
     */
    com.google.protobuf.ByteString
        getRefererurlBytes();

    /**
     * <code>string traffic_source = 44;</code>
     */
    java.lang.String getTrafficSource();
    /**
     * <code>string traffic_source = 44;</code>
     */
    com.google.protobuf.ByteString
        getTrafficSourceBytes();

    /**
     * <code>string medium = 45;</code>
     */
    java.lang.String getMedium();
    /**
     * <code>string medium = 45;</code>
     */
    com.google.protobuf.ByteString
        getMediumBytes();

    /**
     * <code>string campaign = 46;</code>
     */
    java.lang.String getCampaign();
    /**
     * <code>string campaign = 46;</code>
     */
    com.google.protobuf.ByteString
        getCampaignBytes();

    /**
     * <code>string event_id = 47;</code>
     */
    java.lang.String getEventId();
    /**
     * <code>string event_id = 47;</code>
     */
    com.google.protobuf.ByteString
        getEventIdBytes();

    /**
     * <code>int32 device_category = 48;</code>
     */
    int getDeviceCategory();

    /**
     * <code>int32 browser = 49;</code>
     */
    int getBrowser();

    /**
     * <code>bool is_important = 50;</code>
     */
    boolean getIsImportant();

    /**
     * <code>bool is_first_install = 51;</code>
     */
    boolean getIsFirstInstall();

    /**
     * <code>bool is_first_open = 52;</code>
     */
    boolean getIsFirstOpen();

    /**
     * <code>string sex = 53;</code>
     */
    java.lang.String getSex();
    /**
     * <code>string sex = 53;</code>
     */
    com.google.protobuf.ByteString
        getSexBytes();

    /**
     * <code>string age = 54;</code>
     */
    java.lang.String getAge();
    /**
     * <code>string age = 54;</code>
     */
    com.google.protobuf.ByteString
        getAgeBytes();

    /**
     * <code>string geo_country = 55;</code>
     */
    java.lang.String getGeoCountry();
    /**
     * <code>string geo_country = 55;</code>
     */
    com.google.protobuf.ByteString
        getGeoCountryBytes();

    /**
     * <code>string geo_region = 56;</code>
     */
    java.lang.String getGeoRegion();
    /**
     * <code>string geo_region = 56;</code>
     */
    com.google.protobuf.ByteString
        getGeoRegionBytes();

    /**
     * <code>string geo_city = 57;</code>
     */
    java.lang.String getGeoCity();
    /**
     * <code>string geo_city = 57;</code>
     */
    com.google.protobuf.ByteString
        getGeoCityBytes();

    /**
     * <code>string user_properties = 58;</code>
     */
    java.lang.String getUserProperties();
    /**
     * <code>string user_properties = 58;</code>
     */
    com.google.protobuf.ByteString
        getUserPropertiesBytes();
  }
}
