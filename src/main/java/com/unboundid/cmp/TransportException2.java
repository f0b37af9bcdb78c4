/*
 * Checked exception for communication failures, built with no detail, a message, a wrapped
 * IOException, or an HTTP response exception with a fixed message.
 */
package com.unboundid.cmp;

import com.bradezo.delfino.android.certpin.HttpResponseException;

import java.io.IOException;

/**
 * 통신 관련 오류가 발생했을때 발생시키는 예외처리
 */
public final class TransportException2 extends Exception {
	public TransportException2() {
	}
	
	public TransportException2(String message) {
		super(message);
	}

	public TransportException2(HttpResponseException e) {
		super("http response not ok", e);
	}

	public TransportException2(IOException e) {
		super(e);
	}
}
