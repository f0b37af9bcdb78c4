package com.dalridex.oqf.ufacenfcpassport;

public final class R {
    private R() {}

    public static final class layout {
        private layout() {}

        public static int activity_u_face_nfc_passport = 2131558474;
    }

    public static final class id {
        private id() {}

        public static int tv_title = 2131363994;
        public static int tv_message = 2131363920;
        public static int lottie_progress = 2131362978;
    }

    public static final class raw {
        private raw() {}

        public static int passport_01 = 2131886120;
        public static int passport_02 = 2131886121;
    }

    public static final class string {
        private string() {}

        public static int uface_nfc_error_01 = 2131953639;
        public static int uface_nfc_error_02 = 2131953640;
        public static int uface_nfc_error_03 = 2131953641;
        public static int uface_nfc_title_ing = 2131953643;
        public static int uface_nfc_title_done = 2131953642;
        public static int cancel = 2131951762;
        public static int change = 2131951774;
        public static int ok = 2131953167;
    }
}
