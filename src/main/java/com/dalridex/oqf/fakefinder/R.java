package com.dalridex.oqf.fakefinder;

public final class R {
    private R() {}
}
