/*
 * Mutable settings for the certificate PIN service: server and login URLs, timeouts, SSL handling,
 * a floor for the pattern length, and the biometric prompt texts. The id and store type are fixed
 * by the constructor, and every other field has a setter. WCertStore gets an instance from
 * WDelfino.getCertPinConfig and passes it to CertPinClient.
 */
package com.bradezo.delfino.android;

import com.bradezo.delfino.android.constants.WCertStoreType;

import java.net.URL;

public class WCertPinConfig
{
  /**
   * Both timeouts stay at the int default of 0, and both URLs stay null, until their setters are
   * called.
   */
  private int connectionTimeoutMillis;
  private URL loginUrl;
  private URL serverUrl;
  private boolean ignoreSslCertError;
  private WCertStoreType storeType;
  private String id;
  private int readTimeoutMillis;
  /**
   * Starts at 4, and setCheckPatternLength never lets it drop below that.
   */
  private int checkPatternLength = 4;
  private boolean allowBiometricsTarget = false;
  /**
   * These are the default prompt texts in Korean; the subtitle defaults to an empty string, not
   * null.
   */
  private String biometricsTitle = "지문인식";
  private String biometricsSubTitle = "";
  private String biometricsDescription = "손가락을 지문인식 센서에 올려주세요.";
  private String biometricsNegativeButton = "취소";

  /**
   * id and storeType have no setters, so this constructor is the only place to choose them.
   */
  public WCertPinConfig(String id, WCertStoreType storeType)
  {
    this.id = id;
    this.storeType = storeType;
  }

  public String getBiometricsDescription() {
    return this.biometricsDescription;
  }

  public String getBiometricsNegativeButton() {
    return this.biometricsNegativeButton;
  }

  public String getBiometricsSubTitle() {
    return this.biometricsSubTitle;
  }

  public String getBiometricsTitle() {
    return this.biometricsTitle;
  }

  public int getCheckPatternLength() {
    return this.checkPatternLength;
  }

  public int getConnectionTimeoutMillis() {
    return this.connectionTimeoutMillis;
  }

  public String getId() {
    return this.id;
  }

  public URL getLoginUrl() {
    return this.loginUrl;
  }

  public int getReadTimeoutMillis() {
    return this.readTimeoutMillis;
  }

  public URL getServerUrl() {
    return this.serverUrl;
  }

  public WCertStoreType getStoreType() {
    return this.storeType;
  }

  public boolean isAllowBiometricsTarget() {
    return this.allowBiometricsTarget;
  }

  public boolean isIgnoreSslCertError() {
    return this.ignoreSslCertError;
  }

  public void setAllowBiometricsTarget(boolean allowBiometricsTarget) {
    this.allowBiometricsTarget = allowBiometricsTarget;
  }

  public void setBiometricsDescription(String biometricsDescription) {
    this.biometricsDescription = biometricsDescription;
  }

  public void setBiometricsNegativeButton(String biometricsNegativeButton) {
    this.biometricsNegativeButton = biometricsNegativeButton;
  }

  public void setBiometricsSubTitle(String biometricsSubTitle) {
    this.biometricsSubTitle = biometricsSubTitle;
  }

  public void setBiometricsTitle(String biometricsTitle) {
    this.biometricsTitle = biometricsTitle;
  }

  public void setCheckPatternLength(int paramInt) {
    // Clamps to a floor of 4: passing 3, 0 or a negative value stores 4, while 6 is stored as
    // given.
    if (paramInt < 4) {
      paramInt = 4;
    }
    this.checkPatternLength = paramInt;
  }

  public void setConnectionTimeoutMillis(int connectionTimeoutMillis) {
    this.connectionTimeoutMillis = connectionTimeoutMillis;
  }

  public void setIgnoreSslCertError(boolean ignoreSslCertError) {
    this.ignoreSslCertError = ignoreSslCertError;
  }

  public void setLoginUrl(URL loginUrl) {
    this.loginUrl = loginUrl;
  }

  public void setReadTimeoutMillis(int readTimeoutMillis) {
    this.readTimeoutMillis = readTimeoutMillis;
  }

  public void setServerUrl(URL serverUrl) {
    this.serverUrl = serverUrl;
  }
}
