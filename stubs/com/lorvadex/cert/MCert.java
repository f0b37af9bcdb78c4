// Stand-in for the vendor's licence checker com.lorvadex.cert.MCert (a native library that no registry
// serves). A licence check stays in force: this stand-in holds no key and always refuses (-1, licence
// fail), so MobileAuth.initialize reports MCERT_FAIL_LICENSE.
package com.lorvadex.cert;

import android.content.Context;

public final class MCert {
    public static final int LICENSE_FAIL = -1;

    private final String appKey;
    private boolean released;

    private MCert(String appKey) {
        this.appKey = appKey;
    }

    public static MCert getInstance(Context context, String appKey) {
        return new MCert(appKey);
    }

    /** 0 or more when the licence of appKey is valid; negative when refused. */
    public int validLicense() {
        return LICENSE_FAIL;
    }

    public void release() {
        released = true;
    }
}
