package com.lorvadex.secure.util;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class MobileCMPUtils {
	public static final String TAG = "MobileCMPUtils";

	public static String hexString(byte[] data) {
		return ByteUtils.BytesToHexString(data);
	}

	/**
	 * Prepends a fixed header so the result parses as an X509EncodedKeySpec, then patches two
	 * big-endian length fields from n.length. E.g. n of 100 bytes writes 101 (0x00 0x65) at
	 * indexes 21-22 and 120 (0x00 0x78) at 2-3.
	 */
	public static byte [] pkcs1_2public(byte n [])
	{
		int i;
		byte head[]={ 0x30, (byte)0x82, 0x01, 0x22, 0x30, 0x0d, 0x06, 0x09, 0x2a, (byte)0x86, 0x48, (byte)0x86, (byte)0xf7, 0x0d, 0x01, 0x01, 0x01, 0x05, 0x00, 0x03, (byte)0x82, 0x01, 0x0f, 0x00 };
		byte pk[] = new byte[head.length+n.length];

		for(i=0;i<head.length;i++)
		{
			pk[i] = head[i];
		}

		for(i=0;i<n.length;i++)
		{
			pk[head.length+i] = n[i];
		}

		int size = n.length + 1;
		pk[21] = (byte)(size>>8);
		pk[22] = (byte)(size&0xff);

		size = n.length + 20;
		pk[2] = (byte)(size>>8);
		pk[3] = (byte)(size&0xff);

		return pk;
	}

	/**
	 * RSA 공개키 암호화
	 * 
	 * @param n PKCS#1 RSA public key
	 * @param data 암호화 할 데이터
	 * @return 암호화된 데이터
	 */
	public static byte[] rsaEncrypt(byte[] n, byte[] data)
	{
		PublicKey pubKey;
		byte[] encData = null;
		byte[] encodeKey = pkcs1_2public(n);
		try {

			KeyFactory pukeyfactory = KeyFactory.getInstance("RSA");
			pubKey = pukeyfactory.generatePublic(new X509EncodedKeySpec(
					encodeKey));
			Cipher cipher;
			cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

			cipher.init(Cipher.ENCRYPT_MODE, pubKey);
			encData = cipher.doFinal(data);
		} catch (Exception e) {
		}
		// Any failure, including a key that does not parse, leaves encData null.
		return encData;
	}

	/**
	 * RSA 공개키 서명검증
	 * 
	 * @param n PKCS#1 RSA public key
	 * @param data 서명데이터 생성 할 원본 데이터
	 * @param signdata 공개키로 서명검증 할 데이터
	 * @return 검증 결과(True or False)
	 */
	public static boolean rsaVerify(byte[] n, byte[] data, byte[] signdata) {
		boolean isVerify = true;
		PublicKey pubKey;
		Signature sig;
		byte[] encodeKey = pkcs1_2public(n);
		try {

			KeyFactory pukeyfactory = KeyFactory.getInstance("RSA");
			pubKey = pukeyfactory.generatePublic(new X509EncodedKeySpec(
					encodeKey));
			sig = Signature.getInstance("SHA256withRSA");
			sig.initVerify(pubKey);
			sig.update(data);

			// Any exception, including an unparsable key, counts as a failed verification.
			isVerify &= sig.verify(signdata);
		} catch (Exception e) {
			isVerify = false;
		}
		return isVerify;
	}
}
