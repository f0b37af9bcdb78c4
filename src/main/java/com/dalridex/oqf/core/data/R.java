package com.dalridex.oqf.core.data;

public final class R {

    private R() {
    }
}
