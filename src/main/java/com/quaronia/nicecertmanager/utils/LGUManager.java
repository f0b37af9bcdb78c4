/*
 * Talks to the LG U+ USIM agent to get the IMEI, ICCID and IMSI and a result code. The constructor
 * only starts a version check, and lguInitialize creates and connects the TsmClient only when that
 * check returns 1001. The client connection listener then checks the agent state. On 2000 it asks
 * for the three values, which arrive asynchronously in mCommonApiListener and are cached in
 * fields. The getters just return those cached fields, so callers must wait for the callbacks.
 */
package com.quaronia.nicecertmanager.utils;

import android.content.Context;

import com.lguplus.usimlib.AgentStateListener;
import com.lguplus.usimlib.CommonApiRequestListener;
import com.lguplus.usimlib.TsmClient;
import com.lguplus.usimlib.TsmClientConnectListener;
import com.lguplus.usimlib.TsmUtil;

import org.json.JSONObject;

public class LGUManager {
    private Context mContext;
    private String resultCode = "";
    private String lguKey = "";
    private String mIccid = "";
    private String mImei = "";
    private String mImsi = "";
    private TsmClient mClient;
    boolean mServiceConnected;
    private TsmClientConnectListener mConnectListener = new TsmClientConnectListener() {
        @Override
        public void onServiceConnected(){
            mServiceConnected = true;
            // Agent state 2000 sets "00" and fires the three requests. States 2001 and any unknown
            // state set "01", while 2002 leaves the result code unchanged.
            switch (mClient.requestAgentState()) {
                case 2000:
                    setResultCodeLGU("00");

                    // Exceptions from the requests are swallowed. In that case the result code
                    // stays "00" while the cached fields may stay empty.
                    try {
                        mClient.requestImei();
                        mClient.requestSimSerialNumber();
                        mClient.requestSubscriberId();
                    } catch (Exception e) {
                    }

                    break;
                case 2001:
                    setResultCodeLGU("01");

                    break;
                case 2002:
                    break;
                default:
                    setResultCodeLGU("01");

                    break;
            }

        }
        @Override
        public void onServiceConnectFail(){
            setResultCodeLGU("01");

            mServiceConnected = false;
        }
    };

    private AgentStateListener mStateListener = new AgentStateListener() {
        @Override
        public void onRequestState(int code) {
            // Every state code, 2000 included, ends in "01", so any call of this listener marks
            // the session as failed.
            switch (code) {
                case 2000:
                case 2003:
                    setResultCodeLGU("01");
                    break;
                case 2001:
                    setResultCodeLGU("01");
                    break;
                case 2004:
                    setResultCodeLGU("01");
                    break;
                case 2005:
                    setResultCodeLGU("01");
                    break;
                case 2007:
                    setResultCodeLGU("01");
                    break;
                default:
                    setResultCodeLGU("01");
                    break;
            }
        }

        @Override
        public void onProgressChanged(JSONObject progress) {
        }
    };

    TsmUtil.VersionCheckListener listener = new TsmUtil.VersionCheckListener()
    {
        @Override
        public void onVersionCheck(JSONObject res1)
        {
            try {
                // This local resultCode shadows the field, while setResultCodeLGU still writes the
                // field. A missing key or non-integer value throws and ends in "01".
                int resultCode = res1.getInt("resultCode");
                switch (resultCode) {
                    case 1000:
                        setResultCodeLGU("01");
                        break;
                    case 1001:
                        // 1001 is the only outcome that goes on to create and connect the client.
                        // Codes 1002 to 1004 give "15", and 1000 or any other code gives "01".
                        lguInitialize();
                        break;
                    case 1002:
                        setResultCodeLGU("15");
                        break;
                    case 1003:
                        setResultCodeLGU("15");
                        break;
                    case 1004:
                        setResultCodeLGU("15");
                        break;
                    default:
                        setResultCodeLGU("01");
                        break;
                }
            } catch (Exception e) {

                setResultCodeLGU("01");
            }
        }
    };

    CommonApiRequestListener mCommonApiListener = new CommonApiRequestListener() {

        @Override
        public void onRequestDeviceId(String deviceId) {
        }

        @Override
        public void onRequestSerial(String serial) {
        }
        @Override
        public void onRequestSubscriberId(String imsi) {
            mImsi = imsi;
        }
        @Override
        public void onRequestMeid(String meid) {
        }
        @Override
        public void onRequestImei(String imei) {
            mImei = imei;
        }
        @Override
        public void onRequestSimSerialNumber(String iccid) {

            try {
                // Every accepted length is cut to 19 characters. For example, a 22-character value
                // gives substring(0, 19). Null, empty or any other length stores "01" in both
                // mIccid and the result code.
                if (iccid == null || iccid.isEmpty()) {
                    setResultCodeLGU("01");
                    mIccid = "01";

                } else if (iccid.length() == 19) {
                    mIccid = iccid;
                } else if (iccid.length() == 20) {
                    mIccid = iccid.substring(0, iccid.length() - 1);
                } else if (iccid.length() == 21) {
                    mIccid = iccid.substring(0, iccid.length() - 2);
                } else if (iccid.length() == 22) {
                    mIccid = iccid.substring(0, iccid.length() - 3);
                } else {
                    setResultCodeLGU("01");
                    mIccid = "01";
                }
            } catch (NullPointerException e) {
                setResultCodeLGU("01");
                mIccid = "01";
            }

        }
        @Override
        public void onError(JSONObject errorInfo) {
            setResultCodeLGU("01");
        }
    };

    /**
     * Server type 0 is set before the check is requested. No TsmClient exists until the version
     * callback reaches 1001, so until then all getters return "".
     */
    public LGUManager(Context context, String key) {
        mContext = context;
        lguKey = key;
        TsmUtil.setVersionCheckServerType((0));
        TsmUtil.requestVersionCheck(mContext, listener);
    }

    private void setResultCodeLGU(String code){
        resultCode = code;
    }

    public String getResultCodeLGU(){
        return resultCode;
    }

    /**
     * Returns whatever onRequestImei last stored, or "" if that callback has not fired yet.
     */
    public String getImei(){
        String iImei = "";
        try {
            iImei = mImei;
            return iImei;
        } catch (Exception e) {
            if (!getResultCodeLGU().equals("15")) {
                setResultCodeLGU("01");
            }
            return "";
        }
    }

    public String getIccid(){
        String iIccid = "";

        try {
            // Returns "" before onRequestSimSerialNumber fires, and "01" after that callback
            // rejected the value.
            iIccid = mIccid;
            return iIccid;
        } catch (Exception e) {
            if (!getResultCodeLGU().equals("15")) {
                setResultCodeLGU("01");
            }
            return "01";
        }
    }

    public String getImsi(){
        String iImsi = "";

        try {
            iImsi = mImsi;
            return iImsi;
        } catch (Exception e) {
            if (!getResultCodeLGU().equals("15")) {
                setResultCodeLGU("01");
            }
            return "";
        }

    }

    public void lguInitialize(){

        mClient = new TsmClient(mContext);

        mClient.setServerType(0);

        // 연결 서비스
        mClient.setConnectListener(mConnectListener);
        // The connection is requested before the state listener, common API listener and auth key
        // are set. All of them are set within this same call.
        mClient.connectToService();

        // 상태 리스너 등록
        mClient.setStateListener(mStateListener);

        // usim info 등 api
        mClient.setCommonApiListener(mCommonApiListener);

        mClient.setCommonApiAuthKey(lguKey);
    }

    public void finishLGU(){
        // mClient is null when the version check never returned 1001, so this guards disconnect in
        // that case.
        if (mClient != null) {
            mClient.disconnectFromService();
        }
    }

}
