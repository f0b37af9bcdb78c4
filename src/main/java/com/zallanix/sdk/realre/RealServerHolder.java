/*
 * Exposes Server.Real.INSTANCE through a static field that is set once at class load.
 */
package com.zallanix.sdk.realre;

import com.zallanix.sdk.realre.data.Server;

public abstract class RealServerHolder {
    public static final Server.Real real;

    static {
        real = Server.Real.INSTANCE;
    }
}
