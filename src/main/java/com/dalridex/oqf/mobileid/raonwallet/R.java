package com.dalridex.oqf.mobileid.raonwallet;

public final class R {
    private R() {}

    public static final class color {
        public static int raon_token_set_button_bg = 2131100984;
        public static int raon_token_set_button_text = 2131100985;

        private color() {}
    }
}
