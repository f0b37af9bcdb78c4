/*
 * Holds the key id, MAC key, dates and subject DN from a registration reply. Both constructors go
 * through init, which reads each field with an empty-string default. The reply is accepted only
 * when keyId and macKey are both non-empty. Otherwise init throws AndroidPINsignException with the
 * server's resultCode and errMsg, or with code 1207 and a fixed message.
 */
package com.bradezo.pinsign.comm;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.json.PinUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterUserResult {
	private String keyId = "";
	private String macKey = "";
	private String createDate = "";
	private String expireDate = "";
	private String subjectDn = "";

	public RegisterUserResult(String resultString) throws AndroidPINsignException {
		String message = "참조번호 인가코드가 올바르지 않습니다.";
		try {
			JSONObject jObj = new JSONObject(resultString);
			init(jObj);
		} catch (JSONException ex) {
			// Text that is not valid JSON becomes code 1207, with the parser's message appended to
			// the fixed text.
			throw new AndroidPINsignException(1207, message + " : " + ex.getMessage());
		}
	}

	public void init(JSONObject jObj) throws AndroidPINsignException {
		keyId = PinUtils.getStringOrDefault(jObj, "keyId", "");
		macKey = PinUtils.getStringOrDefault(jObj, "macKey", "");
		createDate = PinUtils.getStringOrDefault(jObj, "createDate", "");
		expireDate = PinUtils.getStringOrDefault(jObj, "expireDate", "");
		subjectDn = PinUtils.getStringOrDefault(jObj, "subjectDn", "");

		// Both fields are required; for example, {"keyId":"k1","macKey":""} falls through to the
		// error path.
		if(!keyId.isEmpty() && !macKey.isEmpty()){
			return;
		}

		int resultCode;
		String errMsg;
		try {
			// A missing or non-integer resultCode, and a null object, all fall back to 1207.
			if(null != jObj) {
				resultCode = jObj.getInt("resultCode");
			}
			else{
				resultCode = 1207;
			}
		}
		catch (JSONException ex){
			// ignore
			resultCode = 1207;
		}

		// For example, {"resultCode":3001,"errMsg":"x"} throws code 3001 with message "x". If
		// errMsg is present but resultCode is absent, the code becomes 1207.
		errMsg = PinUtils.getStringOrDefault(jObj, "errMsg", null);
		if(errMsg != null){
			throw new AndroidPINsignException(resultCode, errMsg);
		}

		// With no errMsg, any resultCode that was read is dropped and the fixed 1207 error is
		// thrown.
		throw new AndroidPINsignException(1207, "참조번호 인가코드가 올바르지 않습니다.");
	}

	public RegisterUserResult(JSONObject jObj) throws AndroidPINsignException {
		init(jObj);
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public String getKeyId() {
		return keyId;
	}

	public String getMacKey() {
		return macKey;
	}

	public String getSubjectDn() {
		return subjectDn;
	}

	public void setCreateDate(String createDate1) {
		this.createDate = createDate1;
	}

	public void setExpireDate(String expireDate1) {
		this.expireDate = expireDate1;
	}

	public void setKeyId(String keyId1) {
		this.keyId = keyId1;
	}

	public void setMacKey(String macKey1) {
		this.macKey = macKey1;
	}

	public void setSubjectDn(String subjectDn) {
		this.subjectDn = subjectDn;
	}

}
