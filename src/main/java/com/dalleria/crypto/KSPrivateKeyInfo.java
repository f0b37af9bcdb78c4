/*
 * Holds one PKCS#8 PrivateKeyInfo. Decoding reads the version, the algorithm identifier element,
 * the key octets and a trailing 20-byte random value. Encoding builds a structure with version 0,
 * the RSA algorithm constant, the key octets and optional VID attribute bytes, without storing
 * anything in the fields.
 */
package com.dalleria.crypto;

import com.dalleria.ksw.RSKSWException;

/**
 * asn.1 형식의 개인키 규격인 PKCS#8 PrivateKeyInfo를 인코드/디코드 하는 클래스.
 */

public final class KSPrivateKeyInfo {

	private int version;
	/**
	 * The last 20 bytes of the decoded input; on encoding, these are the bytes passed as vid.
	 */
	private byte[] random;

	private byte[] derPrivateKey;
	private byte[] privateKeyAlgorithmId;


	public byte[] getPrivateKeyAlgorithmId() {
		return privateKeyAlgorithmId;
	}
	/**
	 * 개인키를 디코드한다.
	 */
	public void DecodePrivateKeyInfo(byte[] encoded) throws RSKSWException {

		int offset = 0;
		int ret = 0;//return

		KSDerType seq;
		seq = KSDer.dSEQUENCE(encoded, offset);
		offset += seq.ret;

		KSDerType num;
		num = KSDer.dINTEGER(encoded, offset);
		version = num.num;
		offset += num.ret;

		KSDerType seq2;
		seq2 = KSDer.dSEQUENCE(encoded, offset);
		// Header plus content length, so the whole AlgorithmIdentifier element, tag included, is
		// copied.
		ret = seq2.ret + seq2.len;
		privateKeyAlgorithmId = new byte[ret];
		System.arraycopy(encoded, offset, privateKeyAlgorithmId, 0, ret);
		offset += ret;

		KSDerType oct;
		oct = KSDer.dOCTETSTRING(encoded, offset);
		derPrivateKey = oct.dest; 
		offset += oct.ret;

		// 마지막 20바이트가 VID Random 값이다.
		random = new byte[20];
		System.arraycopy(encoded, encoded.length-20, random, 0, 20);
		
	}

	public KSPrivateKeyInfo() {
		
	}

	public KSPrivateKeyInfo(byte[] encoded) throws RSKSWException {
		DecodePrivateKeyInfo(encoded);
	}

	/**
	 *개인키를 인코드한다.
	 */
	public byte[] EncodePrivateKeyInfo(byte[] rawPrivateKey, byte[] vid) {
		
	    // Version, algorithm constant and key octets are concatenated in that order inside one
	    // SEQUENCE.
	    byte[] Version = KSDer.INTEGER(0);

	    byte[] privateKeyAlgorithmId = KSOid.RSAEncryption;

	    byte[] privateKeyOc = KSDer.OCTETSTRING(rawPrivateKey);
	  
	    
	    int vidAttrLen = 0;
	    
	    byte[] attrVid  = null;
	    // With a vid, the attribute constant is written directly before the raw vid bytes, so the
	    // vid ends the structure. A 20-byte vid is therefore what DecodePrivateKeyInfo later reads
	    // as random.
	    if( vid != null ) {
	    	attrVid = KSOid.vidAttribute;
	    	vidAttrLen = attrVid.length + vid.length;
	    }
	    else{
	    	attrVid = null;
	    }
	    
	    int size = Version.length + privateKeyAlgorithmId.length + privateKeyOc.length + vidAttrLen;
	    
	    byte[] privateKeyAlgorithmSeq = new byte[size];

	    int start = 0;
	    System.arraycopy(Version, 0, privateKeyAlgorithmSeq, start, Version.length);
	    start += Version.length;
	    
	    System.arraycopy(privateKeyAlgorithmId, 0, privateKeyAlgorithmSeq, start, privateKeyAlgorithmId.length);
	    start +=  privateKeyAlgorithmId.length;
	    
	    System.arraycopy(privateKeyOc, 0, privateKeyAlgorithmSeq, start, privateKeyOc.length);
	    start += privateKeyOc.length;
	    
	    if( vidAttrLen != 0 ) {
	    	System.arraycopy(attrVid, 0, privateKeyAlgorithmSeq, start, attrVid.length);
	    	start += attrVid.length;
	    	System.arraycopy(vid, 0, privateKeyAlgorithmSeq, start, vid.length);
	    	start += vid.length;
	    }
	    
	    return KSDer.SEQUENCE(privateKeyAlgorithmSeq);
		
	}
	
	public KSPrivateKeyInfo(byte[] privateKey, byte[] Vid) throws RSKSWException{
		// The encoded bytes are discarded and no field is set.
		EncodePrivateKeyInfo(privateKey, Vid);
	}
	
	
	public int getVersion()
	{
		return this.version;
	}

	public byte[] getDerPrivateKey()
	{
		return this.derPrivateKey;
	}

	public byte[] getRandom()
	{
		return this.random;
	}

	

}
