package com.dalridex.oqf.finnqrealre;

public final class R {
    private R() {}

    public static final class drawable {
        public static int zallanix_log = 2131231346;

        private drawable() {}
    }
}
