package com.telnezo.smartbroker_v4.service;

import android.content.Context;
import android.os.Bundle;

import com.telnezo.smartbroker_v4.inter.MSGVo;

public interface PushReceiver {

	/*
	 * Receive GCM
	 */	
	void OnReceiveGCM(Context ctx, Bundle data);


	/*
	 * Receive broker data
	 */
	void OnReceiveEvData(MSGVo msg);


	/*
	 * Receive duplicate broker data
	 */
	void OnReceiveDup(MSGVo msg);


	/*
	 * Receive procedure (noti lookup) for a message
	 */
	void OnReceiveProc(MSGVo voMsg);
	
	
	/*
	 * Receive procedure (noti lookup)
	 */
	void OnReceiveProc();


	/*
	 * Broker Reconnect 
	 */
	int OnReconnect();


	/*
	 * Broker Disconnect
	 */
	void OnDisConnected(String message);
}
