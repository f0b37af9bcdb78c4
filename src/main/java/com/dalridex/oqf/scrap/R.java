package com.dalridex.oqf.scrap;

public final class R {

    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int cancel_button = 2131951764;
        public static int ok_button = 2131953169;
        public static int scraping_description = 2131953397;
        public static int scraping_main_message = 2131953398;
        public static int scraping_sub_message = 2131953399;
        public static int str_stop_scraping = 2131953535;
    }

    public static final class raw {
        private raw() {
        }

        public static int b12 = 2131886080;
        public static int n_bridgeloading_01 = 2131886111;
        public static int star_3 = 2131886122;
    }

    public static final class layout {

        private layout() {
        }

        public static int fragment_scraping_dialog = 2131558632;
    }

    public static final class id {
        private id() {
        }

        public static int iv_loading = 2131362780;
        public static int iv_scraping = 2131362803;
        public static int line = 2131362926;
        public static int tv_main_message = 2131363918;
        public static int tv_sub_message = 2131363988;
    }
}
