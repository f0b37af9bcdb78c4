/*
 * Works out a SIM-based result code for the device and packages it, with device identifiers, into
 * a JSON string that is handed off through a callback. The constructor runs initialize, which
 * checks the SDK level and whether a SIM is present, then picks a carrier branch from getTelecom.
 * On SDK 29+ it builds the matching SKTManager, KTManager or LGUManager and polls that manager's
 * result code on a Timer; on older releases, and on error paths, it schedules a one-shot task
 * instead. Each task reaches endcallback, which builds the JSON through usimDeviceInfo and stores
 * it, and callers then read it with getDeviceInfo. The fields count, timerFlag and the manager
 * references are shared between the constructing thread and the Timer threads.
 */
package com.quaronia.nicecertmanager;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.quaronia.nicecertmanager.utils.DeviceInfoCb;
import com.quaronia.nicecertmanager.utils.KTManager;
import com.quaronia.nicecertmanager.utils.LGUManager;
import com.quaronia.nicecertmanager.utils.SKTManager;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class NiceUsimManager {

    /**
     * Receiver notified by endcallback. When it is null, endcallback does nothing, so deviceInfo
     * stays null and getDeviceInfo returns the fallback {"result":"01"}.
     */
    private DeviceInfoCb    niceUsimCallback;
    private KTManager       ktManager;
    private SKTManager      sktManager;
    private LGUManager      lguManager;
    private Context         mContext;
    private String          resultCode = "";
    /**
     * JSON built by usimDeviceInfo when the callback fires. It stays null until a Timer task
     * reaches endcallback, so reading it right after construction gives the fallback.
     */
    private String          deviceInfo;
    /**
     * Set when initialize catches an exception. usimDeviceInfo then reports result "01" without
     * querying SIM or carrier state.
     */
    private boolean         exceptionCheck = false;
    /**
     * Set once a poll sees "00". The skt and lgt pollers skip their result checks while it is
     * true, but their count-limit check still runs.
     */
    private boolean         timerFlag = false;
    /**
     * Poll counter, incremented on every Timer run. A poller stops at 10 ticks for skt and kt and
     * at 60 for lgt. With periods of 1000, 2000 and 1000 ms, that gives about 10 s, 20 s and 60 s.
     */
    private int             count;
    /**
     * True on SDK 29 or later, set by osVerCheck. It selects carrier-manager polling over direct
     * TelephonyManager calls, and it lets endcallback release the carrier manager.
     */
    boolean                 higherQ;
    /**
     * Holds the most recently scheduled task. The polling tasks cancel themselves through this
     * field together with their own Timer.
     */
    private TimerTask       timerTask;

    /**
     * Passed unchanged to the carrier manager constructors; each key is used only in its own
     * carrier branch on SDK 29+.
     */
    private String sktKey;
    private String ktKey;
    private String lguKey;

    /**
     * Stores the arguments and starts detection at once. The result arrives later on a Timer
     * thread, so the callback fires after the constructor has returned.
     */
    public NiceUsimManager(DeviceInfoCb deviceInfoCb, Context mContext, String sktKey, String ktKey, String lguKey) {
        this.mContext = mContext;
        this.niceUsimCallback = deviceInfoCb;
        this.sktKey = sktKey;
        this.ktKey = ktKey;
        this.lguKey = lguKey;
        initialize();
    }

    /**
     * osVerCheck must run first because higherQ decides every branch. Even the non-polling cases
     * go through a Timer, so the callback is always asynchronous. For example, an absent SIM
     * schedules "16" and an unrecognised operator schedules "10". Exceptions from getTelecom or
     * TelephonyManager land in the catch blocks: these set exceptionCheck and schedule "17" for
     * SecurityException and "01" for anything else.
     */
    private void initialize() {
        osVerCheck();
        try {
            if (isUsim()) {
                // getTelecom is called again for each else-if, so each comparison re-reads the
                // operator name from TelephonyManager.
                if (getTelecom().equals("skt")) {
                    if (higherQ) {
                        // The manager is created before polling starts. The poller reads its
                        // result code on each tick, and usimDeviceInfo, getIccid, getImei and
                        // getImsi read it later.
                        sktManager = new SKTManager(mContext, this.sktKey);
                        Timer timer = new Timer();
                        count = 0;
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                count++;
                                // The codes "15", "11", "12", "01" and "00" each stop the poll and
                                // fire the callback. Any other value, such as "19", keeps the poll
                                // running until the count limit.
                                if(!timerFlag) {
                                    if (sktManager.getResultCodeSK().equals("15")) {
                                        setResultCodeNICE("15");
                                        timer.cancel();
                                        timerTask.cancel();
                                        endcallback();
                                    } else if(sktManager.getResultCodeSK().equals("11")) {
                                        setResultCodeNICE("11");
                                        timer.cancel();
                                        timerTask.cancel();
                                        endcallback();
                                    }else if(sktManager.getResultCodeSK().equals("12")) {
                                        setResultCodeNICE("12");
                                        timer.cancel();
                                        timerTask.cancel();
                                        endcallback();
                                    } else if(sktManager.getResultCodeSK().equals("01")){
                                        setResultCodeNICE("01");
                                        timer.cancel();
                                        timerTask.cancel();
                                        endcallback();
                                    }else if (sktManager.getResultCodeSK().equals("00")) {
                                        timerFlag = true;
                                        setResultCodeNICE("00");
                                        timer.cancel();
                                        timerTask.cancel();
                                        endcallback();
                                    }
                                }
                                // Limit reached after about ten seconds at one tick per second.
                                // The callback still fires, so usimDeviceInfo reports whatever the
                                // manager holds at that moment.
                                if(count == 10){
                                    timer.cancel();
                                    timerTask.cancel();
                                    endcallback();
                                }
                            }
                        };
                        // First run is immediate (delay 0), then every 1000 ms.
                        timer.schedule(timerTask,0,1000);
                    } else {
                        // Below SDK 29 no manager is created. After one second the task records
                        // "00", and usimDeviceInfo reads identifiers straight from
                        // TelephonyManager.
                        Timer timer = new Timer();
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                setResultCodeNICE("00");
                                endcallback();
                            }
                        };
                        timer.schedule(timerTask,1000);
                    }
                } else if (getTelecom().equals("kt")) {
                    if (higherQ) {
                        ktManager = new KTManager(mContext, this.ktKey);
                        Timer timer = new Timer();
                        count = 0;
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                count++;
                                // Unlike the skt poller, this one has no timerFlag guard. The
                                // codes "15", "18", "01" and "00" end the poll early.
                                if (ktManager.getResultCodeKT().equals("15")) {
                                    setResultCodeNICE("15");
                                    timer.cancel();
                                    timerTask.cancel();
                                    endcallback();
                                } else if(ktManager.getResultCodeKT().equals("18")) {
                                    setResultCodeNICE("18");
                                    timer.cancel();
                                    timerTask.cancel();
                                    endcallback();
                                } else if (ktManager.getResultCodeKT().equals("01")) {
                                    setResultCodeNICE("01");
                                    timer.cancel();
                                    timerTask.cancel();
                                    endcallback();
                                } else if (ktManager.getResultCodeKT().equals("00")) {
                                    timerFlag = true;
                                    setResultCodeNICE("00");
                                    timer.cancel();
                                    timerTask.cancel();
                                    endcallback();
                                }

                                // Ten ticks at 2000 ms gives about twenty seconds.
                                if(count == 10){
                                    timer.cancel();
                                    timerTask.cancel();
                                    endcallback();
                                    setResultCodeNICE("01");
                                }
                            }
                        };
                        // First run is immediate, then every 2000 ms, twice the skt and lgt
                        // period.
                        timer.schedule(timerTask,0,2000);
                    } else {
                        Timer timer = new Timer();
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                setResultCodeNICE("00");
                                endcallback();
                            }
                        };
                        timer.schedule(timerTask,1000);
                    }
                } else if (getTelecom().equals("lgt")) {
                    if (higherQ) {
                        lguManager = new LGUManager(mContext, this.lguKey);
                        Timer timer = new Timer();
                        count = 0;
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                count++;
                                if(!timerFlag) {
                                    // Only "15", "01" and "00" end this poll early.
                                    if (lguManager.getResultCodeLGU().equals("15")) {
                                        setResultCodeNICE("15");
                                        timer.cancel();
                                        timerTask.cancel();
                                        endcallback();
                                    } else if(lguManager.getResultCodeLGU().equals("01")) {
                                        setResultCodeNICE("01");
                                        timer.cancel();
                                        timerTask.cancel();
                                        endcallback();
                                    }else if (lguManager.getResultCodeLGU().equals("00")) {
                                        timerFlag = true;
                                        setResultCodeNICE("00");
                                        timer.cancel();
                                        timerTask.cancel();
                                        endcallback();
                                    }
                                }

                                // Sixty ticks at 1000 ms is about one minute, the longest wait of
                                // the three carriers.
                                if(count == 60){
                                    setResultCodeNICE("01");
                                    timer.cancel();
                                    timerTask.cancel();
                                    endcallback();
                                    setResultCodeNICE("01");
                                }
                            }
                        };
                        timer.schedule(timerTask,0,1000);
                    } else {
                        Timer timer = new Timer();
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                setResultCodeNICE("00");
                                endcallback();
                            }
                        };
                        timer.schedule(timerTask,1000);
                    }
                } else {
                    // getTelecom returned "other": reports "10" after one second without building
                    // a manager.
                    Timer timer = new Timer();
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            setResultCodeNICE("10");
                            endcallback();
                        }
                    };
                    timer.schedule(timerTask,1000);
                }
            } else {
                // SIM state is ABSENT: reports "16" after one second.
                Timer timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        setResultCodeNICE("16");
                        endcallback();
                    }
                };
                timer.schedule(timerTask,1000);
            }
        } catch (SecurityException e) {
            // TelephonyManager throws SecurityException when the app lacks the required phone
            // permission. Result "17" matches what usimDeviceInfo returns for the same exception.
            exceptionCheck = true;
            Timer timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    setResultCodeNICE("17");
                    endcallback();
                }
            };
            timer.schedule(timerTask,1000);
        } catch (IllegalArgumentException e) {
            // IllegalArgumentException, NullPointerException and all other exceptions map to "01".
            // The NullPointerException case includes the throw getTelecom makes when the SIM
            // operator is null.
            exceptionCheck = true;
            Timer timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    setResultCodeNICE("01");
                    endcallback();
                }
            };
            timer.schedule(timerTask,1000);
        } catch (NullPointerException e) {
            exceptionCheck = true;
            Timer timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    setResultCodeNICE("01");
                    endcallback();
                }
            };
            timer.schedule(timerTask,1000);
        } catch (Exception e) {
            exceptionCheck = true;
            Timer timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    setResultCodeNICE("01");
                    endcallback();
                }
            };
            timer.schedule(timerTask,1000);
        }
    }

    /**
     * The JSON is built before the receiver is notified, so a receiver that calls getDeviceInfo
     * sees the new value. The flag passed is always true. On SDK 29+ the carrier manager is
     * finished only after the JSON has been built.
     */
    private void endcallback(){
        if (niceUsimCallback != null) {
            deviceInfo = usimDeviceInfo();
            niceUsimCallback.deviceInfo(true);
            if (higherQ) {
                finishiNiceUsimManager();
            }
        }
    }

    private void setResultCodeNICE(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * SDK 29 is Android 10, the same split that the kt branch's own comments mark.
     */
    private void osVerCheck() {
        if (Build.VERSION.SDK_INT >= 29) {
            higherQ = true;
        } else {
            higherQ = false;
        }
    }

    /**
     * Any state other than ABSENT counts as a SIM being present, including unknown or locked
     * states.
     */
    private boolean isUsim() {
        return getTelephonyManager().getSimState() != TelephonyManager.SIM_STATE_ABSENT ? true : false;
    }

    private TelephonyManager getTelephonyManager() {
        return (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Checks run in order of precedence: exceptionCheck first, then SIM absence, then
     * carrier-specific early returns. Only when none of these returns are the optional fields
     * mobileco, mobileno, imei, iccid and imsi appended, each only if non-empty. For example, skt
     * on SDK 29+ with manager code "00" and an ICCID other than "01" yields result "00" plus the
     * identifiers. A getIccid value of "01" is a failure marker, not an ICCID, and produces result
     * "01".
     */
    private String usimDeviceInfo() {
        try {
            JSONObject jsonObject = new JSONObject();
            if (exceptionCheck) {
                jsonObject.put("result", "01");
                return jsonObject.toString();
            } else {
                if(!isUsim()) {
                    jsonObject.put("result", "16");
                    return jsonObject.toString();
                }

                if (getTelecom().equals("skt")) {
                    if (higherQ) {

                        // Order matters here: the manager codes "19", "15", "11" and "12" win over
                        // the ICCID check, which in turn wins over the "00" test. Any other
                        // non-empty code is copied into result unchanged.
                        if(sktManager.getResultCodeSK().equals("19")) {
                            jsonObject.put("result", "19");
                            return jsonObject.toString();
                        }

                        if(sktManager.getResultCodeSK().equals("15")) {
                            jsonObject.put("result", "15");
                            return jsonObject.toString();
                        }

                        if(sktManager.getResultCodeSK().equals("11")) {
                            jsonObject.put("result", "11");
                            return jsonObject.toString();
                        }

                        if(sktManager.getResultCodeSK().equals("12")) {
                            jsonObject.put("result", "12");
                            return jsonObject.toString();
                        }

                        if(getIccid().equals("01")) {
                            jsonObject.put("result", "01");
                            return jsonObject.toString();
                        }

                        if (sktManager.getResultCodeSK().equals("00")) {
                            jsonObject.put("result", "00");
                        } else if (sktManager.getResultCodeSK() == null || sktManager.getResultCodeSK() == "") {
                            jsonObject.put("result", "01");
                            return jsonObject.toString();
                        } else {
                            jsonObject.put("result", sktManager.getResultCodeSK());
                        }
                    } else {
                        if(getIccid().equals("01")) {
                            jsonObject.put("result", "01");
                            return jsonObject.toString();
                        }
                        jsonObject.put("result", "00");
                    }
                } else if (getTelecom().equals("kt")) {

                    if (higherQ) { // Android 10  이상
                        // For kt, getImei itself returns "15" or "18" when the manager's IMEI
                        // lookup gave those codes, so both sources are checked.
                        Log.v("niceusim", "km.getResultCodeKT() : " + ktManager.getResultCodeKT());

                        if(ktManager.getResultCodeKT().equals("15")) {
                            jsonObject.put("result", "15");
                            return jsonObject.toString();
                        }

                        if(ktManager.getResultCodeKT().equals("18")) {
                            jsonObject.put("result", "18");
                            return jsonObject.toString();
                        }

                        if(getImei().equals("15")) {
                            jsonObject.put("result", "15");
                            return jsonObject.toString();
                        }

                        if(getImei().equals("18")) {
                            jsonObject.put("result", "18");
                            return jsonObject.toString();
                        }

                        if(getIccid().equals("01")){
                            jsonObject.put("result", "01");
                            return jsonObject.toString();
                        }

                        if (ktManager.getResultCodeKT().equals("00")) {
                            jsonObject.put("result", "00");
                        } else if (ktManager.getResultCodeKT() == null || ktManager.getResultCodeKT() == "") {
                            jsonObject.put("result", "01");
                            return jsonObject.toString();
                        } else {
                            jsonObject.put("result", ktManager.getResultCodeKT());
                        }
                    } else { // Android 9 이하
                        // Below SDK 29, the kt and lgt branches treat any non-empty ICCID as
                        // success, whereas the skt branch compares against the marker "01".
                        if (TextUtils.isEmpty(getIccid())) {
                            Log.v("niceusim", "km.getIccid()() : 01 ");
                            jsonObject.put("result", "01");
                            return jsonObject.toString();
                        } else {
                            Log.v("niceusim", "km.getIccid()() : " + getIccid());
                            jsonObject.put("result", "00");
                        }
                    }
                } else if (getTelecom().equals("lgt")) {
                    if (higherQ) {

                        if(lguManager.getResultCodeLGU().equals("15")) {
                            jsonObject.put("result", "15");
                            return jsonObject.toString();
                        }

                        if(getIccid().equals("01")) {
                            jsonObject.put("result", "01");
                            return jsonObject.toString();
                        }

                        if (lguManager.getResultCodeLGU().equals("00")) {
                            jsonObject.put("result", "00");
                        } else if (lguManager.getResultCodeLGU() == null || lguManager.getResultCodeLGU() == "") {
                            jsonObject.put("result", "01");
                            return jsonObject.toString();
                        } else {
                            jsonObject.put("result", lguManager.getResultCodeLGU());
                        }
                    } else {
                        if (TextUtils.isEmpty(getIccid())) {
                            jsonObject.put("result", "01");
                            return jsonObject.toString();
                        } else {
                            jsonObject.put("result", "00");
                        }
                    }
                } else if (getTelecom().equals("other")) {
                    // Unlike the other branches, this one does not return early, so any available
                    // identifiers are still appended.
                    jsonObject.put("result", "10");
                }
            }
            // The optional fields follow. getIccid's "01" marker is kept out of iccid. getImei,
            // getIccid and getImsi are each called twice below, and each call re-queries the
            // carrier manager or TelephonyManager.
            if (!TextUtils.isEmpty(getTelephonyManager().getNetworkOperatorName())) {
                jsonObject.put("mobileco", getTelephonyManager().getNetworkOperatorName());
            }
            if (!TextUtils.isEmpty(getTelephonyManager().getLine1Number())) {
                jsonObject.put("mobileno", getTelephonyManager().getLine1Number());
            }
            if (!TextUtils.isEmpty(getImei())) {
                jsonObject.put("imei", getImei());
            }
            if (!TextUtils.isEmpty(getIccid())) {
                if(!getIccid().equals("01")){
                    jsonObject.put("iccid", getIccid());
                }
            }
            if (!TextUtils.isEmpty(getImsi())) {
                jsonObject.put("imsi", getImsi());
            }
            return jsonObject.toString();
        } catch (JSONException e) {
            return "{\"result\":\"01\"}";
        } catch (SecurityException e) {
            // SecurityException maps to "17", matching initialize; every other failure maps to
            // "01".
            return "{\"result\":\"17\"}";
        } catch (Exception e) {
            return "{\"result\":\"01\"}";
        }
    }

    /**
     * Returns the JSON from the last endcallback, or {"result":"01"} if the callback has not run
     * yet or had no receiver.
     */
    public String getDeviceInfo() {
        if (!TextUtils.isEmpty(deviceInfo)) {
            return deviceInfo;
        } else {
            return "{\"result\":\"01\"}";
        }
    }

    /**
     * Maps the network operator name, not the SIM operator code, to "skt", "kt", "lgt" or "other"
     * by exact, case-sensitive match. Both "SKTelecom" and "SKT" map to "skt".
     */
    public String getTelecom() {
        String simOperator = getTelephonyManager().getSimOperator();
        String networkOperator = getTelephonyManager().getNetworkOperatorName();
        String telecom;
        // Throws when no SIM operator is available; callers handle it as an error
        if (simOperator == null) {
            simOperator.length();
        }
        if (networkOperator.equals("KT")) {
            telecom = "kt";
        } else if (networkOperator.equals("SKTelecom")) {
            telecom = "skt";
        } else if (networkOperator.equals("SKT")) {
            telecom = "skt";
        } else if (networkOperator.equals("LG U+")) {
            telecom = "lgt";
        } else {
            telecom = "other";
        }
        return telecom;
    }

    /**
     * Returns "01" as a failure marker, both by default for "other" and whenever anything throws.
     * On SDK 29+ the value comes from the carrier manager; below that it comes from
     * getSimSerialNumber. Some callers compare the result with "01", while others test it for
     * emptiness.
     */
    private String getIccid() {
        String deviceInfo = "01";
        try {
            if (getTelecom().equals("skt")) {
                if (higherQ) {
                    deviceInfo = sktManager.getIccid();
                } else {
                    if (!(getTelephonyManager().getSimSerialNumber() == null) || !(getTelephonyManager().getSimSerialNumber() == "")) {
                        deviceInfo = getTelephonyManager().getSimSerialNumber();
                    } else {
                        deviceInfo = "01";
                    }
                }
            } else if (getTelecom().equals("kt")) {
                if (higherQ) {
                    deviceInfo = ktManager.getIccid();
                } else {
                    if (!(getTelephonyManager().getSimSerialNumber() == null) ||
                            !(getTelephonyManager().getSimSerialNumber() == "")) {
                        deviceInfo = getTelephonyManager().getSimSerialNumber();
                    } else {
                        deviceInfo = "01";
                    }
                }
            } else if (getTelecom().equals("lgt")) {
                if (higherQ) {
                    deviceInfo = lguManager.getIccid();
                } else {
                    if (!(getTelephonyManager().getSimSerialNumber() == null) || !(getTelephonyManager().getSimSerialNumber() == "")) {
                        deviceInfo = getTelephonyManager().getSimSerialNumber();
                    } else {
                        deviceInfo = "01";
                    }
                }
            }
        } catch (Exception e) {
            deviceInfo = "01";
        }
        return deviceInfo;
    }

    /**
     * An empty string means no IMEI. For kt on SDK 29+, the manager's reply is filtered: "15" and
     * "18" pass through as codes, while "01", "20" and any value not 15 characters long become
     * empty. A 15-character reply is kept as the IMEI; a 14-character reply, for example, yields
     * "".
     */
    private String getImei() {
        String deviceInfo = "";
        try {
            if (getTelecom().equals("skt")) {
                if (higherQ) {
                    deviceInfo = sktManager.getImei();
                } else {
                    deviceInfo = getTelephonyManager().getImei();
                }
            } else if (getTelecom().equals("kt")) {
                if (higherQ) {
                    if (ktManager.getImei().equals("01")) {
                        deviceInfo = "";
                    } else if (ktManager.getImei().equals("15")) {
                        deviceInfo = "15";
                    } else if (ktManager.getImei().equals("18")) {
                        deviceInfo = "18";
                    } else if(ktManager.getImei().equals("20")) {
                        deviceInfo = "";
                    } else if (ktManager.getImei().length() == 15) {
                        deviceInfo = ktManager.getImei();
                    } else {
                        deviceInfo = "";
                    }
                } else {
                    deviceInfo = getTelephonyManager().getImei();
                }
            } else if (getTelecom().equals("lgt")) {
                if (higherQ) {
                    deviceInfo = lguManager.getImei();
                } else {
                    deviceInfo = getTelephonyManager().getImei();
                }
            }
        } catch (Exception e) {
            deviceInfo = "";
        }
        return deviceInfo;
    }

    /**
     * kt on SDK 29+ has no IMSI source and returns "". Only SecurityException is caught here,
     * unlike getIccid and getImei, so any other exception propagates to usimDeviceInfo's generic
     * catch and becomes "01".
     */
    private String getImsi() {
        String deviceInfo = "";
        try {
            if (getTelecom().equals("skt")) {
                if (higherQ) {
                    deviceInfo = sktManager.getImsi();
                } else {
                    deviceInfo = getTelephonyManager().getSubscriberId();
                }
            } else if (getTelecom().equals("kt")) {
                if (higherQ) {
                    deviceInfo = "";
                } else {
                    deviceInfo = getTelephonyManager().getSubscriberId();
                }
            } else if (getTelecom().equals("lgt")) {
                if (higherQ) {
                    deviceInfo = lguManager.getImsi();
                } else {
                    deviceInfo = getTelephonyManager().getSubscriberId();
                }
            }
        } catch (SecurityException e) {
            deviceInfo = "";
        }
        return deviceInfo;
    }

    /**
     * Releases the carrier manager only on SDK 29+ with a SIM present. Exceptions are swallowed so
     * that endcallback always completes after notifying.
     */
    private void finishiNiceUsimManager() {
        try {
            if (isUsim()) {
                if (higherQ) {
                    if (getTelecom().equals("skt")) {
                        sktManager.finishSKT();
                    } else if (getTelecom().equals("kt")) {
                        ktManager.finishKT();
                    } else if (getTelecom().equals("lgt")) {
                        lguManager.finishLGU();
                    }
                }
            }
        } catch (Exception e) {

        }
    }

}
