package com.unboundid.crypto2;

import org.bouncycastle.util.Arrays;

import java.security.PublicKey;

/**
 * Identifies a public key.
 * <p>
 * Since this class implements hashCode, it can be used as a key of a Hashtable.
 *
 */
public final class KeyIdentifier {
	public final byte[] keyIdentifier;

	public KeyIdentifier(Pkcs12KeyStore keyStore, PublicKey publicKey) {
		this.keyIdentifier = keyStore.createKeyIdentifier(publicKey).getKeyIdentifier();
	}

	public KeyIdentifier(byte[] keyIdentifier) {
		this.keyIdentifier = keyIdentifier;
	}

	public final boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof KeyIdentifier)) {
			return false;
		} else {
			KeyIdentifier kid = (KeyIdentifier) obj;
			return Arrays.areEqual(this.keyIdentifier, kid.keyIdentifier);
		}
	}

	public final int hashCode() {
		return Arrays.hashCode(keyIdentifier);
	}
}
