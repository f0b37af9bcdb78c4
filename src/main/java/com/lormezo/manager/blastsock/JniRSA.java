package com.lormezo.manager.blastsock;

import android.util.Log;

import java.util.StringTokenizer;

public class JniRSA {

	private String pubkey = "";
	private String prikey = "";

	public String getPrikey() {
		return prikey;
	}

	public String getPubkey() {
		return pubkey;
	}

	/*
	 * JNI 함수 등록
	 * Java 코드에서는 .so에 구현된 함수를 native 키워드를 사용하여 JNI 함수를 선언하기만 하면 된다.
	 * */	
	public native String RSAKeyGenerater(int aesKeylen);
	public native String RSAEncrypt(String EncryptKey, String OriData);
	public native String RSADecrypt(String DecryptKey, String EncData);

	/**
	 * .so파일을 시스템 라이브러리 리스트에 등록한다.
	 * 모든 SO는 lib를 앞에 붙히고 .so를 뒤에 붙히는 형식이 기본 규칙이다.
	 * */
	static {
		System.loadLibrary("crypt");
	}


	public void initRSAKey()
	{
		String aesKey = "";
		try
		{
			int keyLen = 1024; /*RSA 키 길이 */			
			aesKey  = this.RSAKeyGenerater(keyLen);
			/*키쌍생성및 Public Key와 Private Key를 분리*/
			StringTokenizer zStr = new StringTokenizer(aesKey, "##");
			setPubkey(zStr.nextToken());
			setPrikey(zStr.nextToken());
		}
		catch(Exception e)
		{
			Log.e("JniRSA", e.toString());
		}

	}

	public void setPrikey(String prikey) {
		this.prikey = prikey;
	}

	public void setPubkey(String pubkey) {
		this.pubkey = pubkey;
	}
}
