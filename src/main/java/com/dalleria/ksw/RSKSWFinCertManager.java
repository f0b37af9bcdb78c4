/*
 * Connects native Android code with a JavaScript certificate library that runs in a WebView.
 * Request methods build JSON parameters and pass them to sendToWeb, which posts a JavaScript call
 * to the handler thread, and the page answers later through the JavascriptInterface callbacks
 * success and fail. success parses each reply and picks a branch by its command field, or treats a
 * top-level array as a mixed-sign result; it then updates shared state such as signResults,
 * lastUsedCert, certSeqNum and simpleKeyToken and notifies the optional listener. A simple key
 * token is encrypted by RSKSWKeystore and stored in SharedPreferences under the certificate
 * sequence number, and it is decrypted again to add to later sign and renew parameters.
 */
package com.dalleria.ksw;

import android.content.Context;
import android.os.Handler;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.dalleria.crypto.KSBigInt;
import com.dalleria.crypto.KSHmacSha;
import com.dalleria.crypto.KSPkcs5;
import com.dalleria.crypto.ReqInfoBean;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class RSKSWFinCertManager {
	// 금결원 인증서 기능 사용을 위한 wrapper 클래스이다.
	// RSKSW의 기능 실행을 위해서는 WebView 객체가 반드시 필요하다.
	
	private static String keyPrefix = "";
	
	Context context;
	WebView webView;				// 사용하는 window의 WebView object
	RSKSWFinCertListener listener;	// 응답을 받기 위한 listener; 없는 경우 JavaScript 응답으로 처리함
	/**
	 * JavaScript object name placed at the front of every evaluated call; setFinCertSDKCaller
	 * replaces it only with a non-empty value.
	 */
	String sdkCaller = "";
	
	/**
	 * Set only when success receives an array (mixed-sign) reply, and read by isSignRequest.
	 */
	String lastRequestType=null;
	String lastUsedCert=null;
	String caOrg = "";
	String simpleKeyToken=null;
	String pendingToken=null;
	String pendingValue=null;
	/**
	 * Used both as the SharedPreferences key and as the keystore key name for the encrypted
	 * auto-connect data.
	 */
	private String autoConnKey="";
	/**
	 * Filled by storeCertInfo when a GET_CERT_INFO reply arrives; null until the first such reply.
	 */
	Map certInfo=null;
	long certSeqNum=0;
	RSKSWException error;		// 마지막 오류 발생 시 저장
	RSKSWKeystore keystore=null;
	/**
	 * Holds RSKSWFinCertSign objects; the sign-reply branches of success empty it before adding
	 * new results.
	 */
	public ArrayList signResults;
	/**
	 * JSON strings collected by addSignParam; signWithSignParams reads them without removing them,
	 * and only initSignParams empties the list.
	 */
	ArrayList signParams;		// mixed sign을 위한 sign parameter들
	public String myDataSignResult;
	public boolean needAutoConnInfo;
	public String apiTranId;
    public boolean isConnected;

	/**
	 * In the default mode getCertSeqNum returns the in-memory field; in LAST_USED mode
	 * setCertSeqNum also persists the value and getCertSeqNum reads it back from
	 * SharedPreferences.
	 */
	public final int USE_CERT_MODE_DEFAULT = 0;		// default; setCertSeqNum호출 중 마지막 값 사용
	public final int USE_CERT_MODE_LAST_USED = 1;		// 로컬에 저장된 마지막 값만 사용
	int certSeqNumMode = 0;			// setCertSeqNum함수 호출 시 로컬에 저장된 마지막 cert seq number 값 재사용 설정
									// USE_CERT_MODE_* 상수 참조
	// trust policy 값
	public static final int POLICY_PERSON = 0;
	public static final int POLICY_CORP = 1;
	
	// command and callback function name
	public static String INIT = "";
	public static String MIXED_SIGN = "";
	public static String MIXED_SIGN_noUI = "";
	public static String CMS = "";
	public static String CMS_noUI = "";
	public static String PKCS1 = "";
	public static String PKCS1_noUI = "";
	public static String RENEW = "";
	public static String MANAGE = "";
	public static String ISSUE = "";
	public static String GET_CERT_INFO = "";
	public static String GET_CERT_FROM_SIGN = "";
	public static String REG_SIMPLE_KEY = "";
	public static String MAKE_AUTOCONN_INFO = "";
	public static String SET_AUTOCONN_INFO = "";
	public static String MYDATA_SIGN = "";
	public static String MYDATA_SIGN_noUI = "";
	
	/**
	 * Every WebView call is posted through this handler so that it runs on the thread whose Looper
	 * the handler was bound to.
	 */
	private final Handler handler;
	/**
	 * 생성자
	 * @param context - Activity context 객체
	 * @param webView - 사용하는 window의 WebView object
	 * @param listener - FinCert events 클래스 ( RSKSWFinCertListener )
	 * @see {@link #initSdk(String)}
	 */

	public RSKSWFinCertManager(Context context, WebView webView, RSKSWFinCertListener listener) {
	// A no-argument Handler binds to the constructing thread's Looper, so the manager must be
	// created on a thread that has one, normally the UI thread; otherwise this line throws.
	this.handler = new Handler();
		this.context = context;
		this.webView = webView;
		this.keystore = new RSKSWKeystore(this.context);
		this.listener = listener;
		signParams = new ArrayList();
		signResults = new ArrayList();
		myDataSignResult = null;
		needAutoConnInfo = false;
        isConnected = false;
        apiTranId = null;
		// The library singleton is created before its state is queried; a negative state is only
		// logged, and construction still completes.
		RSKSWLibrary.getInstance(this.context);
		
		int libState;
		libState = RSKSWLibrary.getLibraryState(RSKSWLibrary.flagFincert);
		RSKSWLog.d( KSPkcs5.decodeString(""), RSKSWSidManager.decodeString("") + libState);
		if( libState < 0) {
			RSKSWLog.d( KSPkcs5.decodeString(""), RSKSWSidManager.decodeString(""));
		}
	}
	/**
	 * Without a listener, regSimpleKeyToken reports its errors back to the page as JavaScript, and
	 * other results can be read only through the getters.
	 */
	public RSKSWFinCertManager(Context context, WebView webView) {
		this(context, webView, null);
	}
	/**
	 * sdk 초기화
	 * @param initParam - Json 초기값
	 */
	@JavascriptInterface
	public void initSdk(String initParam) {
		RSKSWLog.d(KSPkcs5.decodeString(""), RSKSWSidManager.decodeString("") + initParam);
		// Adds the app package name, a fixed value and the device unique id to the page's JSON
		// before sending INIT. Malformed JSON or a failure in getUniqueId records -8602 in error
		// without notifying the listener.
		try {
			JSONObject initObj = new JSONObject(initParam);
			initObj.put(KSPkcs5.decodeString(""), context.getPackageName());	// androidAppName
			initObj.put(RSKSWSidManager.decodeString(""), KSPkcs5.decodeString(""));
			initObj.put(RSKSWSidManager.decodeString(""), RSKSWUtils.getUniqueId(context));
			sendToWeb(RSKSWFinCertManager.INIT, initObj.toString());
		} catch (RSKSWException | JSONException e) {
			RSKSWLog.d(KSPkcs5.decodeString(""), RSKSWSidManager.decodeString("") + e.getMessage());
			RSKSWLog.printStackTrace(e);
			setError(-8602, null);	
			return;
		}
	}
	
	/***
	 * setSignParam으로 서명 파라미터를 설정한 후 서명을 요청한다.
	 * @param signName : 서명 함수 이름
	 * @param signParam : JSON signParam 값.
	 * @see {@link #setSignParam(String, String)}
	 */
	@JavascriptInterface
	public void sign(String signName, String signParam) {
		// setSignParam returns null on bad JSON; a null parameter makes evaluateJavascript use its
		// command-only form.
		signParam = setSignParam(signName, signParam);
		RSKSWLog.d(KSPkcs5.decodeString(""), RSKSWSidManager.decodeString("") + signParam);
		sendToWeb(signName, signParam);
	}

	/**
	 * 서명을 위한 인증서 파라미터 array에 추가하기 위한 함수.
	 * @param name 서명 함수 이름
	 * @param signParam : 서명 함수 파라미터 (JSON String)
	 * @see {@link #setSignParam(String, String)}
	 */
	@JavascriptInterface
	public void addSignParam(String name, String signParam) {
		String param = setSignParam(name, signParam);
		signParams.add(param);
	}

	/**
	 * 서명을 위한 파라미터 array 초기화
	 */
	@JavascriptInterface
	public void initSignParams() {
		signParams.clear();
	}
	
	/**
	 * 통합서명 (Mydata 서명 지원)
	 * @param signParam : mydata 서명 함수 파라미터 (JSON 문자열)
	 * @param isConnected : true인 경우 noUI 명령으로 서명
	 */
	@JavascriptInterface
	public void myDataSign(String signParam, boolean isConnected) {
		// The boolean parameter hides the isConnected field, which this method leaves unchanged;
		// it only selects the noUI command.
		signParam = setSignParam(null, signParam);
		if( isConnected) {
			sendToWeb(MYDATA_SIGN_noUI, signParam);
		}
		else {
			sendToWeb(MYDATA_SIGN, signParam);
		}
	}

	/**
	 * 서명
	 * 이전에 호출한 addSignParam(...) 로 생성한 서명을 위한 파라미터 JSON array를 이용하여 서명을 수행한다.
	 * @param isConnected : true인 경우 noUI 명령으로 서명
	 * @return 0: 성공, 그 외: 오류 코드
	 */
	@JavascriptInterface
	public int signWithSignParams(boolean isConnected) {
		int lastSignCount;
		// With no collected parameters the call fails with -8002 and nothing is sent.
		if (signParams.size() <= 0) {
			setError(-8002, RSKSWSidManager.decodeString(""));
			return -8002;
		}

		try {
			// Each stored string is parsed and added to one JSON array, so the page receives every
			// parameter in a single call; one string that fails to parse stops the call with -8602
			// before anything is sent.
			JSONArray jsoArray = new JSONArray();
			for (int i = 0; i < signParams.size(); i++) {
				String signParam = (String) signParams.get(i);
				JSONObject jso = new JSONObject(signParam);
				jsoArray.put(jso);
			}
			RSKSWLog.d(KSPkcs5.decodeString(""), RSKSWSidManager.decodeString("") + jsoArray.toString());

			if (isConnected) {
				sendToWeb(MIXED_SIGN_noUI, jsoArray.toString());
			} else {
				sendToWeb(MIXED_SIGN, jsoArray.toString());
			}
			// 0 means only that the request was queued; the signatures arrive later through
			// success as an array reply.
			lastSignCount = 0;
		} catch (JSONException e) {
			RSKSWLog.printStackTrace(e);
			setError(-8602, null);	
			return -8602;
		}
		return lastSignCount;

	}

	/**
	 * 인증서 발급 요청
	 * @param param - 발급 파라미터 (JSON String)
	 */
	@JavascriptInterface
	public void issue(String param) {
		try {
			// Parsing and re-serialising checks the JSON before it is sent; bad input records
			// -8602 and sends nothing.
			JSONObject jso = new JSONObject(param);
			sendToWeb(ISSUE, jso.toString());
		} catch (JSONException e) {
			RSKSWLog.printStackTrace(e);
			setError(-8602, null);
		}
	}

	/**
	 * Changing the mode changes where getCertSeqNum reads from; a value held in memory is not
	 * copied to storage when switching to LAST_USED.
	 */
	public void setSaveCertSeqNumMode(int certSeqNumMode) {
		this.certSeqNumMode = certSeqNumMode;
	}
	
	/**
	 * SimpleKey 등록을 위한 함수.
	 * @param myInfo : 길이가 1인 문자열이어야 한다.
	 */
	@JavascriptInterface
	public void regSimpleKeyToken(String myInfo) {
		// error is cleared first so that the check below sees only failures from this call. The
		// three checks run in order (token present, myInfo exactly one character, sequence number
		// positive), and the first one that fails sets the error.
		error = null;
		String errMsg = null;
		if (simpleKeyToken==null || simpleKeyToken.length()<=0) {
			errMsg = KSPkcs5.decodeString("");
			setError(-8002, errMsg);
		}
		else if (myInfo==null || myInfo.length()!=1) {
			errMsg = RSKSWSidManager.decodeString("");
			setError(-8002, errMsg);
		}
		else if (getCertSeqNum() <= 0) {
			errMsg = KSPkcs5.decodeString("");
			setError(-8002, errMsg);
		}
		// Without a listener, the error JSON is sent back to the page through evaluateWithSuffix
		// with the non-dialog suffix.
		if (error!=null) {
			RSKSWLog.d(RSKSWSidManager.decodeString(""), KSPkcs5.decodeString("") + errorToJson(error));
			if (listener != null)
				listener.fail(error);
			else
				this.evaluateWithSuffix(errorToJson(error), false);
			return;
		}

		try {
			// The token is encrypted and stored before the registration request is sent, so a
			// storage failure sends nothing to the page.
			encryptAndStore(simpleKeyToken, myInfo);
		} catch (RSKSWException e) {
			setError(e.errorCode, e.getMessage());
			if (listener != null)
				listener.fail(error);
			else
				this.evaluateWithSuffix(errorToJson(error), false);
			RSKSWLog.printStackTrace(e);
			return;
		}
		// The payload is null if building the JSON fails, and the command is then sent without a
		// parameter.
		String regParam = buildSimpleKeyPayload(simpleKeyToken, myInfo);
		RSKSWLog.d(RSKSWSidManager.decodeString(""), KSPkcs5.decodeString("") + regParam);
		sendToWeb(REG_SIMPLE_KEY, regParam);
	}

	/**
	 * Builds the registration JSON from the current sequence number, the token and the
	 * one-character myInfo; returns null on a JSON error.
	 */
	private String buildSimpleKeyPayload(String simpleKeyToken, String myInfo){
		JSONObject simpleKeyJsonO;
		String simpleKePayload = null;
		try {
			simpleKeyJsonO = new JSONObject();
			simpleKeyJsonO.put(RSKSWSidManager.decodeString(""), getCertSeqNum());				// certSeqNum
			simpleKeyJsonO.put(KSPkcs5.decodeString(""),  simpleKeyToken);			//  simpleKeyToken
			simpleKeyJsonO.put(RSKSWSidManager.decodeString(""), myInfo);

			simpleKePayload = simpleKeyJsonO.toString();
		} catch (JSONException e) {
			RSKSWLog.d(KSPkcs5.decodeString(""), RSKSWSidManager.decodeString(""));
			RSKSWLog.printStackTrace(e);
		}
		return simpleKePayload;
	}
	
	/**
	 * fincert javascript 함수 호출 결과 성공 callback으로 사용하는 함수.
	 * @param result
	 * @see {@link #fail(String)}
	 */
	@JavascriptInterface
	public void success(String result) {
		// Called by the page on the WebView JavaScript bridge thread, so listener callbacks made
		// here do not run on the UI thread.
		RSKSWLog.d(RSKSWSidManager.decodeString(""), KSPkcs5.decodeString("") + result);
		JSONObject jso = null;
		String command = null;
		JSONArray jsoArray = null;
		
		try {
			jsoArray = null;
			boolean bArray = false;
			// nextValue reveals the reply's top-level type; a reply that is neither an object nor
			// an array, such as a bare string or number, is dropped silently.
			Object json = new JSONTokener(result).nextValue();
		    if (json instanceof JSONArray) {
		    	jsoArray = new JSONArray(result);
		    	bArray = true;
		    }
			else if (json instanceof JSONObject)
				jso = new JSONObject(result);
			else
				return;

			// Any array reply is treated as a mixed-sign result. Each element becomes an
			// RSKSWFinCertSign, whose constructor may also change certSeqNum and simpleKeyToken.
			if (bArray) {
				command = MIXED_SIGN;
				lastRequestType = command;
				signResults.clear();
				myDataSignResult = null;
				for (int i = 0; i < jsoArray.length(); i++) {
					JSONObject jsoElem = jsoArray.getJSONObject(i);
					RSKSWFinCertSign s = new RSKSWFinCertSign(jsoElem);
					signResults.add(s);
				}
				
				// If the first result has no certificate, a GET_CERT_FROM_SIGN lookup is queued
				// with its first signature. lastUsedCert is then set only when that reply comes
				// back, which is after successSign has already fired.
				if (signResults.size() > 0) {
					RSKSWFinCertSign s = (RSKSWFinCertSign) signResults.get(0);
					if (s.getCert() == null) {
						// 응답값에 cert값 없음; 서명값으로 인증서정보 획득
						getSignerCertFromSignedVal(s.getSign(0));
					}
					else
						lastUsedCert = s.getCert();
				}
				
				if (listener != null)
					listener.successSign();
				return;
			}
			else
				command = jso.getString(RSKSWSidManager.decodeString(""));
			
			// Exact commands are matched with equals, while CMS, PKCS1 and MYDATA_SIGN are matched
			// with startsWith, so any command beginning with those texts takes their branch;
			// branch order decides which one wins.
			if (command.equals(INIT)) {
				if (listener != null)
					listener.successInit();
			}
			else if (command.startsWith(CMS)
					|| command.startsWith(PKCS1)) {
				signResults.clear();
				myDataSignResult = null;
				RSKSWFinCertSign s = new RSKSWFinCertSign(jso);
				signResults.add(s);
				
				if (command.startsWith(CMS)) {
					// 서명값으로 인증서정보 획득
					getSignerCertFromSignedVal((String)s.signs.get(0));
				}
				else if (command.startsWith(PKCS1)) {
					lastUsedCert = s.getCert();
				}

				if (listener != null)
					listener.successSign();
			}
			else if (command.startsWith(MYDATA_SIGN)) {
				// The raw MyData reply is kept as a string and signResults is emptied, so getSign
				// returns null after a MyData sign.
				signResults.clear();
				myDataSignResult = result;
				// The signed value comes from the first element of the reply's array; a missing
				// element throws JSONException, which the catch below swallows, and then no
				// listener call is made.
				if (jso.has(KSPkcs5.decodeString(""))) {
					JSONArray jsoaTemp = jso.getJSONArray(RSKSWSidManager.decodeString(""));
					JSONObject signObj = jsoaTemp.getJSONObject(0);
					String signedVal = signObj.getString(KSPkcs5.decodeString(""));
					getSignerCertFromSignedVal(signedVal);
				}
				if (listener != null)
					listener.successMyDataSign();
			}
			else if (command.equals(ISSUE)
					|| command.equals(RENEW)) {
				// ISSUE and RENEW replies update the certificate and sequence number without any
				// listener callback; the sequence number changes only when the reply carries a
				// positive value.
				if (jso.isNull(RSKSWSidManager.decodeString(""))) 
					lastUsedCert = null;
				else
					lastUsedCert = jso.getString(KSPkcs5.decodeString(""));
				
				long cn = 0;
				if (jso.isNull(RSKSWSidManager.decodeString(""))) 
					cn = 0;
				else
					cn = jso.getLong(KSPkcs5.decodeString(""));
				if (cn > 0)
					setCertSeqNum(cn);
				RSKSWLog.d(RSKSWSidManager.decodeString(""), KSPkcs5.decodeString("") + getCertSeqNum());
			
				// The stored token is replaced only when the reply carries a non-null value;
				// otherwise the earlier token stays.
				if (jso.has(RSKSWSidManager.decodeString("")) && (!jso.isNull(KSPkcs5.decodeString("")))) {
					simpleKeyToken = jso.getString(RSKSWSidManager.decodeString(""));
					RSKSWLog.d(KSPkcs5.decodeString(""), RSKSWSidManager.decodeString("") + simpleKeyToken);
				}
			}
			else if (command.equals(GET_CERT_FROM_SIGN)) {
				if (jso.isNull(KSPkcs5.decodeString(""))) {
					lastUsedCert = null;
				}
				else {
					lastUsedCert = jso.getString(RSKSWSidManager.decodeString(""));
				}
					
				if (listener != null)
					listener.successGetCertFromSign();
			}
			else if (command.equals(GET_CERT_INFO)) {
				// The listener is called before certInfo is filled, so getCertInfo() inside this
				// callback still returns the previous map; storeCertInfo calls the listener again
				// once parsing finishes.
				if (listener != null)
					listener.successGetCertInfo();
				storeCertInfo(jso);
			}
			else if (command.equals(REG_SIMPLE_KEY)) {
				if (listener != null)
					listener.successRegSimpleKeyToken();
			}
			else if (command.equals(MAKE_AUTOCONN_INFO)) {
				// A fresh 16-byte random IV is passed to the keystore encryption, and the detail
				// text is encoded with the platform default charset. The Base64 IV reported by
				// RSKSWKeystore.cipher and the Base64 ciphertext are joined and saved under
				// autoConnKey.
				String detilInfo = jso.getString(KSPkcs5.decodeString(""));
				byte[] iv = new byte[16];
				new SecureRandom().nextBytes(iv);
				byte[] enc = keystore.encrypt(autoConnKey, iv, detilInfo.getBytes());
				String ivStr = RSKSWUtils.encode(RSKSWKeystore.cipher.getIV(), Base64.NO_WRAP);
				String encStr = RSKSWUtils.encode(enc, Base64.NO_WRAP);
				RSKSWUtils.saveToSharedPreferences(autoConnKey, ivStr + "" + encStr, context);
				if (listener != null)
					listener.successMakeAutoConnInfo();
			}
			else if (command.equals(SET_AUTOCONN_INFO)) {
				// The auto-connect flag and transaction id are kept in public fields for the
				// caller; a missing key throws and skips the callback.
				needAutoConnInfo = jso.getBoolean(RSKSWSidManager.decodeString(""));
				apiTranId = jso.getString(KSPkcs5.decodeString(""));
				if (listener != null)
					listener.successSetAutoConnInfo();
            }
		} catch (JSONException e) {
			RSKSWLog.printStackTrace(e);
			return;
		} catch (RSKSWException e) {
			RSKSWLog.printStackTrace(e);
		}
	}
	
	/**
	 * fincert javascript 함수 호출 결과 오류 callback으로 사용하는 함수.
	 * @param error
	 * @see {@link #success(String)}
	 */
	@JavascriptInterface
	public void fail(String error) {
		// The page's error text is wrapped and stored, so getError returns it even when there is
		// no listener.
		RSKSWLog.d(RSKSWSidManager.decodeString(""), KSPkcs5.decodeString("") + error);
		RSKSWFinCertError finCertError = new RSKSWFinCertError(error);
		this.error = finCertError;
		if (listener != null)
			listener.fail(finCertError);
	}
	
	/**
	 * Creates the library singleton if needed before reading its fincert state.
	 */
	public static int getLibraryState( Context context) {
		RSKSWLibrary.getInstance(context);
		return RSKSWLibrary.getLibraryState(RSKSWLibrary.flagFincert);
	}
	
	/**
	 * Only records the error; neither the listener nor the page is notified.
	 */
	void setError(int errorCode, String errorMsg) {
		error = new RSKSWException(errorCode, errorMsg);
	}
	
	/**
	 * 인증서관리 실행을 위한 함수
	 */
	@JavascriptInterface
	public void manage() {
		// A null parameter makes evaluateJavascript use its command-only form.
		sendToWeb(MANAGE, null);
	}
	/**
	 * Not annotated as a JavascriptInterface, so only native code can call this overload.
	 */
	public void manage(String param) {
		sendToWeb(MANAGE, param);
	}
	
	@JavascriptInterface
	public void getCertInfo(String certSeqNum) {
		JSONObject jso;
		try {
			jso = new JSONObject();
			jso.put(RSKSWSidManager.decodeString(""), certSeqNum);
			sendToWeb(GET_CERT_INFO, jso.toString());
		} catch (JSONException e) {
			RSKSWLog.d(KSPkcs5.decodeString(""), RSKSWSidManager.decodeString(""));
			RSKSWLog.printStackTrace(e);
			return;
		}
	}
	
	/**
	 * 자동접속 정보 설정 요청
	 * @param restoreParam 자동접속 정보
	 */
	@JavascriptInterface
	public void setAutoConnInfo(byte[] restoreParam) {
		try {
			JSONObject jso;
			jso = new JSONObject();
			// The bytes are turned into text with the platform default charset before being sent
			// as SET_AUTOCONN_INFO.
			jso.put(KSPkcs5.decodeString(""), new String(restoreParam));
			sendToWeb(SET_AUTOCONN_INFO, jso.toString());
		} catch (JSONException e) {
			RSKSWLog.printStackTrace(e);
		}
	}

	/**
	 * 로컬에 저장된 자동접속 정보로 설정 요청
	 */
	@JavascriptInterface
	public void setAutoConnInfo() {
		// Sends the locally stored auto-connect data, decrypted by getAutoConnInfo, back to the
		// page.
		setAutoConnInfo(getAutoConnInfo());
	}

	/**
	 * 서명값으로 서명자 인증서 정보 요청
	 * @param signedVal - 서명값
	 */
	@JavascriptInterface
	public void getSignerCertFromSignedVal(final String signedVal) {
		RSKSWLog.d(KSPkcs5.decodeString(""), RSKSWSidManager.decodeString("") + signedVal);
		// A null or empty signed value records error -1100 and reports it to the listener at once;
		// a valid value is sent later through the handler.
		if (signedVal != null && signedVal.length() > 0) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					try {
						JSONObject jso = new JSONObject();
						jso.put(ReqInfoBean.decodeString(""), signedVal);
						RSKSWLog.d(ReqInfoBean.decodeString(""), ReqInfoBean.decodeString("") + jso.toString());
						sendToWeb(RSKSWFinCertManager.GET_CERT_FROM_SIGN, jso.toString());
					} catch (JSONException e) {
						RSKSWLog.printStackTrace(e);
					}
				}
			});
			return;
		}
		RSKSWFinCertError finCertError = new RSKSWFinCertError(-1100, KSPkcs5.decodeString(""));
		this.error = finCertError;
		if (listener != null)
			listener.fail(finCertError);
	}

	/**
	 * 로컬에 저장된 값을 keystore로 복호화하여 반환
	 * @param keyName 복호화 키 이름에 사용되는 값
	 * @return 복호화된 값, 실패 시 null
	 */
	private String decryptStoredValue(String keyName) {
		// Reads the Base64 ciphertext that encryptAndStore saved under the prefix and current
		// sequence number.
		byte[] key = null;
		String certSeqNumStr = keyPrefix + getCertSeqNum();

		String encStr = RSKSWUtils.loadFromSharedPreferences(certSeqNumStr, context);
		RSKSWLog.d(KSPkcs5.decodeString(""), RSKSWSidManager.decodeString("") + encStr);

		try {
			byte[] decBytes = RSKSWUtils.decode(encStr, Base64.NO_WRAP);

			// The keystore alias is built from the prefix, the sequence number and keyName;
			// encryptAndStore builds its alias from the same parts with myInfo in keyName's place.
			// A decryption failure is logged and yields null.
			key = keystore.decryptRSA(keyPrefix + getCertSeqNum() + KSPkcs5.decodeString("") + keyName, decBytes);
		} catch (RSKSWException e) {
			RSKSWLog.printStackTrace(e);
		}

		if (key == null)
			return null;
		String myInfo = new String(key);
		RSKSWLog.d(RSKSWSidManager.decodeString(""), KSPkcs5.decodeString(""));

		return myInfo;
	}

	/**
	 * Uses whatever sdkCaller is current; the call is queued on the handler, so it returns before
	 * any JavaScript runs.
	 */
	void sendToWeb(String command, String variable) {
		evaluateJavascript(sdkCaller, command, variable);
	}
	@JavascriptInterface
	public void renew(String param) {
		try {
			JSONObject jso = new JSONObject(param);
			// When the parameter names a user entry, the stored simple key decrypted for it is
			// added, but only if it is non-empty; the reply comes back through the ISSUE/RENEW
			// branch of success.
			if( jso.has(KSPkcs5.decodeString(""))) {
				String userInfo = jso.getString(RSKSWSidManager.decodeString(""));
				String myInfo = this.decryptStoredValue(userInfo);
				if( myInfo != null && myInfo.length() >0 ) {
					jso.put(KSPkcs5.decodeString("") , myInfo);
				}
			}
			RSKSWLog.d( RSKSWSidManager.decodeString(""), KSPkcs5.decodeString("") + jso.toString());
			sendToWeb(RSKSWFinCertManager.RENEW, jso.toString());
		} catch (JSONException e) {
			RSKSWLog.printStackTrace(e);
			setError(-8602, null);
		}
	}

    /**
	 * 서명 결과값 반환 함수
	 * @param seq - 서명 결과 index
	 * @return signResults 배열 seq index 에 해당하는 item, 범위를 벗어나면 null
	 */
	public RSKSWFinCertSign getSign(int seq) {
		// Returns null outside 0 to size minus 1; for example, with one result, seq 1 gives null.
		if (signResults==null || signResults.size() <= seq || seq < 0)
			return null;
		return (RSKSWFinCertSign) signResults.get(seq);
	}

	public String getLastUsedCert() {
		return lastUsedCert;
	}
	
	public String getSimpleKeyToken() {
		return simpleKeyToken;
	}
	
	private String errorToJson(RSKSWException e) {
		// An RSKSWFinCertError is cast so that its own error2json method produces the JSON.
		if (e instanceof RSKSWFinCertError)
			return ((RSKSWFinCertError)e).error2json();
		return e.error2json();
	}
	
	private void encryptAndStore(String simpleKey, String myInfo) throws RSKSWException {
		RSKSWLog.d( RSKSWSidManager.decodeString(""), KSPkcs5.decodeString(""));
		byte[] keyEncryptByte = null;
		// The token is encrypted under an alias built from the prefix, sequence number and myInfo;
		// a null result raises -2100.
		keyEncryptByte = keystore.encryptRSA(keyPrefix + getCertSeqNum() + RSKSWSidManager.decodeString("") + myInfo, simpleKey.getBytes());
		if (keyEncryptByte==null) {
			throw new RSKSWFinCertError(-2100, KSPkcs5.decodeString(""));
		}

		// The sequence-number check runs after encryption, so a non-positive number still reaches
		// the keystore before -2100 is thrown.
		if( getCertSeqNum() <= 0) {
			throw new RSKSWFinCertError(-2100, RSKSWSidManager.decodeString(""));
		}
		String encStr = RSKSWUtils.encode(keyEncryptByte, Base64.NO_WRAP);

		// Saved as Base64 without line wraps under prefix plus sequence number, replacing any
		// earlier token for that certificate.
		RSKSWUtils.saveToSharedPreferences(keyPrefix + getCertSeqNum(), encStr, context);
	}

	public Map getCertInfo() {
		return certInfo;
	}
	private void storeCertInfo(JSONObject jso) {
		// A new map replaces the old one on each reply. It keeps the raw JSON plus selected
		// fields, and an absent or JSON-null field becomes 0 or null.
		certInfo = (new HashMap()); 
		certInfo.put(RSKSWSidManager.decodeString(""), jso);
		try {
			certInfo.put(KSPkcs5.decodeString(""), 
					jso.isNull(RSKSWSidManager.decodeString("")) ? 0 : jso.getLong(KSPkcs5.decodeString("")));
			certInfo.put(RSKSWSidManager.decodeString(""), 
					jso.isNull(KSPkcs5.decodeString("")) ? null : jso.getString(RSKSWSidManager.decodeString("")));
			certInfo.put(KSPkcs5.decodeString(""), 
					jso.isNull(RSKSWSidManager.decodeString("")) ? null : jso.getString(KSPkcs5.decodeString("")));
			certInfo.put(RSKSWSidManager.decodeString(""), 
					jso.isNull(KSPkcs5.decodeString("")) ? null : jso.getString(RSKSWSidManager.decodeString("")));
			certInfo.put(KSPkcs5.decodeString(""), 
					jso.isNull(RSKSWSidManager.decodeString("")) ? null : jso.getString(KSPkcs5.decodeString("")));
			// If any getter above throws, the map stays partly filled and this second listener
			// call is skipped.
			if (listener != null)
				listener.successGetCertInfo();
		} catch (JSONException e) {
			RSKSWLog.printStackTrace(e);
		}
	}
	
	@JavascriptInterface
	public void setCertSeqNum(long certSeqNum) {
		RSKSWLog.d(KSPkcs5.decodeString(""), RSKSWSidManager.decodeString("") + certSeqNum);
		// In LAST_USED mode the value is also persisted; the in-memory field is updated in both
		// modes.
		if (certSeqNumMode == USE_CERT_MODE_LAST_USED)
			RSKSWUtils.saveLongToSharedPreferences(
					KSPkcs5.decodeString(""), certSeqNum, context);
		this.certSeqNum = certSeqNum;
	}
	@JavascriptInterface
	public long getCertSeqNum() {
		// The default mode returns the in-memory field, and LAST_USED mode reads the persisted
		// value instead.
		if (certSeqNumMode != USE_CERT_MODE_LAST_USED) {
			RSKSWLog.d( KSPkcs5.decodeString(""), RSKSWSidManager.decodeString("") + certSeqNum);
			return certSeqNum;
		}
		return RSKSWUtils.loadLongFromSharedPreferences(RSKSWSidManager.decodeString(""), context);
	}
	
    /**
     * 서명 파라미터 설정; 설정값 반환
     * @param signName - 서명 함수 이름
     * @param signParam - 서명 파라미터 (JSON String)
     * 
     * @return 설정된 서명 파라미터 (JSON String), 오류 시 null
     */
	@JavascriptInterface
	public String setSignParam(String signName, String signParam) {
		JSONObject jso = null;
		try {
			// When the parameter names a certificate, a sequence number in the JSON is adopted.
			// Otherwise the current positive number is inserted, and the simple key decrypted for
			// that certificate is added if one is stored.
			jso = new JSONObject(signParam);
			if (jso.has(KSPkcs5.decodeString(""))) {
				if (jso.has(RSKSWSidManager.decodeString("")))
					setCertSeqNum(jso.getLong(KSPkcs5.decodeString("")));
				else if (getCertSeqNum() > 0)
					jso.put(RSKSWSidManager.decodeString(""), getCertSeqNum());

				String cert = jso.getString(KSPkcs5.decodeString(""));
				String decMyInfo = this.decryptStoredValue(cert);
				if( decMyInfo != null && decMyInfo.length()>0) {
					jso.put(RSKSWSidManager.decodeString(""), decMyInfo);	// simpleKey
				}
			}

			RSKSWLog.d(KSPkcs5.decodeString(""), RSKSWSidManager.decodeString("") + jso.toString());
			return jso.toString();

		} catch (JSONException ex) {
			RSKSWLog.printStackTrace(ex);
			// On malformed JSON, -8602 is recorded and null is returned to the caller.
			setError(-8602, null);	
			return null;
		}
	}

	@JavascriptInterface
	public void makeAutoConnInfo() {
		// Sends an empty object; the page's reply is encrypted and stored by the
		// MAKE_AUTOCONN_INFO branch of success.
		JSONObject jso = new JSONObject();
		sendToWeb(MAKE_AUTOCONN_INFO, jso.toString());
	}
	

	@JavascriptInterface
	public byte[] getAutoConnInfo() {
		byte[] orig = null;
		// Loads the stored data, splits it into the IV part and the ciphertext part, and decrypts
		// them with the keystore key named by autoConnKey; a keystore failure returns null.
		String s1 = RSKSWUtils.loadFromSharedPreferences(autoConnKey, context);
		String[] ss1 = s1.split(RSKSWSidManager.decodeString(""));
		String s = RSKSWUtils.loadFromSharedPreferences(autoConnKey, context);
		String[] ss = s.split(KSPkcs5.decodeString(""));
		try {
			byte[] iv = RSKSWUtils.decode(ss1[0], Base64.NO_WRAP);
			byte[] valEnc = RSKSWUtils.decode(ss[1], Base64.NO_WRAP);
			orig = keystore.decrypt(autoConnKey, iv, valEnc);
		} catch (RSKSWException e) {
			RSKSWLog.printStackTrace(e);
		}
		return orig;
	}
	public void setSignResults(ArrayList l) {
		// Appends to the existing results without clearing them; each element must be a
		// JSONObject, and parsing it may also update certSeqNum and simpleKeyToken.
		for (int i = 0; i < l.size(); i++) {
			RSKSWFinCertSign s = new RSKSWFinCertSign((JSONObject) l.get(i));
			signResults.add(s);
		}
	}
	public void setFinCertSDKCaller(String sdkCaller) {
		// A null or empty caller name is ignored, and the previous name is kept.
		if (sdkCaller!=null && sdkCaller.length()>0)
			this.sdkCaller = sdkCaller;
	}
	public RSKSWException getError() {
		return error;
	}
	public void setSimpleKeyToken(String token) {
		this.simpleKeyToken = token;
	}
	
	public String getCaOrg() {
		return caOrg;
	}
	/**
	 * Builds one of three call strings: the caller wrapped around the parameter when cmd is null,
	 * the caller with cmd and parameter, or the caller with cmd alone. The WebView result callback
	 * is null, so the script's return value is ignored.
	 */
	void evaluateJavascript(String callername, String cmd, String param) {
		final String finalParam = param;
		final String finalCmd = cmd;
		final String finalCallername= callername;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (finalCmd == null) {
					RSKSWLog.d("", finalCallername + KSPkcs5.decodeString("") + finalParam + KSPkcs5.decodeString(""));
					webView.evaluateJavascript(finalCallername + KSPkcs5.decodeString("") + finalParam + KSPkcs5.decodeString(""), null);
				}
				else if (finalParam != null) {
					RSKSWLog.d("", finalCallername + KSPkcs5.decodeString("") + finalCmd + KSPkcs5.decodeString("") + finalParam);
					RSKSWLog.d("", finalCallername + KSPkcs5.decodeString("") + finalCmd + KSPkcs5.decodeString("") + finalParam);
					webView.evaluateJavascript(finalCallername + KSPkcs5.decodeString("") + finalCmd + KSPkcs5.decodeString("") + finalParam + KSPkcs5.decodeString(""), null);
				}
				else
					webView.evaluateJavascript(finalCallername + KSPkcs5.decodeString("") + finalCmd + KSPkcs5.decodeString(""), null);
			}
		});
	}
	void evaluateWithSuffix(String param, boolean isShowDialog) {
		// Picks one of two suffixes for the caller name by isShowDialog and uses the command-less
		// form, so param is passed straight to that function.
		evaluateJavascript(sdkCaller + (isShowDialog ? RSKSWSidManager.decodeString("") : KSPkcs5.decodeString("")), null, param);
	}
	// 서명 명령어일때만 true
	boolean isSignRequest() {
		// lastRequestType changes only on array replies, so single CMS or PKCS1 replies leave the
		// earlier value in place.
		if (lastRequestType!=null) {
			return (lastRequestType.startsWith(CMS)
					|| lastRequestType.startsWith(PKCS1)
					|| lastRequestType.equals(MIXED_SIGN));
		}
		return false;
	}

	/**
	 * An inner class, so its constructor writes through to the enclosing manager's certSeqNum and
	 * simpleKeyToken.
	 */
	public final class RSKSWFinCertSign {
		ArrayList hashes;
		String hashAlgorithm;
		String rValue;
		String cert;
		ArrayList signs;
		String simpleKeyToken;
		
		public RSKSWFinCertSign(JSONObject jso) {
			try {
				// A positive sequence number in the reply becomes the manager's current number.
				long lCertNum = jso.isNull(KSHmacSha.decodeString("")) ? 0 : jso.getLong(KSBigInt.decodeString(""));
				if (lCertNum > 0)
					setCertSeqNum(lCertNum);

				RSKSWLog.d(KSHmacSha.decodeString(""), KSBigInt.decodeString("") + getCertSeqNum());

				JSONArray jsoArray = null;
				signs = new ArrayList();
				// The signature array is required; if it is missing, the exception is caught and
				// all later fields stay null.
				jsoArray = jso.getJSONArray(KSHmacSha.decodeString(""));
				for (int i = 0; i < jsoArray.length(); i++) {
					Object jsoElem = jsoArray.get(i);
					signs.add(jsoElem.toString());
				}
				
				simpleKeyToken = jso.isNull(KSBigInt.decodeString("")) ? null : jso.getString(KSHmacSha.decodeString(""));
				// Called even when the token is null, so each parsed result replaces or clears the
				// manager's stored token.
				setSimpleKeyToken(simpleKeyToken);
				rValue = jso.isNull(KSBigInt.decodeString("")) ? null : jso.getString(KSHmacSha.decodeString(""));
				hashes = (new ArrayList());
				// The hash array is optional; without it hashes stays an empty list.
				jsoArray = (jso.isNull(KSBigInt.decodeString(""))) ? null : jso.getJSONArray(KSHmacSha.decodeString(""));
				if (jsoArray!=null) {
					for (int i = 0; i < jsoArray.length(); i++) {
						Object jsoElem = jsoArray.get(i);
						hashes.add(jsoElem.toString());
					}
				}
				hashAlgorithm = (jso.isNull(KSBigInt.decodeString(""))) ? null : jso.getString(KSHmacSha.decodeString(""));
				cert = jso.isNull(KSBigInt.decodeString("")) ? null : jso.getString(KSHmacSha.decodeString(""));

			} catch (JSONException ex) {
				ex.printStackTrace();
			}
		}

		public String getrValue() {
			return rValue;
		}

		public String getHashAlgorithm() {
			return hashAlgorithm;
		}
		
		public String getHash(int hashIndex) {
			// Returns null outside 0 to size minus 1, or when parsing stopped before hashes was
			// created.
			if (hashes == null || hashes.size() <= hashIndex || hashIndex < 0)
				return null;
			return (String) hashes.get(hashIndex);
		}
		
		public String getCert() {
			return cert;
		}
		
		public String getSign(int signIndex) {
			// Returns null outside 0 to size minus 1, or when signs was never filled.
			if (signs == null || signs.size() <= signIndex || signIndex < 0)
				return null;
			return (String) signs.get(signIndex);
		}
	}

	/**
	 * Raw JSON of the last MyData reply; it is reset to null whenever another sign reply arrives.
	 */
	public String getMyDataSignResult() {
		return myDataSignResult;
	}
}
