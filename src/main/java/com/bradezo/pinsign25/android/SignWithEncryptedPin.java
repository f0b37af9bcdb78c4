/*
 * Signs with a PIN that was stored encrypted under a pattern secret. decryptAndSign takes the
 * secret from the response and derives two candidate keys. It loads the alias's
 * "encryptedPinByPattern" entry and decrypts it, first with the raw-secret key and then with the
 * hashed key as a fallback. It then signs through signer.signWithBerryData. With no stored entry,
 * signing continues with a null PinCipher; an AndroidPINsignException becomes SIGN_FAIL.
 */
package com.bradezo.pinsign25.android;

import android.content.Context;

import com.bradezo.pinsign25.android.store.IPINsignStore;
import com.bradezo.pinsign25.request.PatternSecretResponse;
import com.bradezo.pinsign25.json.CryptoUtils;
import com.bradezo.pinsign25.keystore.SecureDecryptor;
import com.bradezo.pinsign25.prefs.EncryptedData;
import com.bradezo.pinsign25.session.PinCipher;
import org.jose4j.base64url.Base64;

import java.util.ArrayList;
import java.util.List;

public final class SignWithEncryptedPin {

	public final AndroidPINsignImpl signer;
	public final BerryInfo berry;
	public final String salt;
	public final List dataList;
	public final String dataToSign;
	public final SignOption option;
	public final PINsign.SignType signType;
	public final PINsign.SignCompleteListener listener;

	public SignWithEncryptedPin(AndroidPINsignImpl signer, BerryInfo berryInfo, String salt, List dataList, String dataToSign, SignOption option, PINsign.SignType signType, PINsign.SignCompleteListener listener) {
		this.signer = signer;
		berry = berryInfo;
		this.salt = salt;
		this.dataList = dataList;
		this.dataToSign = dataToSign;
		this.option = option;
		this.signType = signType;
		this.listener = listener;
	}

	/**
	 * 패턴 비밀값으로 저장된 PIN을 복호화한 뒤 서명을 진행합니다.
	 * 저장된 PIN이 없으면 PIN 없이 서명을 진행합니다.
	 */
	public final void decryptAndSign(boolean success, PatternSecretResponse response, AndroidPINsignException e) {
		try {
			if (!success) {
				throw e;
			}
			PinCipher request = null;
			Context context = signer.context;
			IPINsignStore store = signer.store;
			String alias = berry.getAlias();
			String secret = response.patternSecret;
			// The first candidate key is the raw secret bytes, in the platform default charset.
			byte[] patternKey = secret.getBytes();
			// The second candidate is "PINsign" + secret + salt, passed through
			// CryptoUtils.hashRepeated below.
			byte[] innerKey = ("PINsign" + secret + salt).getBytes();
			byte[] key32 = CryptoUtils.hashRepeated(256, new byte[][] { innerKey });
			EncryptedData edata = EncryptedData.load(store, alias, "encryptedPinByPattern");
			if (edata != null) {
				// The stored ciphertext is Base64 text, decoded with the jose4j decoder.
				byte[] encrypted = Base64.decode(edata.encData);
				byte[] originalByte = null;
				// Any exception from the first attempt is ignored, and a null result also triggers
				// the fallback below.
				try {
					originalByte = SecureDecryptor.unwrapPayload(context, patternKey, encrypted);
				} catch (Exception ex) {
					// ignored
				}
				if (originalByte == null) {
					// This attempt is not guarded; if it also returns null, new String below
					// throws NullPointerException, which the catch does not handle.
					originalByte = SecureDecryptor.unwrapPayload(context, key32, encrypted);
				}
				String pin = new String(originalByte);
				request = new PinCipher(pin);
			}
			// The data list is copied before signing.
			signer.signWithBerryData(berry, new ArrayList(dataList), dataToSign, request, option, signType, listener);
		} catch (AndroidPINsignException e2) {
			listener.fail(PINsign.SignCompleteListener.ResultCode.SIGN_FAIL, e2.getMessage(), e2);
		}
	}

}
