/*
 * Exception carrying an int error code, taken from WErrorCode.getErrorCode() or, for a
 * CertPinException, from its getError(). It can also carry a CertPinResponseException whose
 * details are exposed through the certPin accessors.
 */
package com.bradezo.delfino.android;

import com.bradezo.delfino.android.certpin.CertPinException;
import com.bradezo.delfino.android.certpin.CertPinResponseException;
import com.bradezo.delfino.android.constants.WErrorCode;

public class WCryptoException extends Exception {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Every constructor overwrites this 0 default.
	 */
	private int code = 0;
	private CertPinResponseException certPinResponseException;

	public WCryptoException (String msg, WErrorCode errorCode){
		super(msg);
		code = errorCode.getErrorCode();
	}

	/**
	 * Only the three-argument constructor sets certPinResponseException. Without it, these
	 * accessors return -1 for the code and 0 for both fail counts.
	 */
	public int certPinErrorCode() {
		if(certPinResponseException != null) {
			return certPinResponseException.getCode();
		} else {
			return -1;
		}
	}

	public int certPinFailCount() {
		if(certPinResponseException != null) {
			return certPinResponseException.getFailCount();
		} else {
			return 0;
		}
	}

	public int certPinFailCountLimit() {
		if(certPinResponseException != null) {
			return certPinResponseException.getFailCountLimit();
		} else {
			return 0;
		}
	}

	public int getErrorCode() {
		return code;
	}
	
	public WCryptoException(Throwable throwable, WErrorCode errorCode) {
		super(throwable);
		code = errorCode.getErrorCode();
	}

	public WCryptoException(String msg, WErrorCode errorCode, CertPinResponseException certPinResponseException){
		super(msg);
		this.certPinResponseException = certPinResponseException;
		code = errorCode.getErrorCode();
	}

	public WCryptoException(CertPinException certPinException) {
		super(certPinException.getMessage());
		code = certPinException.getError().getErrorCode();
	}

}
