/*
 * Forwards the password check, password setup, lock and unlock calls to one KeyProtector held in a
 * static field. Every instance shares that protector. Also offers a static helper that unmasks
 * strings by alternating XOR.
 */
package com.dalleria.omnione.core.key.store;

import com.dalleria.omnione.core.exception.IWException;

public class KeyStoreGuard {

	/**
	 * Static, so every KeyStoreGuard uses the same protector.
	 */
	private static KeyProtector protector;

	public boolean isPasswordSet(char[] password) {
		return protector.hasProxyKey(password);
	}

	public void setPassword(char[] password) throws IWException {
		protector.setPassword(password);
	}

	public void unlock(char[] password, byte[] data, KeyProtectCallback keyProtectCallback) throws IWException {
		protector.restore(password, data, keyProtectCallback);
	}

	public void lock(char[] password, byte[] data, KeyProtectCallback keyProtectCallback) throws IWException {
		protector.protect(password, data, keyProtectCallback);
	}

	public static String decodeString(Object encoded) { return decode(encoded); }

	// Reverses a string masked with alternating XOR keys, working from the end
	public static String decode(Object encoded) {
		// A non-String argument causes a ClassCastException.
		String text = (String) encoded;
		int length = text.length();
		char[] chars = new char[length];
		int index = length - 1;
		// Works in pairs from the end: the last char is XORed with 0x4e and the one before it with
		// 0x18. With length 4, indices 3 and 1 use 0x4e and 2 and 0 use 0x18. With length 3,
		// indices 2 and 0 use 0x4e, and the break stops the loop at index 0.
		while (index >= 0) {
			chars[index] = (char) (text.charAt(index) ^ 0x4e);
			int next = index - 1;
			if (next < 0) {
				break;
			}
			chars[next] = (char) (text.charAt(next) ^ 0x18);
			index -= 2;
		}
		return new String(chars);
	}

	protected void onCallback(byte[] data, KeyProtectCallback keyProtectCallback) {
	}

}
