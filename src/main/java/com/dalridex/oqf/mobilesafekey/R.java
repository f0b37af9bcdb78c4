package com.dalridex.oqf.mobilesafekey;

public final class R {
    private R() {}
}
