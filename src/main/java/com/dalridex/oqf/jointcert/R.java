package com.dalridex.oqf.jointcert;

public final class R {
    private R() {}
}
