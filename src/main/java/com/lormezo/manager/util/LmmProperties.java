/*
 * Holds process-wide session values and the result of a remote version check in one lazily created
 * instance. getMobileInfo downloads a JSON document over HTTP and stores its version, msg and link
 * fields in the instance. versionCheck then compares that downloaded version with the one given to
 * setAppVersion, so both calls must come before it for a true result.
 */
package com.lormezo.manager.util;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class LmmProperties {
	/**
	 * Volatile so that the double-checked locking in getInstance never hands another thread a
	 * reference to a partly constructed instance.
	 */
	private volatile static LmmProperties uniqueInstance;
	
	private String userToken;
	private String companyFk;
	private String deviceID;
	
	private int monitorCount = 1;
	private int primaryMonitor = 0;
	private int currentMonitor = -1;

	private boolean remoteHistoryApiEndFlag = false;	

	/*
	 * Version Check
	 */	
	private String mAppVersion;
	private String mVersion;
	private String mMsg;
	private String mLink;

	/**
	 * The first null test avoids locking once the instance exists; the second, inside the lock,
	 * stops two threads that both saw null from creating two instances.
	 */
	public static LmmProperties getInstance() {
        if (uniqueInstance == null) {
            synchronized (LmmProperties.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new LmmProperties();
                }
            }
        }
        
        return uniqueInstance;
    }
		
	public String getCompanyFk() {
		return companyFk;
	}
	
	public String getDeviceID() {
		return deviceID;
	}
	
	public String getMsg() {
		return mMsg;
	}	
	
	public boolean getRemoteHistoryApiEndFlag() {
		return remoteHistoryApiEndFlag;
	}
	
	public static String getMainAppPackagename(Context pContext) {
	    return pContext.getPackageName();
	}		
	
	public String getUserToken() {
		return userToken;
	}
	
	public void setAppVersion(String pVersion) {
		mAppVersion = pVersion;
	}	

	public boolean versionCheck() {
		boolean bRet = false;		
		
		try {	
	    	// A null mAppVersion throws here and is caught below as a failure; a null mVersion
	    	// just compares unequal, so calling this before a successful getMobileInfo returns
	    	// false.
	    	if(mAppVersion.equals(mVersion)){ // version OK
	    		bRet = true;		
	    	}else{							  // version Fail
	    		bRet = false;
	    	}		
		} catch (Exception e) {
			bRet = false;
		}    	
	
		return bRet;
	}	

	/**
	 * Blocks the calling thread for the whole request and returns true only when the body was
	 * parsed and all three fields were read.
	 */
	public boolean getMobileInfo(Context pContext) {

		boolean bRet = false;
		
		String sumURL = "";
		
		HttpURLConnection connection = null;
		BufferedInputStream responseStream = null;
		BufferedReader rd = null;

		String input = "";
		
		try{
			URL oURL = new URL("https://updates.example/download/manager/android/version.json");
			connection = (HttpURLConnection) oURL.openConnection();
			// The 5000 ms limit covers connecting only; reading uses the connection's default read
			// timeout.
			connection.setConnectTimeout(5000);
			connection.setUseCaches(false);
			responseStream = new BufferedInputStream(connection.getInputStream());

			rd = new BufferedReader(new InputStreamReader(responseStream, "UTF-8"));
			String line = "";
			// Lines are joined without separators, which the JSON parser accepts because newlines
			// between tokens are only whitespace.
			while ((line = rd.readLine()) != null) {
				sumURL += line;
			}			
			
			input = sumURL.toString();
			
			JSONObject jsonObject = new JSONObject(input);
			mVersion = jsonObject.getString("version");					

			// If msg or link is missing, getString throws after mVersion has already been updated,
			// so this method returns false while versionCheck may still pass.
			mMsg = jsonObject.getString("msg");
			mLink = jsonObject.getString("link");
	
			connection.disconnect();
			connection = null;			

			
			bRet = true;		
    		
    	} catch (Exception e) {
			bRet = false;			
			Log.v("Park", String.format("[Main<->Web] get mobileinfo <error1 : %s>", e.toString()));		    		

		} finally{

			// Runs on both paths; on success the connection was already disconnected and nulled,
			// so only the reader and stream are closed here.
			if (connection != null) {
				connection.disconnect();
				connection = null;
			}

			if (rd != null){
				try {
					rd.close();
				}
				catch(Exception e){
					Log.v("Park", String.format("[Main<->Web] get mobileinfo <error2 : %s>", e.toString()));
				}
			}

			if (responseStream != null){
				try {
					responseStream.close();
				}
				catch(Exception e){
					Log.v("Park", String.format("[Main<->Web] get mobileinfo <error3 : %s>", e.toString()));
				}
			}
		}		
	
		return bRet;
	}	
}
