/*
 * Checked exception for key pair failures, built from a message, a cause, or both.
 */
package com.unboundid.crypto2;

public class KeyPairException
	extends Exception
{
	public KeyPairException(String message) {
		super(message);
	}

	public KeyPairException(String message, Exception e) {
		super(message, e);
	}

	public KeyPairException(Exception e) {
		super(e);
	}
}
