/*
 * Maps each KeypadMode ordinal to a switch branch number: PRIMARY to 1, SECONDARY to 2. Any other
 * entry stays 0.
 */
package com.melvivio.nfilter;

public class SwitchMapHolder {
	// KeypadMode 상수를 switch 분기 번호로 매핑
	public static final int[] $SwitchMap$com$nshc$nfilter$KeypadMode = new int[KeypadMode.values().length];

	static {
		// Each try catches NoSuchFieldError, so a constant absent at run time leaves its entry 0
		// instead of failing class setup.
		try {
			$SwitchMap$com$nshc$nfilter$KeypadMode[KeypadMode.PRIMARY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$nshc$nfilter$KeypadMode[KeypadMode.SECONDARY.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
	}
}
