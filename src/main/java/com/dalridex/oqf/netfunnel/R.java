package com.dalridex.oqf.netfunnel;

public final class R {
    private R() {}

    public static final class id {
        public static int clBody = 2131362131;
        public static int clButton = 2131362133;
        public static int clMain = 2131362164;
        public static int clMessage = 2131362167;
        public static int clTitle = 2131362192;
        public static int clWaitingContents = 2131362195;
        public static int clWaitingTime = 2131362196;
        public static int clWaitingUser = 2131362197;
        public static int tvMessage = 2131363803;
        public static int tvTitle = 2131363830;
        public static int tvWaitingTime = 2131363847;
        public static int tvWaitingUserCount = 2131363848;

        private id() {}
    }

    public static final class layout {
        public static int fragment_netfunnel_dialog = 2131558595;

        private layout() {}
    }

    public static final class string {
        public static int msg_close = 2131953010;
        public static int netfunnel_block_error_message = 2131953085;
        public static int netfunnel_common_error_message = 2131953086;
        public static int netfunnel_network_error_message = 2131953087;
        public static int waiting_text_min = 2131953756;
        public static int waiting_text_sec = 2131953757;
        public static int waiting_user_button_title = 2131953758;
        public static int waiting_user_info_message = 2131953759;
        public static int waiting_user_text_body_01 = 2131953760;
        public static int waiting_user_text_title_01 = 2131953761;
        public static int waiting_user_text_title_02 = 2131953762;
        public static int waiting_user_title = 2131953763;

        private string() {}
    }
}
