package com.dalridex.oqf.selvedex;

public final class R {
    private R() {}
}
