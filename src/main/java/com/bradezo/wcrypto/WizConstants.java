package com.bradezo.wcrypto;

import com.bradezo.provider.jce.provider.BradezoProvider;

import java.security.Provider;

/**
 * Constants shared by wcrypto: the JCE provider that its digests and signatures use.
 */
public final class WizConstants
{
    public static final Provider WIZ_PROVIDER = new BradezoProvider();

    private WizConstants() {
    }
}
