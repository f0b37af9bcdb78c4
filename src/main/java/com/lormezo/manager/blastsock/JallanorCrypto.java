/*
 * Gathers the AES and native RSA helpers behind one object, so JBlastSock can run the key exchange
 * and per-frame encryption through a single field.
 */
package com.lormezo.manager.blastsock;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class JallanorCrypto {

	private AESCrypto m_aes;
	private JniRSA  m_rsa;


	public JallanorCrypto() throws NoSuchAlgorithmException, NoSuchPaddingException {
		m_aes = new AESCrypto();
		m_rsa = new JniRSA();
	}

	/**
	 * aeskey는 AESCrypto객체가 갖고 있다.
	 * RSA 키를 생성하되 Public Key와 Private Key를 분리한다.
	 * */
	public void RSA_Init()
	{		
		m_rsa.initRSAKey();
	}

	public byte[] AesEncrypt(byte[] src){
		return(m_aes.encrypt(src));
	}

	public byte[] AesDecrypt(byte[] src){
		return(m_aes.decrypt(src));
	}

	public String RSAGetPublicKey(){
		return m_rsa.getPubkey();
	}

	public String RSAGetPrivateKey(){
		return m_rsa.getPrikey();
	}

	/**
	 * The exchanged key string is the hex AES key immediately followed by the hex IV;
	 * CryptCreateAESKey passes that same combined string back to setAesKey.
	 */
	public String getAesKey(){
		return (m_aes.getHexAesKey()+m_aes.getHexIV());
	}

	public void setAesKey(String key) {
		m_aes.setAesKeyTotal(key);
	}

	public String RsaEncrypt(String pubKey,String src){
		return m_rsa.RSAEncrypt(pubKey, src);
	}

	public String RsaDecrypt(String prikey, String EncData){
		return m_rsa.RSADecrypt(prikey, EncData);
	}


}
