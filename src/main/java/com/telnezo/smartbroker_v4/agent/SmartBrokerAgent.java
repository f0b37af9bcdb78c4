/*
 * Connects an Android app to a message broker server and keeps a per-user local copy of its
 * messages. Server address, app type, user ID and push token live in the "SmartBroker" shared
 * preferences. The server methods read those values back, validate them, open a session on the
 * shared adapter with init, make one or more calls and usually close it with term. Fetched
 * messages, or messages parsed from a push payload, are written through a lazily opened DBAdapter,
 * and newly stored ones are announced through NotiManager. setSmartBrokerInfo must run before any
 * server call, and a login must have stored a user ID and token before the calls that read them.
 */
package com.telnezo.smartbroker_v4.agent;

import android.content.ContentResolver;
import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.os.Bundle;
import android.util.Log;

import com.telnezo.smartbroker_v4.common.Const;
import com.telnezo.smartbroker_v4.common.H2OException;
import com.telnezo.smartbroker_v4.common.LogFile;
import com.telnezo.smartbroker_v4.common.SharedData;
import com.telnezo.smartbroker_v4.customize.LegacyDataResolver;
import com.telnezo.smartbroker_v4.inter.MSGVo;
import com.telnezo.smartbroker_v4.inter.MessageWrapper;
import com.telnezo.smartbroker_v4.inter.RegistInfo;
import com.telnezo.smartbroker_v4.service.NotiManager;
import com.telnezo.smartbroker_v4.service.PushReceiver;
import com.telnezo.smartbroker_v4.service.SmartBrokerAdapter;
import com.telnezo.smartbroker_v4.service.SmartBrokerAdapterTest;
import com.telnezo.smartbroker_v4.sqlite.DBAdapter;
import com.telnezo.smartbroker_v4.sqlite.DataResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Singleton facade. Obtain it through getInstance, which also fills the static adapter used by
 * every server call, and not through the protected constructor.
 */
public class SmartBrokerAgent {
    private static final String TAG = "SmartBrokerAgent";

    /**
     * Static Context read by PushProcessor and by the selection and removal methods that take no
     * Context parameter. Those methods depend on it being non-null when they run.
     */
    protected static Context context;

    /**
     * Cached handle to the local message database. It is opened on first use for the user ID
     * passed at that moment and reused afterwards. setLogin clears it when the user changes and
     * preLogin clears it after every successful call, so the next insert reopens it.
     */
    protected DBAdapter dbAdapter = null;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile SmartBrokerAgent instance;

    /**
     * Broker client shared by all instances. Whichever of getInstance or getInstacneTest first
     * finds it null decides which implementation is used; later calls see it set and never replace
     * it.
     */
    protected static SmartBrokerAdapter adapter;

    protected SmartBrokerAgent() {

    }

    /**
     * Double-checked locking creates the singleton once. The second null check inside the lock
     * stops two threads that both passed the outer check from building two instances.
     */
    public static SmartBrokerAgent getInstance() {
        if (instance == null) {
            synchronized (SmartBrokerAgent.class) {
                if (instance == null) instance = new SmartBrokerAgent();
            }
        }
        // The adapter is checked separately from the instance and locked on the adapter class. An
        // instance created through either factory still gets an adapter here if none is set yet.
        if (adapter == null) {
            synchronized (SmartBrokerAdapter.class) {
                if (adapter == null) adapter = SmartBrokerAdapter.getInstance();
            }
        }
        return instance;
    }

    /**
     * Same construction as getInstance, but it installs SmartBrokerAdapterTest when no adapter
     * exists yet. If getInstance ran first, the real adapter stays in place.
     */
    public static SmartBrokerAgent getInstacneTest(){
        if (instance == null) {
            synchronized (SmartBrokerAgent.class) {
                if (instance == null) instance = new SmartBrokerAgent();
            }
        }
        if (adapter == null) {
            synchronized (SmartBrokerAdapter.class) {
                if (adapter == null) adapter = SmartBrokerAdapterTest.getInstance();
            }
        }
        return instance;
    }
    /**
     * @param context Context
     * @param ip      Broker IP
     * @param port    Broker Port
     * @param appType Broker용 APP_Type 값 입력
     */
    public int setSmartBrokerInfo(Context context, String ip, String port, String appType) {
        // Any null or empty argument returns -1000 before anything is written, so this call never
        // leaves the stored settings half updated.
        if (ip == null || port == null || appType == null || ip.isEmpty() || port.isEmpty() || appType.isEmpty())
            return -1000;

        // These three values are what every later server call reads back. The port is kept as text
        // and parsed again on each call, so a bad port is only detected there, as -1001.
        SharedData.setSharedData(context, "SmartBroker", "ServerIP", ip);
        SharedData.setSharedData(context, "SmartBroker", "ServerPort", port);
        SharedData.setSharedData(context, "SmartBroker", "APP_TYPE", appType);

        return 0;
    }

    /**
     * @param context Context
     * @param userID  로그인 사용자 id
     * @param token   파이어 베이스 토큰 값
     * @param phoneNo SMS Key
     * @param isNoti  push option
     * @return 0 : success
     * -1 : Server Error
     * -1000 : Input Error
     * -1001 : Can't get init info
     */
    public int setLogin(Context context, String userID, String token, String phoneNo, boolean isNoti) throws Exception {
        // The previously stored user is read before validation. After a successful registration it
        // is compared with the new ID to decide whether the cached database handle belongs to
        // someone else.
        String oldUserId = SharedData.getSharedData(context, "SmartBroker", "USER_ID");
        if (context == null || userID == null || userID.isEmpty() || token == null || token.isEmpty()) {
            LogFile.log(TAG, 0, "INVALID INPUT : USERID [" + userID + "]FCM Token [" + token + "]");
            Log.d(TAG, "setLogin: INVALID INPUT : USERID [" + userID + "]FCM Token [" + token + "]");
            return -1000;
        }

        int result = -1;
        // Reloads the global log switch from the preference written by enableLog, so logging
        // follows the saved setting even in a freshly started process.
        Const.IS_LOG = SharedData.getSharedBool(context, "SmartBroker", "LOG_ENABLED");
        String ip = SharedData.getSharedData(context, "SmartBroker", "ServerIP");
        String port = SharedData.getSharedData(context, "SmartBroker", "ServerPort");
        String appType = SharedData.getSharedData(context, "SmartBroker", "APP_TYPE");
        // Empty server settings mean setSmartBrokerInfo has not stored them yet. The method stops
        // with -1001 before touching the network.
        if (ip.isEmpty() || port.isEmpty() || appType.isEmpty()) {
            LogFile.log(TAG, 0, "INVALID INPUT : make sure setSmartBrokerInfo function ");
            return -1001;
        }
        // The port is parsed on every call. For example, "8080" becomes 8080, while "abc" throws
        // NumberFormatException, which is caught and turned into -1001. A parsed value of 0 is
        // rejected the same way just below.
        int insPort = 0;
        try {
            insPort = Integer.parseInt(port);
        } catch (Exception e) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1001;
        }
        if (insPort == 0) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1001;
        }
        // The session is opened with the new user ID. Only a return value of 1 counts as
        // connected; any other value ends the login with -1 before registering.
        int reslt = adapter.init(ip, insPort, appType, userID, Const.brokerTimeout);
        if (reslt != 1) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1;
        }
        // Registers the user and push token and closes the session straight away. The message
        // fetch that follows opens its own session through getNewMessage.
        result = adapter.registPush4(context, userID, appType, token, phoneNo);
        adapter.term();
        if (result == 0) {
            if (dbAdapter != null) {
                // Example: the stored user was "alice" and "bob" now logs in. The handle is
                // dropped, so the next messageInsert opens the database for "bob". If "alice" logs
                // in again, the open handle is kept.
                if (!userID.equals(oldUserId)) {
                    dbAdapter = null;
                }
            }
            // Identity values are saved only after the server accepted them, so a failed login
            // leaves the previous user, token and phone number in place.
            SharedData.setSharedData(context, "SmartBroker", "USER_ID", userID);
            SharedData.setSharedData(context, "SmartBroker", "FCM_TOKEN", token);
            SharedData.setSharedData(context, "SmartBroker", "PHONE_NO", phoneNo);
            // The page size comes from setServerMessageLimit. A value of zero or below, which that
            // setter never writes, falls back to 100.
            int limit = SharedData.getSharedNoData(context, "SmartBroker", "SERVER_MESSAGE_LIMIT");
            if (limit <= 0) limit = 100;

            LogFile.log(TAG, 2, "set Message LimitCount [" + limit + "]");
            // Pulls every pending message in pages of limit, storing and optionally notifying. Its
            // result is ignored: setLogin reports only the registration result.
            getNewMessage(context, limit, isNoti);
        }
        LogFile.log(TAG, 0, "call regist result" + result);
        return result;
    }

    /**
     * @param context Context
     * @param token   파이어 베이스 토큰 값
     * @param phoneNo SMS Key (없으면 empty값으로 입력)
     * @param isNoti  push option
     * @return 0 : success
     * -1 : Server Error
     * -1000 : Input Error
     * -1001 : Can't get init info
     */

    public int preLogin(Context context, String token, String phoneNo, boolean isNoti) throws Exception {
        // Registers a push token before any user has logged in. Unlike setLogin, no user ID is
        // needed or stored.
        SharedData.getSharedData(context, "SmartBroker", "USER_ID");
        if (context == null || token == null || token.isEmpty()) {
            LogFile.log(TAG, 0, "INVALID INPUT :  FCM Token [" + token + "]");
            Log.d(TAG, "preLogin: INVALID INPUT : FCM Token [" + token + "]");
            return -1000;
        }

        int result = -1;
        Const.IS_LOG = SharedData.getSharedBool(context, "SmartBroker", "LOG_ENABLED");
        String ip = SharedData.getSharedData(context, "SmartBroker", "ServerIP");
        String port = SharedData.getSharedData(context, "SmartBroker", "ServerPort");
        String appType = SharedData.getSharedData(context, "SmartBroker", "APP_TYPE");
        if (ip.isEmpty() || port.isEmpty() || appType.isEmpty()) {
            LogFile.log(TAG, 0, "INVALID INPUT : make sure setSmartBrokerInfo function ");
            return -1001;
        }
        int insPort = 0;
        try {
            insPort = Integer.parseInt(port);
        } catch (Exception e) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1001;
        }
        if (insPort == 0) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1001;
        }
        // The session is opened with an empty user ID because no login has happened yet.
        int reslt = adapter.init(ip, insPort, appType, "", Const.brokerTimeout);
        if (reslt != 1) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1;
        }
        result = adapter.preLogin(context, appType, token, phoneNo);
        if (result == 0) {
            // Any cached database handle is dropped after a successful pre-login, whatever user it
            // was opened for, so the next insert opens a fresh one.
            if (dbAdapter != null) {

                dbAdapter = null;

            }
            // Only the token and phone number are stored, so USER_ID keeps whatever a previous
            // login saved. The limit below is read and logged but no messages are fetched here.
            SharedData.setSharedData(context, "SmartBroker", "FCM_TOKEN", token);
            SharedData.setSharedData(context, "SmartBroker", "PHONE_NO", phoneNo);
            int limit = SharedData.getSharedNoData(context, "SmartBroker", "SERVER_MESSAGE_LIMIT");
            if (limit <= 0) limit = 100;

            LogFile.log(TAG, 2, "set Message LimitCount [" + limit + "]");
        }
        LogFile.log(TAG, 0, "call regist result" + result);
        // term runs after both a successful and a failed preLogin result, unlike the early returns
        // above, which happen before or at init.
        adapter.term();
        return result;
    }

    public RegistInfo getRegistInfo(Context context){
        // Builds the registration info from stored preferences only, with no server call. Values
        // are whatever the last successful login or token update saved.
        String userID = SharedData.getSharedData(context, "SmartBroker", "USER_ID");
        String token = SharedData.getSharedData(context, "SmartBroker", "FCM_TOKEN");
        RegistInfo registInfo = new RegistInfo();
        registInfo.setUserID(userID);
        registInfo.setUserToken(token);
        return registInfo;
    }

    /**
     * @param context Context
     * @param token   파이어 베이스 토큰 값
     * @return 0 : success
     * -1 : Server Error
     * -1000 : Input Error
     * -1001 : Can't get init info
     */
    public int updateToken(Context context, String token) throws Exception {
        // Refreshes only the push token. The user ID and phone number come from preferences, so a
        // user must already be logged in or this returns -1000.
        Const.IS_LOG = SharedData.getSharedBool(context, "SmartBroker", "LOG_ENABLED");
        String userID = SharedData.getSharedData(context, "SmartBroker", "USER_ID");
        String phoneNo = SharedData.getSharedData(context, "SmartBroker", "PHONE_NO");
        if (context == null || userID == null || token == null || userID.isEmpty() || token.isEmpty()) {
            LogFile.log(TAG, 0, "INVALID INPUT : USERID [" + userID + "]FCM Token [" + token + "]");
            return -1000;
        }

        int result = -1;

        String ip = SharedData.getSharedData(context, "SmartBroker", "ServerIP");
        String port = SharedData.getSharedData(context, "SmartBroker", "ServerPort");
        String appType = SharedData.getSharedData(context, "SmartBroker", "APP_TYPE");
        if (ip.isEmpty() || port.isEmpty() || appType.isEmpty()) {
            LogFile.log(TAG, 0, "INVALID INPUT : make sure setSmartBrokerInfo function ");
            return -1001;
        }
        int insPort = 0;
        try {
            insPort = Integer.parseInt(port);
        } catch (Exception e) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1001;
        }
        if (insPort == 0) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1001;
        }
        int reslt = adapter.init(ip, insPort, appType, userID, Const.brokerTimeout);
        if (reslt != 1) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1;
        }
        // Uses registPush rather than the registPush4 call used by setLogin, and does not fetch
        // messages afterwards.
        result = adapter.registPush(context, userID, appType, token, phoneNo);
        if (result == 0) {

            // USER_ID and PHONE_NO are rewritten with the values read at the start, so in effect
            // only FCM_TOKEN changes on success.
            SharedData.setSharedData(context, "SmartBroker", "USER_ID", userID);
            SharedData.setSharedData(context, "SmartBroker", "FCM_TOKEN", token);
            SharedData.setSharedData(context, "SmartBroker", "PHONE_NO", phoneNo);
        }
        LogFile.log(TAG, 0, "call regist result" + result);
        adapter.term();
        return result;
    }

    /**
     * @param context Context
     * @return init result plus the number of inserted messages, 0 : no message
     * -1 : Server Error
     * -1001 : Can't get init info
     */
    public int getMessageList(Context context) {
        // Downloads the server's message list for the stored user and stores each entry locally.
        // It returns a count rather than the list.
        Const.IS_LOG = SharedData.getSharedBool(context, "SmartBroker", "LOG_ENABLED");
        String userID = SharedData.getSharedData(context, "SmartBroker", "USER_ID");
        int result = -1;

        String ip = SharedData.getSharedData(context, "SmartBroker", "ServerIP");
        String port = SharedData.getSharedData(context, "SmartBroker", "ServerPort");
        String appType = SharedData.getSharedData(context, "SmartBroker", "APP_TYPE");
        if (ip.isEmpty() || port.isEmpty() || appType.isEmpty()) {
            LogFile.log(TAG, 0, "getMessageList INVALID INPUT : make sure setSmartBrokerInfo function ");
            return -1001;
        }
        int insPort = 0;
        try {
            insPort = Integer.parseInt(port);
        } catch (Exception e) {
            LogFile.log(TAG, 0, "getMessageList INVALID INPUT : confirm for port info  ");
            return -1001;
        }
        if (insPort == 0) {
            LogFile.log(TAG, 0, "getMessageList INVALID INPUT : confirm for port info  ");
            return -1001;
        }
        int reslt = adapter.init(ip, insPort, appType, userID, Const.brokerTimeout);
        if (reslt != 1) return -1;
        // A null list returns -1 and an empty list returns 0; the session is closed on both paths
        // before returning.
        ArrayList<MSGVo> messageVos = adapter.getMessageList(userID, appType);
        if (messageVos == null || messageVos.size() == 0) {
            adapter.term();
            if (messageVos == null)
                return -1;
            else if (messageVos.size() == 0)
                return 0;
        }
        // counting continues from the init result
        int successNum = reslt;
        // reslt is 1 here, because any other value returned at the init check, so the count starts
        // at 1. Example: three messages of which two insert with a positive row ID give 1 + 2 = 3.
        for (int i = 0; i < messageVos.size(); i++) {
            MSGVo messageVo = messageVos.get(i);
            // Starts at -1 so null entries and inserts that throw are not counted; only positive
            // row IDs add to successNum.
            long rst = -1;
            if (messageVo != null) {
                try {
                    rst = messageInsert(context, messageVo, userID);
                } catch (Exception e) {
                    LogFile.log(TAG, 0, "FCM INSERT Error" + e.getMessage());
                }
            }
            if (rst > 0) successNum++;
        }
        adapter.term();
        return successNum;
    }

    /**
     * @param context Context
     * @param isNoti  true : received messages are inserted into the local DB
     * @return message list, null on error
     */
    public List<MSGVo> getMsgAll3(Context context, boolean isNoti) {
        // Returns the full server list for the stored user. When isNoti is true each message is
        // also written to the local database, but no notification is raised here despite the
        // flag's name.
        Const.IS_LOG = SharedData.getSharedBool(context, "SmartBroker", "LOG_ENABLED");
        String userID = SharedData.getSharedData(context, "SmartBroker", "USER_ID");

        String ip = SharedData.getSharedData(context, "SmartBroker", "ServerIP");
        String port = SharedData.getSharedData(context, "SmartBroker", "ServerPort");
        String appType = SharedData.getSharedData(context, "SmartBroker", "APP_TYPE");
        if (ip.isEmpty() || port.isEmpty() || appType.isEmpty()) {
            LogFile.log(TAG, 0, "getMessageList INVALID INPUT : make sure setSmartBrokerInfo function ");
            return null;
        }
        int insPort = 0;
        try {
            insPort = Integer.parseInt(port);
        } catch (Exception e) {
            LogFile.log(TAG, 0, "getMessageList INVALID INPUT : confirm for port info  ");
            return null;
        }
        if (insPort == 0) {
            LogFile.log(TAG, 0, "getMessageList INVALID INPUT : confirm for port info  ");
            return null;
        }
        int reslt = adapter.init(ip, insPort, appType, userID, Const.brokerTimeout);
        if (reslt != 1) return null;

        // The adapter's list is returned to the caller as is, after the optional local inserts;
        // insert failures are only logged.
        ArrayList<MSGVo> messageVos = adapter.getMsgAll3(userID, appType);
        if (isNoti) {
            for (int i = 0; i < messageVos.size(); i++) {
                MSGVo messageVo = messageVos.get(i);
                if (messageVo != null) {
                    try {
                        messageInsert(context, messageVo, userID);
                    } catch (Exception e) {
                        LogFile.log(TAG, 0, "FCM INSERT Error" + e.getMessage());
                    }
                }
            }
        }
        adapter.term();
        return messageVos;
    }

    /**
     * @param context Context
     * @param startNo start position
     * @param count   저장 갯수
     * @return message wrapper, null on error
     */
    public MessageWrapper getMsgAll4(Context context, int startNo, int count) throws Exception {
        // Fetches one page of the server's messages, starting at startNo with at most count
        // entries, and stores each entry locally before returning the wrapper.
        Const.IS_LOG = SharedData.getSharedBool(context, "SmartBroker", "LOG_ENABLED");
        String userID = SharedData.getSharedData(context, "SmartBroker", "USER_ID");

        String ip = SharedData.getSharedData(context, "SmartBroker", "ServerIP");
        String port = SharedData.getSharedData(context, "SmartBroker", "ServerPort");
        String appType = SharedData.getSharedData(context, "SmartBroker", "APP_TYPE");
        if (ip.isEmpty() || port.isEmpty() || appType.isEmpty()) {
            LogFile.log(TAG, 0, "getMessageList INVALID INPUT : make sure setSmartBrokerInfo function ");
            return null;
        }
        int insPort = 0;
        try {
            insPort = Integer.parseInt(port);
        } catch (Exception e) {
            LogFile.log(TAG, 0, "getMessageList INVALID INPUT : confirm for port info  ");
            return null;
        }
        if (insPort == 0) {
            LogFile.log(TAG, 0, "getMessageList INVALID INPUT : confirm for port info  ");
            return null;
        }
        int reslt = adapter.init(ip, insPort, appType, userID, Const.brokerTimeout);
        if (reslt != 1) return null;

        MessageWrapper messageVos = adapter.getMsgAll4(userID, appType, startNo, count);

        // Every message on the page is written locally with no option to skip. A failed insert is
        // logged and the loop continues with the next entry.
        for (int i = 0; i < messageVos.getMsgVos().size(); i++) {
            // Elements of getMsgVos are cast to MSGVo, so a page holding any other type would
            // throw ClassCastException here.
            MSGVo messageVo = (MSGVo) messageVos.getMsgVos().get(i);
            if (messageVo != null) {
                try {
                    messageInsert(context, messageVo, userID);
                } catch (Exception e) {
                    LogFile.log(TAG, 0, "FCM INSERT Error" + e.getMessage());
                }
            }
        }
        adapter.term();
        return messageVos;
    }

    /**
     * @param context Context
     * @param map     RemoteMessage Params
     * @return 0 : success
     * -1 : Server Error
     * -1001 : Can't get init info
     */
    public int getNewMessageFCM(Context context, Map<String, String> map) {
        // Handles an incoming push. When the broker is reachable, pending messages are pulled from
        // it; otherwise the push payload itself is stored and notified as a fallback.
        Const.IS_LOG = SharedData.getSharedBool(context, "SmartBroker", "LOG_ENABLED");
        String userID = SharedData.getSharedData(context, "SmartBroker", "USER_ID");
        String token = SharedData.getSharedData(context, "SmartBroker", "FCM_TOKEN");

        int result = -1;

        String ip = SharedData.getSharedData(context, "SmartBroker", "ServerIP");
        String port = SharedData.getSharedData(context, "SmartBroker", "ServerPort");
        String appType = SharedData.getSharedData(context, "SmartBroker", "APP_TYPE");
        if (ip.isEmpty() || port.isEmpty() || appType.isEmpty()) {
            LogFile.log(TAG, 0, "getNewMessage INVALID INPUT : make sure setSmartBrokerInfo function ");
            return -1001;
        }
        int insPort = 0;
        try {
            insPort = Integer.parseInt(port);
        } catch (Exception e) {
            LogFile.log(TAG, 0, "getNewMessage INVALID INPUT : confirm for port info  ");
            return -1001;
        }
        if (insPort == 0) {
            LogFile.log(TAG, 0, "getNewMessage INVALID INPUT : confirm for port info  ");
            return -1001;
        }
        int reslt = adapter.init(ip, insPort, appType, userID, Const.brokerTimeout);
        Log.d(TAG, "getNewMessageFCM: init result : " + reslt);
        // Fallback path: the push map is parsed with getParseFCMPayload and stored. A notification
        // is raised only for a positive row ID. The method still returns -1 even when the payload
        // was stored.
        if (reslt != 1) {
            MSGVo messageVo = getParseFCMPayload(map);
            if (messageVo != null) {
                long rst = -1;
                try {
                    rst = messageInsert(context, messageVo, userID);
                } catch (Exception e) {
                    LogFile.log(TAG, 0, "FCM INSERT Error" + e.getMessage());
                }

                if (rst > 0) {
                    LogFile.log(TAG, 0, "FCM To notiPushData");
                    NotiManager.notiPushData(context, messageVo);
                } else {
                    LogFile.log(TAG, 0, "FCM To getNewMessage Noti Error");
                }
            }
            return -1;
        }
        // Asks how many messages are pending for this user and token, then fetches at most 20 per
        // push. For example, 35 pending leads to a request for 20.
        int count = adapter.getNewMsgCount(userID, token);
        Log.d(TAG, "getNewMessageFCM: getNewMsgCount : " + count);
        ArrayList<MSGVo> arrayList = null;
        if (count > 0) {
            if (count > 20) count = 20;
            arrayList = adapter.recvNewMsg(count, userID, token);
            Log.d(TAG, "getNewMessageFCM: recvNewMsg : " + arrayList);
        }
        // When the count is zero or below, no fetch happens and arrayList stays null, so this
        // branch returns -1. An empty fetched list returns 0. Both paths close the session first.
        if (arrayList == null || arrayList.size() == 0) {
            adapter.term();
            if (arrayList == null)
                return -1;
            else if (arrayList.size() == 0)
                return 0;
        }
        // Stores the batch and raises notifications. The result is the number of messages stored
        // or updated, not a status code.
        result = insertAndNotiMessage(context, arrayList, userID, token, true, true);
        adapter.term();
        return result;
    }

    /**
     * @param context Context
     * @return 0 : success
     * -1 : Server Error
     * -1001 : Can't get init info
     * -1004 : No token
     */
    protected int getNewMessage(Context context) {

        // Same flow as getNewMessageFCM with a cap of 100 instead of 20, an explicit -1004 when no
        // token is stored, and no payload fallback when init fails.
        String userID = SharedData.getSharedData(context, "SmartBroker", "USER_ID");
        String token = SharedData.getSharedData(context, "SmartBroker", "FCM_TOKEN");

        int result = -1;
        String ip = SharedData.getSharedData(context, "SmartBroker", "ServerIP");
        String port = SharedData.getSharedData(context, "SmartBroker", "ServerPort");
        String appType = SharedData.getSharedData(context, "SmartBroker", "APP_TYPE");
        if (ip.isEmpty() || port.isEmpty() || appType.isEmpty()) {
            LogFile.log(TAG, 0, "getNewMessage INVALID INPUT : make sure setSmartBrokerInfo function ");
            return -1001;
        }
        // The token check comes after the server settings check, so missing settings report -1001
        // even when the token is also missing.
        if (token == null || token.isEmpty()) return -1004;
        int insPort = 0;
        try {
            insPort = Integer.parseInt(port);
        } catch (Exception e) {
            LogFile.log(TAG, 0, "getNewMessage INVALID INPUT : confirm for port info  ");
            return -1001;
        }
        if (insPort == 0) {
            LogFile.log(TAG, 0, "getNewMessage INVALID INPUT : confirm for port info  ");
            return -1001;
        }
        int reslt = adapter.init(ip, insPort, appType, userID, Const.brokerTimeout);
        if (reslt != 1) {
            LogFile.log(TAG, 0, "FCM To getNewMessage Noti Error");
            return -1;
        }
        int count = adapter.getNewMsgCount(userID, token);
        ArrayList<MSGVo> arrayList = null;
        if (count > 0) {
            // Caps a single fetch at 100 messages; anything above that is not requested in this
            // call.
            if (count > 100) count = 100;
            arrayList = adapter.recvNewMsg(count, userID, token);
        }
        if (arrayList == null || arrayList.size() == 0) {
            adapter.term();
            if (arrayList == null)
                return -1;
            else if (arrayList.size() == 0)
                return 0;
        }
        result = insertAndNotiMessage(context, arrayList, userID, token, true, true);
        adapter.term();
        return result;
    }

    /**
     * Fetches all pending messages in pages of max. isNoti decides whether the stores raise
     * notifications. setLogin calls this with a limit it has already forced to be positive.
     */
    protected int getNewMessage(Context context, int max, boolean isNoti) {
        String userID = SharedData.getSharedData(context, "SmartBroker", "USER_ID");
        String token = SharedData.getSharedData(context, "SmartBroker", "FCM_TOKEN");

        int result = -1;
        String ip = SharedData.getSharedData(context, "SmartBroker", "ServerIP");
        String port = SharedData.getSharedData(context, "SmartBroker", "ServerPort");
        String appType = SharedData.getSharedData(context, "SmartBroker", "APP_TYPE");
        if (ip.isEmpty() || port.isEmpty() || appType.isEmpty()) {
            LogFile.log(TAG, 0, "getNewMessage INVALID INPUT : make sure setSmartBrokerInfo function ");
            return -1001;
        }
        if (token == null || token.isEmpty()) return -1004;
        int insPort = 0;
        try {
            insPort = Integer.parseInt(port);
        } catch (Exception e) {
            LogFile.log(TAG, 0, "getNewMessage INVALID INPUT : confirm for port info  ");
            return -1001;
        }
        if (insPort == 0) {
            LogFile.log(TAG, 0, "getNewMessage INVALID INPUT : confirm for port info  ");
            return -1001;
        }
        int reslt = adapter.init(ip, insPort, appType, userID, Const.brokerTimeout);
        if (reslt != 1) {
            LogFile.log(TAG, 0, "FCM To getNewMessage Noti Error");
            return -1;
        }
        int count = adapter.getNewMsgCount(userID, token);
        ArrayList<MSGVo> arrayList = null;
        if (count > 0) {
            // max must be positive or this division throws. Example: count 250, max 100 gives
            // pageCount 2, residual 50 raises it to 3, and the pages request 100, 100, then the
            // remaining 50. For count 200 there is no residual and the last page requests the
            // remaining 100.
            int pageCount = count / max;
            int residual = count % max;
            if (residual > 0)
                pageCount++;

            for (int i = 0; i < pageCount; i++) {
                int page = max;
                // On the last page the request size is the remaining count, which the loop has
                // reduced by max after every earlier page.
                if (i == pageCount - 1)
                    page = count;
                arrayList = adapter.recvNewMsg(page, userID, token);

                // A null or empty page ends the whole call after closing the session. Pages
                // already stored stay in the database.
                if (arrayList == null || arrayList.size() == 0) {
                    adapter.term();
                    if (arrayList == null)
                        return -1;
                    else if (arrayList.size() == 0)
                        return 0;
                }
                // result is overwritten on each page, so the method returns the stored count of
                // the last page only. For pages of 100, 100 and 50 that all store, it returns 50.
                result = insertAndNotiMessage(context, arrayList, userID, token, true, isNoti);
                count -= page;
            }
        }
        // The session is closed once, after every page, instead of after each fetch.
        adapter.term();
        // When nothing was pending, arrayList is still null here and the call returns -1.
        // Otherwise the last page was non-empty and result is returned.
        if (arrayList == null || arrayList.size() == 0) {
            if (arrayList == null)
                return -1;
            else if (arrayList.size() == 0)
                return 0;
        }
        return result;
    }

    /**
     * @param context Context
     * @param uniqSeq 전문 Uniqseq , 전체 삭제인 경우 null or empty
     * @param isAll   전체 삭제 인지 아닌지 Y/N
     * @return 0 : success
     * -1 : Server Error
     * -1000 : Input Error
     * -1001 : Can't get init info
     * -1004 : No token
     */
    public int setMsgDel(Context context, String uniqSeq, boolean isAll) {

        // Sends a delete request to the server for one message or for all of them. No local
        // database row is removed by this method.
        String userID = SharedData.getSharedData(context, "SmartBroker", "USER_ID");
        String token = SharedData.getSharedData(context, "SmartBroker", "FCM_TOKEN");

        if (context == null || userID == null || userID.isEmpty()) {
            LogFile.log(TAG, 0, "INVALID INPUT : USERID [" + userID + "]FCM Token [" + token + "]");
            return -1000;
        }
        if (token == null || token.isEmpty()) return -1004;
        // The server expects the all-or-one choice as a "Y" or "N" flag.
        String mallAll = "Y";
        if (!isAll) mallAll = "N";
        // These zero-filled values are sent as the begin and end fields unless a single message is
        // looked up below.
        String beginDate = "00000000";
        String endDate = "0000000000";

        // Stops with -1 when no user is stored; the transformed ID is only checked for emptiness
        // here.
        if (getDBUserID(context).isEmpty()) return -1;

        ContentResolver resolver = context.getContentResolver();
        DataResolver esresolver = new DataResolver(resolver, context);


        // For a single delete, the message is looked up locally by the raw stored user ID, and its
        // date and seq become the begin and end fields. An unknown uniqSeq returns -1000. A null
        // uniqSeq with isAll false sends the zero-filled values with flag "N".
        if (uniqSeq != null && !isAll) {
            MSGVo msgVo = esresolver.getUniseqMsg(userID, uniqSeq);
            if (msgVo == null)
                return -1000;
            beginDate = msgVo.getDate();
            endDate = msgVo.getSeq();
        }

        String ip = SharedData.getSharedData(context, "SmartBroker", "ServerIP");
        String port = SharedData.getSharedData(context, "SmartBroker", "ServerPort");
        String appType = SharedData.getSharedData(context, "SmartBroker", "APP_TYPE");

        if (ip.isEmpty() || port.isEmpty() || appType.isEmpty()) {
            LogFile.log(TAG, 0, "INVALID INPUT : make sure setSmartBrokerInfo function ");
            return -1001;
        }
        int insPort = 0;
        try {
            insPort = Integer.parseInt(port);
        } catch (Exception e) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1001;
        }
        if (insPort == 0) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1001;
        }

        int result = -1;
        int reslt = adapter.init(ip, insPort, appType, userID, Const.brokerTimeout);
        if (reslt != 1) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1;
        }

        // The server call gets the user, flag, range and token. Its result is returned unchanged
        // after the session closes.
        result = adapter.setMsgDel(context, userID, mallAll, beginDate, endDate, token);

        LogFile.log(TAG, 2, "pushOnOff Result : [" + result + "]");
        adapter.term();

        return result;


    }

    /**
     * @param context Context
     * @param enable  로그 입력 여부
     */
    public int enableLog(Context context, boolean enable) {
        // Sets the in-memory switch immediately and saves it, because most methods reload
        // Const.IS_LOG from this preference on entry.
        Const.IS_LOG = enable;
        SharedData.setSharedBool(context, "SmartBroker", "LOG_ENABLED", enable);
        return 0;
    }

    protected int getLegacyMessage(Context context, String user_id, int count) {
        // Rewrites the user ID into the form used by the legacy store. Example: "a-b.c" becomes
        // "a__0x01b.c" and then "a__0x01b__0x02c". The dot is escaped in the regex so it matches
        // only a literal dot.
        if (user_id.contains("-")) user_id = user_id.replaceAll("-", "__0x01");
        if (user_id.contains(".")) user_id = user_id.replaceAll("\\.", "__0x02");
        ContentResolver resolver = context.getContentResolver();
        LegacyDataResolver legacyDataResolver = new LegacyDataResolver(resolver);

        // Reads up to count messages from the legacy content store for that user.
        List<MSGVo> messageVos = legacyDataResolver.getLegacyMessage(user_id, count);
        LogFile.log(TAG, 5, "getLegacyMessage: " + messageVos.toString());
        if (messageVos == null) return -1003;

        // Moves the legacy messages into the current database and returns how many were newly
        // inserted.
        return convertToDB(context, messageVos, user_id, legacyDataResolver);
    }

    /**
     * Turns a push data map into a message. Subject, Seq, Date and TimeStamp are required; the
     * other keys may be missing and are stored as null. A null or empty map, or a missing required
     * key, gives null.
     */
    protected MSGVo getParseFCMPayload(Map<String, String> payload) {
        MSGVo messageVo = null;
        if (payload != null && !payload.isEmpty()) {
            messageVo = new MSGVo();
            try {
                String title = payload.get("Subject");
                String contents = payload.get("Contents");
                String seq = payload.get("Seq");
                String date = payload.get("Date");
                String timeStamp = payload.get("TimeStamp");
                String sender = payload.get("SenderID");
                String param = payload.get("Param");
                String type = payload.get("MsgType");
                String notiOption = payload.get("NotiOpt");
                String taskName = payload.get("BizName");
                if (title != null && seq != null && date != null && timeStamp != null) {
                    // The unique key is the trimmed date, seq and timestamp joined together. For
                    // example, date " A ", seq "B" and timestamp "C" give "ABC", while the
                    // untrimmed values are still stored in their own fields.
                    String uniq = date.trim() + seq.trim() + timeStamp.trim();
                    messageVo.setUniqSeq(uniq);
                    messageVo.setTitle(title);
                    messageVo.setContent(contents);
                    messageVo.setDate(date);
                    messageVo.setSeq(seq);
                    messageVo.setTimeStamp(timeStamp);
                    messageVo.setSender(sender);
                    // The MsgType value is stored in the receiver field, and notiType is fixed at
                    // "0" for every payload-built message.
                    messageVo.setReceiver(type);
                    messageVo.setParam(param);
                    messageVo.setTaskName(taskName);
                    messageVo.setNotiOption(notiOption);
                    messageVo.setNotiType("0");
                } else {
                    LogFile.log(TAG, 5, "Payload is Null \n");
                    messageVo = null;
                }
            } catch (Exception e) {
                // Any exception while reading the map also yields null, so callers only need a
                // null check.
                LogFile.log(TAG, 5, "Payload is Null \n" + e.getMessage());
                messageVo = null;
            }

        }
        return messageVo;
    }

    /**
     * Lazily opens the database for the userID passed on first use. Later calls reuse that handle
     * even if a different userID is passed, until setLogin or preLogin clear it. Callers treat a
     * positive result as stored. A constraint exception from insertMsg2 is not caught here, so it
     * reaches the caller.
     */
    protected long messageInsert(Context context, MSGVo messageVo, String userID) {
        if (dbAdapter == null) {
            dbAdapter = new DBAdapter();
            dbAdapter.open(context, userID);
            LogFile.log(TAG, 2, "messageInsert  dbadapter");
        }
        long isResult = dbAdapter.insertMsg2(messageVo);
        LogFile.log(TAG, 2, "messageInsert  is result = " + isResult);

        return isResult;
    }


    /**
     * Same lazy open as messageInsert, but it writes through insertMsgOrUpdate, so the result
     * comes from an insert-or-update call instead of a plain insert.
     */
    protected long messageInsertOrReplace(Context context, MSGVo vo, String userId) {
        if (dbAdapter == null) {
            dbAdapter = new DBAdapter();
            dbAdapter.open(context, userId);
            LogFile.log(TAG, 2, "messageInsert  dbadapter");
        }
        long isResult = dbAdapter.insertMsgOrUpdate(vo);
        LogFile.log(TAG, 2, "messageInsert  is result = " + isResult);

        return isResult;
    }

    /**
     * Shares the cached handle with the other insert methods but writes through the legacy insert
     * routine; convertToDB relies on its result being positive for a new row.
     */
    protected long legacyMessageInsert(Context context, MSGVo messageVo, String userID) {
        if (dbAdapter == null) {
            dbAdapter = new DBAdapter();
            dbAdapter.open(context, userID);
            LogFile.log(TAG, 2, "legacyMessageInsert  dbadapter");
        }
        long isResult = dbAdapter.legacyMessageInsert(messageVo);
        LogFile.log(TAG, 2, "legacyMessageInsert  is result = " + isResult);

        return isResult;
    }

    /**
     * Stores a batch and returns how many were stored or, on a unique-key clash, updated.
     * Const.isOnebyOne decides whether each stored message gets its own notification or the batch
     * gets a single one.
     */
    protected int insertAndNotiMessage(Context context, List<MSGVo> messageVos, String userID, String token, boolean isRead, boolean isNoti) {
        List<MSGVo> recpipListVo = new ArrayList<>();

        for (int i = 0; i < messageVos.size(); i++) {
            MSGVo messageVo = messageVos.get(i);
            LogFile.log(TAG, 1, "getNewMessage Insert[" + messageVo.getUniqSeq() + "] ");

            if (messageVo != null) {
                try {
                    // Only a positive row ID counts as stored. In one-by-one mode, a notification
                    // is raised right away for that message when isNoti is true.
                    if (messageInsert(context, messageVo, userID) > 0) {
                        recpipListVo.add(messageVo);
                        if (Const.isOnebyOne && isNoti) {
                            Log.d(TAG, "insertAndNotiMessage: isOnebyOne :" + Const.isOnebyOne + "\nisNoti :" + isNoti);
                            NotiManager.notiPushData(context, messageVo);
                        }
                    }
                } catch (SQLiteConstraintException e) {
                    // A unique-key clash means the message already exists. It is refreshed with
                    // messageUpdate and still counted, but never notified individually. Both
                    // spellings of the message text are accepted.
                    if (e.getMessage().contains("UNIQUE") || e.getMessage().contains("unique")) {
                        recpipListVo.add(messageVo);
                        messageUpdate(context, messageVo, userID);
                        LogFile.log(TAG, 1, "Insert Error[" + messageVo.getUniqSeq() + "] : " + e.getMessage());
                    } else
                        LogFile.log(TAG, 1, "getNewMessage Insert Error[" + messageVo.getUniqSeq() + "] : " + e.getMessage());
                } catch (Exception e) {
                    LogFile.log(TAG, 1, "getNewMessage Insert Error[" + messageVo.getUniqSeq() + "] : " + e.getMessage());
                }
            }
        }
        Log.d(TAG, "insertAndNotiMessage: isOnebyOne :" + Const.isOnebyOne + "\nisNoti :" + isNoti + "\nrecpipListVo size : " + recpipListVo.size());
        // Batch mode raises one notification for the first stored or updated message. For example,
        // five stored messages produce a single notification built from the first.
        if (!Const.isOnebyOne && recpipListVo.size() > 0 && isNoti) {
            NotiManager.notiPushData(context, recpipListVo.get(0));
        }

        // The count includes updated duplicates, so a batch of entirely known messages can still
        // return a positive number.
        return recpipListVo.size();
    }

    /**
     * Migrates legacy messages into the current database. An entry is removed from the legacy
     * store when it was inserted or already existed (constraint error). Other failures leave it
     * for a later run. Only new inserts are counted.
     */
    protected int convertToDB(Context context, List<MSGVo> messageVos, String userID, LegacyDataResolver resolver) {
        List<MSGVo> recpipListVo = new ArrayList<>();

        int insertCount = 0;
        for (int i = 0; i < messageVos.size(); i++) {
            MSGVo messageVo = messageVos.get(i);
            LogFile.log(TAG, 1, "convertToDB Insert[" + messageVo.getUniqSeq() + "] ");

            if (messageVo != null) {
                try {
                    if (legacyMessageInsert(context, messageVo, userID) > 0) {
                        resolver.removeLegacyMessage(userID, messageVo.getUniqSeq());
                        insertCount++;
                    }
                } catch (SQLiteConstraintException e) {
                    // A constraint error means the row is already present, so the legacy copy is
                    // removed anyway so that it is not retried.
                    resolver.removeLegacyMessage(userID, messageVo.getUniqSeq());
                    LogFile.log(TAG, 1, "convertToDB Insert Error[" + messageVo.getUniqSeq() + "] : " + e.getMessage());

                } catch (Exception e) {
                    LogFile.log(TAG, 1, "convertToDB Insert Error[" + messageVo.getUniqSeq() + "] : " + e.getMessage());

                }
            }
        }


        return insertCount;
    }

    /**
     * Returns every stored message for the current user through the content resolver, or null when
     * no user ID is stored.
     */
    protected List<MSGVo> selectAllMessage(Context context) {
        String userID = getDBUserID(context);
        if (userID.isEmpty()) return null;
        ContentResolver resolver = context.getContentResolver();
        DataResolver esresolver = new DataResolver(resolver, context);

        return esresolver.getAllMsg(userID);
    }

    protected int deleteAllMessage(Context context) {
        String userID = getDBUserID(context);
        // -1002 signals that no user ID is stored; otherwise the resolver's removal result is
        // returned as is.
        if (userID.isEmpty()) return -1002;
        ContentResolver resolver = context.getContentResolver();
        DataResolver esresolver = new DataResolver(resolver, context);

        return esresolver.removeAllMsg(userID);
    }

    /**
     * Looks up one message by its unique key for the stored user; null when no user is stored.
     */
    protected MSGVo selectMessage(Context context, String uniqSeq) {
        String userID = getDBUserID(context);
        if (userID.isEmpty()) return null;
        ContentResolver resolver = context.getContentResolver();
        DataResolver esresolver = new DataResolver(resolver, context);

        return esresolver.getUniseqMsg(userID, uniqSeq);
    }

    /**
     * Removes one message by its unique key; -1002 when no user is stored.
     */
    protected int deleteMessage(Context context, String uniqSeq) {
        String userID = getDBUserID(context);
        if (userID.isEmpty()) return -1002;
        ContentResolver resolver = context.getContentResolver();
        DataResolver esresolver = new DataResolver(resolver, context);

        return esresolver.removeToUniqSeqItem(userID, uniqSeq);
    }

    /**
     * Produces the user ID form used with DataResolver, the same rewrite as getLegacyMessage.
     * Example: "kim.lee-1" becomes "kim.lee__0x011" and then "kim__0x02lee__0x011". The
     * DBAdapter.open calls in this class receive the raw ID instead.
     */
    private String getDBUserID(Context context) {
        String userID = SharedData.getSharedData(context, "SmartBroker", "USER_ID");
        if (userID.contains("-")) userID = userID.replaceAll("-", "__0x01");
        if (userID.contains(".")) userID = userID.replaceAll("\\.", "__0x02");
        return userID;
    }

    /**
     * Updates an existing message row through the shared lazy handle; insertAndNotiMessage calls
     * it when an insert hits a unique-key clash.
     */
    public long messageUpdate(Context context, MSGVo messageVo, String userID) {
        long isResult = -1;
        if (dbAdapter == null) {
            dbAdapter = new DBAdapter();
            dbAdapter.open(context, userID);
            LogFile.log(TAG, 2, "messageUpdate : dbadapter");
        }
        Log.e(TAG, "messageUpdate: " + messageVo.getTaskName());
        isResult = dbAdapter.updateMsg2(messageVo);

        LogFile.log(TAG, 2, "messageUpdate is result [" + isResult + "]");
        return isResult;
    }

    /**
     * @param context Context
     * @param uniqSeq UniqSeq
     * @return 0 : success
     * -1 : Server Error
     * -1000 : Input Error
     * -1001 : Can't get init info
     * -1002 : No user info
     * -1003 : No Data
     * -1004 : No token
     */
    public int setReadMSG(Context context, String uniqSeq) throws Exception {
        // Marks one message read, first locally and then on the server. The message must exist in
        // the local database and must not already be read.
        String userID = SharedData.getSharedData(context, "SmartBroker", "USER_ID");
        String token = SharedData.getSharedData(context, "SmartBroker", "FCM_TOKEN");
        if (userID.isEmpty() || userID == null) {
            LogFile.log(TAG, 2, "setReadMSG : Not Found ID or FCM Token");
            return -1002;
        }
        if (token == null || token.isEmpty()) return -1004;

        MSGVo msgVo = null;
        if (dbAdapter == null) {
            dbAdapter = new DBAdapter();
            dbAdapter.open(context, userID);
            LogFile.log(TAG, 2, "setReadMSG : messageUpdate  dbadapter");
        }
        // The lookup goes through the cached handle, which may have been opened earlier for
        // another ID passed to it.
        msgVo = dbAdapter.selectUnicseq(uniqSeq);

        List<MSGVo> msgVos = new ArrayList<>();
        // readCheck2 takes a list, so the single message is wrapped in a one-item list.
        msgVos.add(msgVo);

        if (context == null || userID == null || userID.isEmpty()) {
            LogFile.log(TAG, 0, "INVALID INPUT : USERID [" + userID + "]FCM Token [" + token + "]");
            return -1000;
        }

        // A missing row, or one with no seq, returns -1003 before any server work.
        if (msgVos.size() <= 0 || msgVos.isEmpty() || msgVo == null || msgVo.getSeq() == null) {
            LogFile.log(TAG, 0, "No data : USERID [" + userID + "]FCM Token [" + token + "] uniqSeq [" + uniqSeq + "]");
            return -1003;
        }


        // A message already flagged "Y" returns -1003, so repeated calls do not report the same
        // read twice.
        if (msgVo.getReadYN().equals("Y")) {
            LogFile.log(TAG, 0, "No data : uniqSeq[" + uniqSeq + "] is already readed");
            return -1003;
        }

        String ip = SharedData.getSharedData(context, "SmartBroker", "ServerIP");
        String port = SharedData.getSharedData(context, "SmartBroker", "ServerPort");
        String appType = SharedData.getSharedData(context, "SmartBroker", "APP_TYPE");
        if (ip.isEmpty() || port.isEmpty() || appType.isEmpty()) {
            LogFile.log(TAG, 0, "INVALID INPUT : make sure setSmartBrokerInfo function ");
            return -1001;
        }
        int insPort = 0;
        try {
            insPort = Integer.parseInt(port);
        } catch (Exception e) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1001;
        }
        if (insPort == 0) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1001;
        }
        int result = -1;
        // The local row is marked read before init, so the local flag changes even when the server
        // call then returns -1.
        dbAdapter.updateMsgReading(uniqSeq);
        int reslt = adapter.init(ip, insPort, appType, userID, Const.brokerTimeout);
        if (reslt != 1) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1;
        }
        result = adapter.readCheck2(userID, msgVos, token);
        adapter.term();
        LogFile.log(TAG, 2, "setReadMSG :  result [" + result + "]");

        // Const.SUCCESS is mapped to 0 for the caller; any other server result is returned
        // unchanged.
        if (Const.SUCCESS == result) return 0;

        return result;
    }

    /**
     * @param context Context
     * @return readCheck2 result
     * -1 : Server Error
     * -1000 : 잘못된 입력값
     * -1001 : Can't get init info
     * -1002 : No user info
     * -1003 : No Data
     * -1004 : No token
     */
    public int setAllRead(Context context) throws Exception {
        // Marks every message that selectAllReadCheck returns as read, locally one by one, and
        // then reports the whole list to the server in a single readCheck2 call.
        String userID = SharedData.getSharedData(context, "SmartBroker", "USER_ID");
        String token = SharedData.getSharedData(context, "SmartBroker", "FCM_TOKEN");
        if (userID.isEmpty() || userID == null) {
            LogFile.log(TAG, 2, "setAllRead : Not Found ID or FCM Token");
            return -1002;
        }
        if (token == null || token.isEmpty()) return -1004;
        List<MSGVo> msgVos = null;
        if (dbAdapter == null) {
            dbAdapter = new DBAdapter();
            dbAdapter.open(context, userID);
            LogFile.log(TAG, 2, "setAllRead : messageUpdate  dbadapter");
        }
        msgVos = dbAdapter.selectAllReadCheck();
        // Nothing to mark returns -1003 without contacting the server.
        if (msgVos == null || msgVos.isEmpty()) {
            LogFile.log(TAG, 2, "setAllRead : any more data");
            return -1003;
        } else {
            // Walks the list in groups of ten. Example: 23 messages give groups of 10, 10 and 3. j
            // advances only inside the inner loop, and the outer loop ends once j reaches the
            // size. Null entries are skipped but still count toward the group.
            int chunk = 10;
            int pageCount = msgVos.size();
            for (int j = 0; pageCount > j; ) {
                List<MSGVo> readVo = new ArrayList<>();
                int count = 0;
                while (count < chunk && pageCount > j) {
                    MSGVo vo = msgVos.get(j++);
                    if (vo != null) {
                        dbAdapter.updateMsgReading(vo.getUniqSeq());
                        readVo.add(vo);
                        LogFile.log(TAG, 2, "setAllRead : updateMsgReading" + vo.getUniqSeq());
                    }
                    count++;
                }
            }
        }
        if (context == null || userID == null || userID.isEmpty()) {
            LogFile.log(TAG, 0, "INVALID INPUT : USERID [" + userID + "]FCM Token [" + token + "]");
            return -1000;
        }
        if (token == null || token.isEmpty()) return -1004;
        String ip = SharedData.getSharedData(context, "SmartBroker", "ServerIP");
        String port = SharedData.getSharedData(context, "SmartBroker", "ServerPort");
        String appType = SharedData.getSharedData(context, "SmartBroker", "APP_TYPE");
        if (ip.isEmpty() || port.isEmpty() || appType.isEmpty()) {
            LogFile.log(TAG, 0, "INVALID INPUT : make sure setSmartBrokerInfo function ");
            return -1001;
        }
        int insPort = 0;
        try {
            insPort = Integer.parseInt(port);
        } catch (Exception e) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1001;
        }
        if (insPort == 0) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1001;
        }
        int reslt = adapter.init(ip, insPort, appType, userID, Const.brokerTimeout);
        if (reslt != 1) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1;
        }
        // The full list from selectAllReadCheck is sent, not the per-group lists, and the server
        // result is returned without mapping Const.SUCCESS to 0.
        int results = adapter.readCheck2(userID, msgVos, token);
        adapter.term();
        LogFile.log(TAG, 2, "setAllRead : readCheck2 result [" + results + "]");

        return results;


    }

    /**
     * @param context Context
     * @param isOn    푸시 On/Off 여부
     * @return 0 : success
     * -1 : Server Error
     * -1000 : 잘못된 입력값
     * -1001 : Can't get init info
     * -1004 : No token
     */
    public int setPushOnOff(Context context, boolean isOn) {
        // Turns push delivery on or off on the server for the stored user and token. The local
        // database is not touched.
        int result = -1;

        String userID = SharedData.getSharedData(context, "SmartBroker", "USER_ID");
        String token = SharedData.getSharedData(context, "SmartBroker", "FCM_TOKEN");
        if (context == null || userID == null || userID.isEmpty()) {
            LogFile.log(TAG, 0, "INVALID INPUT : USERID [" + userID + "]FCM Token [" + token + "]");
            return -1000;
        }
        if (token == null || token.isEmpty()) return -1004;
        String ip = SharedData.getSharedData(context, "SmartBroker", "ServerIP");
        String port = SharedData.getSharedData(context, "SmartBroker", "ServerPort");
        String appType = SharedData.getSharedData(context, "SmartBroker", "APP_TYPE");
        if (ip.isEmpty() || port.isEmpty() || appType.isEmpty()) {
            LogFile.log(TAG, 0, "INVALID INPUT : make sure setSmartBrokerInfo function ");
            return -1001;
        }
        int insPort = 0;
        try {
            insPort = Integer.parseInt(port);
        } catch (Exception e) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1001;
        }
        if (insPort == 0) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1001;
        }
        int reslt = adapter.init(ip, insPort, appType, userID, Const.brokerTimeout);
        if (reslt != 1) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1;
        }
        // The server expects the switch as "Y" or "N"; the fixed "temp" argument is passed the
        // same way in setMarketing and isPushOnOff.
        String on = "Y";
        if (!isOn) on = "N";
        result = adapter.pushOnOff(context, on, userID, "temp", appType, token);

        LogFile.log(TAG, 2, "pushOnOff Result : [" + result + "]");
        adapter.term();

        return result;
    }

    /**
     * @param context Context
     * @return push on/off state
     * @throws H2OException error codes
     * -1 : Server Error
     * -1001 : Can't get init info
     * -1002 : Can't take user info
     * -1004 : No token
     * -1005 : Can't check service
     */
    public boolean isPushOnOff(Context context) throws H2OException {
        // Reads the server-side push setting. Instead of returning codes, every failure is thrown
        // as H2OException carrying the same negative code the other methods return.
        boolean result = false;

        String userID = SharedData.getSharedData(context, "SmartBroker", "USER_ID");
        String token = SharedData.getSharedData(context, "SmartBroker", "FCM_TOKEN");
        if (context == null || userID == null || userID.isEmpty()) {
            LogFile.log(TAG, 0, "INVALID INPUT : USERID [" + userID + "]");
            throw new H2OException("Can't not found UserInfo", new Throwable("Can't not found UserInfo"), -1002);
        }
        if (token == null || token.isEmpty()) {
            LogFile.log(TAG, 0, "INVALID INPUT : FCM Token [" + token + "]");
            throw new H2OException("Can't not found FCM Token", new Throwable("Can't not found FCM Token"), -1004);
        }
        String ip = SharedData.getSharedData(context, "SmartBroker", "ServerIP");
        String port = SharedData.getSharedData(context, "SmartBroker", "ServerPort");
        String appType = SharedData.getSharedData(context, "SmartBroker", "APP_TYPE");
        if (ip.isEmpty() || port.isEmpty() || appType.isEmpty()) {
            LogFile.log(TAG, 0, "INVALID INPUT : make sure setSmartBrokerInfo function ");
            throw new H2OException("Can't not found Server Info", new Throwable("Can't not found Server Info"), -1001);
        }
        int insPort = 0;
        try {
            insPort = Integer.parseInt(port);
        } catch (Exception e) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            throw new H2OException("Can't not found Server Info", new Throwable("Can't not found Server Info"), -1001);
        }
        if (insPort == 0) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            throw new H2OException("Can't not found Server Info", new Throwable("Can't not found Server Info"), -1001);
        }
        int reslt = adapter.init(ip, insPort, appType, userID, Const.brokerTimeout);
        if (reslt != 1) {
            LogFile.log(TAG, 0, "Server connect fail  ");
            throw new H2OException("Server connect fail", new Throwable("Server connect fail"), -1);
        }
        String check = adapter.getPushOnOff(userID, "temp", token, appType);
        // An empty answer from the service is a failed call (-1005). The session is closed before
        // throwing.
        if (check.isEmpty()) {
            adapter.term();
            throw new H2OException("getPushOnOff ServiceCall Fail", new Throwable("getPushOnOff ServiceCall Fail"), -1005);
        }
        // Only "Y" or "N", in any case, is accepted; any other text is treated as unparseable and
        // thrown as -1005.
        if (check.equalsIgnoreCase("Y")) result = true;
        else if (check.equalsIgnoreCase("N")) result = false;
        else {
            adapter.term();
            throw new H2OException("getPushOnOff ServiceCall Fail", new Throwable("getPushOnOff ServiceCall Fail/can't parse"), -1005);

        }


        LogFile.log(TAG, 2, "pushOnOff Result : [" + reslt + "]");
        adapter.term();

        return result;
    }

    /**
     * @param context       Context
     * @param isMarketingOn 마케팅 On/Off 여부
     * @return 0 : success
     * -1 : Server Error
     * -1000 : 잘못된 입력값
     * -1001 : Can't get init info
     * -1004 : No token
     */
    public int setMarketing(Context context, boolean isMarketingOn) {
        // Same flow as setPushOnOff, but it sends the marketing consent flag through
        // adapter.setMarketing.
        int result = -1;

        String userID = SharedData.getSharedData(context, "SmartBroker", "USER_ID");
        String token = SharedData.getSharedData(context, "SmartBroker", "FCM_TOKEN");
        if (context == null || userID == null || userID.isEmpty()) {
            LogFile.log(TAG, 0, "INVALID INPUT : USERID [" + userID + "]FCM Token [" + token + "]");
            return -1000;
        }
        if (token == null || token.isEmpty()) return -1004;
        String ip = SharedData.getSharedData(context, "SmartBroker", "ServerIP");
        String port = SharedData.getSharedData(context, "SmartBroker", "ServerPort");
        String appType = SharedData.getSharedData(context, "SmartBroker", "APP_TYPE");
        if (ip.isEmpty() || port.isEmpty() || appType.isEmpty()) {
            LogFile.log(TAG, 0, "INVALID INPUT : make sure setSmartBrokerInfo function ");
            return -1001;
        }
        int insPort = 0;
        try {
            insPort = Integer.parseInt(port);
        } catch (Exception e) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1001;
        }
        if (insPort == 0) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1001;
        }
        int reslt = adapter.init(ip, insPort, appType, userID, Const.brokerTimeout);
        if (reslt != 1) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1;
        }
        String on = "Y";
        if (!isMarketingOn) on = "N";
        result = adapter.setMarketing(context, on, userID, "temp", appType, token);

        LogFile.log(TAG, 2, "setMarketing Result : [" + result + "]");
        adapter.term();

        return result;
    }

    /**
     * @param context Context
     * @param start   시작 시점
     * @param limit   DB Fetch 수
     * @return 요청 메시지 리스트
     */
    public List<MSGVo> selectMessageLimited(Context context, String start, int limit) {
        // Reads a slice of the local database from start with at most limit rows; returns null
        // when no user is stored.
        List<MSGVo> vos = null;
        String userID = SharedData.getSharedData(context, "SmartBroker", "USER_ID");
        if (userID.isEmpty() || userID == null) {
            LogFile.log(TAG, 2, "selectMessageLimited : Not Found ID or FCM Token");
            return vos;
        }
        if (dbAdapter == null) {
            dbAdapter = new DBAdapter();
            dbAdapter.open(context, userID);
            LogFile.log(TAG, 2, "selectMessageLimited : messageUpdate  dbadapter");
        }
        vos = dbAdapter.selectLimitMessage(start, limit);
        return vos;
    }

    /**
     * @param context Context
     * @param max     최대 보관 갯수
     * @return 삭제 갯수, 0 삭제할 데이터 없음, 성공
     * -1000 : 잘못된 입력값
     */
    public int deleteMessageExcessCount(Context context, int max) {
        String userID = SharedData.getSharedData(context, "SmartBroker", "USER_ID");
        // A missing user or a max of zero or below returns -1000 before the database is opened.
        if (userID.isEmpty() || userID == null || max <= 0) {
            LogFile.log(TAG, 2, "deleteMessageExcessCount : Not Found ID OR INPUT");
            return -1000;
        }
        if (dbAdapter == null) {
            dbAdapter = new DBAdapter();
            dbAdapter.open(context, userID);
            LogFile.log(TAG, 2, "deleteMessageExcessCount dbAdapter");
        }
        // Deletes rows beyond max and returns the database layer's result, which the javadoc
        // describes as the number deleted.
        return dbAdapter.deleteMessageExceedCount(max);
    }

    public boolean setServerMessageLimit(Context context, int max) {
        // Rejects limits below 1 so that getNewMessage never receives a zero page size, which
        // would make its division throw.
        if (max < 1 || context == null)
            return false;
        SharedData.setSharedNoData(context, "SmartBroker", "SERVER_MESSAGE_LIMIT", max);
        return true;
    }

    /**
     * Groups stored messages by sender for the current user through DataResolver; null when no
     * user is stored.
     */
    public List<MSGVo> selectSenderGroupMSG(Context context) {
        String userID = getDBUserID(context);
        if (userID.isEmpty()) return null;
        ContentResolver resolver = context.getContentResolver();
        DataResolver dataResolver = new DataResolver(resolver, context);

        return dataResolver.selectSenderGroup(userID);
    }

    public List<MSGVo> selectTaskNamegroupMSG() {
        // Uses the static context field, not a parameter, so it needs that field to be set before
        // the call.
        String userID = getDBUserID(context);
        if (userID.isEmpty()) return null;
        ContentResolver resolver = context.getContentResolver();
        DataResolver dataResolver = new DataResolver(resolver, context);

        return dataResolver.getCurrentMsgTask(userID);

    }

    public List<MSGVo> selectMessageBySender() {
        // Runs the same DataResolver.getCurrentMsgTask query as selectTaskNamegroupMSG, so both
        // return the same list for the same user.
        String userID = getDBUserID(context);
        if (userID.isEmpty()) return null;
        ContentResolver resolver = context.getContentResolver();
        DataResolver dataResolver = new DataResolver(resolver, context);

        return dataResolver.getCurrentMsgTask(userID);
    }

    /**
     * Returns stored messages whose task name matches, for the current user; null when no user is
     * stored.
     */
    public List<MSGVo> selectMessageByTaskname(String taskName) {
        String userID = getDBUserID(context);
        if (userID.isEmpty()) return null;
        ContentResolver resolver = context.getContentResolver();
        DataResolver dataResolver = new DataResolver(resolver, context);

        return dataResolver.getTaskNameMsg(userID, taskName);
    }

    public int removeBySender(String senderID) {
        String userID = getDBUserID(context);
        // -2 signals that no user is stored; otherwise the resolver's removal result is returned.
        if (userID.isEmpty()) return -2;
        ContentResolver resolver = context.getContentResolver();
        DataResolver dataResolver = new DataResolver(resolver, context);
        return dataResolver.removeSenderGroupID(userID, senderID);
    }

    public int removebyTaskName(String taskName) {
        String userID = getDBUserID(context);
        if (userID.isEmpty()) return -2;
        ContentResolver resolver = context.getContentResolver();
        DataResolver dataResolver = new DataResolver(resolver, context);
        return dataResolver.removeTaskGroupID(userID, taskName);
    }


    /**
     * 수신확인 전문 (type R)
     *
     * @param context Context
     * @param batch   업무구분자
     * @param action  수신 구분
     * @param uniseq  메시지 순번
     * @return recp_confirm result
     */
    public int setReceiveMSG(Context context, String batch, String action, String uniseq) throws Exception {
        // Sends a receipt confirmation of type "R" for one message. The session is opened with the
        // literal "SmartBroker" as the user, so no login is needed.
        if (context == null) {
            LogFile.log(TAG, 0, "No context");
            return -1;
        }
        String ip = "";
        String port = "";
        String appType = "";
        ip = SharedData.getSharedData(context, "SmartBroker", "ServerIP");
        port = SharedData.getSharedData(context, "SmartBroker", "ServerPort");
        appType = SharedData.getSharedData(context, "SmartBroker", "APP_TYPE");
        if (ip.isEmpty() || port.isEmpty() || appType.isEmpty()) {
            LogFile.log(TAG, 0, "INVALID INPUT : make sure setSmartBrokerInfo function ");
            return -1001;
        }
        int insPort = 0;
        try {
            insPort = Integer.parseInt(port);
        } catch (Exception e) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");

            return -1001;
        }
        if (insPort == 0) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");

            return -1001;
        }
        int reslt = adapter.init(ip, insPort, appType, "SmartBroker", Const.brokerTimeout);
        if (reslt != 1) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1;
        }
        // The same recp_confirm call is used for read confirmations; only the final type argument
        // differs ("R" here, "S" in setReadMSG).
        int result = adapter.recp_confirm(context, batch, action, uniseq, "R");
        LogFile.log(TAG, 2, "recp_confirm Result : [" + result + "]");
        adapter.term();

        return result;
    }

    /**
     * 읽음확인 전문 (type S)
     *
     * @param context Context
     * @param batch   업무구분자
     * @param action  수신 구분
     * @param uniseq  메시지 순번
     * @return recp_confirm result
     */
    public int setReadMSG(Context context, String batch, String action, String uniseq) throws Exception {

        // Sends a read confirmation of type "S" with the same literal session user as
        // setReceiveMSG; unlike the other setReadMSG overload, it does not touch the local
        // database.
        if (context == null) {
            LogFile.log(TAG, 0, "No context");
            return -1;
        }
        String ip = "";
        String port = "";
        String appType = "";
        ip = SharedData.getSharedData(context, "SmartBroker", "ServerIP");
        port = SharedData.getSharedData(context, "SmartBroker", "ServerPort");
        appType = SharedData.getSharedData(context, "SmartBroker", "APP_TYPE");
        if (ip.isEmpty() || port.isEmpty() || appType.isEmpty()) {
            LogFile.log(TAG, 0, "INVALID INPUT : make sure setSmartBrokerInfo function ");
            return -1001;
        }
        int insPort = 0;
        try {
            insPort = Integer.parseInt(port);
        } catch (Exception e) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");

            return -1001;
        }
        if (insPort == 0) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");

            return -1001;
        }
        int reslt = adapter.init(ip, insPort, appType, "SmartBroker", Const.brokerTimeout);
        if (reslt != 1) {
            LogFile.log(TAG, 0, "INVALID INPUT : confirm for port info  ");
            return -1;
        }
        int result = adapter.recp_confirm(context, batch, action, uniseq, "S");

        LogFile.log(TAG, 2, "read_confirm Result : [" + result + "]");
        adapter.term();

        return result;
    }


    /**
     * Non-static inner class, so every callback runs against the outer agent's cached database
     * handle and static adapter. It stores broker-pushed messages, acknowledges them and raises
     * notifications.
     */
    public class PushProcessor implements PushReceiver {
        int cnt = 0;

        public PushProcessor() {
            LogFile.log(TAG, 4, "PushProcessor Construct");
        }

        /**
         * Disconnection is ignored; nothing reconnects or changes state here.
         */
        @Override
        public void OnDisConnected(String cause) {

        }

        @Override
        public void OnReceiveProc(MSGVo msgvo) {
            Log.d(TAG, "OnReceiveProc: with vo");
            // Reads the user and token through the static context field, since the callback
            // receives no Context.
            String userID = SharedData.getSharedData(SmartBrokerAgent.context, "SmartBroker", "USER_ID");
            String token = SharedData.getSharedData(SmartBrokerAgent.context, "SmartBroker", "FCM_TOKEN");

            try {
                LogFile.log(TAG, 4, "OnReceiveProc " + msgvo.getUniqSeq());
                MSGVo messageVo = msgvo;
                Log.d(TAG, "OnReceiveProc: MessageVo");
                if (messageVo == null) return;
                long isInsert = messageInsert(SmartBrokerAgent.context, messageVo, userID);
                // Any non-negative insert result counts here (other paths require a positive one):
                // the broker gets a receipt and a notification is shown.
                if (isInsert >= 0) {
                    adapter.receipt(userID, msgvo.getDate(), msgvo.getSeq(), token);
                    NotiManager.notiPushData(SmartBrokerAgent.context, messageVo);
                }
            } catch (SQLiteConstraintException e) {
                // A duplicate is still acknowledged so the broker can treat it as delivered, but
                // no notification is shown. Only the lowercase spelling is matched here.
                if (e.getMessage().contains("unique"))
                    adapter.receipt(userID, msgvo.getDate(), msgvo.getSeq(), token);
                LogFile.log(TAG, 1, "InsertError [" + msgvo.getUniqSeq() + "] : " + e.getMessage());

            } catch (Exception e) {
                LogFile.log(TAG, 1, "PushProcessor Error [" + msgvo.getUniqSeq() + "] : " + e.getMessage());

            }


        }

        @Override
        public void OnReceiveProc() {
            Log.d(TAG, "OnReceiveProc: ");
        }

        @Override
        public void OnReceiveGCM(Context context, Bundle params) {
            Log.d(TAG, "OnReceiveGCM: ");
        }

        /**
         * Handles a message flagged as a possible duplicate. Both insert outcomes send a receipt
         * and show a notification.
         */
        @Override
        public void OnReceiveDup(MSGVo msgvo) {
            Log.d(TAG, "OnReceiveDup: ");
            String userID = SharedData.getSharedData(SmartBrokerAgent.context, "SmartBroker", "USER_ID");
            String token = SharedData.getSharedData(SmartBrokerAgent.context, "SmartBroker", "FCM_TOKEN");

            try {
                LogFile.log(TAG, 4, "OnReceiveDup " + msgvo.getUniqSeq());
                MSGVo messageVo = msgvo;
                if (messageVo == null) return;
                long isInsert = messageInsert(SmartBrokerAgent.context, messageVo, userID);
                if (isInsert >= 0) {
                    adapter.receipt(userID, msgvo.getDate(), msgvo.getSeq(), token);
                    NotiManager.notiPushData(SmartBrokerAgent.context, messageVo);
                } else {
                    adapter.receipt(userID, msgvo.getDate(), msgvo.getSeq(), token);
                    NotiManager.notiPushData(SmartBrokerAgent.context, messageVo);
                }
            } catch (SQLiteConstraintException e) {
                // A unique-key clash means the message is already stored. It is acknowledged and
                // notified anyway; any other constraint error is silently ignored.
                if (e.getMessage().contains("unique") || e.getMessage().contains("UNIQUE")) {
                    adapter.receipt(userID, msgvo.getDate(), msgvo.getSeq(), token);
                    LogFile.log(TAG, 1, "InsertError [" + msgvo.getUniqSeq() + "] : " + e.getMessage());
                    NotiManager.notiPushData(SmartBrokerAgent.context, msgvo);
                }
            } catch (Exception e) {
                LogFile.log(TAG, 1, "PushProcessor Error [" + msgvo.getUniqSeq() + "] : " + e.getMessage());

            }
        }

        @Override
        public int OnReconnect() {
            Log.d(TAG, "OnReconnect: ");
            // Reports 0 without attempting anything.
            return 0;
        }

        @Override
        public void OnReceiveEvData(MSGVo msgvo) {
            Log.d(TAG, "OnReceiveEvData: ");
        }


    }
}
