package com.dalridex.oqf.raon;

public final class R {

    private R() {
    }
}
