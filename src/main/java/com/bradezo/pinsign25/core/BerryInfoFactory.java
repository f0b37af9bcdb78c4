/*
 * Wraps a Berry in the BerryInfo matching its type. X509-typed berries must be
 * X509CertificateBerry instances, because their certificate is read directly; every other type
 * becomes a JwsBerryInfo.
 */
package com.bradezo.pinsign25.core;

import com.bradezo.pinsign25.android.BerryInfo;
import com.bradezo.pinsign25.android.BerryType;
import com.bradezo.pinsign25.jwt.Berry;
import com.bradezo.pinsign25.license.JwsBerryInfo;
import com.bradezo.pinsign25.callback2.X509BerryInfo;
import com.bradezo.pinsign25.callback2.X509CertificateBerry;
import com.bradezo.pinsign25.util.BerryUtil;

public abstract class BerryInfoFactory {
    public static BerryInfo create(Berry berry) {
        if(BerryUtil.getType(berry).equals(BerryType.X509)) {
            return new X509BerryInfo(((X509CertificateBerry)berry).certificate);
        } else {
            return new JwsBerryInfo(berry);
        }
    }
}
