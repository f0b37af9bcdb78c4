package com.dalridex.oqf.mobileid.safewallet;

public final class R {
    private R() {}
}
