package com.dalridex.oqf.delfino;

public final class R {
    private R() {}
}
