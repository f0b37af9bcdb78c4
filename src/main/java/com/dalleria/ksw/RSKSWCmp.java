/*
 * Runs a certificate issue or update exchange with a CMP server, using native code (KSNative) to
 * build and parse each message and a KSNet socket to carry them. The expected order is an init
 * call (issueInit or updateInit), which sets up the native session and opens the connection. Then
 * a main call (issueMain or updateMain) sends and receives message pairs and fetches the
 * certificates. Then a final call (issueFinal or updateFinal) fetches the private keys, and
 * cmpSave can persist the result. Every int-returning step reports failure as a negative code,
 * which callers pass straight upward.
 */
package com.dalleria.ksw;

import android.content.Context;
import android.util.Base64;

import com.dalleria.crypto.KSBigInt;
import com.dalleria.crypto.KSCmp;
import com.dalleria.crypto.KSNative;
import com.dalleria.crypto.KSNet;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

public final class RSKSWCmp extends RSKSWShared {
	
	/**
	 * Source of the fetched certificates and keys after the native exchange, and of the last CMP
	 * error text.
	 */
	KSCmp cmp;
	String host = null;
	int port = 0;
	int signType = 0;
	int issueMode = 1;
	/**
	 * Set by issueFinal or updateFinal; it is passed to the native final call and offsets the
	 * value passed to savePinBioCert in cmpSave.
	 */
	int cmpPhase = 0;

	/**
	 * Created by connectNet during init; every later read and write goes through it, so the main
	 * calls need an init call first.
	 */
	KSNet net = null;

	byte[] userCert = null;
	byte[] userKey = null;
	byte[] kmCert = null;
	byte[] kmKey = null;
	byte[] caKey = null;
	byte[] rootKey = null;
	
	int certMode = RSKSWDefine.RSKSWConstCertMode_DEFAULT;

	public RSKSWCmp(Context context, String host, int port, int signType) {
		RSKSWCmp.context = context;
		this.host = host;
		this.port = port;
		this.signType = signType;
		cmp = new KSCmp();
	}
	
	//發行證書過程
	public int issueMain() {
		
		// 1) send
		int nRet = __PKIMessage(21);
		if (nRet < 0) {
			return nRet;
		}
		
		// 2) recv
		nRet = __dPKIMessage(22);
		if (nRet < 0) {
			return nRet;
		}

		// Only the low four bits of certMode choose which message pair is exchanged.
		if ((certMode & 0x0F) == RSKSWDefine.CERT_NEW) {
			nRet = __PKIMessage(0);
			if (nRet < 0) {
				return nRet;
			}

			nRet = __dPKIMessage(1);
			if (nRet < 0) {
				return nRet;
			}
		} else {
			nRet = __PKIMessage(9);
			if (nRet < 0) {
				return nRet;
			}

			nRet = __dPKIMessage(10);
			if (nRet < 0) {
				return nRet;
			}
		}

		nRet = __PKIMessage(19);
		if (nRet < 0) {
			return nRet;
		}

		// getUserCert
		try {
			// Without the user certificate the issue fails, so this error aborts with its code.
			userCert = cmp.getUserCertFromServer();
		} catch (RSKSWException e) {
			return e.errorCode;
		}

		// km 证书
		try {
			// The KM certificate is optional: a failure is only logged and kmCert stays null,
			// which makes cmpSave store the user pair alone.
			kmCert = cmp.getKmCertFromServer();
		} catch (RSKSWException e) {
			RSKSWLog.printStackTrace(e);
		}
		
		return 0;
	}

	//发行证书最终步骤
	public int issueFinal(byte[] certMsg, byte[] userCertRandom, int phase, String password) {
		// 存储阶段变量
		this.cmpPhase = phase;

		// 生成 RSKSWCertificate 实例
		RSKSWCertificate myCertForm = null;
		try {
			myCertForm = new RSKSWCertificate(userCertRandom, null);
		} catch (RSKSWException e) {
			RSKSWLog.printStackTrace(e);
			return e.errorCode;
		}

		byte[] reqMsg = null;

		try {
			// 构建保护消息
			reqMsg = buildProtectedMessage(myCertForm, certMsg);
		} catch (RSKSWException e) {
			RSKSWLog.printStackTrace(e);
			return e.errorCode;
		}

		// cmp 最终
		int nRet = KSNative.getInstance().cmpFinal(reqMsg, reqMsg.length, cmpPhase, password);
		if (nRet < 0) {
			return nRet;
		}

		// 设置 km 私钥
		if (nRet == 2) {
			try {
				kmKey = cmp.getKmKeyFromServer();
			} catch (RSKSWException e) {
				RSKSWLog.printStackTrace(e);
				return e.errorCode;
			}
		}

		try {
			userKey = cmp.getUserKeyFromServer();
		} catch (RSKSWException e) {
			return e.errorCode;
		}

		return nRet;
	}

	//更新证书流程
	public int updateMain() {
		int nRet = __PKIMessage(21);
		if (nRet < 0)
			return nRet;
		
		nRet = __dPKIMessage(22);
		if (nRet < 0)
			return nRet;
		
		nRet = __PKIMessage(7);
		if (nRet < 0)
			return nRet;
		
		nRet = __dPKIMessage(8);
		if (nRet < 0)
			return nRet;

		nRet = __PKIMessage(19);
		if (nRet < 0)
			return nRet;
		// get user cert
		try {
			userCert = cmp.getUserCertFromServer();
		} catch (RSKSWException e) {
			return e.errorCode;
		}

		// get km cert
		try {
			kmCert = cmp.getKmCertFromServer();
		} catch (RSKSWException e) {
			RSKSWLog.printStackTrace(e);
		}

		return 0;
	}

	//更新证书初始化
	public int updateInit(RSKSWCertificate myCert, byte[] myUserKey, byte[] myKmKey) throws RSKSWException {
		int nRet = 0;

		// 构造cmp消息
		byte[] myCertInfo  = myCert.getCertData();
		byte[] myCertPri   = myCert.getKeyData();
		// Unlike the other steps, a failure here throws instead of returning a code; only a null
		// result maps to -8501.
		byte[] reqHeadMsg  = buildProtectedMessage(myCert, myUserKey);
		if (reqHeadMsg == null) {
			return -8501;
		}
		// Optional keys that are null are passed with length 0.
		nRet = KSNative.getInstance().cmpUpdateInit(
				reqHeadMsg, reqHeadMsg.length,
				myCertInfo, myCertInfo.length,
				myCertPri,  myCertPri == null ? 0 : myCertPri.length,
				myKmKey,    myKmKey == null   ? 0 : myKmKey.length,
				signType, 256
		);

		// 错误处理
		if (nRet < 0) {
			return nRet;
		}

		nRet = connectNet();
		if (nRet < 0) {
			return nRet;
		}

		return 0;
	}

	// 发行证书初始化
	public int issueInit(String userID, String pin, byte[] yCmpToKsignSignKey,
			byte[] yCmpToKsignEnv, boolean isPublishSession) {
		int nRet;
		
		// A publish session maps to mode 1, anything else to mode 2.
		issueMode = (isPublishSession)?(1):(2);
		nRet = KSNative.getInstance().cmpIssueInit(
				userID, pin, 
				signType,
				yCmpToKsignSignKey, yCmpToKsignSignKey == null ? 0 : yCmpToKsignSignKey.length,
				yCmpToKsignEnv,     yCmpToKsignEnv == null     ? 0 : yCmpToKsignEnv.length,
				256,
				issueMode
		);

		if (nRet < 0) 	return nRet;

		nRet = connectNet();

		if (nRet < 0) 	return nRet;

		return 0;
	}

	public byte[] getmRootKey() {
		return rootKey;
	}
    
	public byte[] getmCaKey() {
		return caKey;
	}
	
	public byte[]  getmCert() {
		return userCert; 
	}
	
	public byte[]  getmKmKey() {
		return kmKey ; 
	}

	public byte[] getmKey() {
		return userKey; 
	}

	public byte[]  getmKmCert() {
		return kmCert; 
	}

	public int __PKIMessage(int type) {
		byte[] outbuf = new byte[6144];
		byte[] buf = null;

		Hashtable<String,Object> var = new Hashtable<String,Object>();
		var.clear();

		// The native side fills outbuf, which is limited to 6144 bytes, and returns the message
		// length. Only that prefix is copied and framed, and any send failure becomes -8715.
		int nRet = KSNative.getInstance().cmp_PKIMessage(outbuf, type);
		if (nRet >= 0) {
			try {
				buf = new byte[nRet];
				System.arraycopy(outbuf, 0, buf, 0, nRet);
				this.writeMessage(buf);
			} catch (Exception e) {
				RSKSWLog.printStackTrace(e);
				nRet = -8715;
			}
		}
		return nRet;
	}

	public int __dPKIMessage(int type) {
		byte[] inbuf = null;
		Hashtable<String,Object> var = new Hashtable<String,Object>();
		var.clear();
		
		try {
			inbuf = this.readMessage();
		} catch (Exception e) {
			RSKSWLog.printStackTrace(e);
			// Read failures use the same code, -8714, as a failed connection.
			return -8714;
		}
		
		int nRet = KSNative.getInstance().cmp_dPKIMessage(inbuf, inbuf.length, type);

		return nRet;
	}
	
	public String cmpErrMsg() {
		byte[] buf = new byte[1024];
		KSNative.getInstance().cmpGetErrMsg(buf);
		try {
			return new String(buf, KSBigInt.decodeString("")).trim();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	//更新证书完成
	public int updateFinal(byte[] yCmpToKsignUpdate, RSKSWCertificate myCert, int phase, String password) {
		int nRet;

		this.cmpPhase = phase;

		byte[] reqMsg = null;
		try {
			reqMsg = buildProtectedMessage(myCert, yCmpToKsignUpdate);
		} catch (RSKSWException e) {
			RSKSWLog.printStackTrace(e);
			return e.errorCode;
		}

		nRet = KSNative.getInstance().cmpFinal(reqMsg, reqMsg.length, cmpPhase, password);
		if (nRet < 0) return nRet;

		// 设置 km 私钥
		if (nRet == 2) {
			try {
				kmKey = cmp.getKmKeyFromServer();
			} catch (RSKSWException e) {
				RSKSWLog.printStackTrace(e);
				return e.errorCode;
			}
		}

		try {
			userKey = cmp.getUserKeyFromServer();
		} catch (RSKSWException e) {
			return e.errorCode;
		}

		return nRet;
	}

	//证书存储
	public int cmpSave() {
		RSKSWCertManager certManager = RSKSWCertManager.getInstance(context);
		try{
			// Both PIN/biometric branches require a non-empty pinBioKey and otherwise return -8075
			// without saving anything.
			if (isPinBioAuth(authMethod.getId())) {	// pincode and biometric auth
				if ((pinBioKey != null) && pinBioKey.length != 0) {	
					certManager.savePinBioCert(userCert, userKey, pinBioKey, 25856 + cmpPhase);
				} else {
					return -8075;
				}
			} else if (isPinBioSecure(authMethod.getId())) {
				if ((pinBioKey != null) && pinBioKey.length != 0) {	
					certManager.savePinBioCert(userCert, userKey, pinBioKey, 25856 + cmpPhase);
				} else {
					return -8075;
				}
			} else {
				byte[] yCert = kmCert;
				if (yCert != null) {
					certManager.saveCert(userCert, userKey, yCert, kmKey);
				} else {
					certManager.saveCert(userCert, userKey);
				}
			}

		} catch (RSKSWException e) {
			RSKSWLog.printStackTrace(e);
			return e.errorCode;
		} catch (IOException e) {
			RSKSWLog.printStackTrace(e);
			// I/O failures while saving map to -8051.
			return -8051;
		}

		return 0;
	}

	//测试双重因素
	public void testPinbio(String sPasswd) {
		String pwd = KSBigInt.decodeString("");
		
		try {
			String spw = RSKSWUtils.encode(sPasswd.getBytes(), Base64.NO_WRAP);
			byte[] dpassword = RSKSWUtils.decode(pwd, Base64.NO_WRAP);

			buildProtectedMessage(new RSKSWCertificate(dpassword, null), spw.getBytes());

			String suffix = RSKSWUtils.encode(secretSuffix, Base64.NO_WRAP);
			String total = spw + "" + suffix;

			buildProtectedMessage(new RSKSWCertificate(dpassword, null), total.getBytes());
		} catch (RSKSWException e) {
			e.printStackTrace();
		}		
	}
	
	//写消息: 4-byte big-endian length (payload + 1), a zero byte, then the payload
	private void writeMessage(byte[] msg) throws RSKSWException, IOException {
		// The length counts the extra zero byte. For a 300-byte payload, messageLen is 301, so the
		// frame starts 00 00 01 2D 00 and is 305 bytes long.
		int messageLen = msg.length + 1;
		byte[] wmsg = new byte[msg.length + 5];

		// A signType other than 200, 400 or a SignKorea type is rejected before anything is
		// written.
		if (signType != 200 && signType != 400
				&& !KSCmp.IS_SIGNKOREA(signType))
			throw new RSKSWException(KSBigInt.decodeString("") + signType);
			
		byte[] buf = {(byte)((messageLen >>> 24) & 0xFF), (byte)((messageLen >>> 16) & 0xFF),
			  (byte)((messageLen >>> 8) & 0xFF), (byte)(messageLen & 0xFF), (byte)0};
		System.arraycopy(buf, 0, wmsg, 0, 5);
		System.arraycopy(msg, 0, wmsg, 5, msg.length);
		this.net.write(wmsg);

	}

	//读消息
	private byte[] readMessage() throws RSKSWException, IOException {
		byte[] lengthBuffer = new byte[5];
		net.readFully(lengthBuffer);
		// The first four header bytes are read as a big-endian length, and the fifth byte is
		// ignored. For the header 00 00 01 2D 00, len is 301 and 300 payload bytes follow.
		int len = ((lengthBuffer[0]  << 24) & 0xFF000000)
				+ ((lengthBuffer[1]  << 16) & 0x00FF0000)
				+ ((lengthBuffer[2]  <<  8) & 0x0000FF00)
				+ ( lengthBuffer[3]         & 0x000000FF);
		// Lengths below 1 or above 32768 throw. Len 1 yields an empty payload.
		if (len < 1 || len > 32768) {
			throw new RSKSWException(KSBigInt.decodeString("") + len);
		} else {
			byte[] inbuf = new byte[len-1];
			net.readFully(inbuf);
			return inbuf;
		}
	}
	
	private int connectNet() {
		try {
			// Each call replaces any earlier connection with a new one to the host and port from
			// the constructor.
			net = new KSNet(host, port);
		} catch (RSKSWException e) {
			RSKSWLog.printStackTrace(e);
			return -8714;
		}
		return 0;		
	}
	
	public String getCmpError() {
		return cmp.getCmpError();
	}
	

}
