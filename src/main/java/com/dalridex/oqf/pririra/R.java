package com.dalridex.oqf.pririra;

public final class R {

    public static final class string {

        public static int call_gate_scheme = 2131951709;

        private string() {
        }
    }

    private R() {
    }
}
