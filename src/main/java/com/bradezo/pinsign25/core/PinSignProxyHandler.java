/*
 * Acts as a dynamic-proxy handler that builds one store, a PIN-based implementation using it and a
 * certificate-based implementation wrapping the PIN one, then forwards each call to one of them. A
 * call whose first argument is a JwsBerryInfo goes to the PIN implementation, unless it is login
 * and the config asks for renewal to X509; every other call goes to the certificate
 * implementation.
 */
package com.bradezo.pinsign25.core;

import android.content.Context;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.AndroidPINsignImpl;
import com.bradezo.pinsign25.android.PINsignConfig;
import com.bradezo.pinsign25.android.store.IPINsignStore;
import com.bradezo.pinsign25.android.store.StoreFactory;
import com.bradezo.pinsign25.license.JwsBerryInfo;
import com.bradezo.pinsign25.callback2.CloudPINsign;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 이 클래스는 {@link AndroidPINsignImpl} 또는 {@link CloudPINsign} 중 지정된 {@link PINsignConfig} 에 따라 적절한 operation 을 선택하여 전달한다. (Delegator 역할)
 *
 */
public final class PinSignProxyHandler implements InvocationHandler {
    public final IPINsignStore store;
    public final AndroidPINsignImpl pinOperations;
    public final CloudPINsign x509Operations;
    public final PINsignConfig config;

    /**
     * Order matters: the store comes first, the PIN implementation uses it, and the certificate
     * implementation receives the PIN one.
     */
    public PinSignProxyHandler(Context context, PINsignConfig config) throws AndroidPINsignException {
        this.config = config;
        this.store = StoreFactory.create(context, config.getStoreType(), config);
        this.pinOperations = new AndroidPINsignImpl(context, config, this.store);
        this.x509Operations = new CloudPINsign(context, config, this.pinOperations);
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        Object targetObject = x509Operations;

        if (args != null && args.length >= 1 && args[0] instanceof JwsBerryInfo) {
            if (method.getName().equals("login") && config.isRenewToX509()) {
                targetObject = x509Operations;
            } else {
                targetObject = pinOperations;
            }
        }

        // Exceptions from the target arrive wrapped in InvocationTargetException; a target not
        // implementing the method's declaring interface makes invoke throw
        // IllegalArgumentException.
        return method.invoke(targetObject, args);
    }
}
