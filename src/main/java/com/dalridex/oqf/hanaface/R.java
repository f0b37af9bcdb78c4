package com.dalridex.oqf.hanaface;

public final class R {
    private R() {}

    public static final class layout {
        public static int activity_test_compare_ocr_to_nfc = 2131558470;

        private layout() {}
    }
}
