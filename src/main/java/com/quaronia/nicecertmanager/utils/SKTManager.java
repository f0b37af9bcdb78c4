/*
 * Drives the SK Telecom USIM agent to get the IMEI, IMSI and ICCID and a result code. The
 * constructor sets library-wide flags and checks the agent's install state and version. Only when
 * both pass does it initialize the auth and telephony components with one shared connection
 * listener. That listener sets the result code on connect and disconnect, and asks whether the UCP
 * API is available when hasUcpYn is false. The getters call the telephony component synchronously,
 * so they need initialization to have happened.
 */
package com.quaronia.nicecertmanager.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.skt.usp.UCPManagerConnection;
import com.skt.usp.telco.UCPUtility;
import com.skt.usp.tools.UCPLibraryFeatures;
import com.skt.usp.tools.common.APIResultCode;
import com.skt.usp.tools.common.APITypeCode;
import com.skt.usp.tools.common.UCPException;
import com.skt.usp.tools.dao.UCPAuthInfo;
import com.skt.usp.tools.dao.UCPResultData;
import com.skt.usp.ucp.api.UCPTelephony;
import com.skt.usp.ucp.auth.UCPAuth;

public class SKTManager {

    private Context mContext;
    private String resultCode = "";
    private String stid = "";
    /**
     * This stays null, like teleComponent, unless checkSEIOagent reached sktInitialize. The
     * getters dereference teleComponent without a check, so a null component means a
     * NullPointerException.
     */
    private UCPAuth m_objComponent = null;			// Seio Agent 인증처리 Component
    private UCPTelephony teleComponent = null;

    private UCPManagerConnection connection = new UCPManagerConnection() {

        @Override
        public void onServiceDisconnected(String segId, int abortCode) {
            // Abort codes -87 and -88 map to "12", -84 to "11", and any other code to "01".
            if(abortCode==-87||abortCode==-88) {
                setResultCodeSK("12");
            } else if(abortCode==-84) {
                setResultCodeSK("11");
            } else {
                setResultCodeSK("01");
            }
        }


        @Override
        public void onResultAPI(UCPResultData result) {
            // Only the UCP-API-availability result is handled. On SUCCESS the auth info getters
            // are called, but their values are not stored, so the result code is left as it was.
            if(APITypeCode.UCP_AUTH_UCP_API_AVAILABLE_YN.equals(result.getType())) {
                if(APIResultCode.SUCCESS.equals(result.getResultCode())) {
                    UCPAuthInfo authInfo = (UCPAuthInfo) result.getData();
                    authInfo.isAuthResult();
                    authInfo.getTid();
                    authInfo.getAuthResult_msg();

                } else if(APIResultCode.SUCCESS_NEED_REBOOT.equals(result.getResultCode())) {
                    // On SUCCESS_NEED_REBOOT an EF refresh is requested and the result is still
                    // "01".
                    teleComponent.reqEFRefresh();
                    setResultCodeSK("01");

                }else {
                    setResultCodeSK("01");
                }
            }

        }


        @Override
        public void onServiceConnected(String segId) {
            try {
                // Both components were initialized with this same connection object, so their
                // connect callbacks both arrive here. A UCPException from the check gives "01".
                if(m_objComponent.hasUcpYn()) {
                    setResultCodeSK("00");
                }else {
                    // ask the agent whether the UCP API is available; the answer arrives in onResultAPI
                    ucpApiYn();

                }

            } catch (UCPException e) {
                setResultCodeSK("01");
            }
        }

    };

    public SKTManager(Context context, String key) {

        this.mContext = context;
        this.stid = key;
        // These library-wide flags are set before any component is created.
        UCPLibraryFeatures.setREAL_SERVER(true);
        UCPLibraryFeatures.setMultiUiccAvailableYn(false);   //Multi-Uicc 대응여부  //false :비대응 / true : 대응

        checkSEIOagent();
    }

    private void setResultCodeSK(String code){
        resultCode = code;
    }

    public String getResultCodeSK(){
        return resultCode;
    }

    private void checkSEIOagent(){

        int stateCode = UCPUtility.getStateInstalledSeioAgent(mContext);
        // The version is read even when the state code is fine. A version below 14 alone is enough
        // to give "15".
        int versionCode=UCPUtility.getApplicationVersionCode(mContext, "com.skp.seio");

        // agent missing or too old -> "15", signature mismatch -> "19", otherwise initialize
        if(stateCode==-61||versionCode<14) {
            setResultCodeSK("15");
        } else if(stateCode==-60) {
            setResultCodeSK("19");
        } else {
            sktInitialize();

        }
    }


    //sktInitialize  initialize API 수행
    private void sktInitialize(){

        m_objComponent = UCPAuth.getInstance(mContext);
        // Both components get the same key and the same identifier, made of the app package name
        // plus ".niceusim".
        m_objComponent.initialize(stid,getPakage()+".niceusim", connection);

        teleComponent = UCPTelephony.getInstance(mContext);
        teleComponent.initialize(stid,getPakage()+".niceusim", connection);
    }

    public String getImei(){
        String iImei = "";
        try {
            iImei = teleComponent.ucpGetImei();
            return iImei;
        } catch (UCPException e) {
            setResultCodeSK("01");
            return "";
        }
    }

    public String getImsi(){
        String iImsi = "";
        try {
            iImsi = teleComponent.ucpGetSubscriberId();
            return iImsi;
        } catch (UCPException e) {
            setResultCodeSK("01");
            return "";
        }
    }

    public String getIccid() {

        try {
            // Each branch asks the component again for the serial number. Every accepted length is
            // cut to 19 characters; for example, 20 characters gives substring(0, 19). Other
            // lengths return "01" and store it as the result code.
            if (teleComponent.ucpGetSimSerialNumber().length() == 19) {
                return teleComponent.ucpGetSimSerialNumber();
            }else if (teleComponent.ucpGetSimSerialNumber().length() == 20) {
                return teleComponent.ucpGetSimSerialNumber().substring(0, teleComponent.ucpGetSimSerialNumber().length() - 1);
            } else if (teleComponent.ucpGetSimSerialNumber().length() == 21) {
                return teleComponent.ucpGetSimSerialNumber().substring(0, teleComponent.ucpGetSimSerialNumber().length() - 2);
            } else if (teleComponent.ucpGetSimSerialNumber().length() == 22) {
                return teleComponent.ucpGetSimSerialNumber().substring(0, teleComponent.ucpGetSimSerialNumber().length() - 3);
            } else {
                setResultCodeSK("01");
                return "01";
            }

        } catch (UCPException e) {
            setResultCodeSK("01");
            return "01";
        }

    }

    public void finishSKT(){

        // The null checks cover the case where checkSEIOagent stopped before sktInitialize.
        if (m_objComponent != null) {
            m_objComponent.finalize();
        }

        if (teleComponent != null) {
            teleComponent.finalize();
        }
    }

    private void ucpApiYn() {

        m_objComponent.ucpApiAvailableYn();
    }



    //package
    private String  getPakage() {

        // Returns the app's own package name. Whether the getPackageInfo lookup succeeds does not
        // change the returned value.
        String packageName = mContext.getPackageName();
        try {
            mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }

        return packageName;
    }

}
