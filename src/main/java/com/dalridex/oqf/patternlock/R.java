package com.dalridex.oqf.patternlock;

public final class R {
    private R() {}

    public static final class id {
        public static int containerPattern = 0x7f0a01ef;
        public static int progressBar = 0x7f0a0647;
        public static int tvError = 0x7f0a07b9;

        private id() {}
    }

    public static final class layout {
        public static int fragment_pattern_lock = 0x7f0d00d5;

        private layout() {}
    }
}
