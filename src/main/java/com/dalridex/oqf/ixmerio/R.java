package com.dalridex.oqf.ixmerio;

public final class R {
    private R() {}
}
