package com.dalridex.oqf.mobileotp;

public final class R {
    private R() {}
}
