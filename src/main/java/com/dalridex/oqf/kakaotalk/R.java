package com.dalridex.oqf.kakaotalk;

public final class R {
    private R() {}
}
