/*
 * Unchecked wrapper that keeps the original as its cause, for the four checked crypto and encoding
 * exceptions CryptoUtil catches. Only these four types have constructors, so wrapping any other
 * checked type needs a new overload.
 */
package com.unboundid.crypto;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.NoSuchPaddingException;

public final class CryptoRuntimeException extends RuntimeException {
	public CryptoRuntimeException(NoSuchAlgorithmException e) {
		super(e);
	}

	public CryptoRuntimeException(NoSuchPaddingException e) {
		super(e);
	}

	public CryptoRuntimeException(UnsupportedEncodingException e) {
		super(e);
	}

	public CryptoRuntimeException(BadPaddingException e) {
		super(e);
	}
}
