package com.dalridex.oqf.nicecertmanager;

public final class R {

    private R() {
    }

}
