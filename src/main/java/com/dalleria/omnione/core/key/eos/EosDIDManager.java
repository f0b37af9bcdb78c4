/*
 * Lets the base DID manager sign, verify and read key bytes through an IWKeyManagerInterface
 * passed in per call. Each operation looks keys up in that manager by key id. A key's bytes come
 * from its EOS public key string.
 */
package com.dalleria.omnione.core.key.eos;

import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.IWDIDManagerImpl;
import com.dalleria.omnione.core.key.IWKeyManagerInterface;
import com.dalleria.omnione.core.key.data.IWKey;

import java.util.List;

public class EosDIDManager extends IWDIDManagerImpl {

	/**
	 * Instantiates a new Eos DID Manager.
	 */
	public EosDIDManager(String filename) throws IWException {
		super(filename);
	}

	@Override
	protected byte[] signWithKey2(byte[] data, String keyId, IWKeyManagerInterface keyManager) throws IWException {
		if (keyManager.isExistKey(keyId)) {
			return keyManager.getSign(keyId, data);
		}
		return null;
	}

	@Override
	protected void verifyWithKey(String keyID, byte[] data, byte[] sign, IWKeyManagerInterface keyManager) throws IWException {
		// Anything verifySign returns is discarded here, so a failed check reaches the caller only
		// if verifySign throws an IWException.
		keyManager.verifySign(keyID, data, sign);
	}

	@Override
	protected byte[] getKeyBytes(IWKey key) {
		// String.getBytes() uses the platform default charset, so the bytes depend on the JVM's
		// encoding setting.
		return key.getEosPubKey().getBytes();
	}

	@Override
	public String makeRequestDIDsCreateV2(String did, List<String> keyList, IWKeyManagerInterface walletKeyManager) throws IWException {
		return null;
	}

	@Override
	public String makeProofV2(String did, byte[] data, String keyID, byte[] password, IWKeyManagerInterface walletKeyManager) throws IWException {
		return null;
	}
}
