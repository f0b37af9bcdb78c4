/*
 * Maps a version label, a PINsign instance or a BerryInfo to one of three constants, and returns
 * NONE whenever nothing matches.
 */
package com.bradezo.pinsign;

import com.bradezo.pinsign25.android.AndroidPINsignImpl;
import com.bradezo.pinsign25.android.BerryInfo;
import com.bradezo.pinsign25.android.BerryType;
import com.bradezo.pinsign25.android.PINsign;
import com.bradezo.pinsign25.callback2.CloudPINsign;
import com.bradezo.pinsign25.util.BerryUtil;

public enum PINsignVersion {

	NONE("NONE"),
	V25("V25"),
	V30("V30");

	private final String value;

	PINsignVersion(String val) {
		value = val;
	}

	@Override
	public String toString() {
		return value;
	}

	/**
	 * Compares case-insensitively against each constant's label, so "v30" gives V30, while null or
	 * an unknown label such as "V31" gives NONE.
	 */
	public static PINsignVersion find(String value) {
		for (PINsignVersion prod : PINsignVersion.values()) {
			if (prod.toString().equalsIgnoreCase(value)) {
				return prod;
			}
		}
		return NONE;
	}

	/**
	 * A null argument fails both instanceof tests and yields NONE.
	 */
	public static PINsignVersion find(PINsign pinsign) {
		if (pinsign instanceof CloudPINsign) {
			return PINsignVersion.V30;
		} else if (pinsign instanceof AndroidPINsignImpl) {
			return PINsignVersion.V25;
		} else {
			return PINsignVersion.NONE;
		}
	}

	public static PINsignVersion find(BerryInfo berryInfo) {
		// An X509 berry maps to V30 and a JWS berry to V25.
		if (BerryUtil.getType(berryInfo).equals(BerryType.X509)) {
			return PINsignVersion.V30;
		} else if (BerryUtil.getType(berryInfo).equals(BerryType.JWS)) {
			return PINsignVersion.V25;
		} else {
			return PINsignVersion.NONE;
		}
	}
}
