package com.unboundid.crypto2;

import com.bradezo.provider.jce.provider.BradezoProvider;

import java.security.SecureRandom;

/**
 * The JCE provider and the random source shared by the CMP, PKCS and CMS code.
 */
public final class CryptoProviders {
	public static final BradezoProvider provider = new BradezoProvider();

	private static final SecureRandom random = new SecureRandom();

	private CryptoProviders() {
	}

	public static SecureRandom secureRandom() {
		return random;
	}
}
