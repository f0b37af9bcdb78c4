/*
 * Wraps the UsimLib client so the app can read the SIM's ICCID and the device IMEI. The
 * constructor reads the phone number and starts the library with ufinConnection. The connection
 * callback fills the shared handle and opens and closes a channel. It then maps the library return
 * code to a short result string, or asks for carrier privilege, whose outcome later reaches
 * handler. Callers read the outcome through getResultCodeKT, and should call getIccid or getImei
 * only after the callback has filled the handle. finishKT ends the session.
 */
package com.quaronia.nicecertmanager.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.kt.ollehusimmanager.otaclient.UFinConnection;
import com.kt.ollehusimmanager.otaclient.UsimLib;

public class KTManager {
    private Context mContext;
    /**
     * Written by the connection callbacks, the handler, channelOpen and the getters, and read by
     * callers through getResultCodeKT. It stays "" until one of those paths sets a code, so a
     * caller that polls too early sees an empty string.
     */
    private String resultCode="";
    private String ufinKey = "";
    private long mRetVal;
    private UsimLib usimLib = new UsimLib();
    /**
     * Filled by UFIN_GetHandle in onServiceConnected and passed to every later UsimLib call, so
     * getIccid, getImei and channelOpen depend on that callback having already run.
     */
    private byte[] bHandle = new byte[57];
	private int[] nHandleLen = new int[1];
	private long retValPhone;

	String mPhoneNum = "";

    private static final String PACKAGE_NAME = "com.kt.ollehusimmanager";

    public KTManager(Context context, String key) {
        this.mContext = context;
        /**
         *  KT Manager 초기화
         */

        try {
            String lineNumber = getTelephonyManager().getLine1Number();
            // The first three characters are dropped and "0" is put in front, so a 13-character
            // value gives 11 characters. A value of exactly 3 characters gives "0".
            if (lineNumber != null && lineNumber.length() >= 3) {
                mPhoneNum = "0" + lineNumber.substring(3);
            }
        } catch (SecurityException se) {
            // no permission to read the phone number; mPhoneNum stays empty
        }

        this.ufinKey = key;
        // All field initializers, including ufinConnection and handler, run before this
        // constructor body, so the listener passed here is non-null. The result of initialization
        // arrives later through that listener, not as a return value.
        usimLib.UFIN_Initialize(context, ufinKey, true, ufinConnection);
    }

    private TelephonyManager getTelephonyManager() {
        return (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private UFinConnection ufinConnection = new UFinConnection() {

		@Override
		public void onServiceConnected() {
			StringBuilder builder = new StringBuilder();
            long retVal = usimLib.UFIN_GetVersion(builder);
            mRetVal = usimLib.UFIN_GetHandle(bHandle, nHandleLen);

			Log.v("niceusim", "kt onServiceConnected PhoneNum : " + mPhoneNum);

			// channelOpen runs before the version code is examined. Any "01" it sets is
			// overwritten by the branches below that set a code. It survives only where a
			// carrier-privilege request is sent instead.
			channelOpen();


			Log.v("niceusim", "kt onServiceConnected retVal : " + retVal);
			Log.v("niceusim", "kt onServiceConnected mRetVal : " + mRetVal);


			// Return codes 7000 and 7004 map to "15" and 0 goes on to the privilege check. 7700
			// requests privilege with the handle, and 7010 requests it with the phone number when
			// one was read. Anything else gives "01". When a request is sent, no code is set here,
			// and the handler later sets "18" on success.
			if(retVal==7004){
				setResultCodeKT("15");
			}else if(retVal==7000){
                setResultCodeKT("15");
			}else if(retVal==0){

			    boolean bRet=usimLib.UFIN_hasCarrierPrivileges(bHandle);
				Log.v("niceusim", "kt onServiceConnected bRet : " + bRet);

                if(bRet==false){

                    usimLib.UFIN_RequestCarrierPrivilege(bHandle,handler);

                }else{
					setResultCodeKT("00");
					Log.v("niceusim", "kt onServiceConnected 성공");

				}


			}
			else if(retVal == 7700){
				Log.v("niceusim", "kt onServiceConnected 7700");

				usimLib.UFIN_RequestCarrierPrivilege(bHandle,handler);
			}
			else if(retVal==7010){
				Log.v("niceusim", "kt onServiceConnected 7010");

				if(mPhoneNum.equals("")==false){
					usimLib.UFIN_RequestCarrierPrivilege(mPhoneNum, handler);
				}else{
					setResultCodeKT("01");
				}

			}else{

				Log.v("niceusim","kt onServiceConnected 01 실패");
				setResultCodeKT("01");
			}
		}

		@Override
		public void onServiceConnectFail(String errorCode) {

			Log.v("niceusim", "kt onServiceConnectFail errorCode : " + errorCode);

			// The constant is compared first, so a null errorCode falls through to "01" instead of
			// throwing.
			if("7000".equals(errorCode)) {
				setResultCodeKT("15");
			} else if("7004".equals(errorCode)) {
				setResultCodeKT("15");
			}else {
				setResultCodeKT("01");
			}
		}
    };
    private void setResultCodeKT(String code){
        resultCode = code;
    }

    public String getResultCodeKT(){
        return resultCode;
    }

    /**
     * Looks the package up with getApplicationInfo. Only when that throws NameNotFoundException
     * does it open the store details page for that package.
     */
    private void install(Context context) {
        PackageManager pkgmgr = context.getPackageManager();
        try {
            pkgmgr.getApplicationInfo(PACKAGE_NAME.toLowerCase(), PackageManager.GET_META_DATA);
        } catch ( PackageManager.NameNotFoundException e ) {
            Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+PACKAGE_NAME));
            context.startActivity(it);
        }
    }

    public void finishKT(){

		Log.v("niceusim","kt finishKT ");
		usimLib.UFIN_Finalize();
	}

    public String getIccid() {

        byte[] iccid = new byte[64];
        int[] iccidLength = new int[1];
        String strInfo="";

        // This local shadows the field of the same name, so the connection-time return value in
        // the field is left untouched.
        long mRetVal = usimLib.UFIN_GetICCID(bHandle, iccid, iccidLength);

        if (mRetVal == 0) {
            // The whole 64-byte buffer is converted, so only the first iccidLength characters are
            // meaningful. Every accepted length is cut to 19 characters. For example, a length of
            // 21 gives substring(0, 21 - 2), which is the first 19.
            strInfo = new String(iccid);

            if (iccidLength[0] == 20) {
                strInfo = strInfo.substring(0, iccidLength[0] - 1);
				Log.v("niceusim","kt iccid 20 : " + strInfo);
			} else if (iccidLength[0] == 19) {
                strInfo = strInfo.substring(0, iccidLength[0]);
				Log.v("niceusim","kt iccid 19 : " + strInfo);
			} else if (iccidLength[0] == 21) {
				strInfo = strInfo.substring(0, iccidLength[0] - 2);
			} else if (iccidLength[0] == 22) {
				strInfo = strInfo.substring(0, iccidLength[0] - 3);
			} else {
                // Any other reported length, including 0, returns "01" and also stores it as the
                // result code, so a caller cannot tell it apart from a failed read except by its
                // value.
                setResultCodeKT("01");
                Log.v("niceusim","kt iccid : " + "실패");
                return "01";
            }
            return strInfo;
        }
        else {
            Log.v("niceusim","kt iccid : " + "실패");
            setResultCodeKT("01");
            return "01";
        }
    }

    public String getImei(){

        StringBuilder imei = new StringBuilder();
        long mRetVal = usimLib.UFIN_getImei(bHandle, imei);

		Log.v("niceusim","kt getImei retVal : " + mRetVal);

        // Returns the IMEI on 0, "15" for 7004, and "20" after a privilege request for 7700 or
        // 7010. It also returns "20" when 7010 finds no phone number, even though the result code
        // is set to "01" there. Other codes return "01" without changing resultCode.
        if (mRetVal == 0) {
            return imei.toString();
        }else{

            if(mRetVal==7004){
                setResultCodeKT("15");
                return "15";

            }else if(mRetVal== 7700){
				Log.v("niceusim","kt getImei retVal 7700 ");

				usimLib.UFIN_RequestCarrierPrivilege(bHandle, handler);
            	return "20";
			}else if(mRetVal==7010){
            	Log.v("niceusim","kt getImei retVal 7010 ");

				if(mPhoneNum.equals("")==false){
					usimLib.UFIN_RequestCarrierPrivilege(mPhoneNum, handler);
				}else{
					setResultCodeKT("01");
				}

				return "20";
			}else{
            	Log.v("niceusim","kt getImei retVal err : " + mRetVal);
                return "01";
            }


        }


    }

    /**
     * Probes for a logical channel. Return code 0 closes the opened channel at once. Code 4 closes
     * it, sends the open command itself and closes the channel number it gets back. Any other code
     * sets "01".
     */
    private void channelOpen() {

        byte[] Channel = new byte[1];
        int[] ChannelLength = new int[1];
        long nRet = usimLib.UFIN_Open(bHandle, Channel, ChannelLength);

        if(nRet==0){//성공
            usimLib.UFIN_Close(bHandle,Channel[0]);

        }else if(nRet==4){

            usimLib.UFIN_Close(bHandle,Channel[0]);

            // MANAGE CHANNEL (open) command APDU
            byte[] pbSendBuffer = new byte[512];
            byte[] pbRecvBuffer = new byte[512];
            int[] inRecvLen = new int[1];

            pbSendBuffer[0] =  (byte)0x00;
            pbSendBuffer[1] =  (byte)0x70;
            pbSendBuffer[2] =  (byte)0x00;
            pbSendBuffer[3] =  (byte)0x00;

            pbSendBuffer[4] =  (byte)0x01;

            int nSTDINLen =  5;
            nRet = usimLib.UFIN_Transmit(bHandle, pbSendBuffer, nSTDINLen, pbRecvBuffer, inRecvLen);

            if(nRet == 0) {//성공
                // Reads the status from the last two bytes of the response, so the response must
                // hold at least two bytes. The channel number is taken from the first byte.
                if( ((pbRecvBuffer[inRecvLen[0] - 2]) == (byte)0x90) && ((pbRecvBuffer[inRecvLen[0] - 1]) == (byte)0x00)) {

                    Channel[0] = pbRecvBuffer[0];
                    usimLib.UFIN_Close(bHandle, Channel[0]);

                } else {
                    // On any other status the result code is left as it was.
                    String strInfo = new String();
                    for (int i = 0; i < inRecvLen[0]; i++) {
                        strInfo += " " + pbRecvBuffer[i];
                    }
                }

            } else {
				// A transmit failure sets "01", but onServiceConnected may overwrite it
				// afterwards.
				Log.v("niceusim","kt onServiceConnectFail channelOpen : " + "실패");
				setResultCodeKT("01");

            }

        }else{
			Log.v("niceusim","kt onServiceConnectFail channelOpen : " + "실패");
            setResultCodeKT("01");
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates KTManager. It receives the progress of carrier-privilege requests.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            switch(msg.what) { 
            case 100: // UsimLib.CLIENT_PROGRESS_MESSAGE
                Log.v("niceusim","kt UsimLib.CLIENT_PROGRESS_MESSAGE : 100");


                break; 
            case 200: // UsimLib.CLIENT_SUCCESS
            	Log.v("niceusim","kt UsimLib.CLIENT_SUCCESS : 200");
				// Only message 200 changes the outcome. Messages 100 and 300 and unknown codes
				// just log, so a failed privilege request leaves the result code as it was.
				setResultCodeKT("18");

                break; 
            case 300: // UsimLib.CLIENT_FAIL
                Log.v("niceusim","kt UsimLib.CLIENT_FAIL : 300");
                // Assumes msg.obj is a String or null. Any other type would throw
                // ClassCastException here.
                Log.v("niceusim","kt UsimLib.CLIENT_FAIL : " + (String) msg.obj);

                break;
            default: 
                Log.v("niceusim","kt UsimLib handler default");
                break; 
            }
        };
    }; 

}
