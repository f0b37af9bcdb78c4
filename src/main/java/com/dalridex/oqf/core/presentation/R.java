package com.dalridex.oqf.core.presentation;

public final class R {

    private R() {
        // prevent instantiation
    }

    public static final class drawable {
        private drawable() {
            // prevent instantiation
        }

        public static int icon_system_close_large = 2131231615;
    }

    public static final class layout {
        private layout() {
            // prevent instantiation
        }

        public static int activity_delete_fake_app = 2131558947;

        public static int fragment_auto_logout_guide_dialog = 2131558948;

        public static int fragment_logout_complete_dialog = 2131558949;

        public static int fragment_logout_count_down_dialog = 2131558950;

        public static int fragment_logout_error_dialog = 2131558951;

        public static int item_fake_app = 2131558952;
    }

    public static final class string {
        private string() {
            // prevent instantiation
        }

        public static int app_exit = 2131953814;

        public static int cancel = 2131951762;

        public static int error_auth_oat_invalidated_msg = 2131953815;

        public static int error_default_msg = 2131953816;

        public static int error_network_offline_msg = 2131953817;

        public static int error_network_timeout_msg = 2131953818;

        public static int install = 2131953819;

        public static int ixmerio_alert_message_product_banner = 2131953820;

        public static int logout = 2131953821;

        public static int ok = 2131953167;

        public static int ok_btn = 2131953168;

        public static int open_developer_setting = 2131953822;

        public static int secure_module_debugging = 2131953823;

        public static int secure_module_debugging_title = 2131953824;

        public static int secure_module_emulator = 2131953825;

        public static int secure_module_finish_remote_app = 2131953826;

        public static int secure_module_hooking = 2131953827;

        public static int secure_module_integrity = 2131953828;

        public static int secure_module_request_v3_install = 2131953829;

        public static int secure_module_rooting = 2131953830;

        public static int secure_module_select_malware = 2131953831;
    }

    public static final class style {
        private style() {
            // prevent instantiation
        }

        public static int Theme_Hana1Q_FullDialog = 2132017959;
    }
}
