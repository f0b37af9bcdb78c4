package com.dalridex.oqf.healthasset;

public final class R {
    private R() {}
}
