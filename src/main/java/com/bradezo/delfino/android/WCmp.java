/*
 * Drives certificate issue, reissue and renewal over CMP against one CA, reached either by URL or
 * by host and port, and stores each resulting key pair in a WCertStore. Each public method starts
 * an AsyncTask on the thread pool; its background step calls the private method of the same name,
 * and its onPostExecute hands either the new WCertID or the WCryptoException to the WCmpComplete
 * callback. The private methods share one sequence: build a c from the constructor fields, run the
 * password check with session.j, get an m from o_2, then save it under a password. Library
 * exceptions are turned into WErrorCode values at that level.
 */
package com.bradezo.delfino.android;

import android.os.AsyncTask;

import com.unboundid.crypto2.f;
import com.unboundid.crypto2.m;
import com.unboundid.crypto2.s;
import com.unboundid.npki.e;
import com.unboundid.cmp.a_2;
import com.unboundid.cmp.c;
import com.unboundid.cmp.i;
import com.unboundid.cmp.o_2;
import com.unboundid.cmp.p;
import com.bradezo.delfino.android.constants.WCAType;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.delfino.android.constants.WPasswordType;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.Charset;

public class WCmp {
	/**
	 * Each constructor sets either url or host and port, leaving the other side null (and port 0).
	 * createCmpSession relies on url being null to choose host and port.
	 */
	private final String host;
	private final int port;
    private final URL url;
	private final WCAType ca;
	/**
	 * Charset name checked once in the constructor, then passed unchanged to every c that
	 * createCmpSession builds.
	 */
	private final String errMsgEncodingType;
	private final boolean enableKmCert;

	/**
	 * @param ca CMP 센터
	 * @param url CMP 서버 URL
	 * @throws WCryptoException
	 */
	public WCmp(WCAType ca, URL url) throws WCryptoException {
		// Defaults to euc-kr for error messages and to KM certificate off.
		this(ca,  url, false, "euc-kr");
	}

	/**
	 * @param ca CMP 센터
	 * @param url CMP 서버 URL
	 * @param enableKmCert KM 인증서 사용 여부
	 * @throws WCryptoException
	 */
	public WCmp(WCAType ca, URL url, boolean enableKmCert) throws WCryptoException {
		this(ca,  url, enableKmCert, "euc-kr");
	}

	/**
	 * @param ca CMP 센터
	 * @param url CMP 서버 URL
	 * @param errMsgEncodingType 에러메시지 인코딩 타입(euc-kr, utf-8)
	 * @throws WCryptoException
	 */
	public WCmp(WCAType ca, URL url, String errMsgEncodingType) throws WCryptoException {
		this(ca, url, false, errMsgEncodingType);
	}

	/**
	 * @param ca CMP 센터
	 * @param url CMP 서버 URL
	 * @param enableKmCert KM 인증서 사용 여부
	 * @param errMsgEncodingType 에러메시지 인코딩 타입(euc-kr, utf-8)
	 * @throws WCryptoException
	 */
	public WCmp(WCAType ca, URL url, boolean enableKmCert, String errMsgEncodingType) throws WCryptoException {
		// An unsupported name fails with WERR_CMP_ERROR. A null name makes Charset.isSupported
		// throw IllegalArgumentException, and a malformed name throws IllegalCharsetNameException,
		// instead of a WCryptoException.
		if(!Charset.isSupported(errMsgEncodingType)) {
	        throw new WCryptoException("This encoding type is not supported.", WErrorCode.WERR_CMP_ERROR);
	    }

		this.ca = ca;
        this.url = url;
		// A null host and port 0 mark this instance as URL-based.
		host = null;
		port = 0;
		this.enableKmCert = enableKmCert;
		this.errMsgEncodingType = errMsgEncodingType;
	}
	
	/**
	 * @param ca CMP 센터
	 * @param host CMP 서버 주소
	 * @param port CMP 서버 포트
	 * @throws WCryptoException
	 */
	public WCmp(WCAType ca, String host, int port) throws WCryptoException {
		this(ca, host, port, false, "euc-kr");
	}

	/**
	 * @param ca CMP 센터
	 * @param host CMP 서버 주소
	 * @param port CMP 서버 포트
	 * @param enableKmCert KM 인증서 사용 여부
	 * @throws WCryptoException
	 */
	public WCmp(WCAType ca, String host, int port, boolean enableKmCert) throws WCryptoException {
		this(ca, host, port, enableKmCert, "euc-kr");
	}

	/**
	 * @param ca CMP 센터
	 * @param host CMP 서버 주소
	 * @param port CMP 서버 포트
	 * @param errMsgEncodingType 에러메시지 인코딩 타입(euc-kr, utf-8)
	 * @throws WCryptoException
	 */
	public WCmp(WCAType ca, String host, int port, String errMsgEncodingType) throws WCryptoException {
		this(ca, host, port, false, errMsgEncodingType);
	}

	/**
	 * @param ca CMP 센터
	 * @param host CMP 서버 주소
	 * @param port CMP 서버 포트
	 * @param enableKmCert KM 인증서 사용 여부
	 * @param errMsgEncodingType 에러메시지 인코딩 타입(euc-kr, utf-8)
	 * @throws WCryptoException
	 */
	public WCmp(WCAType ca, String host, int port, boolean enableKmCert, String errMsgEncodingType) throws WCryptoException {
		// Same charset check as the URL constructors, with the same exceptions for null or
		// malformed names.
		if(!Charset.isSupported(errMsgEncodingType)) {
	        throw new WCryptoException("This encoding type is not supported.", WErrorCode.WERR_CMP_ERROR);
	    }
		
		this.ca = ca;
		this.host = host;
		this.port = port;
		this.errMsgEncodingType = errMsgEncodingType;
        // A null url makes createCmpSession use host and port.
        url = null;
		this.enableKmCert = enableKmCert;
	}
	
	/*
	 * Private functions
	 */

	private void checkPasswordPolicy (WPassword password) throws WCryptoException {
		if(password.getType() == WPasswordType.Password) {
			int passwordPolicy = 1;
			s.a(null, password.getSecret(), passwordPolicy);
		}
	}

	/**
	 * Only Password-type passwords are checked; other types return without calling s.a. s.a gets
	 * null, the secret and 1 when the flag is true, or 2 when it is false. Whatever s.a throws
	 * propagates to the caller.
	 */
	private void checkPasswordPolicy (WPassword password, boolean enableKmCert) throws WCryptoException{
		if(password.getType() == WPasswordType.Password) {
			int passwordPolicy;
			if(enableKmCert){
				passwordPolicy = 1;
				s.a(null, password.getSecret(), passwordPolicy);
			} else{
				passwordPolicy = 2;
				s.a(null, password.getSecret(), passwordPolicy);
			}
		}
	}

	/**
	 * A new c is built on every call, so each issue, reissue or renewal uses its own. url wins
	 * when set. p and a_2 are left for the callers to map.
	 */
	private c createCmpSession() throws p, a_2 {
	    if (url != null) {
            return new c(ca.toString(), url, this.enableKmCert, this.errMsgEncodingType);
        } else {
            return new c(ca.toString(), host, port, this.enableKmCert, this.errMsgEncodingType);
        }
	}
	
	/**
	 * Requires certstore.getCertStore() to return a com.unboundid.j.c; any other type throws
	 * ClassCastException, which is not converted. IOException maps to WERR_FILE_WRITE_FAIL and f
	 * to WERR_CRYPTO_FAIL. The returned e is what WCertID wraps.
	 */
	private e saveKeyPair(WCertStore certstore, m kp, WPassword password) throws WCryptoException {
		try {
			com.unboundid.j.c npkiStore = (com.unboundid.j.c)certstore.getCertStore();
			return npkiStore.a(kp, password);
		} catch (IOException exception) {
			throw new WCryptoException(exception, WErrorCode.WERR_FILE_WRITE_FAIL);
		} catch (f exception) {
			throw new WCryptoException(exception, WErrorCode.WERR_CRYPTO_FAIL);
		}
	}
	
	private WCertID issueCert(String refCode, String authNum, WPassword password, WCertStore certstore) throws WCryptoException {
		try {
			// Non-Password types are rejected before any session is built. The WCryptoException is
			// not caught below, so it reaches the caller unchanged.
			if(password.getType() != WPasswordType.Password) {
				throw new WCryptoException("not support passwordType:" + password.getType(), WErrorCode.WERR_NOT_SUPPORT);
			}
			
			c session = createCmpSession();
			
			checkPasswordPolicy(password, session.j);
			
			// The reference code and authorization number go to o_2.a. The key pair it returns is
			// saved under the same password that was just checked.
			m kp = o_2.a(session, refCode, authNum);
			
			e entry = saveKeyPair(certstore, kp, password);
			WCertID certid = new WCertID(entry);
			return certid;
			
		} catch (p exception) {
			throw new WCryptoException(exception, WErrorCode.WERR_CMP_NETWORK_ERROR);
		} catch (a_2 exception) {
			// An a_2 whose field a is -1 becomes WERR_CMP_NOT_SUPPORTED_CA; any other value
			// becomes WERR_CMP_ERROR.
			if (exception.a == -1)
				throw new WCryptoException(exception, WErrorCode.WERR_CMP_NOT_SUPPORTED_CA);
			else
				throw new WCryptoException(exception, WErrorCode.WERR_CMP_ERROR);
		} catch (i exception) {
			// Built from exception.a.c rather than from the i itself.
			throw new WCryptoException(exception.a.c, WErrorCode.WERR_CMP_SERVER_ERROR);
		}
	}

	private WCertID reissueCert(String refCode, String authNum, WPassword password, WCertStore certstore) throws WCryptoException {
		if(password.getType() != WPasswordType.Password) {
			throw new WCryptoException("not support passwordType:" + password.getType(),WErrorCode.WERR_NOT_SUPPORT);
		}
		try {
			
			c session = createCmpSession();
			checkPasswordPolicy(password, session.j);
			// Same flow as issueCert, except that o_2.b supplies the key pair.
			m kp = o_2.b(session, refCode, authNum);
			WCertID certid = new WCertID(saveKeyPair(certstore, kp, password));
			return certid;
		
		} catch (p exception) {
			throw new WCryptoException(exception, WErrorCode.WERR_CMP_NETWORK_ERROR);
		} catch (a_2 exception) {
			if (exception.a == -1)
				throw new WCryptoException(exception, WErrorCode.WERR_CMP_NOT_SUPPORTED_CA);
			else
				throw new WCryptoException(exception, WErrorCode.WERR_CMP_ERROR);
		} catch (i exception) {
			throw new WCryptoException(exception.a.c, WErrorCode.WERR_CMP_SERVER_ERROR);
		}
	}

	/**
	 * The existing key pair is read from certid with the current password, and the renewed one is
	 * saved under newPassword. Only newPassword's type and policy are checked; password is used
	 * only by getNPKIKeyPair.
	 */
	private WCertID renewCert(WCertID certid, WPassword password, WPassword newPassword, WCertStore certstore) throws WCryptoException {
		if(newPassword.getType() != WPasswordType.Password) {
			throw new WCryptoException("not support passwordType:" + newPassword.getType(),WErrorCode.WERR_NOT_SUPPORT);
		}
		try {
			c session = createCmpSession();
		
			checkPasswordPolicy(newPassword, session.j);
			
			m kp = o_2.a(session, certid.getNPKIKeyPair(password));
			WCertID newcertid = new WCertID(saveKeyPair(certstore, kp, newPassword));
			return newcertid;
		
		} catch (p exception) {
			throw new WCryptoException(exception, WErrorCode.WERR_CMP_NETWORK_ERROR);
		} catch (a_2 exception) {
			if (exception.a == -1)
				throw new WCryptoException(exception, WErrorCode.WERR_CMP_NOT_SUPPORTED_CA);
			else
				throw new WCryptoException(exception, WErrorCode.WERR_CMP_ERROR);
		} catch (i exception) {
			throw new WCryptoException(exception.a.c, WErrorCode.WERR_CMP_SERVER_ERROR);
		}
	}
	
	/*
	 * Public functions
	 */

   public void issueCert(final String refCode, final String authNum, final WPassword password, final WCertStore certstore, final WCmpComplete complete) {
		// Uses AsyncTask.THREAD_POOL_EXECUTOR, so several calls can run at once instead of
		// queueing on the serial executor. The Object result is either a WCertID or a
		// WCryptoException. Only WCryptoException is caught, so unchecked exceptions never reach
		// complete.
		new AsyncTask<Void,Void,Object>() {
			@Override
			public Object doInBackground(Void... params) {
				try {
					return (Object)issueCert(refCode, authNum, password, certstore);
				} catch (WCryptoException e) {
					return (Object)e;
				}
			}

			@Override
			public void onPostExecute(Object result) {
				// onPostExecute runs on the main thread. complete gets exactly one non-null
				// argument: the error or the new WCertID.
				if (result instanceof WCryptoException) {
					complete.complete(null, (WCryptoException) result);
				} else {
					complete.complete((WCertID) result, null);						
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	public void reissueCert(final String refCode, final String authNum, final WPassword password, final WCertStore certstore, final WCmpComplete complete) {
		// Same async wrapping and result dispatch as issueCert, around the private reissueCert.
		new AsyncTask<Void,Void,Object>() {
			@Override
			public Object doInBackground(Void... params) {
				try {
					return (Object)reissueCert(refCode, authNum, password, certstore);
				} catch (WCryptoException e) {
					return (Object)e;
				}
			}

			@Override
			public void onPostExecute(Object result) {
				if (result instanceof WCryptoException) {
					complete.complete(null, (WCryptoException) result);
				} else {
					complete.complete((WCertID) result, null);
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	public void renewCert(final WCertID cid, final WPassword password, final WPassword newPassword, final WCertStore certstore, final WCmpComplete complete) {
		// Same async wrapping and result dispatch as issueCert, around the private renewCert.
		new AsyncTask<Void,Void,Object>() {
			@Override
			public Object doInBackground(Void... params) {
				try {
					return (Object)renewCert(cid, password, newPassword, certstore);
				} catch (WCryptoException e) {
					return (Object)e;
				}
			}

			@Override
			public void onPostExecute(Object result) {
				if (result instanceof WCryptoException) {
					complete.complete(null, (WCryptoException) result);
				} else {
					complete.complete((WCertID) result, null);						
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

}
