/*
 * Changes how a stored credential (berry) can be unlocked and records the matching auth-type bit
 * flags in PinPrefs under the berry's alias. The PIN and external-auth methods load the master
 * password through a MasterPasswordHolder built with one secret and save it through a holder built
 * with another. The pattern method encrypts the PIN under a key derived from the pattern and a
 * timestamp. Each method ends by copying the stored flag set into the BerryInfo, so the object
 * matches the store.
 */
package com.bradezo.pinsign25.auth;

import android.content.Context;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.BerryInfo;
import com.bradezo.pinsign25.android.PINsignConfig;
import com.bradezo.pinsign25.android.store.IPINsignStore;
import com.bradezo.pinsign25.json.CryptoUtils;
import com.bradezo.pinsign25.keystore.KeyStoreManager;
import com.bradezo.pinsign25.keystore.SecureDecryptor;
import com.bradezo.pinsign25.store2.MasterPasswordHolder;
import com.bradezo.pinsign25.prefs.PinPrefs;
import com.bradezo.pinsign25.session.PinCipher;
import com.bradezo.wcrypto.WBase64;
import com.bradezo.wcrypto.WCipher;
import com.bradezo.wcrypto.WCryptoException;
import com.bradezo.wcrypto.WKeyException;
import com.bradezo.wcrypto.WMessageDigest;
import org.jose4j.base64url.Base64;
import com.bradezo.wcrypto.key.WAESKey;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AuthFlagSetup {

	/**
	 * Moves the master password from the current PIN's secret to the new PIN's secret. It then
	 * leaves the PIN flag set and the fingerprint and pattern flags cleared, and keeps every other
	 * bit as it was.
	 */
	public static void registerPin(IPINsignStore store, BerryInfo berry, PinCipher currentPinCipher, PinCipher newPinCipher) throws AndroidPINsignException {
		String alias = berry.getAlias();
		MasterPasswordHolder masterPasswordHolder = new MasterPasswordHolder(berry.getAlias(), 1, store, currentPinCipher.secret);
		// The load has to use the current secret, so it must happen before the holder is rebuilt
		// with the new one.
		byte[] password = masterPasswordHolder.loadMasterPassword();
		masterPasswordHolder = new MasterPasswordHolder(berry.getAlias(), 1, store, newPinCipher.secret);
		masterPasswordHolder.saveMasterPassword(password);
		String passwordBase64 = WBase64.encode(password);
		PinPrefs.clearAuthType(store, alias, BerryInfo.AuthType.FINGERPRINT);
		// clear the pattern flag
		BerryInfo.AuthType patternFlag = BerryInfo.AuthType.PATTERN;
		int authType = PinPrefs.getAuthType(store, alias);
		// ANDing with the complement clears only the pattern bit. For example, if that bit were 4
		// and the stored flags 6, the result would be 2.
		PinPrefs.setAuthType(store, alias, ~patternFlag.getValue() & authType);
		// The flags are re-read from the store so the OR builds on the write just made rather than
		// on the earlier value.
		PinPrefs.setAuthType(store, alias, BerryInfo.AuthType.PIN.getValue() | PinPrefs.getAuthType(store, alias));
		berry.setAuthType(PinPrefs.getAuthType(store, alias));
	}

	public static void storePatternAuth(Context context, IPINsignStore store, BerryInfo berry, PinCipher pinCipher, String pattern, String timestamp) throws AndroidPINsignException {
		String alias = berry.getAlias();
		// The key material mixes "PINsign", the timestamp and the pattern, so the same timestamp
		// is needed to rebuild the key later.
		byte[] hash = CryptoUtils.hashRepeated(256, new byte[][]{("PINsign" + timestamp + pattern).getBytes()});
		byte[] encData = pinCipher.getPin().getBytes();
		SecureRandom random = SecureDecryptor.RANDOM;
		byte[] encPin;
		try {
			// The AES key is the 32-byte SHA-256 of that hash, and each call uses a fresh random
			// 16-byte IV.
			byte[] aesKey = WMessageDigest.sha256().digest(hash);
			byte[] iv = new byte[16];
			random.nextBytes(iv);
			WCipher cipher = WCipher.aes().secretKey(WAESKey.importRaw(aesKey)).iv(iv);
			byte[] cipherText = cipher.encrypt(encData);
			// IV followed by the ciphertext
			ByteBuffer buffer = ByteBuffer.allocate(cipherText.length + 16);
			buffer.put(cipher.iv());
			buffer.put(cipherText);
			encPin = new KeyStoreManager(context).encrypt(buffer.array());
		} catch (GeneralSecurityException | IOException | WCryptoException | WKeyException ex) {
			throw new AndroidPINsignException(1018, "암호화 실패");
		}

		String encPinBase64 = Base64.encode(encPin);
		// The JSON "iv" field is left empty because the IV travels inside encData. If building the
		// JSON fails, "{}" is stored instead.
		String encryptedPinBase64 = "{}";
		try {
			JSONObject encJson = new JSONObject();
			encJson.put("iv", "");
			encJson.put("encData", encPinBase64);
			encryptedPinBase64 = encJson.toString();
		} catch (JSONException ex) {
			// keep the empty object
		}

		store.setItem(alias, "encryptedPinByPattern", encryptedPinBase64);
		String alias2 = berry.getAlias();
		BerryInfo.AuthType flag = BerryInfo.AuthType.PATTERN;
		// Adds the pattern bit with OR, which keeps the existing flags such as PIN.
		PinPrefs.setAuthType(store, alias2, flag.getValue() | PinPrefs.getAuthType(store, alias2));
		berry.setAuthType(PinPrefs.getAuthType(store, berry.getAlias()));
	}

	/**
	 * Loads the master password with the PIN's secret, saves it again through a holder built by
	 * createForSecretB from secretB and config, and then adds the external-auth flag.
	 */
	public static void registerExternalAuth(IPINsignStore store, BerryInfo berry, PinCipher pinCipher, String secretB, PINsignConfig config) throws AndroidPINsignException {
		String alias = berry.getAlias();
		MasterPasswordHolder masterPasswordHolder = new MasterPasswordHolder(berry.getAlias(), 1, store, pinCipher.secret);
		byte[] password = masterPasswordHolder.loadMasterPassword();
		String passwordBase64 = WBase64.encode(password);
		masterPasswordHolder = MasterPasswordHolder.createForSecretB(berry, store, secretB, config);
		masterPasswordHolder.saveMasterPassword(password);
		String passwordBase642 = WBase64.encode(masterPasswordHolder.loadMasterPassword());
		BerryInfo.AuthType flag = BerryInfo.AuthType.EXTERNAL_AUTH;
		// Only the external-auth bit is added, and the other flags stay as they were.
		PinPrefs.setAuthType(store, alias, flag.getValue() | PinPrefs.getAuthType(store, alias));
		berry.setAuthType(PinPrefs.getAuthType(store, berry.getAlias()));
	}
}
