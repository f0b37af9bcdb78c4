/*
 * Abstract callbacks a client subclasses to receive service connection, disconnection and API
 * result events.
 */
package com.skt.usp;

import com.skt.usp.tools.dao.UCPResultData;

public abstract class UCPManagerConnection {
	public abstract void onServiceConnected(String uuid);
	public abstract void onServiceDisconnected(String uuid, int ret);
	public abstract void onResultAPI(UCPResultData resultData);
	
	/**
	 * Does nothing by default, so overriding it is optional, unlike the abstract callbacks.
	 */
	public void onRequestUcpKey() {}
}
