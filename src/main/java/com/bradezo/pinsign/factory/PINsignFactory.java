package com.bradezo.pinsign.factory;

import android.content.Context;

import com.bradezo.pinsign.PINsignVersion;
import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.AndroidPINsignImpl;
import com.bradezo.pinsign25.android.PINsign;
import com.bradezo.pinsign25.android.PINsignConfig;
import com.bradezo.pinsign25.callback2.CloudPINsign;
import com.bradezo.pinsign25.core.PinSignProxyHandler;
import com.bradezo.pinsign25.store.MobileSafeKeyStore;
import com.bradezo.pinsign25.store.StoreException;

import java.lang.reflect.Proxy;

public class PINsignFactory {

	/**
	 * 프록시로 감싼 AndroidPINsign 객체 생성
	 *
	 * @param context Android app context
	 * @param config  PINsign configuration
	 * @return AndroidPINsign 프록시 객체
	 * @throws AndroidPINsignException
	 */
	public static PINsign create(final Context context, final PINsignConfig config) throws AndroidPINsignException {
		// Every call on the returned PINsign is routed through PinSignProxyHandler, which holds
		// the context and config.
		return (PINsign) Proxy.newProxyInstance(PINsign.class.getClassLoader(), new Class[]{PINsign.class},
				new PinSignProxyHandler(context, config));
	}

	/**
	 * Default Mobile safe key 초기화
	 *
	 * @return boolean Mobile safe key 초기화 성공 여부
	 */
	public static boolean resetMobileSafeKey() {
		// Returns false only when checkResetResult throws StoreException. Other exceptions
		// propagate to the caller.
		boolean result = true;
		try {
			MobileSafeKeyStore.checkResetResult();
		} catch (StoreException ex) {
			result = false;
		}
		return result;
	}

	/**
	 * AndroidPINsign 버전별 객체 생성
	 * @param stype 버전, V25, V30 이 있습니다.
	 * @param context Android app context
	 * @param config  PINsign configuration
	 * @return AndroidPINsign 객체
	 * @throws AndroidPINsignException
	 */
	public static PINsign create(PINsignVersion stype, Context context, final PINsignConfig config) throws AndroidPINsignException {
		PINsign pinSign = null;

		// Only V25 yields AndroidPINsignImpl. V30 and NONE both yield CloudPINsign, and a null
		// stype throws NullPointerException.
		if (stype.equals(PINsignVersion.V25)) {
			pinSign = new AndroidPINsignImpl(context, config, null);
		} else {
			pinSign = new CloudPINsign(context, config);
		}
		return pinSign;
	}
}
