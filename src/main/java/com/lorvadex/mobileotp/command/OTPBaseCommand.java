/*
 * Shared base for OTP commands. A subclass calls connect(), which stores the client from
 * MobileAuth.getConnect() in a static field, then sends TLV byte requests through trasmitAPI and
 * releases the client with disconnect(). Because the client is static, every instance shares one
 * connection, and disconnect() from any instance clears it for all. Helper methods turn
 * comma-separated aliases into JSON and pick fixed index bytes.
 */
package com.lorvadex.mobileotp.command;

import com.lorvadex.mobileauth.command.MobileAuth;
import com.lorvadex.mobileotp.constants.MobileOTPError;
import com.lorvadex.secure.map.MAPClient;

import java.nio.charset.Charset;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OTPBaseCommand {

	/**
	 * Read once, at class initialization, from MobileOTPError.COMMON_SUCCESS, which gives "00000".
	 */
	protected static final String SUCCESS_CODE = MobileOTPError.COMMON_SUCCESS.getCode();
	protected static final String SUCCESS_MSG = MobileOTPError.COMMON_SUCCESS.getMsg();

	protected boolean useATtlv = false;
	protected static final byte[] encryptIndex = { (byte) 0x00, (byte) 0x01 };
	protected static final byte[] otpKeyIndex = { (byte) 0x00, (byte) 0x01 };
	protected final static byte[] dummy_byte_32 = { (byte) 0x00, (byte) 0x00,
			(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
			(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
			(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
			(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
			(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
			(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00 };

	protected static final int DEFAULT_OUTLENGTH = 5 * 1024;

	protected static final int OTP_ALIAS_MAX_LENGTH = 40;
	protected static final int SITE_CODE_MIN_LENGTH = 5;
	
	private static final String TAG = "a";
	
	protected final static int MOBILE_AUTH_COMMAND_ID = 0;
	protected final static int MOBILE_OTP_COMMAND_ID = 1;
	protected final static int MOBILE_PKI_COMMAND_ID = 2;
	protected final static int MOBILE_SAFEKEY_COMMAND_ID = 3;

	protected static MAPClient mMapClient = null;

	// Writes the low 'ioffset' bytes of value into buf at offset, big-endian.
	protected byte[] IntToBytesByBidEndian(byte[] buf, int offset, int ioffset, int value) {
        int i;
        for (i = 0; i < ioffset; i++) {
            buf[offset + i] = (byte) (value >>> (ioffset - i - 1) * 8);
        }
        return buf;
	}

	protected final MAPClient connect() {
        return mMapClient = MobileAuth.getConnect();
	}

	protected void disconnect() {
		// The null check turns a second disconnect, or one made without connect, into a no-op.
		if (mMapClient != null) {
			mMapClient.Disconnect();
			mMapClient = null;
		}
	}

	protected byte getEncrypt(boolean isEncrypt) {
		byte result = 0;
		if (isEncrypt == false) {
			result = encryptIndex[0];
		} else {
			result = encryptIndex[1];
		}
		return result;
	}

	protected JSONArray getOTPJsonArray(String otpAlias) {
		JSONArray js = new JSONArray();
		// split drops trailing empty pieces, so "a,b," yields ["a","b"], while "a,,b" keeps an
		// empty middle entry. A null alias throws NullPointerException.
		String[] otpAliasArray = otpAlias.split(",");

        for(int idx=0; idx<otpAliasArray.length;idx++){
        	js.put(String.valueOf(otpAliasArray[idx]));
        }
        return js;
	}

	protected byte getOTPKeyIndex(int idx) {
		// Only 0 and 1 are valid indexes because otpKeyIndex has two entries; any other value
		// throws ArrayIndexOutOfBoundsException.
		return otpKeyIndex[idx];
	}

	protected JSONObject getOTPList(String otpAlias) {
		JSONObject js = new JSONObject();
		JSONArray subJson = new JSONArray();
		String[] otpAliasArray = otpAlias.split(",");

		try {
			for(int idx=0; idx<otpAliasArray.length;idx++){
	        	subJson.put(String.valueOf(otpAliasArray[idx]));
	        }
	        js.put("otpAlias", subJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}
        return js;
	}

	protected String getValue(byte[] temp, Charset charset) {
		String result = "";
		result = new String(temp, charset);
		return result;
	}

	protected byte[] trasmitAPI(int commandId, byte[] certTlvData) {
		// Requires an earlier connect(); if mMapClient is null this throws NullPointerException.
		// DEFAULT_OUTLENGTH, 5 * 1024 = 5120, is passed as the output length.
		byte[] data = mMapClient.Execute(commandId, certTlvData, DEFAULT_OUTLENGTH);
		return data;
	}
	
	protected byte[] trasmitAPI(byte[] otpTlvData) {
		// Works like the overload above, with the command id fixed to MOBILE_OTP_COMMAND_ID, which
		// is 1.
		byte[] data = mMapClient.Execute(MOBILE_OTP_COMMAND_ID, otpTlvData, DEFAULT_OUTLENGTH);
		return data;
	}

}
