/*
 * Wraps one shared native broker client, ERBAPIs, behind a lazily built singleton that registers
 * itself as that client's observer. Most request methods build a fixed-width text payload, send it
 * through erbcall with the shared outLen and flags fields, and turn the reply into a return code,
 * a message list or fields on a value object through ConstructGetPacket. The receipt and
 * read-check methods instead pack bytes for the native erbreceipt and erbreadcheck calls. init and
 * term bracket the session with the reference count pstack, so term runs the native terminate only
 * once the count drops to zero or below, while forceTerm runs it at once. termStat makes init wait
 * for a terminate still in progress, and update routes pushed events to the registered
 * PushReceiver by their flag bits.
 */
package com.telnezo.smartbroker_v4.service;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;
import android.util.SparseArray;

import com.telnezo.smartbroker_v4.common.CommonUtil;
import com.telnezo.smartbroker_v4.common.Const;
import com.telnezo.smartbroker_v4.common.LogFile;
import com.telnezo.smartbroker_v4.common.SharedData;
import com.telnezo.smartbroker_v4.customize.UserVo;
import com.telnezo.smartbroker_v4.inter.MSGVo;
import com.telnezo.smartbroker_v4.inter.MessageWrapper;
import com.telnezo.smartbrokerapis.ERBAPIs;
import com.telnezo.smartbrokerapis.EventData;
import com.telnezo.smartbrokerapis.Flag;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Acts as both the request facade for the broker and the Observer that receives its asynchronous
 * events; callers are expected to obtain it through getInstance rather than the protected
 * constructor.
 */
public class SmartBrokerAdapter implements Observer {
    final String TAG = "SmartBrokerAdapter";

    private final int getMessageCntLimit = 50;
    /**
     * The single native client behind every call in this class; it is static, so all callers share
     * one connection state.
     */
    private static final ERBAPIs erbAPIs = new ERBAPIs();
    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * half-built adapter.
     */
    private static volatile SmartBrokerAdapter instance = null;
    /**
     * Callback target for pushed messages and reconnect requests; update checks it for null on
     * most paths, so it may be set after the adapter is created.
     */
    private PushReceiver pushReceiver = null;

    /**
     * Session reference count: each successful init adds one and each term subtracts one, and the
     * native terminate runs only when a term sees it at zero or below. For example, two inits give
     * 2; the first term leaves 1 and only logs, and the second brings it to 0 and terminates.
     */
    public static int pstack = 0;
    /**
     * True between a successful native init and the next terminate or closed-connection event;
     * read through isErbBrokerInit.
     */
    public static boolean erbBrokerInit = false;
    /**
     * Set while a native erbterm is running so init can wait for it instead of starting a new
     * session over a terminating one.
     */
    public static boolean termStat = false;

    // common area
    int[] outLen = new int[1];

    /**
     * outLen is a one-element array that acts as an in/out length: each request sets outLen[0] to
     * this buffer's 10240 bytes as the capacity before erbcall, and afterwards reads it as the
     * reply length, with zero meaning no reply. The reply bytes themselves come back in a new
     * array held by a local that shadows this field.
     */
    byte[] outBuff = new byte[10240];

    /**
     * Shared request options passed to every erbcall; each request method rewrites flag and
     * timeOut before sending, so a value left by the previous call never carries over.
     */
    Flag flags = new Flag();


    /**
     * Holds the last event container passed to update, replaced on every SparseArray notification.
     */
    private SparseArray<Object> arrays = new SparseArray<Object>();
    /**
     * Subscribing here means update starts receiving native events as soon as getInstance first
     * builds the adapter; since the instance is built once, this runs once.
     */
    protected SmartBrokerAdapter() {
        erbAPIs.addObserver(this);
    }

    /**
     * Double-checked locking: the unsynchronized null test keeps later calls cheap, and the second
     * test inside the lock stops two threads that both saw null from building two adapters.
     */
    public static SmartBrokerAdapter getInstance() {
        if (instance == null) {
            synchronized (SmartBrokerAdapter.class) {
                if (instance == null) {
                    instance = new SmartBrokerAdapter();
                }

            }
        }

        return instance;
    }

    /**
     * Opens the native session and returns the value erbinit gave, 1 meaning success. On failure
     * it forces a terminate and tries once more, and a second failure tears the session down.
     * Returns -1000 on a missing address, port or host code, and -2 when a pending terminate does
     * not finish in time.
     */
    public int init(String ip, int port, String hostCd, String id, int ssl) {
        int rtValue = 1;

        // An empty ip or hostCd, or port 0, is rejected before touching the native client; a null
        // ip or hostCd throws NullPointerException here instead.
        if (ip.equals("") || port == 0 || hostCd.equals("")) {
            LogFile.log(TAG, 2, " Init : Null Return" + ip + "//" + port + "//" + hostCd + "//");

            return -1000;
        }

        LogFile.log(TAG, 3, "Before Init  Info [" + ip + "] [" + port + "]" + "[]");

        // A term started on its background thread may still be inside erbterm; polling about 1000
        // times at 1 ms gives it roughly a second to clear termStat before a new init is
        // attempted.
        if (termStat) {
            int i = 0;
            for (i = 0; i < 1000; i++) {
                try {
                    Thread.sleep(1);
                    if (termStat == false) {
                        Log.d(TAG, "init: term over (" + i + ")");
                        break;
                    }
                } catch (Exception ex) {
                    Log.d(TAG, "init: term wail error");
                }
            }

            // Still terminating after the wait, so the call gives up with -2 rather than run
            // erbinit alongside erbterm.
            if (termStat) {
                LogFile.log(TAG, 2, " init: term is not over. please try again");
                return -2;
            }
        }

        // The host code and id parameters are not part of this call; only the address, port and
        // ssl setting are passed, with an empty byte array as the third argument.
        rtValue = erbAPIs.erbinit(ip.getBytes(), port, "".getBytes(), ssl);

        LogFile.log(TAG, 3, "init END[" + rtValue + "]");
        Log.d(TAG, "init: erbRtnInit :"+rtValue);
        // Only a result of exactly 1 counts as success and raises pstack, so every other value,
        // positive or negative, takes the retry path.
        if (rtValue == 1) {
            erbBrokerInit = true;
            pstack++;
            LogFile.log(TAG, 3, "init Success");
            Log.d(TAG, "init: init Success");
        } else {
            // forceTerm runs erbterm synchronously and resets pstack to 0, so the retry starts
            // from a clean native state; any count from earlier successful inits is dropped here.
            forceTerm();
            rtValue = erbAPIs.erbinit(ip.getBytes(), port, "".getBytes(), ssl);
            Log.d(TAG, "init: erbRtnInit :"+rtValue);
            if (rtValue == 1) {
                erbBrokerInit = true;
                pstack++;
            } else {
                // Zeroing pstack before term means term's decrement takes it to -1, which its
                // thread treats as at-or-below zero, so erbterm runs and the count is reset to 0
                // again.
                pstack = 0;
                term();
                erbBrokerInit = false;
            }
        }

        Log.d(TAG, "init: pstack : "+pstack);
        return rtValue;
    }

    /**
     * Returns whatever erbSessionCheck reports, unchanged; this class attaches no meaning to the
     * value beyond logging it.
     */
    public int wakeErbBroker() {
        int rtValue = 0;

        rtValue = erbAPIs.erbSessionCheck();

        LogFile.log(TAG, 3, "wakeErbBroker [" + rtValue + "]");

        return rtValue;
    }

    /**
     * Returns 1 at once and does the real work on a new thread, so the caller never blocks on
     * erbterm. Synchronized with forceTerm so the decrement and the thread start happen as one
     * step per caller.
     */
    public synchronized int term() {
        LogFile.log(TAG, 2, "erbterm Start");
        // Decrementing here, before the thread starts, is what lets the thread's test decide
        // whether this caller was the last holder of the session.
        pstack--;

        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "term: pstack : " + pstack);
                // While erbterm runs, termStat is true so a concurrent init waits; erbBrokerInit
                // is cleared only after the terminate returns.
                if (pstack <= 0) {
                    termStat = true;

                    pstack = 0;
                    int rtnValue = 0;
                    rtnValue = erbAPIs.erbterm();

                    termStat = false;
                    erbBrokerInit = false;
                    LogFile.log(TAG, 4, "erbterm End result [" + rtnValue + "]");
                } else {
                    LogFile.log(TAG, 4, "erbcall still running.");
                    Log.d(TAG, "term: erbcall still running. pstack :" + pstack);
                }
            }
        });

        th.start();

        return 1;
    }

    /**
     * Terminates immediately on the calling thread regardless of pstack and returns erbterm's
     * result; used by init before its retry.
     */
    public synchronized int forceTerm() {
        termStat = true;
        LogFile.log(TAG, 2, "erbterm Start");
        int rtnValue = 0;
        rtnValue = erbAPIs.erbterm();

        pstack = 0;
        termStat = false;
        LogFile.log(TAG, 2, "erbterm End.");
        return rtnValue;
    }


    /**
     * Registers one extra gubun and event key pair, replacing any pair registered earlier through
     * this method; returns 0 on success, -4 when the native add fails, and -1000 on an oversized
     * key or a failed removal of the previous pair.
     */
    public int erbaddregister(String gubunKey, String evKey) {
        int rtn = 0;

        // The event key may be at most 32 characters and the gubun key at most 24, matching the
        // width 32 passed to the native call; an empty key passes this check.
        if (evKey.length() > 32 || gubunKey.length() > 24) {
            LogFile.log(TAG, 1, "Addregist Fail Key Len or eventKey null");
            return -1000;
        }

        // Only one extra pair is kept: the previous one, remembered in Const, is removed first,
        // and a failed removal stops the call so two pairs are never registered at once.
        if (!Const.addEventKey.equals("") && !Const.addGubunKey.equals("")) {
            rtn = erbdelregister(Const.addGubunKey, Const.addEventKey);

            if (rtn != 0) {
                LogFile.log(TAG, 1, "erbaddregister:  before EventKey Delete Fail rtn = " + rtn + "gubun key = " + Const.addGubunKey + "evKey = " + Const.addEventKey);
                return -1000;
            }
        }

        // The new pair is stored in Const before the native add, so after a failed add Const still
        // holds this pair and the next call will try to remove it first.
        Const.addEventKey = evKey;
        Const.addGubunKey = gubunKey;
        rtn = erbAPIs.erbaddregister(gubunKey.getBytes(), evKey.getBytes(), 1, 32);

        if (rtn == 1) {
            LogFile.log(TAG, 1, "erbaddregister:  Add Success!!!");
            return 0;
        } else {
            LogFile.log(TAG, 1, "erbaddregister:  addRegi Fail rtn = gubun key = " + Const.addGubunKey + "evKey = " + Const.addEventKey);
            return -4;
        }
    }

    /**
     * Removes a gubun and event key pair with the same length limits as erbaddregister; returns 0
     * on success, -4 on native failure, -1000 on an oversized key.
     */
    public int erbdelregister(String gubunKey, String evKey) {
        int rtn = 0;

        if (evKey.length() > 32 || gubunKey.length() > 24) {
            LogFile.log(TAG, 1, "erbdelregister:  Fail rtn = gubun key = " + Const.addGubunKey + "evKey = " + Const.addEventKey);
            return -1000;
        }

        rtn = erbAPIs.erbdelregister(gubunKey.getBytes(), evKey.getBytes(), 1, 32);

        // Const is cleared only on success, so after a failed removal the pair is still remembered
        // and erbaddregister keeps refusing to add a new one.
        if (rtn == 1) {
            Const.addEventKey = "";
            Const.addGubunKey = "";
            LogFile.log(TAG, 4, "erbdelregister Success ");
            return 0;
        } else {
            LogFile.log(TAG, 4, "erbdelregister Fail ");
            return -4;
        }
    }

    /**
     * Unregisters all keys, detaches every observer and then releases this caller's hold on the
     * session through term.
     */
    public void erbStop() {
        LogFile.log(TAG, 1, "erbStop");
        erbAPIs.erbrmregister();
        // After this, update no longer receives native events for this adapter, since nothing in
        // this class adds it back and the constructor runs only once for the singleton.
        erbAPIs.deleteObservers();
        term();

    }

    /**
     * Same as erbStop, with an extra log line.
     */
    public void termPush() {
        LogFile.log(TAG, 2, "termPush");
        erbStop();
    }

    public boolean isErbBrokerInit() {
        return erbBrokerInit;
    }

    public void setPushReceiver(PushReceiver pushReceiver) {
        this.pushReceiver = pushReceiver;
    }

    /**
     * Sends the REGIST_PUSH login packet and returns the server code, with -1 remapped to -3, or
     * -1000 for a missing brokerID or svcID, or -1005 when no reply arrives or the reply cannot be
     * parsed. On code 0 it stores the push type and log level from the reply in Const and in the
     * SmartBroker shared data.
     */
    public int registPush(Context context, String brokerID, String password, String svcID, String appID) throws Exception {
        String sendStr = "";

        // Reset the shared in/out length and request options for this call, before the input
        // check, so they are already set even when the method returns -1000.
        outLen[0] = outBuff.length;
        flags.flag = 34;
        flags.timeOut = Const.brokerTimeout;

        // The packet built next is a run of left-justified, space-padded fields of minimum widths
        // 32, 128, 14, 1, 256, 32, 20, 1, 2, 2, 2, 6, 24, 2, 14, 6 and 4, giving 546 characters
        // when every value fits. Going by the argument order, the 128 field carries the literal
        // temp, the 256 field svcID, the next 32 field password, and the 20 field appID; %-Ns
        // never truncates, so a longer value shifts every later field.
        if (brokerID.equals("") || brokerID.isEmpty() || svcID.equals("") || svcID.isEmpty()) {
            return -1000;
        }
        // send Packet
        sendStr = String.format(
                "%-32s"	// brokerID
                        +"%-128s"	// password
                        +"%-14s"	// dateTime
                        +"%1s"		// Login type
                        +"%-256s"	// appID - pushkey
                        +"%-32s"	// Terminal Key
                        +"%-20s"	// User Agent
                        +"%1s"		// Login Flag
                        +"%02d"		// Protocol ver
                        +"%02d"
                        +"%-2s"		// SDK Ver
                        +"%-6s"		// OS Ver
                        +"%-24s"
                        +"%-2s"
                        +"%-14s"	// Boot Time
                        +"%-6s"		// Library Ver
                        +"%-4s",

                brokerID,
                "temp",
                CommonUtil.DateTime(),
                "A",
                svcID,
                password,
                appID,
                Const.LOGINFLAG,
                0,
                0,
                CommonUtil.getSDKVersion(),
                CommonUtil.getOSVersion(),
                CommonUtil.getModel(),
                CommonUtil.getLocaleRegion(context),
                CommonUtil.getBootTime(),
                CommonUtil.getLibraryVersion(),
                CommonUtil.getConnectedNetwork(context));

        // Recorded before the call, so Const.userID holds this brokerID whether or not the login
        // succeeds.
        Const.userID = brokerID;

        LogFile.log(TAG, 2, "REGIST_PUSH [" + sendStr.length() + "]");
        /////////////////////////////////////erb call////////////////////////////////////////////
        byte[] outBuff = erbAPIs.erbcall("REGIST_PUSH".getBytes(), sendStr.getBytes(), sendStr.getBytes().length, outLen, flags);

        try {
            // A reply length of zero means erbcall produced nothing; the method then falls through
            // to -1005.
            if (outLen[0] != 0) {
                HashMap<String, Object> map = ConstructGetPacket.getRegistPush(outBuff);
                String rtn_cd = (String) map.get("rtn_cd");
                String pushType = (String) map.get("push_type");
                String logLevel = (String) map.get("log_level");

                // A non-numeric rtn_cd throws NumberFormatException, which the catch below turns
                // into -1005 like any other parsing failure.
                int nRtn = Integer.parseInt(rtn_cd);
                String errMsg = "";

                LogFile.log(TAG, 2, "registPush: return Code  = " + rtn_cd + "LogLevel" + logLevel + "PushType" + pushType);

                if (nRtn == 0) {
                    errMsg = "Login Suceess";
                } else if (nRtn == 3) {
                    errMsg = "등록된 ID가 존재합니다. code(" + nRtn + ") : " + (String) map.get("rtn_msg");
                } else if (nRtn == 4) {
                    errMsg = "만료된 사용자입니다. code(" + nRtn + ") : " + (String) map.get("rtn_msg");
                } else if (nRtn == 5) {
                    errMsg = "로그인 실패 .(" + nRtn + ") : " + (String) map.get("rtn_msg");
                } else if (nRtn == 6) {
                    errMsg = "인증되지 않은 기기입니다. code(" + nRtn + ") : " + (String) map.get("rtn_msg");
                } else if (nRtn < 0) {
                    // Only -2 and -1 get special handling: -2 is returned as is, -1 is returned as
                    // -3, and any other negative code passes through with a generic failure
                    // message.
                    if (nRtn == -2) {
                        nRtn = -2;
                        errMsg = "시간초과 . code(-2) : " + (String) map.get("rtn_msg");
                    } else if (nRtn == -1) {
                        nRtn = -3;
                        errMsg = "서비스 실패 . code(-3) : " + (String) map.get("rtn_msg");
                    } else {
                        errMsg = "로그인 처리에 실패 하였습니다. code(" + nRtn + ") : " + (String) map.get("rtn_msg");
                    }
                } else {
                    errMsg = "로그인 처리에 실패 하였습니다. code(" + nRtn + ") : " + (String) map.get("rtn_msg");
                }

                LogFile.log(TAG, 1, errMsg);

                // Only a code of 0 updates settings; every other code is returned without touching
                // Const or the shared data.
                if (nRtn == 0) {
                    // Blank values fall back to 0; for example a push_type of " 2" trims to "2"
                    // and becomes 2, while "  " becomes 0. A null or non-numeric value throws and
                    // the method returns -1005 after the logs.
                    pushType = pushType.trim();
                    if (!pushType.equals("")) {
                        Const.brokerPushType = Integer.parseInt(pushType);
                    } else {
                        Const.brokerPushType = 0;
                    }
                    SharedData.setSharedNoData(context, "SmartBroker", "PushType", Const.brokerPushType);

                    logLevel = logLevel.trim();
                    if (!logLevel.equals("")) {
                        Const.logLevel = Integer.parseInt(logLevel);
                    } else {
                        Const.logLevel = 0;
                    }

                    SharedData.setSharedNoData(context, "SmartBroker", "logLevel", Const.logLevel);
                    LogFile.log(TAG, 1, "REGIST_PUSH Success");

                    return nRtn;
                } else {
                    return nRtn;
                }

            } else { // outlen == 0
                LogFile.log(TAG, 1, "REGIST_PUSH [ erbcall failed - REGIST_PUSH 실패[" + appID + "]");
            }
        } catch (Exception e) {
            LogFile.log(TAG, 1, "REGIST_PUSH Exception");
        }

        // Reached when there was no reply or an exception was caught; the declared throws
        // Exception is never used by this body.
        return -1005;
    }


    /**
     * Sends the REGIST_PUSH4 login packet and handles the reply exactly as registPush does. The
     * packet is the registPush layout with the network string cut to four characters and the
     * device's Settings.Secure ANDROID_ID appended as an extra 256-wide field, 802 characters when
     * every value fits.
     */
    public int registPush4(Context context, String brokerID, String password, String svcID, String appID) throws Exception {
        String sendStr = "";

        outLen[0] = outBuff.length;
        flags.flag = 34;
        flags.timeOut = Const.brokerTimeout;

        // Rejects an empty brokerID or svcID with -1000; past this point the network string from
        // CommonUtil must have at least four characters, because substring(0,4) throws
        // StringIndexOutOfBoundsException on a shorter one before any request is sent.
        if (brokerID.equals("") || brokerID.isEmpty() || svcID.equals("") || svcID.isEmpty()) {
            return -1000;
        }
        // send Packet
        sendStr = String.format(
                "%-32s"	// brokerID
                        +"%-128s"	// password
                        +"%-14s"	// dateTime
                        +"%1s"		// Login type
                        +"%-256s"	// appID - pushkey
                        +"%-32s"	// Terminal Key
                        +"%-20s"	// User Agent
                        +"%1s"		// Login Flag
                        +"%02d"		// Protocol ver
                        +"%02d"
                        +"%-2s"		// SDK Ver
                        +"%-6s"		// OS Ver
                        +"%-24s"
                        +"%-2s"
                        +"%-14s"	// Boot Time
                        +"%-6s"		// Library Ver
                        +"%-4s"
                        +"%-256s",

                brokerID,
                "temp",
                CommonUtil.DateTime(),
                "A",
                svcID,
                password,
                appID,
                Const.LOGINFLAG,
                0,
                0,
                CommonUtil.getSDKVersion(),
                CommonUtil.getOSVersion(),
                CommonUtil.getModel(),
                CommonUtil.getLocaleRegion(context),
                CommonUtil.getBootTime(),
                CommonUtil.getLibraryVersion(),
                CommonUtil.getConnectedNetwork(context).substring(0,4),
                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

        // Logs the full payload and the ANDROID_ID to the Android log, in addition to the length
        // logged through LogFile below.
        Log.d(TAG, "registPush4: payload \n"+sendStr);
        Log.d(TAG, "registPush4: ssaid :"+Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        Const.userID = brokerID;

        LogFile.log(TAG, 2, "REGIST_PUSH [" + sendStr.length() + "]");
        /////////////////////////////////////erb call////////////////////////////////////////////
        byte[] outBuff = erbAPIs.erbcall("REGIST_PUSH4".getBytes(), sendStr.getBytes(), sendStr.getBytes().length, outLen, flags);

        // Same handling as registPush: no reply or any exception ends in -1005, code -1 becomes
        // -3, and code 0 stores the push type and log level; this path also prints the stack trace
        // of a caught exception.
        try {
            if (outLen[0] != 0) {
                HashMap<String, Object> map = ConstructGetPacket.getRegistPush(outBuff);
                String rtn_cd = (String) map.get("rtn_cd");
                String pushType = (String) map.get("push_type");
                String logLevel = (String) map.get("log_level");

                // Parsing failures of rtn_cd land in the catch below and yield -1005.
                int nRtn = Integer.parseInt(rtn_cd);
                String errMsg = "";

                LogFile.log(TAG, 2, "registPush: return Code  = " + rtn_cd + "LogLevel" + logLevel + "PushType" + pushType);

                if (nRtn == 0) {
                    errMsg = "Login Suceess";
                } else if (nRtn == 3) {
                    errMsg = "등록된 ID가 존재합니다. code(" + nRtn + ") : " + (String) map.get("rtn_msg");
                } else if (nRtn == 4) {
                    errMsg = "만료된 사용자입니다. code(" + nRtn + ") : " + (String) map.get("rtn_msg");
                } else if (nRtn == 5) {
                    errMsg = "로그인 실패 .(" + nRtn + ") : " + (String) map.get("rtn_msg");
                } else if (nRtn == 6) {
                    errMsg = "인증되지 않은 기기입니다. code(" + nRtn + ") : " + (String) map.get("rtn_msg");
                } else if (nRtn < 0) {
                    if (nRtn == -2) {
                        nRtn = -2;
                        errMsg = "시간초과 . code(-2) : " + (String) map.get("rtn_msg");
                    } else if (nRtn == -1) {
                        // The server's -1 is reported to the caller as -3, matching registPush.
                        nRtn = -3;
                        errMsg = "서비스 실패 . code(-3) : " + (String) map.get("rtn_msg");
                    } else {
                        errMsg = "로그인 처리에 실패 하였습니다. code(" + nRtn + ") : " + (String) map.get("rtn_msg");
                    }
                } else {
                    errMsg = "로그인 처리에 실패 하였습니다. code(" + nRtn + ") : " + (String) map.get("rtn_msg");
                }

                LogFile.log(TAG, 1, errMsg);

                if (nRtn == 0) {
                    pushType = pushType.trim();
                    if (!pushType.equals("")) {
                        Const.brokerPushType = Integer.parseInt(pushType);
                    } else {
                        Const.brokerPushType = 0;
                    }
                    SharedData.setSharedNoData(context, "SmartBroker", "PushType", Const.brokerPushType);

                    logLevel = logLevel.trim();
                    if (!logLevel.equals("")) {
                        Const.logLevel = Integer.parseInt(logLevel);
                    } else {
                        Const.logLevel = 0;
                    }

                    SharedData.setSharedNoData(context, "SmartBroker", "logLevel", Const.logLevel);
                    LogFile.log(TAG, 1, "REGIST_PUSH Success");

                    return nRtn;
                } else {
                    return nRtn;
                }

            } else { // outlen == 0
                LogFile.log(TAG, 1, "REGIST_PUSH [ erbcall failed - REGIST_PUSH 실패[" + appID + "]");
            }
        } catch (Exception e) {
            LogFile.log(TAG, 1, "REGIST_PUSH Exception");
            e.printStackTrace();
        }

        return -1005;
    }

    // Sends a receipt confirmation for a message; returns the server's code, -1000 on invalid input or -1005 on failure.
    public int recp_confirm(Context context, String msg_no, String mq_host, String mq_name, String chk_flag) throws Exception {
        // The RECP_CONFIRM packet has fixed widths 14 for the time stamp, 32 host, 32 queue, 1
        // check flag and 40 message number, 119 characters when every value fits. Returns the
        // server code with -1 remapped to -3, -1000 when msg_no, mq_host or mq_name is empty, or
        // -1005 on no reply or a parsing failure.
        String sendStr = "";

        outLen[0] = outBuff.length;
        flags.flag = 34;
        flags.timeOut = Const.brokerTimeout;

        // A null msg_no, mq_host or mq_name throws NullPointerException here rather than returning
        // -1000; chk_flag is not checked and is sent as given.
        if (msg_no.equals("") || msg_no.isEmpty() || mq_host.equals("") || mq_host.isEmpty() || mq_name.equals("") || mq_name.isEmpty()) {
            Log.d(TAG, "recp_confirm: Invalid Data. : msg_no="+msg_no+",hostname="+mq_host+",queuename="+mq_name);
            return -1000;
        }
        // The network string must have at least four characters or substring throws before the
        // request; its value is not placed in the packet.
        String networkType = CommonUtil.getConnectedNetwork(context).substring(0,4);

        // send Packet
        sendStr = String.format(
                "%-14s"	// dateTime
                        +"%-32s"	// hostname
                        +"%-32s"	// queuename
                        +"%-1s"		// chk_flag
                        +"%-40s", 	// msg_no

                CommonUtil.DateTime(),
                mq_host,
                mq_name,
                chk_flag,
                msg_no);

        Log.d(TAG, "recp_confirm: payload \n"+sendStr);

        LogFile.log(TAG, 2, "RECP_CONFIRM [" + sendStr.length() + "]");
        /////////////////////////////////////erb call////////////////////////////////////////////
        byte[] outBuff = erbAPIs.erbcall("RECP_CONFIRM".getBytes(), sendStr.getBytes(), sendStr.getBytes().length, outLen, flags);

        try {
            // No reply leaves outLen[0] at 0 and the method returns -1005 after logging the
            // message number.
            if (outLen[0] != 0) {
                HashMap<String, Object> map = ConstructGetPacket.getTRBCallReturnCode(outBuff);
                String rtn_cd = (String) map.get("rtn_cd");

                int nRtn = Integer.parseInt(rtn_cd);
                String errMsg = "";

                LogFile.log(TAG, 2, "recp_confirm: return Code  = " + rtn_cd);

                if (nRtn == 0) {
                    errMsg = "RECP_CONFIRM "+chk_flag+" 성공";
                } else if (nRtn < 0) {
                    // Negative codes other than -2 and -1 are returned unchanged with an empty log
                    // message.
                    if (nRtn == -2) {
                        nRtn = -2;
                        errMsg = "시간초과 . code(-2) : "+(String)map.get("rtn_msg");
                    } else if (nRtn == -1) {
                        nRtn = -3;
                        errMsg = "서비스 실패 . code(-3) : "+(String)map.get("rtn_msg");
                    }
                } else {
                    errMsg = "RECP_CONFIRM "+chk_flag+" 처리에 실패 하였습니다. code("+nRtn+") : "+(String)map.get("rtn_msg");
                }

                LogFile.log(TAG, 1, errMsg);

                return nRtn;

            } else { // outlen == 0
                LogFile.log(TAG, 1, "RECP_CONFIRM [ erbcall failed - RECP_CONFIRM 실패[" + msg_no + "]");
            }
        } catch (Exception e) {
            LogFile.log(TAG, 1, "RECP_CONFIRM Exception");
            e.printStackTrace();
        }

        return -1005;
    }

    /**
     * Sends a read confirmation using the same RECP_CONFIRM service and 119-character layout as
     * recp_confirm, with the check flag fixed to S; the return codes follow recp_confirm: server
     * code with -1 as -3, -1000 for empty input, -1005 for no reply or a parse failure.
     */
    public int read_confirm(Context context, String msg_no, String mq_host, String mq_name) throws Exception {
        String sendStr = "";

        outLen[0] = outBuff.length;
        flags.flag = 34;
        flags.timeOut = Const.brokerTimeout;
        // The single-character check flag that distinguishes this request from the one
        // recp_confirm sends with a caller-chosen flag.
        String chk_flag = "S";

        if (msg_no.equals("") || msg_no.isEmpty() || mq_host.equals("") || mq_host.isEmpty() || mq_name.equals("") || mq_name.isEmpty()) {
            Log.d(TAG, "read_confirm: Invalid Data. : msg_no="+msg_no+",hostname="+mq_host+",que_name="+mq_name);
            return -1000;
        }
        String networkType = CommonUtil.getConnectedNetwork(context).substring(0,4);

        // send Packet
        sendStr = String.format(
                "%-14s"	// dateTime
                        +"%-32s"	// hostname
                        +"%-32s"	// queuename
                        +"%-1s"		// chk_flag
                        +"%-40s", 	// msg_no

                CommonUtil.DateTime(),
                mq_host,
                mq_name,
                chk_flag,
                msg_no);

        Log.d(TAG, "read_confirm: payload \n"+sendStr);

        // The logged name is READ_CONFIRM, while the service name sent below is RECP_CONFIRM.
        LogFile.log(TAG, 2, "READ_CONFIRM [" + sendStr.length() + "]");
        /////////////////////////////////////erb call////////////////////////////////////////////
        byte[] outBuff = erbAPIs.erbcall("RECP_CONFIRM".getBytes(), sendStr.getBytes(), sendStr.getBytes().length, outLen, flags);

        try {
            if (outLen[0] != 0) {
                HashMap<String, Object> map = ConstructGetPacket.getTRBCallReturnCode(outBuff);
                String rtn_cd = (String) map.get("rtn_cd");

                int nRtn = Integer.parseInt(rtn_cd);
                String errMsg = "";

                LogFile.log(TAG, 2, "read_confirm: return Code  = " + rtn_cd);

                if (nRtn == 0) {
                    errMsg = "읽음확인 성공";
                } else if (nRtn < 0) {
                    if (nRtn == -2) {
                        nRtn = -2;
                        errMsg = "시간초과 . code(-2) : "+(String)map.get("rtn_msg");
                    } else if (nRtn == -1) {
                        nRtn = -3;
                        errMsg = "서비스 실패 . code(-3) : "+(String)map.get("rtn_msg");
                    }
                } else {
                    errMsg = "읽음확인 처리에 실패 하였습니다. code("+nRtn+") : "+(String)map.get("rtn_msg");
                }

                LogFile.log(TAG, 1, errMsg);

                return nRtn;

            } else { // outlen == 0
                LogFile.log(TAG, 1, "READ_CONFIRM [ erbcall failed - READ_CONFIRM 실패[" + msg_no + "]");
            }
        } catch (Exception e) {
            LogFile.log(TAG, 1, "READ_CONFIRM Exception");
            e.printStackTrace();
        }

        return -1005;
    }

    /**
     * Sends a PRELOGIN packet in the registPush layout, with a blank 32-wide brokerID field and
     * pushkey in the 32-wide field where registPush puts password. The reply is handled as in
     * registPush: code 0 stores push type and log level, -1 becomes -3, and no reply or a parse
     * failure gives -1005.
     */
    public int preLogin(Context context, String pushkey, String svcID, String appID) throws Exception {
        String sendStr = "";

        outLen[0] = outBuff.length;
        flags.flag = 34;
        flags.timeOut = Const.brokerTimeout;

        // Only svcID is required here; an empty pushkey or appID is still sent.
        if (svcID.equals("") || svcID.isEmpty()) {
            return -1000;
        }
        // send Packet

        sendStr = String.format(
                "%-32s"	// brokerID
                        +"%-128s"	// password
                        +"%-14s"	// dateTime
                        +"%1s"		// Login type
                        +"%-256s"	// appID - pushkey
                        +"%-32s"	// Terminal Key
                        +"%-20s"	// User Agent
                        +"%1s"		// Login Flag
                        +"%02d"		// Protocol ver
                        +"%02d"
                        +"%-2s"		// SDK Ver
                        +"%-6s"		// OS Ver
                        +"%-24s"
                        +"%-2s"
                        +"%-14s"	// Boot Time
                        +"%-6s"		// Library Ver
                        +"%-4s",

                "",
                "temp",
                CommonUtil.DateTime(),
                "A",
                svcID,
                pushkey,
                appID,
                Const.LOGINFLAG,
                0,
                0,
                CommonUtil.getSDKVersion(),
                CommonUtil.getOSVersion(),
                CommonUtil.getModel(),
                CommonUtil.getLocaleRegion(context),
                CommonUtil.getBootTime(),
                CommonUtil.getLibraryVersion(),
                CommonUtil.getConnectedNetwork(context));

        // Unlike registPush, this method does not record any user ID in Const.
        LogFile.log(TAG, 2, "PRELOGIN [" + sendStr.length() + "]");
        /////////////////////////////////////erb call////////////////////////////////////////////
        byte[] outBuff = erbAPIs.erbcall("PRELOGIN".getBytes(), sendStr.getBytes(), sendStr.getBytes().length, outLen, flags);

        try {
            if (outLen[0] != 0) {
                HashMap<String, Object> map = ConstructGetPacket.getRegistPush(outBuff);
                String rtn_cd = (String) map.get("rtn_cd");
                String pushType = (String) map.get("push_type");
                String logLevel = (String) map.get("log_level");

                int nRtn = Integer.parseInt(rtn_cd);
                String errMsg = "";

                LogFile.log(TAG, 2, "registPush: return Code  = " + rtn_cd + "LogLevel" + logLevel + "PushType" + pushType);

                if (nRtn == 0) {
                    errMsg = "Login Suceess";
                } else if (nRtn == 3) {
                    errMsg = "등록된 ID가 존재합니다. code(" + nRtn + ") : " + (String) map.get("rtn_msg");
                } else if (nRtn == 4) {
                    errMsg = "만료된 사용자입니다. code(" + nRtn + ") : " + (String) map.get("rtn_msg");
                } else if (nRtn == 5) {
                    errMsg = "로그인 실패 .(" + nRtn + ") : " + (String) map.get("rtn_msg");
                } else if (nRtn == 6) {
                    errMsg = "인증되지 않은 기기입니다. code(" + nRtn + ") : " + (String) map.get("rtn_msg");
                } else if (nRtn < 0) {
                    if (nRtn == -2) {
                        nRtn = -2;
                        errMsg = "시간초과 . code(-2) : " + (String) map.get("rtn_msg");
                    } else if (nRtn == -1) {
                        nRtn = -3;
                        errMsg = "서비스 실패 . code(-3) : " + (String) map.get("rtn_msg");
                    } else {
                        errMsg = "로그인 처리에 실패 하였습니다. code(" + nRtn + ") : " + (String) map.get("rtn_msg");
                    }
                } else {
                    errMsg = "로그인 처리에 실패 하였습니다. code(" + nRtn + ") : " + (String) map.get("rtn_msg");
                }

                LogFile.log(TAG, 1, errMsg);

                if (nRtn == 0) {
                    pushType = pushType.trim();
                    if (!pushType.equals("")) {
                        Const.brokerPushType = Integer.parseInt(pushType);
                    } else {
                        Const.brokerPushType = 0;
                    }
                    SharedData.setSharedNoData(context, "SmartBroker", "PushType", Const.brokerPushType);

                    logLevel = logLevel.trim();
                    if (!logLevel.equals("")) {
                        Const.logLevel = Integer.parseInt(logLevel);
                    } else {
                        Const.logLevel = 0;
                    }

                    SharedData.setSharedNoData(context, "SmartBroker", "logLevel", Const.logLevel);
                    LogFile.log(TAG, 1, "REGIST_PUSH Success");

                    return nRtn;
                } else {
                    return nRtn;
                }

            } else { // outlen == 0
                LogFile.log(TAG, 1, "PRELOGIN [ erbcall failed - PRELOGIN 실패[" + appID + "]");
            }
        } catch (Exception e) {
            LogFile.log(TAG, 1, "REGIST_PUSH Exception");
        }

        return -1005;
    }

    /**
     * Sends a PUSH_ONOFF packet with widths 32 userID, 128 svcID, 14 time stamp, 1 literal A, 256
     * pushKey, 32 dateTime and 1 flag, 464 characters when every value fits. Returns 0 when rtn_cd
     * is 0, and -1005 for any other code or no reply.
     */
    public int pushOnOff(Context context, String onOffflag, String userID, String svcID, String dateTime, String pushKey) {
        String sendStr = "";
        int nRtn = 0;

        outLen[0] = outBuff.length;
        flags.flag = 34;
        flags.timeOut = Const.brokerTimeout;
        LogFile.log(TAG, 2, "PUSH_ONOFF [" + userID + "]");
        // The time stamp is generated here by CommonUtil.DateTime, while the caller's dateTime
        // fills the 32-wide field.
        sendStr = String.format(
                "%-32s"		// USER ID
                        +"%-128s"	// service id
                        +"%-14s"	// dateTime
                        +"%1s"		// Login type 0x33
                        +"%-256s"		// message
                        +"%-32s"	// Key

                        +"%1s",
                userID,
                svcID,
                CommonUtil.DateTime(),
                "A",
                pushKey,
                dateTime,
                onOffflag);

        /////////////////////////////////////erb call////////////////////////////////////////////
        byte[] outBuff = erbAPIs.erbcall("PUSH_ONOFF".getBytes(), sendStr.getBytes(), sendStr.getBytes().length, outLen, flags);

        // The reply map is read without a try block, so a parsing exception or a missing rtn_cd
        // propagates to the caller instead of becoming -1005.
        if (outLen[0] > 0)
        {
            HashMap<String, Object> map = ConstructGetPacket.getTRBCallReturnCode(outBuff);
            String rtn_cd = (String) map.get("rtn_cd");

            Log.d(TAG, "setPushOnOff: "+rtn_cd);
            Log.d(TAG, "setPushOnOff: "+map.toString());

            // Any text other than exactly 0, including a padded 0, counts as failure.
            if (!rtn_cd.equals("0")) {
                nRtn = -1005;
                LogFile.log(TAG, 2, "setPushOnOff rtn_cd Error [" + rtn_cd + "]");
                return nRtn;
            }

        } else	{
            LogFile.log(TAG, 2, "setPushOnOff rBuff is null");
            nRtn = -1005;
        }
        return nRtn;
    }

    /**
     * Queries the current push setting and returns the reply's login_flag when rtn_cd is 0; on a
     * server error or no reply it returns an empty string after logging.
     */
    public String getPushOnOff(String userID, String svcID, String pushKey, String dateTime) {
        String sendStr, onOff;
        sendStr = ""; onOff = "";

        outLen[0] = outBuff.length;
        flags.flag = 34;
        flags.timeOut = Const.brokerTimeout;

        // Layout of widths 32 userID, 128 svcID, 1 literal A, 256 pushKey and 32 dateTime, 449
        // characters when every value fits; no time stamp field is included.
        sendStr = String.format("%-32s" 	//  USER ID
                        +"%-128s" 		//  service id
                        +"%1s"			// Login type 0x33
                        +"%-256s"		// message
                        +"%-32s",			// Key
                userID,
                svcID,
                "A",
                pushKey,
                dateTime);

        LogFile.log(TAG, 2, "GET_PUSH_ONOFF [" + userID + "][" +  dateTime + "][" + pushKey + "]");

        byte[] outBuff = erbAPIs.erbcall("GET_PUSH_ONOFF" .getBytes(), sendStr.getBytes(),
                sendStr.getBytes().length, outLen, flags);

        if (outLen[0] > 0)	{
            String errMSg = "";
            HashMap<String, Object> retMap = ConstructGetPacket.getPushOnOffReturnCode(outBuff);
            String rtn_cd = (String) retMap.get("rtn_cd");

            // rtn_cd is compared as text, so only a reply of exactly 0 returns the flag.
            if (rtn_cd.equals(String.valueOf(0))) {
                onOff = (String) retMap.get("login_flag");
                LogFile.log(TAG, 3, "getPushOnOff: "+onOff);
            } else {
                errMSg = (String) retMap.get("rtn_msg");
                LogFile.log(TAG, 2, "getPushOnOff: "+errMSg);
            }
        } else {
            LogFile.log(TAG, 2, "getPushOnOff: Service Fail-1");
        }

        return onOff;
    }

    /**
     * Sends a LOGOUT packet for service 032 and returns 0 on success, the server's numeric code on
     * failure, or -1 when no reply arrives.
     */
    public int setLogout(Context context, String userID, String dateTime, String pushKey) {
        String sendStr	= "";
        // The three-character service code placed first in the payload; the method takes no
        // service id from the caller.
        String svcID 	= "032";	// service id
        int nRtn = 0;

        // An empty userID is replaced by the UserID saved in the UserInfo shared data.
        if (userID.equals("")) {
            userID = SharedData.getSharedData(context, "UserInfo", "UserID");
        }

        outLen[0] = outBuff.length;
        flags.flag = 34;
        flags.timeOut = Const.brokerTimeout;

        LogFile.log(TAG, 2, "LOGOUT [" + dateTime + "]");

        // Widths 3, 32, 14, 1, 256 and 32 give 338 characters when every value fits; the time
        // stamp comes from CommonUtil.DateTimeTimeStamp, the caller's dateTime fills the 256 field
        // and pushKey the last 32.
        sendStr = String.format(
                "%-3s"		// service id
                        +"%-32s"	// USER ID
                        +"%-14s"	// dateTime
                        +"%1s"		// Login type 0x33
                        +"%-256s"	// message
                        +"%-32s"	// Key
                , svcID
                , userID
                , CommonUtil.DateTimeTimeStamp()
                , "A"
                , dateTime
                , pushKey);

        /////////////////////////////////////erb call////////////////////////////////////////////
        byte[] outBuff = erbAPIs.erbcall("LOGOUT".getBytes(), sendStr.getBytes(), sendStr.getBytes().length, outLen, flags);
        LogFile.log(TAG, 2, "LOGOUT End rtn " + outLen[0]);
        // The reply length is logged first, then a positive length means a reply to parse; the
        // parse is not guarded, so its exceptions reach the caller.
        if (outLen[0] > 0)
        {
            String errMsg = "";
            HashMap<String, Object> retMap = ConstructGetPacket.getTRBCallReturnCode(outBuff);
            String rtn_cd = (String) retMap.get("rtn_cd");
            if (rtn_cd.equals("0")) {
                LogFile.log(TAG, 3, "logout : sucess ");
            } else {
                errMsg = (String) retMap.get("rtn_msg");
                LogFile.log(TAG, 2, "setLogout Failed: "+errMsg);
                // A non-numeric failure code throws NumberFormatException from Integer.valueOf out
                // of this method.
                nRtn = Integer.valueOf(rtn_cd);
            }
        } else {
            nRtn = -1;
        }
        return nRtn;
    }

    // Queries the number of new messages for a user; returns -1 on failure.
    public int getNewMsgCount(String userid, String mq_host) {
        // The request is the user id encoded to width 32 followed by the host encoded to width
        // 256, both through CommonUtil.strCharsetBytes with UTF-8.
        String sendStr 		= "";

        outLen[0] = outBuff.length;
        flags.flag = 34;
        flags.timeOut = Const.brokerTimeout;


        // An empty or null host returns -1004 before any request, a separate code from the -1 used
        // for failed calls.
        if (mq_host == null || mq_host.isEmpty()) {
            return -1004;
        }

        byte[] body 		= null;
        byte[] mq_hostname		= null;

        body = CommonUtil.strCharsetBytes(userid, 32, Charset.forName("UTF-8"));
        sendStr = new String(body);

        mq_hostname = CommonUtil.strCharsetBytes(mq_host, 256, Charset.forName("UTF-8"));
        sendStr = sendStr.concat( new String(mq_hostname) );

        int nRtn = 0;
        LogFile.log(TAG, 4, "getNewMsgCount erbCall Start");
        /////////////////////////////////////erb call/////////////////////////////////////
        byte[] outBuff = erbAPIs.erbcall("GET_NEW_MSG_CNT".getBytes(), sendStr.getBytes(), sendStr.getBytes().length, outLen, flags);

        if (outLen[0] > 0)
        {
            try {
                byte[] resStr = new byte[outLen[0]];

                HashMap<String, Object> retMsgRetCd = ConstructGetPacket.getMSGCNT(outBuff);

                /* rtn_cd */
                String rtn_cd = 	(String)(retMsgRetCd.get("rtn_cd") + "".trim());

                LogFile.log(TAG, 4, "GetNewMSG CNT  = " + rtn_cd);

                // On rtn_cd 0 the count comes from the cnt entry of the reply; any other code, a
                // missing field or a parse exception gives -1.
                if ( Integer.parseInt(rtn_cd) == 0) {
                    nRtn = Integer.parseInt("" + (String)(retMsgRetCd.get("cnt")));
                } else {
                    nRtn = -1;
                }

                LogFile.log(TAG, 3, "GET_NEW_MSG_CNT [" + nRtn + "]");
            } catch (Exception e) {
                nRtn = -1;
            }
        } else {
            nRtn = -1;
        }

        LogFile.log(TAG, 4, "getNewMsgCount erbCall END Count = " + nRtn);

        return nRtn;
    }

    /**
     * Fetches up to sendCnt new messages for a user from a host and returns them parsed by
     * ConstructGetPacket.getMsgData2, or null on no reply or a parsing exception.
     */
    public ArrayList<MSGVo> recvNewMsg(int sendCnt, String userid, String hostname) {
        outLen[0] = outBuff.length;
        flags.flag = 34;
        flags.timeOut = Const.brokerTimeout;

        String sendStr 		= "";
        ArrayList<MSGVo> sARR =null;
        byte[] body 		= null;

        body  = CommonUtil.strCharsetBytes(userid, 32, Charset.forName("UTF-8"));
        sendStr = new String(body);

        byte[] mq_hostname		= null;
        mq_hostname = CommonUtil.strCharsetBytes(hostname, 256, Charset.forName("UTF-8"));
        sendStr = sendStr.concat( new String(mq_hostname) );

        // The requested count is appended as five zero-padded digits, so 50 becomes 00050; a value
        // above 99999 produces more digits and lengthens the packet.
        sendStr = sendStr.concat(String.format("%05d", sendCnt));

        LogFile.log(TAG, 4, "GET_NEW_MSG : erbCall start" + sendStr);

        // CALL
        byte[] outBuff = erbAPIs.erbcall("GET_NEW_MSG".getBytes(), sendStr.getBytes(), sendStr.getBytes().length, outLen, flags);

        // Any exception while parsing is logged and swallowed, so null is the only failure signal
        // callers see.
        if (outLen[0] > 0)
        {
            try {
                LogFile.log(TAG, 4, "GET_NEW_MSG : erbCall end [outLen > 0] ");
                sARR = ConstructGetPacket.getMsgData2(outBuff);
                return sARR;
            } catch (Exception e) {
                LogFile.log(TAG, 1, "GET_NEW_MSG : Exception  " +e.getMessage());
                sARR = null;
            }
        }
        LogFile.log(TAG, 4, "GET_NEW_MSG : erbCall end [outLen == 0] ");

        return sARR;
    }

    /**
     * Requests the GET_MSG_LIST service with the user id and queue name each encoded to width 32,
     * returning the list parsed by getMsgAllData or null on no reply or a parsing exception.
     */
    public ArrayList<MSGVo> getMessageList(String userid, String qname) {
        String sendStr = "";

        outLen[0] = outBuff.length;
        flags.flag = 34;
        flags.timeOut = Const.brokerTimeout;

        byte[] body 		= null;
        ArrayList<MSGVo> sARR = null;

        body  = CommonUtil.strCharsetBytes(userid, 32, Charset.forName("UTF-8"));
        sendStr = new String(body);

        byte[] qk		= null;
        qk = CommonUtil.strCharsetBytes(qname, 32, Charset.forName("UTF-8"));
        // The queue name takes a 32-wide field, unlike the 256-wide host field used by the
        // new-message requests.
        sendStr = sendStr.concat( new String(qk) );

        LogFile.log(TAG, 4, "GET_MSG_LIST : erbCall start" + sendStr);

        // CALL
        byte[] outBuff = erbAPIs.erbcall("GET_MSG_LIST".getBytes(), sendStr.getBytes(), sendStr.getBytes().length, outLen, flags);

        if (outLen[0] > 0)
        {
            try {

                LogFile.log(TAG, 4, "GET_MSG_LIST : erbCall end [outLen > 0] ");
                sARR = ConstructGetPacket.getMsgAllData(outBuff);
                return sARR;

            } catch (Exception e) {
                LogFile.log(TAG, 1, "GET_MSG_LIST : Exception  " +e.getMessage());
            }
        }
        LogFile.log(TAG, 4, "GET_MSG_LIST : erbCall end [outLen == 0] ");

        return null;
    }

    /**
     * Same request and reply handling as getMessageList, sent to the GET_MSG_ALL3 service.
     */
    public ArrayList<MSGVo> getMsgAll3(String userid, String qname) {
        String sendStr = "";

        outLen[0] = outBuff.length;
        flags.flag = 34;
        flags.timeOut = Const.brokerTimeout;

        byte[] body 		= null;
        ArrayList<MSGVo> sARR = null;

        body  = CommonUtil.strCharsetBytes(userid, 32, Charset.forName("UTF-8"));
        sendStr = new String(body);

        byte[] qk		= null;
        qk = CommonUtil.strCharsetBytes(qname, 32, Charset.forName("UTF-8"));
        sendStr = sendStr.concat( new String(qk) );

        LogFile.log(TAG, 4, "GET_ALL_MSG3 : erbCall start" + sendStr);

        // CALL
        byte[] outBuff = erbAPIs.erbcall("GET_MSG_ALL3".getBytes(), sendStr.getBytes(), sendStr.getBytes().length, outLen, flags);

        if (outLen[0] > 0)
        {
            try {

                LogFile.log(TAG, 4, "GET_ALL_MSG3 : erbCall end [outLen > 0] ");
                sARR = ConstructGetPacket.getMsgAllData(outBuff);
                return sARR;

            } catch (Exception e) {
                LogFile.log(TAG, 1, "GET_ALL_MSG3 : Exception  " +e.getMessage());
            }
        }
        LogFile.log(TAG, 4, "GET_ALL_MSG3 : erbCall end [outLen == 0] ");

        return null;
    }

    /**
     * Requests one page of messages from GET_MSG_ALL4, returning a MessageWrapper parsed by
     * getMsgAllData2, or null on an out-of-range page or count, no reply or a parsing exception.
     */
    public MessageWrapper getMsgAll4(String userid, String qname, int page, int count) throws Exception {
        outLen[0] = outBuff.length;
        flags.flag = 34;
        flags.timeOut = Const.brokerTimeout;

        String sendStr 		= "";


        MessageWrapper sARR = null;
        byte[] body 		= null;

        body  = CommonUtil.strCharsetBytes(userid, 32, Charset.forName("UTF-8"));
        sendStr = new String(body);

        byte[] qk		= null;
        qk = CommonUtil.strCharsetBytes(qname, 32, Charset.forName("UTF-8"));
        sendStr = sendStr.concat( new String(qk) );

        // Only the upper bound is enforced: page or count of 100000 or more returns null before
        // any request, while negative values are still sent.
        if (page >= 100000 || count >= 100000) {
            LogFile.log(TAG, 4, "GET_ALL_MSG4 : page or count are out of range -1 < x < 100000");
            sARR = null;
            return sARR;
        }
        // Count and page are encoded as decimal text into five-byte fields; for page 3 and count
        // 20 the packet ends with the field for 3 followed by the field for 20, page first.
        byte[] cn  = CommonUtil.strCharsetBytes(count+"", 5, Charset.forName("UTF-8"));
        String cnode = new String(cn);

        byte[] pn  = CommonUtil.strCharsetBytes(page+"", 5, Charset.forName("UTF-8"));
        String pnode = new String(pn);
        // Final packet: 32 user id, 32 queue name, 5 page, 5 count.
        sendStr = sendStr + pnode + cnode;
        LogFile.log(TAG, 4, "GET_ALL_MSG4 : erbCall start "+sendStr);

        // CALL
        byte[] outBuff = erbAPIs.erbcall("GET_MSG_ALL4".getBytes(), sendStr.getBytes(), sendStr.getBytes().length, outLen, flags);

        if (outLen[0] > 0)
        {
            try {

                LogFile.log(TAG, 4, "GET_ALL_MSG4 : erbCall end [outLen > 0] ");
                sARR = ConstructGetPacket.getMsgAllData2(outBuff);
                return sARR;

            } catch (Exception e) {
                LogFile.log(TAG, 1, "GET_ALL_MSG4 : Exception  " +e.getMessage());
            }
        }
        LogFile.log(TAG, 4, "GET_ALL_MSG4 : erbCall end [outLen == 0] ");

        return null;
    }

    /**
     * Sends a SETMARKETING packet with the same 464-character layout and the same 0 or -1005
     * results as pushOnOff; the reply is parsed without a try block, so its exceptions reach the
     * caller.
     */
    public int setMarketing(Context context, String onOffflag, String userID, String svcID, String dateTime, String pushKey) {
        String sendStr = "";
        int nRtn = 0;

        outLen[0] = outBuff.length;
        flags.flag = 34;
        flags.timeOut = Const.brokerTimeout;
        LogFile.log(TAG, 2, "SETMARKETING [" + userID + "]");
        sendStr = String.format(
                "%-32s"		// USER ID
                        +"%-128s"	// service id
                        +"%-14s"	// dateTime
                        +"%1s"		// Login type 0x33
                        +"%-256s"		// message
                        +"%-32s"	// Key

                        +"%1s",
                userID,
                svcID,
                CommonUtil.DateTime(),
                "A",
                pushKey,
                dateTime,
                onOffflag);

        Log.d(TAG, "setMarketing: "+sendStr);

        /////////////////////////////////////erb call////////////////////////////////////////////
        byte[] outBuff = erbAPIs.erbcall("SETMARKETING".getBytes(), sendStr.getBytes(), sendStr.getBytes().length, outLen, flags);

        if (outLen[0] > 0)
        {
            HashMap<String, Object> map = ConstructGetPacket.getTRBCallReturnCode(outBuff);
            String rtn_cd = (String) map.get("rtn_cd");

            if (!rtn_cd.equals("0")) {
                nRtn = -1005;
                LogFile.log(TAG, 2, "setMarketing rtn_cd Error [" + rtn_cd + "]");
                return nRtn;
            }

        } else	{
            LogFile.log(TAG, 2, "setMarketing rBuff is null");
            nRtn = -1005;
        }
        return nRtn;
    }


    /**
     * Reports receipt of one message through the native erbreceipt instead of erbcall and returns
     * its result unchanged.
     */
    public int receipt(String terminalKey, String msgNo, String qkey, String mq_hostname) {
        byte[] userid 	= null;
        byte[] msgno    = null;
        byte[] mqhost   = null;

        userid 	= CommonUtil.strCharsetBytes(terminalKey, 32, Charset.forName("UTF-8"));
        String str = new String(userid);


        msgno = CommonUtil.strCharsetBytes(msgNo, 8, Charset.forName("UTF-8"));
        String msgNostr = new String(msgno);

        mqhost = CommonUtil.strCharsetBytes(mq_hostname, 256, Charset.forName("UTF-8"));
        String mq_hostStr = new String(mqhost);

        // Payload order: terminal key at width 32, the literal A, host at width 256, message
        // number at width 8, then qkey as given with no fixed width.
        String payload = str + "A" + mq_hostStr + msgNostr + qkey;
        LogFile.log(TAG, 4, "[ Receipt ] Receipt check Start");
        // The third argument is always 1 here, the same value the batched receipt2 passes.
        int result = erbAPIs.erbreceipt(payload.getBytes(), payload.getBytes().length, 1);
        LogFile.log(TAG, 4, "[ Receipt ] Receipt check End : result [ "+result+" ] ");
        return result;
    }

    // Sends receipts for the given messages in batches of up to 100.
    public int receipt2(String userid, List<MSGVo> msgInfo, String mq_hostname) {
        // An empty user id returns -1 at once; an empty message list skips the loop and returns 0
        // without any native call.
        if(userid.equals("") ) return -1;

        int msg_cnt = msgInfo.size();
        int rtn = 0;

        byte[] user 	= null;
        byte[] mqhost   = null;
        byte[] chk_flg   = null;
        // One 4096-byte buffer is reused for every batch, with pos reset after each. When the user
        // and host fields come back as 32 and 256 bytes the header is 290 bytes, leaving 3806 for
        // entries, so a full batch of 100 fits only while each date plus seq stays within 38
        // bytes; beyond that System.arraycopy throws IndexOutOfBoundsException.
        byte[] buff = new byte[4096];
        int pos = 0;

        user 	= CommonUtil.strCharsetBytes(userid, 32, Charset.forName("UTF-8"));
        mqhost = CommonUtil.strCharsetBytes(mq_hostname, 256, Charset.forName("UTF-8"));
        chk_flg = CommonUtil.strCharsetBytes("A", 1, Charset.forName("UTF-8"));

        int read_pos = 0;
        LogFile.log(TAG, 2, "start receipt2 ");
        while(msg_cnt > 0)
        {
            byte[] cnt = null;

            int send_count = 100;

            // Batches hold at most 100 messages; for 250 messages the loop sends 100, 100 and then
            // 50.
            if(msg_cnt <= send_count)
            {
                send_count = msg_cnt;
            }

            LogFile.log(TAG, 2, "in while receipt2 - send_count = [" + send_count + "]");
            // Each batch repeats the header: user id, check flag A, host and a one-byte entry
            // count.
            System.arraycopy(user, 0, buff, pos, user.length);
            pos += user.length;
            System.arraycopy(chk_flg, 0, buff, pos, chk_flg.length);
            pos += chk_flg.length;
            System.arraycopy(mqhost, 0, buff, pos, mqhost.length);
            pos += mqhost.length;
            cnt = new byte[1];
            // The count fits in one byte because a batch never exceeds 100.
            cnt[0] = (byte)send_count;
            System.arraycopy(cnt, 0, buff, pos, cnt.length);
            pos += cnt.length;

            for(int i = 0; i < send_count; i++)
            {
                cnt = CommonUtil.strCharsetBytes(msgInfo.get(read_pos).getDate(), 8, Charset.forName("UTF-8"));
                System.arraycopy(cnt, 0, buff, pos, cnt.length);
                pos += cnt.length;
                // Each entry is the 8-byte date followed by the seq encoded at its own character
                // length, so seq values of different lengths are packed back to back without a
                // separator.
                cnt = CommonUtil.strCharsetBytes(msgInfo.get(read_pos).getSeq(), msgInfo.get(read_pos).getSeq().length(), Charset.forName("UTF-8"));
                System.arraycopy(cnt, 0, buff, pos, cnt.length);
                pos += cnt.length;

                read_pos += 1;
            }

            // Every batch is sent regardless of earlier results, and only the last batch's result
            // is returned.
            rtn = erbAPIs.erbreceiptex(buff, pos, 1);

            LogFile.log(TAG, 3, "receipt2 [" + rtn + "][" + send_count + "][" + (msg_cnt) + "]");
            // read_pos carries across batches, so each batch continues from where the previous one
            // stopped in msgInfo.
            msg_cnt -= send_count;
            pos = 0;
        }


        return rtn;
    }

    // Sends read checks for the given messages in batches of up to 100; stops at the first failing batch.
    public int readCheck2(String userid, List<MSGVo> msgInfo, String mq_hostname) throws Exception {
        // Builds batches exactly as receipt2 does, with the same 4096-byte buffer and 100-message
        // limit, but sends them through erbreadcheckex; an empty user id returns -1 and an empty
        // list returns 0.
        if(userid.equals("") ) return -1;
        int msg_cnt = msgInfo.size();
        int rtn = 0;

        byte[] user 	= null;
        byte[] mqhost   = null;
        byte[] chk_flg   = null;
        byte[] buff = new byte[4096];
        int pos = 0;

        user 	= CommonUtil.strCharsetBytes(userid, 32, Charset.forName("UTF-8"));
        mqhost = CommonUtil.strCharsetBytes(mq_hostname, 256, Charset.forName("UTF-8"));
        chk_flg = CommonUtil.strCharsetBytes("A", 1, Charset.forName("UTF-8"));

        int read_pos = 0;

        while(msg_cnt > 0)
        {
            byte[] cnt = null;

            int send_count = 100;

            if(msg_cnt <= send_count)
            {
                send_count = msg_cnt;
            }

            LogFile.log(TAG, 3, "in while readcheck2 - send_count = [" + send_count + "]");
            System.arraycopy(user, 0, buff, pos, user.length);
            pos += user.length;
            System.arraycopy(chk_flg, 0, buff, pos, chk_flg.length);
            pos += chk_flg.length;
            System.arraycopy(mqhost, 0, buff, pos, mqhost.length);
            pos += mqhost.length;
            cnt = new byte[1];
            cnt[0] = (byte)send_count;
            System.arraycopy(cnt, 0, buff, pos, cnt.length);
            pos += cnt.length;

            for(int i = 0; i < send_count; i++)
            {
                cnt = CommonUtil.strCharsetBytes(msgInfo.get(read_pos).getDate(), 8, Charset.forName("UTF-8"));
                System.arraycopy(cnt, 0, buff, pos, cnt.length);
                pos += cnt.length;
                cnt = CommonUtil.strCharsetBytes(msgInfo.get(read_pos).getSeq(), msgInfo.get(read_pos).getSeq().length() , Charset.forName("UTF-8"));
                System.arraycopy(cnt, 0, buff, pos, cnt.length);
                pos += cnt.length;

                read_pos += 1;
            }

            rtn = erbAPIs.erbreadcheckex(buff, pos, 1);

            LogFile.log(TAG, 3, "readcheck2 [" + rtn + "][" + send_count + "][" + (msg_cnt) + "]");
            msg_cnt -= send_count;
            pos = 0;

            // Any result other than 1 ends the loop, so later batches are not sent and the caller
            // receives that batch's result.
            if(rtn != 1)
            {
                return rtn;
            }
        }


        return rtn;
    }

    /**
     * Reports one message as read through the native erbreadcheck, using the same payload layout
     * as receipt, and returns the native result unchanged.
     */
    public int readcheck(String terminalKey, String msgNo, String qKey, String mq_hostname) {
        byte[] userid 	= null;
        byte[] msgno    = null;
        byte[] mqhost   = null;

        userid 	= CommonUtil.strCharsetBytes(terminalKey, 32, Charset.forName("UTF-8"));
        String str = new String(userid);


        msgno = CommonUtil.strCharsetBytes(msgNo, 8, Charset.forName("UTF-8"));
        String msgNostr = new String(msgno);

        mqhost = CommonUtil.strCharsetBytes(mq_hostname, 256, Charset.forName("UTF-8"));
        String mq_hostStr = new String(mqhost);

        // Terminal key at width 32, literal A, host at width 256, message number at width 8, then
        // qKey as given.
        String payload = str + "A" + mq_hostStr + msgNostr + qKey;

        int result = erbAPIs.erbreadcheck(payload.getBytes(), payload.getBytes().length, 1);
        LogFile.log(TAG, 3, "READCHECK call["+msgNo+"]");

        return result;
    }

    /**
     * Called by the native client with a SparseArray whose first key selects the event; other
     * payload types are only logged.
     */
    @Override
    public void update(Observable observable, Object obj) {
        if(obj == null)
        {
            return;
        }

        // Replaces the stored event container with this notification's payload before reading it.
        if(obj instanceof SparseArray<?>){

            arrays = (SparseArray<Object>) obj;

            if(arrays == null) {
                return;
            }
            // Only the first key is read, so any further entries in the same notification are
            // ignored.
            int key = arrays.keyAt(0);
            LogFile.log(TAG, 3, "key = " +key);

            // 1: event message, 16: connection closed
            if(key == 1){
                try {
                    LogFile.log(TAG, 3, "ERBAPIs.EVENTMSG");

                    EventData event =(EventData)arrays.get(key);
                    if(event == null){
                        return;
                    }
                    if(event.flag == null){
                        return;
                    }

                    // flag is a signed byte, but masking with 128 still yields 128 when the top
                    // bit is set, because the sign-extended int keeps that bit.
                    byte flag = event.flag[0];
                    LogFile.log(TAG, 2, "ERBAPIs.EVENTMSG.: Flag = " +flag);

                    // Branch order decides the result: bit 4 wins first; otherwise a clear bit 32
                    // takes the disconnect path; only with bit 32 set is bit 128 checked. For
                    // example flag 0x24 goes to OnReceiveEvData, 0xA0 to OnReceiveDup, 0x20 to
                    // OnReceiveProc, and 0x80 alone to the disconnect path.
                    int f_only = flag & (128);
                    int f_reuse = flag & (32);

                    // This branch calls pushReceiver without a null check; a NullPointerException
                    // here is caught and logged by the handler below.
                    if ((flag & 4) == 4) {
                        LogFile.log(TAG, 1, "update: Evdata");
                        MSGVo noValue = ConstructGetPacket.getMsgVoData_EV(event.data);
                        this.pushReceiver.OnReceiveEvData(noValue);
                    } else if (f_reuse != 32) {
                        // disconnect event
                        if(this.pushReceiver != null){
                            LogFile.log(TAG, 1, "ERBAPIs.EVENTMSG.: pushReceiver");
                            String gubunKey = null;
                            String evKey	= null;

                            try{
                                gubunKey = new String(event.data, 0, 255, "UTF-8");
                                evKey = new String(event.data, 256, event.data.length-256, "UTF-8");
                            }catch(Exception ex){
                               LogFile.log(TAG, 1, "DisconnError ");
                            }
                        }
                        else{
                            LogFile.log(TAG, 1, "ERBAPIs.EVENTMSG.Error : pushReceiver is NULL");
                        }
                    } else if (f_only == 128) {
                        // Reached only when both bit 32 and bit 128 are set, since a clear bit 32
                        // was taken by the previous branch.
                        MSGVo noValue = ConstructGetPacket.getMsgVoData2(event.data);

                        if(this.pushReceiver != null){
                            this.pushReceiver.OnReceiveDup(noValue);
                        }
                        else{
                            LogFile.log(TAG, 1, "ERBAPIs.EVENTMSG : OnReceiveDup is NULL");
                        }
                    } else if (f_reuse == 32) {
                        // Bit 32 set without bit 128 or bit 4 delivers the message as a normal
                        // receive.
                        MSGVo noValue = ConstructGetPacket.getMsgVoData2(event.data);

                        if(this.pushReceiver != null){
                            this.pushReceiver.OnReceiveProc(noValue);
                        }
                        else{
                            LogFile.log(TAG, 1, "ERBAPIs.EVENTMSG : pushReceiver is NULL");
                        }
                    }

                }catch (NullPointerException nptException) {
                    LogFile.log(TAG, 1, "Null Error : \n" + nptException.getMessage());
                }
            }else if(key == 16){
            	LogFile.log(TAG, 1, "ERBAPIs.NETCLOSE");
            	// A closed connection marks the broker as not initialised, releases one session
            	// hold through term, and then lets the receiver decide on reconnecting; term's own
            	// thread clears erbBrokerInit again if it terminates.
            	SmartBrokerAdapter.erbBrokerInit = false;
                this.term();

                if(this.pushReceiver != null)
                {
                    this.pushReceiver.OnReconnect();
                }

            }
        } else{
            LogFile.log(TAG, 2, "update() : Unknown instance type");
        }

    }

    /**
     * Sends a READCHECK packet listing several messages and returns the value from
     * ConstructGetPacket.getReadCheckBuff, or -1 on no reply or a parsing exception.
     */
    public int readCheck3(String brokerID, String appID, List<MSGVo> msgnodes) {
        String sendStr		= "";
        int nRtn			= -1;

        outLen[0] = outBuff.length;
        flags.flag = 34;
        flags.timeOut = Const.brokerTimeout;

        byte[] body 		= null;

        body  = CommonUtil.strCharsetBytes(brokerID, 32, Charset.forName("UTF-8"));
        sendStr = new String(body);
        // The entry count is written as two zero-padded digits, so 3 messages give 03; 100 or more
        // produce three digits and lengthen the header.
        sendStr = sendStr.concat(String.format("%02d", msgnodes.size()));

        LogFile.log(TAG, 4, "READCHECK3 : erbCall start id LEN" + body.length );

        // Each message adds its date at width 8 and its seq at width 10.
        for(int i =0; i< msgnodes.size(); i++){
            body  = CommonUtil.strCharsetBytes(msgnodes.get(i).getDate(), 8, Charset.forName("UTF-8"));
            sendStr = sendStr + (new String(body));
            body  = CommonUtil.strCharsetBytes(msgnodes.get(i).getSeq(), 10, Charset.forName("UTF-8"));
            sendStr = sendStr + (new String(body));
        }

        // After the entries come the appID at width 256 and the brokerID again, this time at width
        // 24.
        body  = CommonUtil.strCharsetBytes(appID, 256, Charset.forName("UTF-8"));
        sendStr = sendStr +(new String(body));

        body  = CommonUtil.strCharsetBytes(brokerID, 24, Charset.forName("UTF-8"));
        sendStr = sendStr +(new String(body));

        // CALL
        LogFile.log(TAG, 4, "readCheck3 CallStart["+sendStr.toString()+"]");
        // The packet is built as a String and converted with the platform default charset when
        // sent.
        byte[] outBuff = erbAPIs.erbcall("READCHECK".getBytes(), sendStr.getBytes(), sendStr.getBytes().length, outLen, flags);

        if (outLen[0] > 0) {
            try {

                LogFile.log(TAG, 2, "readCheck3 +["+outBuff.length+"]");

                int result = 0;
                // The reply's own code is returned directly; this method does not remap any value.
                result = ConstructGetPacket.getReadCheckBuff(outBuff);
                nRtn = result;
                LogFile.log(TAG, 2, "readCheck3 Result +["+nRtn+"]");

            } catch(Exception e){
                e.printStackTrace();
            }
        }

        return nRtn;
    }

    /**
     * Registers the saved push keys with the broker and then re-registers the extra gubun and
     * event pair remembered in Const; returns 0 when the push type is 0 or on success, -4 on a
     * failed registration, -1000 when no key can be found.
     */
    public int erbaddregister(Context context) {

        // Push type 0, as stored by the login methods, means nothing is registered and the call
        // succeeds at once.
        if( Const.brokerPushType == 0)	return 0;

        LogFile.log(TAG, 2, "erbStart");

        int rtn 	= 0;
        int keyCnt 	= SharedData.getSharedNoData(context, "UserInfo", "PushKeyCount");
        String pushKeys = SharedData.getSharedData(context, "UserInfo", "PushKeys");
        // With no saved key count or keys, the saved UserID is used as the single key and also
        // recorded in Const.userID.
        if(keyCnt == 0 || pushKeys.equals(""))
        {
            pushKeys = SharedData.getSharedData(context, "UserInfo", "UserID");
            Const.userID = pushKeys;
            keyCnt = 1;
        }

        if(pushKeys.equals("") || pushKeys == null){
            LogFile.log(TAG, 4, "erbStart Failed : pushkeys Empty");
            return -1000;
        }
        LogFile.log(TAG, 3, "Try Erbaddregister1 :" + pushKeys);
        // The same key string is passed as both gubun and event key, with keyCnt as the key count
        // and 32 as the key width.
        rtn = erbAPIs.erbaddregister(pushKeys.getBytes(), pushKeys.getBytes(), keyCnt, 32);
        if(rtn != 1) return -4;
        else{
            // Re-adding the remembered pair goes through the two-key overload, which first removes
            // that same pair and clears Const on success before adding it again; a failure there
            // is reported as -4.
            if (!Const.addEventKey.equals("") && !Const.addGubunKey.equals("")){
                if(erbaddregister(Const.addGubunKey, Const.addEventKey) != 0) return -4;
            }
            LogFile.log(TAG, 4, "erbStart Success ");
        }

        LogFile.log(TAG, 4, "addObserver");

        return 0;
    }

    /**
     * Asks DEVICE_CHECK whether a user and push key are registered and logged in, writing the
     * outcome into vo: result code 0 with the two flags, or -1005 on a non-zero code or no reply.
     */
    public void deviceCheck(String userID, String svcID, String pushKey, UserVo vo) {
        String sendStr		= "";

        outLen[0] = outBuff.length;
        flags.flag = 34;
        flags.timeOut = Const.brokerTimeout;

        byte[] body 		= null;

        body  = CommonUtil.strCharsetBytes(userID, 32, Charset.forName("UTF-8"));
        sendStr = new String(body);

        // The push key is appended as given, without a fixed width, between the 32-wide user id
        // and the 32-wide service id.
        sendStr = sendStr.concat(pushKey);

        body  = CommonUtil.strCharsetBytes(svcID, 32, Charset.forName("UTF-8"));
        sendStr = sendStr.concat(new String(body));

        LogFile.log(TAG, 4, "userCheck[" + sendStr + "]");

        byte[] outBuff = erbAPIs.erbcall("DEVICE_CHECK".getBytes(), sendStr.getBytes(), sendStr.getBytes().length, outLen, flags);

        if (outLen[0] > 0) {
            try {
                String temp;
                int point = 0;

                // Reply layout read by fixed offsets: 32 skipped bytes, a one-character code at
                // offset 32, 80 more skipped bytes, then on success a 32-byte user at offset 113
                // and Y or N flags at offsets 145 and 146.
                temp = new String(outBuff, point, 32, "UTF-8");point+=32;
                String rtnCd = new String(outBuff, point, 1, "UTF-8");point+=1;
                temp = new String(outBuff, point, 80, "UTF-8");point+=80;

                // A non-numeric code or a reply shorter than these offsets throws, which is logged
                // and leaves vo unchanged.
                int rtn = Integer.parseInt(rtnCd);
                if(rtn == 0)
                {
                    String user = new String(outBuff, point, 32, "UTF-8");point+=32;
                    String registYN	 = new String(outBuff, point, 1, "UTF-8");point+=1;
                    String loginYN	 = new String(outBuff, point, 1, "UTF-8");point+=1;

                    LogFile.log(TAG, 0, "Device Check Result  user [" + (user) + "]registYN [" + (registYN) + "]loginYN [" + (loginYN) + "]");

                    boolean regYN = false;
                    boolean lgYN = false;
                    if(registYN.equals("Y"))
                    {
                        regYN = true;
                    }

                    if(loginYN.equals("Y"))
                    {
                        lgYN = true;
                    }

                    // Only an exact Y counts as true; any other character leaves the flag false.
                    vo.setResCode(0);
                    vo.setRegist(regYN);
                    vo.setLogin(lgYN);
                }
                else{
                    vo.setResCode(-1005);
                    LogFile.log(TAG, 0, "can't call service ");
                }
            }catch (Exception ex) {
                LogFile.log(TAG, 0, "Device Check ERROR [userCheck] "+ex.getMessage());
            }
        }
        else {
            // No reply is reported through vo as -1005, the same code as a server-side failure.
            vo.setResCode(-1005);
            LogFile.log(TAG, 0, "Device Check OUTLEN < 0 ");
        }
    }

    /**
     * Sends SET_MSG_DEL and maps the reply: 0 for rtn_cd 0, -1003 for 1, -1000 for 4, and -1005
     * for 2, 3, any other code or no reply.
     */
    public int setMsgDel(Context context, String pushKey, String svcID, String dateTime, String onOffflag, String msgNo) {
        String sendStr = "";
        int nRtn = 0;

        outLen[0] = outBuff.length;
        // This request uses flag 2 where every other erbcall in this class uses 34.
        flags.flag = 2;
        flags.timeOut = Const.brokerTimeout;
        LogFile.log(TAG, 2, "SET_MSG_DEL [" + pushKey + "]");

        // Widths 32, 1, 8, 16 and 256, 313 characters when every value fits; in argument order
        // they carry pushKey, svcID, dateTime, onOffflag and msgNo, and %-Ns does not cut a longer
        // value.
        sendStr = String.format(
                "%-32s"		// USER ID
                        +"%-1s" // flag
                        +"%-8s"	// dateTime
                        +"%-16s"	// svcID
                        +"%-256s",	// 동기화 키값

                pushKey,
                svcID,
                dateTime,
                onOffflag,
                msgNo);

        byte[] outBuff = erbAPIs.erbcall("SET_MSG_DEL".getBytes(), sendStr.getBytes(), sendStr.getBytes().length, outLen, flags);

        if (outLen[0] > 0)
        {
            String rtn_msg = "";

            HashMap<String, Object> map = ConstructGetPacket.getTRBCallReturnCode(outBuff);
            String rtn_cd = (String) map.get("rtn_cd");

            rtn_msg = (String) map.get("rtn_msg");

            Log.d(TAG, "setMsgDel: "+outLen[0]);
            Log.d(TAG, "setMsgDel: "+outBuff.toString());
            Log.d(TAG, "setMsgDel: "+rtn_cd);
            Log.d(TAG, "setMsgDel: "+map.toString());

            // The reply is parsed without a try block, so a missing rtn_cd throws
            // NullPointerException to the caller.
            if (!rtn_cd.equals("0")) {

                // Codes 2, 3 and unknown codes all end in -1005, so callers can tell apart only
                // codes 1 and 4.
                if (rtn_cd.equals("1")) {
                    nRtn = -1003;
                    LogFile.log(TAG, 2, "SET_MSG_DEL rtn_cd Error [" + rtn_cd + "]");
                    LogFile.log(TAG, 2, "SET_MSG_DEL rtn_cd Error [" + rtn_msg + "]");
                } else if (rtn_cd.equals("2")) {
                    nRtn = -1005;
                    LogFile.log(TAG, 2, "SET_MSG_DEL rtn_cd Error [" + rtn_cd + "]");
                    LogFile.log(TAG, 2, "SET_MSG_DEL rtn_cd Error [" + rtn_msg + "]");
                } else if (rtn_cd.equals("3")) {
                    nRtn = -1005;
                    LogFile.log(TAG, 2, "SET_MSG_DEL rtn_cd Error [" + rtn_cd + "]");
                    LogFile.log(TAG, 2, "SET_MSG_DEL rtn_cd Error [" + rtn_msg + "]");
                } else if (rtn_cd.equals("4")) {
                    nRtn = -1000;
                    LogFile.log(TAG, 2, "SET_MSG_DEL rtn_cd Error [" + rtn_cd + "]");
                    LogFile.log(TAG, 2, "SET_MSG_DEL rtn_cd Error [" + rtn_msg + "]");
                } else {
                    nRtn = -1005;
                    LogFile.log(TAG, 2, "SET_MSG_DEL rtn_cd Error [" + rtn_cd + "]");
                    LogFile.log(TAG, 2, "SET_MSG_DEL rtn_cd Error [" + rtn_msg + "]");
                }
                return nRtn;
            }

        } else	{
            LogFile.log(TAG, 2, "SET_MSG_DEL rBuff is null");
            nRtn = -1005;
        }
        return nRtn;
    }
}
