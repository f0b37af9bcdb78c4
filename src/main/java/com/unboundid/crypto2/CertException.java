/*
 * Checked exception carrying a message and, optionally, the exception that caused it.
 */
package com.unboundid.crypto2;

public class CertException
	extends Exception
{
	public CertException(String message, Exception e) {
		super(message, e);
	}

	public CertException(String message) {
		super(message);
	}
}
