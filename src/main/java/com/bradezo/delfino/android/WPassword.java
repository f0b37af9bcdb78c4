/*
 * Holds a password type and its own clone of the secret chars, so callers may zero their array
 * after construction. clear zeros that clone in place and then clears the chained WClearable, if
 * there is one. getSecret returns the clone itself.
 */
package com.bradezo.delfino.android;

import com.bradezo.delfino.android.constants.WPasswordType;

import java.util.Arrays;

public class WPassword implements WClearable {
	private WPasswordType type;
	private char[] secret;
	private WClearable clearable;

	public WPassword(WPasswordType type, char[] secret) {
		this(type, secret, null);
	}

	public WPassword(WPasswordType type, char[] secret, WClearable clearable) {
		this.type = type;
		this.secret = secret.clone();
		this.clearable = clearable;
	}

	public void clear() {
		if(secret != null)
			Arrays.fill(secret, (char)0);
		if(clearable != null)
			clearable.clear();
	}

	public char[] getSecret() {
		return secret;
	}

	public WPasswordType getType() {
		return type;
	}
}
