package com.melvivio.nfilter;

/**
 * VibratorHelper 단일 인스턴스 보관
 */
public class VibratorSingleton {
	private static final VibratorHelper INSTANCE = new VibratorHelper((SyntheticAccess) null);

	public static VibratorHelper getInstance() {
		return INSTANCE;
	}
}
