/*
 * Builds on KSPkcs8 to work with encrypted private key files: decrypting them, checking passwords,
 * re-encrypting under a new password and checking a certificate's VID. getDecryptedPrivateKey
 * stores the decoded key in xcPrivateKeyInfo, which selfVerify and getPrivateKeyInfo read
 * afterwards. Methods returning int report 0 for success and negative codes for errors; the others
 * throw RSKSWException or return null.
 */
package com.dalleria.crypto;

import com.dalleria.ksw.RSKSWException;
import com.dalleria.ksw.RSKSWLog;
import com.dalleria.ksw.RSKSWUtils;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public final class KSPkcs8Util extends KSPkcs8
{
  public static final String SEP = System.getProperty(KSHmacSha.decodeString(""));

  /**
   * Set only by getDecryptedPrivateKey, so getPrivateKeyInfo throws until a decryption has
   * succeeded.
   */
  public KSPrivateKeyInfo xcPrivateKeyInfo;

/**
 * 인증서의 VID와 개인키의 Random 값으로 계산한 VID가 일치하는지 확인한다.
 */
public int selfVerify(String path,String KeyPath, byte[] msg, byte[] password) {

	try {
		byte[] cert = RSKSWUtils.readFile(path);
		KSX509Util x509util = new KSX509Util(cert);
		byte[] vidMsg = x509util.getVidMsg();
		String alg = x509util.getSignatureAlgorithm();

		// The number of leading VID bytes to compare: 32 or 20, matching the length of the digest
		// used below. Any other signature algorithm returns -8000.
		int mdlen = 0;
		if(alg=="") {
			mdlen = 32;
		} else if(alg=="") {
			mdlen = 20;
		} else {
			return -8000;
		}

		byte[] der = RSKSWUtils.readFile(KeyPath);
		// A failed decryption throws and is returned as its error code, -8501. On success
		// xcPrivateKeyInfo is filled, which the next line needs.
		if (getDecryptedPrivateKey(der, password) == null) return -8501;
		
		byte[] rand = xcPrivateKeyInfo.getRandom();
		// Hand-builds SEQUENCE { PrintableString msg, BIT STRING with 0 unused bits and rand }
		// using one-byte lengths. Example: a 10-byte msg and a 20-byte rand give a 37-byte array,
		// an outer length of 35 and a BIT STRING length of 21.
		byte[] msg_in = new byte[msg.length+ 4 + rand.length + 3];
		msg_in[0] = 0x30;
		msg_in[1] = (byte)((msg.length + 2 + rand.length + 3)&(0xFF));
		msg_in[2] = 0x13;
		msg_in[3] = (byte)(msg.length & 0xFF);
		System.arraycopy(msg, 0, msg_in, 4, msg.length);
		msg_in[4+msg.length] = 0x03;
		msg_in[5+msg.length] = (byte)((rand.length+1)&(0xFF));
		msg_in[6+msg.length] = 0x00;
		System.arraycopy(rand, 0, msg_in, 7+msg.length, rand.length);
		// Zeroes the caller's msg array, so callers must not reuse it afterwards.
		Arrays.fill(msg,(byte)0);
		
		byte[] vid = new byte[32];
		if(alg=="") {
			KSSha2 kss2 = new KSSha2();
			// The digest is applied twice: the hash of the hash of msg_in.
			vid = kss2.digest(kss2.digest(msg_in));
		} else
		if(alg=="") {
			KSSha1 kss1 = new KSSha1();
			vid = kss1.digest(kss1.digest(msg_in));			
		}
		Arrays.fill(msg_in, (byte)0);
        // Any mismatch within the first mdlen bytes returns -8504.
        for (int i=0; i<mdlen; i++) {
        	if (vidMsg[i] != vid[i]) {
        		return -8504;
        	}
        }
		return 0;
	} catch (RSKSWException e) {
		return e.errorCode;
	} catch (IOException e) {
		return -8009;
	}
}



public KSPrivateKeyInfo getPrivateKeyInfo() throws RSKSWException {
	if (xcPrivateKeyInfo==null)
		throw new RSKSWException(ReqInfoBean.decodeString(""));
	return xcPrivateKeyInfo;
}

/**
 * Decrypting with the old password first checks it, returning null on failure, before the native
 * call re-encrypts into a 4096-byte buffer. A negative native result is thrown as an error code.
 */
public byte[] makeChangedBytePwdPrivateKey(byte[] amEncryptedPrivateKeyInfo, byte[] oldPassword, byte[] newPassword) throws RSKSWException {

	KSPrivateKeyInfo _key = dEncryptedPrivateKeyInfo(amEncryptedPrivateKeyInfo, oldPassword);

	if (_key == null) return null;

	byte[] out = new byte[4096];
	int _copyKey = KSNative.getInstance().pkcs8UtilChangePassword(out, amEncryptedPrivateKeyInfo, amEncryptedPrivateKeyInfo.length, oldPassword, oldPassword.length, newPassword, newPassword.length);
	
	if(_copyKey < 0) {
		throw new RSKSWException(_copyKey);
	} 
	
	byte[] new_pwd = new byte[_copyKey];

	System.arraycopy(out, 0, new_pwd, 0, _copyKey);

	return new_pwd;

}

/**
 * Any exception, including a wrong password, is turned into null.
 */
public byte[] getRandom(byte[] amEncryptedPrivateKeyInfo, byte[] password){

	try{
		
		KSPrivateKeyInfo _key = dEncryptedPrivateKeyInfo(amEncryptedPrivateKeyInfo, password);

		if (_key == null) return null;
		
		return _key.getRandom();

	}catch(Exception e){

		return null;
	}	
}


/**
 * 파일의 개인키 비밀번호를 변경하여 같은 경로에 다시 저장한다.
 */
public int changePwd(String path,byte[] oldPassword,byte[] newPassword) {

	try {

		byte[] org_key = RSKSWUtils.readFile(path);
		if (org_key == null) {
			return -8009;
		}


		byte[] new_pwd = makeChangedBytePwdPrivateKey(org_key,oldPassword,newPassword);
		
		if (new_pwd == null) return -8501;
		// The original file is deleted before the new bytes are saved; a save failure returns
		// -8009 after that deletion.
		try{
			File fileOrg = new File(path);
			fileOrg.delete();
			
			RSKSWUtils.saveFile(path, new_pwd);
			
		}
		catch(Exception e){
			return -8009;
		}
		
	} catch (RSKSWException e) {
		return e.errorCode;
	} catch (IOException e) {
		return -8009;
	}
	return 0;

}


/**
 * Every parse failure or null result is reported as -8501, with the original exception only
 * logged. On success the key info is kept in xcPrivateKeyInfo.
 */
public byte[] getDecryptedPrivateKey(byte[] amEncryptedPrivateKeyInfo, byte[] amPassword) throws RSKSWException {
	
	
	KSPrivateKeyInfo _key = null; 
	try {
		_key = dEncryptedPrivateKeyInfo(amEncryptedPrivateKeyInfo, amPassword);
	} catch (RSKSWException e) {
		RSKSWLog.printStackTrace(e);
		throw new RSKSWException(-8501);	
	}

	if (_key == null) {
		throw new RSKSWException(-8501);
	}
	else
		this.xcPrivateKeyInfo = _key;

	return _key.getDerPrivateKey();

}

/**
 * Re-encrypts in Java with PBES1 and passes the old key's random as the vid. That vid becomes the
 * trailing bytes that DecodePrivateKeyInfo reads back as the random. Passwords are converted with
 * the platform default charset.
 */
public byte[] makeChangedPwdPrivateKey(byte[] amEncryptedPrivateKeyInfo, String amOldPassword, String amPassword) throws RSKSWException {
	
	
	KSPrivateKeyInfo _key = dEncryptedPrivateKeyInfo(amEncryptedPrivateKeyInfo, amOldPassword.getBytes());

	if (_key == null) return null;
	
	return EncryptedPrivateKeyInfo(_key.getDerPrivateKey(), amPassword.getBytes(), _key.getRandom());

}




/**
 * 전달받은 password에 대한 개인키 복호화 성공여부.
 *
 * @param ampassword 개인키 생성시 사용한 password.
 * @return boolean 복호화 성공여부.
 */
public boolean checkPwd(byte[] privateKey, byte[] ampassword) throws RSKSWException{
	
	// Null or non-ASN.1 input is rejected with -8042 before any decryption; a wrong password
	// yields false or an exception from decryption.
	if( privateKey == null || !RSKSWUtils.isAsnPrefix(privateKey)) {
		throw new RSKSWException(-8042);
	}	
	
	KSPrivateKeyInfo KSPrivateKeyInfo = dEncryptedPrivateKeyInfo(privateKey,ampassword);
	return !(KSPrivateKeyInfo == null);

}
}
