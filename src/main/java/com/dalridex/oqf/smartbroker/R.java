package com.dalridex.oqf.smartbroker;

public final class R {
    private R() {}
}
