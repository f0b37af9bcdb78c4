/*
 * Gathers device attributes into fields and writes them as tagged entries into a
 * ResponseAuthCreator. collectInfo fills the device id, OS version, language, model, app version
 * and certificate count from Build, the default Locale, CommonUtil and the credential store.
 * resolveImei takes the IMEI from a given value, the stored value or two saved auth records, and
 * writes the result back to the store. fillRequest then writes a one-byte tag before each value,
 * skipping most values when they are empty and gating IMEI, OS-version form, GPS and subscriber
 * entries on CollectionInfoManager permissions. Every string getter returns "" for a null field.
 */
package com.bradevan.mobile.android.info;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.util.Log;

import com.bradevan.mobile.android.CollectionInfoManager;
import com.bradevan.mobile.android.protocol.ResponseAuthCreator;
import com.bradevan.mobile.android.util.ByteUtil;
import com.bradevan.mobile.android.util.CommonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public final class DeviceInfo
{
  private static final String TAG = "I3G-PIM";
  public int protocolVersion = 3;
  String i3gVersion = "1.0";
  String traceKey;
  String language;
  String deviceModel;
  String deviceId;
  /**
   * Sent by fillRequest under tag 92 only when positive, and only its low byte.
   */
  int certificateCount;
  private String phoneNumber;
  private String imei;
  private String usim;
  private String imsi;
  private String osVersion;
  private String gpsLocation;
  private String subscriberId;
  private String extraInfo;
  /**
   * Read and written only under this object's monitor, in setLooper and quitLooper.
   */
  private Looper looper;
  
  private static String emptyString()
  {
    return "";
  }
  
  private void setPhoneNumber(String value)
  {
    this.phoneNumber = value;
  }
  
  public final String getImei()
  {
    String imei;
    // Unlike the other getters, the IMEI is returned without any length cut.
    return (imei = this.imei) == null ? emptyString() : this.imei;
  }
  
  /**
   * Sets the IMEI. A given value is stored locally; otherwise the stored value or the
   * value found in the saved auth data is used, and "x" is stored when none is found.
   */
  private void resolveImei(Context context, String value)
  {
    this.imei = value;
    
    // Emptiness is tested in bytes of the default charset, so both null and "" fall through to the
    // stored lookup.
    if (value == null || value.getBytes().length == 0) {
      this.imei = ResponseAvailableCredentialsCreator.getValue("I3G_WDATA_IMEI", context);
      // The stored marker "x" means an earlier call found no IMEI anywhere, so the IMEI is left
      // empty and the auth records are not read again.
      if (this.imei.equals("x")) {
        this.imei = "";
        return;
      }
    } else {
      // A value from the caller takes priority over everything else and is cached for later calls
      // that pass none.
      ResponseAvailableCredentialsCreator.putValue("I3G_WDATA_IMEI", this.imei, context);
      return;
    }
    
    if( this.imei == null || this.imei.getBytes().length == 0 )
    {
      // Record 41 is tried before record 31, and a record is parsed only when its two-character
      // code ends in "I".
      String str = ResponseAvailableCredentialsCreator.getValue( "I3G_AUTH_CODE_41", context );
      if( str.length() == 2 && str.substring( 1 ).equals( "I" ) )
      {
        this.imei = parseAuthImei( ResponseAvailableCredentialsCreator.getValue( "I3G_AUTH_41", context ) );
      }
      
    }
    
    if( this.imei == null || this.imei.getBytes().length == 0 )
    {
      String str = ResponseAvailableCredentialsCreator.getValue( "I3G_AUTH_CODE_31", context );
      if( str.length() == 2 && str.substring( 1 ).equals( "I" ) )
      {
        this.imei = parseAuthImei( ResponseAvailableCredentialsCreator.getValue( "I3G_AUTH_31", context ) );
      }
    }
    
    // Caching "x" on failure lets the next call without a value stop at the marker check instead
    // of repeating both lookups.
    if( this.imei != null && this.imei.getBytes().length > 0 )
    {
      ResponseAvailableCredentialsCreator.putValue("I3G_WDATA_IMEI", this.imei, context );
    }
    else
    {
      ResponseAvailableCredentialsCreator.putValue("I3G_WDATA_IMEI", "x", context );
    }
 
  }
  
  /**
   * Returns the trimmed text between the second '[' and the following ':'. For example, "a[b[
   * 123:xyz]" splits on '[' into "a", "b" and " 123:xyz]", and splitting the third part on ':'
   * gives "123". Null input, empty input or fewer than two '[' characters give "".
   */
  private static String parseAuthImei( String value )
  {
    if( value == null || value.getBytes().length == 0 )
    {
      return "";
    }
    
    String[] sections = value.trim().split( "\\[" );
    if( sections.length < 3 )
    {
      return "";
    }
    
    String[] parts = sections[2].trim().trim().split( "\\:" );
    if( parts.length <= 0 )
    {
      return "";
    }
    
    value = parts[0].trim();
    return value;
  }
  
  private String getUsim()
  {
    if( this.usim == null )
    {
      return emptyString();
    }
    // Limits are checked in bytes and applied through CommonUtil.cutString. The same pattern caps
    // USIM at 20, OS version at 16, language at 3, app version at 8 and trace key at 23.
    if( this.usim.getBytes().length > 20 )
    {
      return CommonUtil.cutString( this.usim, 20 );
    }
    return this.usim;
  }
  
  private void setUsim( String value )
  {
    this.usim = value;
  }
  
  private String getOsVersion()
  {
    if( this.osVersion == null )
    {
      return emptyString();
    }
    if( this.osVersion.getBytes().length > 16 )
    {
      return CommonUtil.cutString( this.osVersion, 16 );
    }
    return this.osVersion;
  }
  
  /**
   * Builds the OS version string from the leading digits and dots of the given release,
   * keeping at most three characters.
   * @param release
   */
  public final void setOsVersion( String release )
  {     
      int i = 0;

      String version = "";
      char[] chars = release.toCharArray();
      for (i = 0; i < release.length(); i++) {
          int n = chars[i];
          boolean isPositiveNumber = (n >= 0x30) && (n <= 0x39); // 0~9
          boolean isComma = false;
          if (n == 0x2E) isComma = true; // .
          // Scanning stops at the first character that is neither an ASCII digit nor '.', so
          // "7.1.1-beta" scans as "7.1.1".
          if (!isPositiveNumber && !isComma) break;
          version += String.valueOf(chars[i]);
      }
      // For example, "4.4.2" is cut to "4.4" and stored as "Android4.4", "10" gives "Android10",
      // and a release that starts with a letter gives just "Android".
      if (version.length() >= 3){
    	  osVersion = "Android" + version.substring(0, 3);
      }else{
    	  osVersion = "Android" + version;
      }
      
  }
  
  private String getLanguage2()
  {
    if( this.language == null )
    {
      return emptyString();
    }
    
    if( this.language.getBytes().length > 3 )
    {
      return CommonUtil.cutString( this.language, 3 );
    }
    return this.language;
  }
  
  /**
   * Reads the current Locale on every call, unlike getLanguage2, which returns the field that
   * collectInfo set.
   */
  public static String getDefaultLanguage()
  {
    String str = Locale.getDefault().getLanguage();
    if( str.getBytes().length > 3 )
    {
      return CommonUtil.cutString( str, 3 );
    }
    return str;
  }
  
  private void setLanguage( String value )
  {
    this.language = value;
  }
  
  private String getI3gVersion()
  {
    if( this.i3gVersion == null )
    {
      return emptyString();
    }
    
    int i = 8;
    if( i < this.i3gVersion.getBytes().length )
    {
      return CommonUtil.cutString( this.i3gVersion, i );
    }
    return this.i3gVersion;
  }
  
  private void setI3gVersion( String value )
  {
    this.i3gVersion = value;
  }
  
  private void setTraceKey( String value )
  {
    traceKey = value;
  }
  
  /**
   * fillRequest writes this value after passing it through ByteUtil, and writes it even when it is
   * empty.
   */
  public final String getTraceKey()
  {
    if( this.traceKey == null )
    {
      return emptyString();
    }
    int i = 23;
    if( i < this.traceKey.getBytes().length )
    {
      return CommonUtil.cutString( this.traceKey, i );
    }
    return this.traceKey;
  }
  
  private void setImsi( String value )
  {
    if( ( value != null ) && ( 26 < value.length() ) )
    {
      this.imsi.substring( 0, 26 );
    }
    this.imsi = value;
  }
  private String getImsi()
  {
    if( this.imsi == null )
    {
      return emptyString();
    }
   if( 26 < this.imsi.getBytes().length )
   {
     this.imsi.substring( 0, 26 );
   }
   return this.imsi;
  }
  
  private void setDeviceModel( String value )
  {
    this.deviceModel = value;
  }
  private String getDeviceModel()
  {
    if( this.deviceModel == null )
    {
      return emptyString();
    }
    if( 8 < this.deviceModel.getBytes().length )
    {
      this.deviceModel.substring( 0, 8 );
    }
    return this.deviceModel;
  }
  
  private String getGpsLocation()
  {
    if( this.gpsLocation == null )
    {
      return emptyString();
    }
    return this.gpsLocation;
  }
  
  private String getSubscriberId()
  {
    if (this.subscriberId == null) {
      return emptyString();
    }
    return this.subscriberId;
  }
  
  private int getCertificateCount()
  {
    return this.certificateCount;
  }
  
  private void setCertificateCount(int count)
  {
    this.certificateCount = count;
  }
  
  /**
   * Walks the fixed certificate directory on external storage. A missing directory yields an empty
   * list and 0, and any exception thrown during the walk is swallowed, also giving 0.
   */
  public final int countCertificates()
  {
    try
    {
      ArrayList<String> authList = listCertFiles(new File("/mnt/sdcard/NPKI"), ".der");
      return authList.size();
    }
    catch (Exception e)
    {
      e.getLocalizedMessage();
    }
    return 0;
  }
  
  private void setDeviceId(String value)
  {
    this.deviceId = value;
  }
  private String getDeviceId()
  {
    if (this.deviceId == null) {
      return emptyString();
    }
    return this.deviceId;
  }
  
  /**
   * The "cn" test runs on the lowercased absolute path, so a matching directory name anywhere
   * above the file also counts. The extension test is case-sensitive and recursion has no depth
   * limit.
   */
  private ArrayList<String> listCertFiles(File directory, String extension)
  {
    ArrayList<String> arrayList = new ArrayList<String>();
    if (directory.isDirectory()) {
      for (File item: directory.listFiles()) {
          if (item.isDirectory()) {
              arrayList.addAll(listCertFiles(item, extension));
          } else {
              String absolutePath = item.getAbsolutePath();
              if (absolutePath.toLowerCase().indexOf("cn") >= 0) {
                  if (item.getName().endsWith(extension)) {
                      arrayList.add(absolutePath);
                  }
              }
          }
      }
    }
    
    return arrayList;
  }
  
  private void setExtraInfo(String value)
  {
    this.extraInfo = value;
  }
  
  private String getExtraInfo()
  {
    if (this.extraInfo == null) {
      return emptyString();
    }
    return this.extraInfo;
  }
  
  // 기기 정보를 수집 및 설정한다.
  private void collectInfo( Context context )
  {
    // Only these six fields are filled here. The trace key, IMEI, USIM, IMSI, GPS, subscriber and
    // extra text keep their current values, so fillRequest skips them if nothing else has set
    // them.
    this.deviceId = ResponseAvailableCredentialsCreator.getDeviceId( context );
    setOsVersion( Build.VERSION.RELEASE );
    this.language = getDefaultLanguage();
    this.deviceModel = Build.MODEL;
    this.i3gVersion = CommonUtil.getVersion( context );
    // This runs the full directory walk on the calling thread.
    this.certificateCount = countCertificates();
    Log.i( TAG , "setInfo 2 end" );
  }
  
  private void setLooper( Looper newLooper )
  {
    // Sharing the monitor with quitLooper ensures that quit acts on the latest looper that was
    // set.
    synchronized( this )
    {
      this.looper = newLooper;
    }
  }
  
  private void quitLooper()
  {
    synchronized( this )
    {
      Looper currentLooper = this.looper;
      if( currentLooper != null )
      {
        currentLooper.quit();
      }
    }
  }
  
  /**
   * Each entry is a tag byte followed by its payload, in this order: 1 trace key, 3 IMEI, 5 USIM,
   * 4 IMSI, 6 OS, 7 language, 80 GPS, 81 model, 83 version, 92 certificate count, 93 device id, 94
   * platform, 96 subscriber, 105 extra. An exception stops writing at the entry that failed, and
   * the size the creator reports is still returned.
   */
  public final int fillRequest( Context context, ResponseAuthCreator creator)
  {
    try
    {
      byte[] traceKeyBytes = ByteUtil.toBytes( getTraceKey() );
      traceKeyBytes = ByteUtil.convert(traceKeyBytes);
      creator.writeByte((byte)1);
      creator.writeBytes(traceKeyBytes, (short)traceKeyBytes.length);

      // Phone Number is not used.
      String phoneNumberText = "";
      if( phoneNumberText.length() > 0 )
      {
    	  creator.writeByte((byte)2);
    	  creator.writeString(phoneNumberText);
      }

      String imeiText = "";
      // Without the "IMEI" permission, imeiText stays empty and tag 3 is not written.
      if( CollectionInfoManager.getInstance().isAllowed( "IMEI" ) )
    	  imeiText = getImei();
       
      if( imeiText.length() > 0 )
      {
    	creator.writeByte((byte)3);
    	creator.writeString(imeiText);
      }
      
      String usimText = getUsim();
      if( usimText.length() > 0 )
      {
        creator.writeByte((byte)5);
        creator.writeString(usimText);
      }

      String imsiText = getImsi();
      if( imsiText.length() > 0 )
      {
    	creator.writeByte((byte)4);
        creator.writeString(imsiText);
      }
    
      getOsVersion();
      String osVersionText;
      // The stored osVersion field is not sent. Tag 6 carries "Android" plus either the SDK level
      // or the full release, chosen by the "OSVersionSDKLevel" permission, so this entry is never
      // empty.
      if( CollectionInfoManager.getInstance().isAllowed( "OSVersionSDKLevel" )){
    	  osVersionText = "Android" + Build.VERSION.SDK;
      }
      else{
    	  osVersionText = "Android" + Build.VERSION.RELEASE;
      }
      
      if( osVersionText.length() > 0 )
      {
    	creator.writeByte( (byte)6 );
    	creator.writeString( osVersionText );
      }
      
      String languageText = getLanguage2();
      if( languageText.length() > 0 )
      {
    	creator.writeByte( (byte)7 );
    	creator.writeString(languageText);
      }
      
      // The default is a single space, so when "GPSLocation" is not allowed, tag 80 is still
      // written with " ". When it is allowed but no location is set, the empty value causes the
      // tag to be skipped.
      String gpsLocationText = " ";
      if( CollectionInfoManager.getInstance().isAllowed( "GPSLocation" ) ){
    	  gpsLocationText = getGpsLocation();
      }
      if( gpsLocationText.length() > 0 )
      {
    	 creator.writeByte( (byte)80 );
    	 creator.writeString( gpsLocationText );
      }
      
      String deviceModelText = getDeviceModel();
      if( deviceModelText.length() > 0 )
      {
        creator.writeByte( (byte)81 );
        creator.writeString(deviceModelText);
      }
      
      String versionText = getI3gVersion();
      
      // The version entry is always written, with a fixed length argument of 8 whatever the
      // version string is.
      byte[] versionBytes = CommonUtil.versionToBytes( versionText );      
      creator.writeByte( (byte)83 );
      creator.writeBytes( versionBytes , (short)8);
      
      if( this.certificateCount > 0 ){
    	  creator.writeByte((byte)92);
	      // Only the low 8 bits survive, so 300 certificates would be sent as 44.
	      byte v =  (byte) (this.certificateCount &0xff);
	      creator.writeByte(v);
      }

      String deviceIdText = this.deviceId;
      if (deviceIdText == null) {
    	  deviceIdText = "";
      }
      if(deviceIdText.length() > 0 )
      {
        creator.writeByte((byte)93);
        creator.writeString(deviceIdText);
      }
      
      String platformText = ResponseAvailableCredentialsCreator.getOsPlatform( context );
      if( platformText.length() > 0 )
      {
    	creator.writeByte((byte)94);
    	creator.writeString(platformText);
      }
      
      String subscriberText = " ";
      // The subscriber entry uses the "GPSLocation" permission and the same single-space default
      // as tag 80.
      if( CollectionInfoManager.getInstance().isAllowed( "GPSLocation" ) ){
    	  subscriberText = subscriberId;
    	  if(subscriberText == null )
    		  subscriberText="";
      }
      if( subscriberText.length() > 0 )
      {
    	creator.writeByte((byte)96);
    	creator.writeString(subscriberText);
      }
      
      String extraInfoText = this.extraInfo;
      if (extraInfoText == null) {
    	  extraInfoText = "";
      }
      if( extraInfoText.length() > 0 )
      {
    	creator.writeByte( (byte)105 );
    	creator.writeString( extraInfoText );
      }
	
    }
    catch( Exception e )
    {
      Log.e("ProtocolManager", "Data set error:" + e.getMessage(), e.fillInStackTrace());
    }
    return creator.getSize();
  }
  
  /**
   * The phone number slot always prints empty, and the language comes from the current Locale
   * rather than the stored field. A formatting failure is logged and returns "".
   */
  private String buildSummary()
  {
    try
    {
      String str =
    	  String.format("TraceKey: %s\n" +
    			  	    "PhoneNumber: %s\n" +
                        "IMEI SerialNum: %s\n" +
    			  	    "USIM SerialNum: %s\n" +
                        "IMSI SerialNum: %s\n" + 
    			  	    "Os: %s\n" +
                        "OsLanguage: %s\n" +
    			  	    "I3G Version: %s\n" +
                        "Device Model: %s\n" +
    			  	    "GPS Location: %s\n",
    			  	    getTraceKey(), "", 
    			  	    getImei(), getUsim(), getImsi(), 
    			  	    getOsVersion(), getDefaultLanguage(),
                        getI3gVersion(), getDeviceModel(),
                        getGpsLocation());
      return str;
    }
    catch (Exception e)
    {
      Log.e("DeviceInfo", "string format error", e.fillInStackTrace());
      return "";
    }
  }
  
  private void setGpsLocation(double latitude, double longitude)
  {
   // For example, latitude 37.5 and longitude 127.0 are stored as "37.5_127.0".
   this.gpsLocation = (latitude+"_"+ longitude);
  }
  
  private String buildTraceData()
  {
    String str = getImei();
    return wrapWithSeparators(str);
  }
  
  /**
   * For example, "123" becomes "[123::];[::];[::];[::];[::];", which is five bracketed groups
   * where only the first holds the value.
   */
  public static String wrapWithSeparators(String value) {
	  value = "[" + value + "::];";
	  value = value + "[::];";
	  value = value + "[::];";
	  value = value + "[::];";
	  value = value + "[::];";
	  return value;
  }
}
