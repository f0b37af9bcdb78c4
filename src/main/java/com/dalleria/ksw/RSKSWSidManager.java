/*
 * Keeps one session's SID, IV, key, MAC key and dummy value in memory, each passed through
 * KSW_EncDecCrypto.simpleEnc. They are handed back decrypted only to a caller naming the matching
 * SID. A lazily created singleton shares this state: setEncParams replaces it, getEncParams reads
 * it, and deleteSid and reset clear it. Static helpers create random hex SIDs, run native chain
 * verification and unscramble strings.
 */
package com.dalleria.ksw;

import android.content.Context;

import com.dalleria.crypto.KSHex;
import com.dalleria.crypto.KSNative;
import com.dalleria.crypto.KSRand;
import com.dalleria.crypto.KSW_EncDecCrypto;

import java.util.ArrayList;

public final class RSKSWSidManager {
	private KSW_EncDecCrypto crypto = null;
	/**
	 * These indexes give each value's position in params and in the list getEncParams returns.
	 */
	public static final int SID = 0;
	public static final int IV = 1;
	public static final int KEY = 2;
	public static final int MACKEY = 3;
	public static final int DUMMY = 4;
	
	private ArrayList params = null;

	private static RSKSWSidManager instance;

	private RSKSWSidManager(Context context) throws RSKSWException {
		crypto = new KSW_EncDecCrypto(context);
	}
	

	
	/**
	 * If construction fails, the error is printed and null is returned, so the next call tries
	 * again.
	 */
	public static RSKSWSidManager getInstance(Context context) {
		synchronized (RSKSWSidManager.class) {
			if (instance == null) {
				try {
					instance = new RSKSWSidManager(context);
				} catch (RSKSWException e) {
					instance = null;
					e.printStackTrace();
				}
			} 
		}
		return instance;
	}


	public void reset() {
		if (params != null) {
			params.removeAll(params);
		}
	}
	
	public void setEncParams(String Sid, byte[] Iv, byte[] Key,
			byte[] MacKey, byte[] Dummy) {
		if (this.params == null) {
			this.params = new ArrayList();
		} else {
			this.params.removeAll(this.params);
		}
		
		this.params.add(crypto.simpleEnc(Sid.getBytes()));
		this.params.add(crypto.simpleEnc(Iv));
		this.params.add(crypto.simpleEnc(Key));
		this.params.add(crypto.simpleEnc(MacKey));
		this.params.add(crypto.simpleEnc(Dummy));
	}
	
	/**
	 * Returns an empty list when nothing was stored or the store was cleared. Returns null when
	 * the first decrypted entry differs from Sid, ignoring case.
	 */
	public ArrayList getEncParams(String Sid) {
		ArrayList ret = new ArrayList();
		if (this.params == null)
			return ret;

		if (this.params.size() > 0) {
			for (int i=0; i<this.params.size(); i++) {
				byte[] dec = crypto.simpleDec((byte[])this.params.get(i));
				
				if (i==0) {
					if(Sid.compareToIgnoreCase(new String(dec)) != 0) {
						return null;
					}
				}
				ret.add(dec);
			}
		}
		
		return ret;
	}

	public static int verifyChainCert(byte cert[], byte certkp[]) {

		int checkValue = KSNative.getInstance().KSVerifyChain(cert, cert.length, certkp, certkp.length);

		return checkValue;
		
	}
	
	public String generateSid(String UserODN) throws RSKSWException {
		return generateRandomSid(10);
	}
	
	public boolean deleteSid(String Sid){

		if (this.params == null)
			return true;
		if (this.params.get(RSKSWSidManager.SID) == null || ((byte[])this.params.get(RSKSWSidManager.SID)).length == 0 ) // 초기 상태 체크
			return true;

		if(Sid.equalsIgnoreCase(new String((byte[])this.params.get(RSKSWSidManager.SID)))){
			this.params.removeAll(this.params);
			return true;
		}
		
		return false;
	}
	

	/**
	 * Ten random bytes encode to 20 uppercase hex characters.
	 */
	private String generateRandomSid(int cbData) throws RSKSWException {
		byte[] Sid;
		KSRand rand = new KSRand();
		
		Sid = rand.getRand(10);
		return KSHex.encodeUpper(Sid);
	}
	
	// Decodes an obfuscated string by XOR-ing its characters with alternating masks, from the end.
	public static String unscramble(Object encoded) {
		// Works backward from the last character, XOR-ing it with '!' and the one before it with
		// '2', then steps back two. For length 3, index 2 uses '!', index 1 uses '2', and index 0
		// uses '!'.
		char[] chars = new String((String) encoded).toCharArray();
		int i = chars.length - 1;
		char mask = '!';

		while (i >= 0) {
			chars[i] = (char)(chars[i] ^ mask);

			if (i - 1 < 0)
				break;
			chars[(i - 1)] = (char)(chars[(i - 1)] ^ '2');

			i -= 2;
		}
		return new String(chars);
	}
	
}
