package com.dalridex.oqf.common;

public final class R {

    private R() {
    }
}
