/*
 * Encodes and decodes PKCS#8 EncryptedPrivateKeyInfo structures protected by a password. Decoding
 * walks the DER bytes in order. First comes the outer SEQUENCE, then the algorithm identifier,
 * whose parsing stores algorithmId, salt, iterations and, for PBES2, schemeAlgorithmId and
 * encryptionIv in instance fields. Last comes the encrypted OCTET STRING, which dEncryptedData
 * decrypts using those fields. Encoding first builds a PBES1 identifier with a fresh random salt,
 * and EncryptedData then reads that salt. Because every parameter lives in a field, concurrent
 * calls on one instance overwrite each other's state.
 */
package com.dalleria.crypto;

import com.dalleria.ksw.RSKSWException;

public class KSPkcs8 {
	/**
	 * Returns the decoded PrivateKeyInfo, or null when decryption yields null; parse errors and
	 * unknown algorithms propagate as RSKSWException.
	 */
	public KSPrivateKeyInfo dEncryptedPrivateKeyInfo(byte[] EncryptedPrivateKeyInfo, byte[] password) throws RSKSWException {
		
		int offset = 0;
	    
		KSDerType seq;
	    seq = KSDer.dSEQUENCE(EncryptedPrivateKeyInfo, offset);
	    // For a SEQUENCE, ret is only the header length (dPBESParam adds len separately), so the
	    // offset steps inside the outer sequence to its first element.
	    offset += seq.ret;
	
	    // This must run before dEncryptedData, because it fills the algorithmId, salt, iterations
	    // and IV fields that decryption reads.
	    offset += dEncryptionAlgorithmIdentifier(EncryptedPrivateKeyInfo, offset);
	
	    //EncryptedData
	    byte[] decryptedData = dEncryptedData(EncryptedPrivateKeyInfo, offset, password);
	    
	    KSPrivateKeyInfo KSPrivateKeyInfo = null;
	    // Returning null instead of throwing lets callers such as checkPwd treat a null result as
	    // a failed password.
	    if( decryptedData != null) {
	    	KSPrivateKeyInfo = new KSPrivateKeyInfo(decryptedData);
	    }
	    return KSPrivateKeyInfo;
	}

	// 암호화 알고리즘 식별 번호 (4, 12, 13, 15, 20)
	private int algorithmId = 15;
	// PBES2 암호화 스킴의 알고리즘 식별 번호
	private int schemeAlgorithmId;
	/**
	 * Set only by the biometric branch of dEncryptionAlgorithmIdentifier.
	 */
	private int bioCode;

	/**
	 * Returns the number of bytes consumed from offset: the SEQUENCE header, the OID element and
	 * its parameters. Each KSOid constant is compared from index 2, skipping its first two bytes,
	 * so only the OID content bytes in dest are matched.
	 */
	public int dEncryptionAlgorithmIdentifier(byte[] EncryptionAlgorithmIdentifier, int offset) throws RSKSWException {
		int start = offset;

		KSDerType seq;
		seq = KSDer.dSEQUENCE(EncryptionAlgorithmIdentifier, offset);
		offset += seq.ret;

		KSDerType oid;
		oid = KSDer.dOBJECTIDENTIFIER(EncryptionAlgorithmIdentifier, offset);
		byte [] dest = oid.dest;
		offset +=  oid.ret;

		int ret;
		if(KSDer.byteCompare(dest, 0 , KSOid.pbes1WithSHA1AndARIA, 2, dest.length) == 0){
			algorithmId = 20;            
		    ret =dPBESParam(EncryptionAlgorithmIdentifier, offset); 
		}
		else if(dest.length == (KSOid.p12kdfWithSHA1AndSEED.length - 2) && KSDer.byteCompare(dest, 0 , KSOid.p12kdfWithSHA1AndSEED, 2, dest.length) == 0 ){
			algorithmId = 12;            
		    ret =dPBESParam(EncryptionAlgorithmIdentifier, offset); 
		}
		else if(KSDer.byteCompare(dest, 0 , KSOid.idPBES2, 2, dest.length) == 0){
			algorithmId = 13;
			ret = dPBES2Param(EncryptionAlgorithmIdentifier, offset);
		}
		else if(dest.length == 9 && KSDer.byteCompare(dest, 0 , KSOid.biometricBasedEncryption, 2, dest.length - 1) == 0){
			algorithmId = 13; 
		    // OID 마지막 바이트를 0x65xx 형태의 코드로 변환
		    bioCode = (0x65 << 8) + dest[dest.length - 1];  
		    String biocodeName = String.format(KSPkcs5.decodeString(""), bioCode);
		    // Biometric parameters are a SEQUENCE wrapping PBES2 parameters followed by a
		    // UTF8String, and dparameters walks all of them.
		    ret = dparameters(EncryptionAlgorithmIdentifier, offset); 
		}
		else if(KSDer.byteCompare(dest, 0 , KSOid.pbeWithSHA1AndSEED, 2, dest.length) == 0){
			algorithmId = 4;
			ret = dPBESParam(EncryptionAlgorithmIdentifier, offset); 
		}
		else if(KSDer.byteCompare(dest, 0 , KSOid.pbeWithSHA1AndSEED1, 2, dest.length) == 0){
			algorithmId = 15;
			ret =dPBESParam(EncryptionAlgorithmIdentifier, offset); 
		}
		else {
			throw new RSKSWException(KSHmacSha.decodeString(""));
		}

		// offset already covers the header and the OID, so adding the parameter length and
		// subtracting start gives the total bytes consumed.
		return offset + ret - start;		
	}

	/**
	 * Always uses pbeWithSHA1AndSEED1 and forces algorithmId to 15, so EncryptedData takes the
	 * PBES1 path. The OID constant is concatenated as-is, so it already carries its own tag and
	 * length bytes.
	 */
	public byte[] EncryptionAlgorithmIdentifier() throws RSKSWException {
		byte[] EncryptionAlgorithmIdentifier;
		byte[] algorithmoid; // AlgorithmIdentifier
		byte[] params;
		
		algorithmoid = KSOid.pbeWithSHA1AndSEED1;
		algorithmId = 15;
		params = PBESParameter();

		EncryptionAlgorithmIdentifier = new byte[algorithmoid.length + params.length];
		System.arraycopy(algorithmoid, 0, EncryptionAlgorithmIdentifier, 0, algorithmoid.length);
		System.arraycopy(params, 0, EncryptionAlgorithmIdentifier, algorithmoid.length, params.length);

		return KSDer.SEQUENCE(EncryptionAlgorithmIdentifier);
	}
	
	
	
	
	/**
	 * Defaults to 1024; dPBESParam overwrites it with the count read during parsing.
	 */
	private int iterations = 1024;
	public KSPkcs8(int iterations) {
		this.iterations = iterations;
	}
	public KSPkcs8() {
	}

	public void setIteration(int iterations) {
		this.iterations = iterations;
	}

	/**
	 * EncryptionAlgorithmIdentifier must be built first because it sets the salt and algorithmId
	 * that EncryptedData uses. The result is SEQUENCE { AlgorithmIdentifier, OCTET STRING
	 * ciphertext }.
	 */
	public byte[] EncryptedPrivateKeyInfo(byte[] PrivateKeyInfo, byte[] password, byte[] vid) throws RSKSWException {
		// AlgorithmIdentifier
	    byte[] mEncryptionAlgorithmIdentifier = EncryptionAlgorithmIdentifier();
	    
		// vid may be null, in which case no VID attribute bytes are appended.
		byte [] parameters = new KSPrivateKeyInfo().EncodePrivateKeyInfo(PrivateKeyInfo, vid);

		// EncryptedPrivateKeyInfo
		byte[] EncryptedData = EncryptedData(parameters, password);
		
		byte [] EncryptedPrivateKeyInfo = new byte[mEncryptionAlgorithmIdentifier.length + EncryptedData.length];
		
		System.arraycopy(mEncryptionAlgorithmIdentifier, 0, EncryptedPrivateKeyInfo, 0, mEncryptionAlgorithmIdentifier.length);
		System.arraycopy(EncryptedData, 0, EncryptedPrivateKeyInfo, mEncryptionAlgorithmIdentifier.length, EncryptedData.length);
		
		return KSDer.SEQUENCE(EncryptedPrivateKeyInfo);
	}
	
	/**
	 * The native encoder writes into a fixed 4096-byte buffer and returns the length written, or a
	 * negative error code. It receives the current iterations and algorithmId fields, including
	 * values left by an earlier parse or setter.
	 */
	public byte[] EncryptedPrivateKeyInfo2(byte[] PrivateKey, byte[] password, byte[] vid, int vid_type, String version) throws RSKSWException {
		byte[] out = new byte[4096];
		int ret_len = 0;
		ret_len = KSNative.getInstance().pkcs8PbesEncode(out, PrivateKey, PrivateKey.length, password, password.length, vid, iterations, algorithmId, vid_type, version);
		
		if (ret_len < 0) {
			throw new RSKSWException(ret_len);
		} 
		byte [] EncryptedPrivateKeyInfo = new byte[ret_len];
		System.arraycopy(out, 0, EncryptedPrivateKeyInfo, 0, ret_len);
		
		return EncryptedPrivateKeyInfo;
	}

	
	
	
	/**
	 * Shared by encoding (PBESParameter) and decoding (dPBESParam).
	 */
	private byte[] salt;
	/**
	 * Draws a new 8-byte salt on each call and returns SEQUENCE { OCTET STRING salt, INTEGER
	 * iterations }.
	 */
	public byte[] PBESParameter() throws RSKSWException {
		KSRand rand = new KSRand();
		salt = rand.getRand(8);

		byte[] p1 = KSDer.OCTETSTRING(salt);
		byte[] p2 = KSDer.INTEGER(iterations);

		byte[] buf = new byte[p1.length + p2.length];
		System.arraycopy(p1, 0, buf, 0, p1.length);
		System.arraycopy(p2, 0, buf, p1.length, p2.length);

		return KSDer.SEQUENCE(buf);
	}

	/**
	 * Walks SEQUENCE { PBES2 params, UTF8String } and returns the header length plus both
	 * elements. The string's content is not kept.
	 */
	public int dparameters(byte[] parameters, int offset) throws RSKSWException {
		int start = offset;

		KSDerType seq;
		seq = KSDer.dSEQUENCE(parameters, offset);
		offset += seq.ret;

		int ret;
		ret = dPBES2Param(parameters, offset);
		offset += ret;

		KSDerType utf8_string;
		utf8_string = KSDer.dUTF8STRING(parameters, offset);
		ret = utf8_string.ret;
		offset += ret;

		return offset - start;
	}

	/**
	 * The scheme OID picks schemeAlgorithmId for dEncryptedData's PBES2 case, and the following
	 * OCTET STRING is taken as the IV. An unrecognised OID throws.
	 */
	public int dEncryptionScheme(byte[] EncryptionScheme, int offset) throws RSKSWException {
	    int start = offset;

	    KSDerType t;
	    t = KSDer.dSEQUENCE(EncryptionScheme, offset);
	    offset += t.ret;

	    int ret;

	    KSDerType oid;
	    oid = KSDer.dOBJECTIDENTIFIER(EncryptionScheme, offset);
	    byte[] dest = oid.dest;
	    ret = oid.ret;
	    offset += ret;

	    if (KSDer.byteCompare(dest, 0, KSOid.pbeWithSHA1AndARIA, 2, dest.length) == 0){
	        schemeAlgorithmId = 20;
	    }
	    else if (KSDer.byteCompare(dest, 0, KSOid.pbeWithSHA1AndSEED, 2, dest.length) == 0){
	        schemeAlgorithmId = 4;
	    }
	    else if(KSDer.byteCompare(dest, 0 , KSOid.pbeWithSHA1AndSEED1, 2, dest.length) == 0){
	        schemeAlgorithmId = 15;
	    }
	    else if(KSDer.byteCompare(dest, 0 , KSOid.pbeWith3KeyTDES, 2, dest.length) == 0){
	        schemeAlgorithmId = 3;
	    }
	    else{
	        throw new RSKSWException(KSHmacSha.decodeString(""));
	    }


	    // For primitive types, ret covers the whole element (tag, length and content), unlike
	    // SEQUENCE.
	    KSDerType scheme_params = KSDer.dOCTETSTRING(EncryptionScheme, offset);
	    encryptionIv = scheme_params.dest;
	    ret = scheme_params.ret;
	    offset += ret;


	    ret = offset - start;

	    return ret;
	}

	/**
	 * Reads the key derivation function before the encryption scheme, matching their order in the
	 * encoding, and returns the bytes consumed.
	 */
	public int dPBES2Param(byte[] PBES2Param, int offset) throws RSKSWException {
		int start = offset;

		KSDerType seq;
		seq = KSDer.dSEQUENCE(PBES2Param, offset);
		offset += seq.ret;

		int ret;
		ret = dKeyDerivationFunc(PBES2Param, offset);
		offset += ret;

		ret = dEncryptionScheme(PBES2Param, offset);
		offset += ret;

		return offset - start;
	}

	/**
	 * Only PBKDF2 is accepted. Its salt and iteration count go through dPBESParam into the same
	 * fields that PBES1 uses.
	 */
	public int dKeyDerivationFunc(byte[] KeyDerivationFunc, int offset) throws RSKSWException {
		int start = offset;

		KSDerType t;
		t = KSDer.dSEQUENCE(KeyDerivationFunc, offset);
		offset += t.ret;

		KSDerType oid;
		oid = KSDer.dOBJECTIDENTIFIER(KeyDerivationFunc, offset);
		byte[] dest = oid.dest;
		int ret = oid.ret;
		offset += ret;

		if(KSDer.byteCompare(dest, 0 , KSOid.idPBKDF2, 2, dest.length) != 0){
			throw new RSKSWException(KSPkcs5.decodeString(""));
		}

	    ret = dPBESParam(KeyDerivationFunc, offset);
	    offset += ret;

		return offset - start;
	}
	
	private byte[] encryptionIv;
	/**
	 * Only algorithm ids 4, 15 and 13 encrypt; any other id returns null. Salt and iterations come
	 * from the last PBESParameter call or parse.
	 */
	public byte[] EncryptedData(byte[] data, byte[] password) throws RSKSWException {
		byte [] encrypted = null;
		KSPkcs5 kpkcs5 = null;

	    if (algorithmId == 4 || algorithmId == 15) {
	        kpkcs5 = new KSPkcs5();
	        encrypted = kpkcs5.Pbes1Encrypt(data, password, salt, iterations);
	    }
	    else if (algorithmId == 13) {
	        kpkcs5 = new KSPkcs5(encryptionIv);
	        encrypted = kpkcs5.Pbes2Encrypt(data, password, salt, iterations);
	    }
	    else {
	        return null;
	    }

	    return KSDer.OCTETSTRING(encrypted);
	}

	/**
	 * Returns the bytes consumed. Example: a 2-byte header with content length 14 sets end = start
	 * + 16. An 8-byte salt adds 10 bytes and INTEGER 1024 (02 02 04 00) adds 4, so offset = start
	 * + 16, the optional INTEGER is not read, and 16 is returned.
	 */
	public int dPBESParam( byte[] PBESParameter, int offset) throws RSKSWException {
		int start = offset;
		int totalLen = 0;
		byte[] dest;
		
		KSDerType seq;
		seq = KSDer.dSEQUENCE(PBESParameter, offset);
		offset += seq.ret;
		// Marks where this SEQUENCE's content ends, so the optional trailing INTEGER can be
		// detected.
		int end = offset + seq.len;


		KSDerType oct;
		oct = KSDer.dOCTETSTRING(PBESParameter, offset);
		dest = oct.dest;
		salt = dest; 
		offset += oct.ret;

		KSDerType t;
		t = KSDer.dINTEGER(PBESParameter, offset);
		iterations = t.num; 
		offset += t.ret;

		// 선택 항목인 INTEGER가 남아 있으면 건너뛴다.
		if (end > offset) {
			KSDerType t2;
			t2 = KSDer.dINTEGER(PBESParameter, offset);
			offset += t2.ret;
		}
		totalLen = offset;
		return totalLen - start;
	}
	
	private byte[] buff;
	/**
	 * Reads the ciphertext OCTET STRING at offset and dispatches on the algorithmId left by
	 * dEncryptionAlgorithmIdentifier. The PBES1 cases pass algorithmId to KSPkcs5, while PBES2
	 * passes schemeAlgorithmId and the parsed IV. Unknown ids throw.
	 */
	public byte[] dEncryptedData(byte[] amPrivateKeyInfo, int offset, byte[] password) throws RSKSWException   {
		KSPkcs5 kpkcs5;
		
		KSDerType oct;
		oct = KSDer.dOCTETSTRING(amPrivateKeyInfo, offset);
		byte[] dest = oct.dest;
		int ret = oct.ret;

		switch (algorithmId) {
		case 4:
		case 15:
		case 20:
			kpkcs5 = new KSPkcs5();
			kpkcs5.setAlgorithmId(algorithmId);
			return kpkcs5.Pbes1Decrypt(dest, password, salt, iterations);
		case 13:
			kpkcs5 = new KSPkcs5(encryptionIv);
			kpkcs5.setAlgorithmId(schemeAlgorithmId);
			return kpkcs5.Pbes2Decrypt(dest, password, salt, iterations);
		case 12:
			kpkcs5 = new KSPkcs5();
			kpkcs5.setAlgorithmId(algorithmId);
			return kpkcs5.Pbes1Decrypt(dest, password, salt, iterations);

		default:
			break;
		}
		throw new RSKSWException(KSPkcs5.decodeString(""));
	}
	/**
	 * Affects EncryptedPrivateKeyInfo2 and EncryptedData, but EncryptionAlgorithmIdentifier resets
	 * it to 15.
	 */
	public void setAlgorithmId(int algorithmId) {
		this.algorithmId = algorithmId;
	}
	public int getAlgorithmId() {
		return algorithmId;
	}

}
