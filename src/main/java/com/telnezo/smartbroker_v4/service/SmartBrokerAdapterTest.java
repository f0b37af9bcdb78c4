/*
 * Replaces the broker adapter with fixed results: the connect, register, wake, count and logout
 * methods ignore their arguments and return 1 or 0, while the message, receipt, read-check,
 * marketing, update and device methods pass their arguments unchanged to SmartBrokerAdapter. Only
 * push on/off keeps state here, because pushOnOff flips a boolean that getPushOnOff reports as "Y"
 * or "N". The receiver handed to setPushReceiver is stored but never called back by this class.
 */
package com.telnezo.smartbroker_v4.service;

import android.content.Context;

import com.telnezo.smartbroker_v4.customize.UserVo;
import com.telnezo.smartbroker_v4.inter.MSGVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/*
 * SmartBroker Test
 */
public class SmartBrokerAdapterTest extends SmartBrokerAdapter {
	
	/**
	 * Public and static, so outside code sets it directly; isErbBrokerInit only reads it, and it
	 * starts false.
	 */
	public static boolean erbBrokerInit = false;
	
	/**
	 * Only written by setPushReceiver; no method here calls through it.
	 */
	private PushReceiver pushReceiver = null;
	/**
	 * Starts true, so getPushOnOff answers "Y" until pushOnOff is first called.
	 */
	private boolean pushOnOff = true;
	
	/**
	 * Protected, so instances come only from this package or subclasses.
	 */
	protected SmartBrokerAdapterTest() {
	}

	//isErbBrokerInit
	@Override
	public boolean isErbBrokerInit() {
		return erbBrokerInit;
	}

	//erbaddregister
	@Override
	public int erbaddregister(String user, String uri){
		return 1;
	}
	
	//erbStop
	@Override
	public void erbStop() {
	}

	//erbdelregister
	@Override
	public int erbdelregister(String user, String uri) {
		return 1;
	}

	//wakeErbBroker
	@Override
	public int wakeErbBroker() {
		return 1;
	}

	//getNewMsgCount
	@Override
	public int getNewMsgCount(String uri, String user) {
		return 1;
	}

	//init
	@Override
	public int init(String host, int port, String user, String uri,
			int secMode) {
		// Host, port, user, uri and secMode are ignored; every call reports 1.
		return 1;
	}

	//setPushReceiver
	@Override
	public void setPushReceiver(PushReceiver rec) {
		pushReceiver = rec;
	}

	//registPush
	@Override
	public int registPush(Context ctx, String user_id, String org_code,
			String user_type, String token) {
		// registPush and setLogout report 0, unlike the stubs above that report 1.
		return 0;
	}

	//setLogout
	@Override
	public int setLogout(Context ctx, String token, String user_id,
			String zipcd) {
		return 0;
	}

	//termPush
	@Override
	public void termPush() {		
	}

	//toggles the push flag / returns 0
	@Override
	public int pushOnOff(Context ctx, String user_id, String org_code,
			String user_type, String appversion, String openyn) {
		
		// Arguments are ignored and each call inverts the flag: starting from true, one call makes
		// getPushOnOff return "N", and a second call brings back "Y".
		if(pushOnOff) {
			pushOnOff = false;
		} else {
			pushOnOff = true;
		}
		
		// 0 comes back whichever way the flag went.
		return 0;
	}

	//getPushOnOff
	@Override
	public String getPushOnOff(String user_id, String org_code,
			String user_type, String appversion) {
		
		// All four arguments are ignored; the answer depends only on the flag.
		if(pushOnOff) {
			return "Y";
		} else {
			return "N";
		}		
	}

	//recvNewMsg
	@Override
	public ArrayList<MSGVo> recvNewMsg(int bCHK, String appId, String appVersion) {
		// This and each override below up to deviceCheck, except term, hand their arguments
		// straight to SmartBrokerAdapter and return its result.
		return super.recvNewMsg(bCHK, appId, appVersion);
	}

	//getMessageList
	@Override
	public ArrayList<MSGVo> getMessageList(String zipcd, String appid) {
		return super.getMessageList(zipcd, appid);
	}

	//getMsgAll3
	@Override
	public ArrayList<MSGVo> getMsgAll3(String zipcd, String appid) {
		return super.getMsgAll3(zipcd, appid);
	}

	//setMarketing
	@Override
	public int setMarketing(Context ctx, String token, String user_id,
			String zipcd, String mktyn, String user_type) {
		return super.setMarketing(ctx, token, user_id, zipcd, mktyn, user_type);
	}

	//receipt
	@Override
	public int receipt(String uri, String user, String package_nm, String activityNM) {
		return super.receipt(uri, user, package_nm, activityNM);
	}

	//receipt2
	@Override
	public int receipt2(String message_prefix, List<MSGVo> tmpLogMsgList,
			String activity) {
		return super.receipt2(message_prefix, tmpLogMsgList, activity);
	}

	//readCheck2
	@Override
	public int readCheck2(String zipcd, List<MSGVo> tlst,
			String mkt_yn) throws Exception {
		return super.readCheck2(zipcd, tlst, mkt_yn);
	}

	//readcheck
	@Override
	public int readcheck(String message_prefix, String messageId, String activityNm,
			String msgtype) {
		return super.readcheck(message_prefix, messageId, activityNm, msgtype);
	}

	//update
	@Override
	public void update(Observable observable, Object data) {
		super.update(observable, data);
	}

	//readCheck3
	@Override
	public int readCheck3(String zipcd, String appid,
			List<MSGVo> tlst) {
		return super.readCheck3(zipcd, appid, tlst);
	}

	//erbaddregister
	@Override
	public int erbaddregister(Context ctx) {
		return super.erbaddregister(ctx);
	}

	//term
	//returns 1
	@Override
	public int term() {
		// Unlike its neighbours, term never reaches the superclass and always returns 1.
		return 1;
	}

	//deviceCheck
	@Override
	public void deviceCheck(String appid, String ver, String mode, UserVo user_info) {
		super.deviceCheck(appid, ver, mode, user_info);
	}

}
