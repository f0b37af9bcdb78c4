/*
 * Contract for setting a store password, checking it, and protecting or restoring data under it.
 * Results are delivered through a KeyProtectCallback rather than return values.
 * DefaultKeyProtector implements it on top of a KeyStoreFile header.
 */
package com.dalleria.omnione.core.key.store;

import com.dalleria.omnione.core.exception.IWException;

public interface KeyProtector {

	void setPassword(char[] password) throws IWException;

	void protect(char[] password, byte[] data, KeyProtectCallback keyProtectCallback) throws IWException;

	boolean hasProxyKey(char[] password);

	void restore(char[] password, byte[] data, KeyProtectCallback keyProtectCallback) throws IWException;
	
	void authenticate(char[] password, KeyProtectCallback callback) throws IWException;
	

}
