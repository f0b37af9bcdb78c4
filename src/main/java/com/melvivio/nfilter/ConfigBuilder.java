package com.melvivio.nfilter;

/**
 * nFilter 키패드 설정
 */
public class ConfigBuilder {

	public static String decodeString(String input) {
		return VibratorHelper.decodeString(input);
	}
}
