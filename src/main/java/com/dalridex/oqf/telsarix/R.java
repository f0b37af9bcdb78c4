package com.dalridex.oqf.telsarix;

public final class R {
    private R() {}

    public static final class string {
        public static int telsarix_remote_access = 2131951662;
        public static int telsarix_virus_detected = 2131951663;

        private string() {}
    }
}
