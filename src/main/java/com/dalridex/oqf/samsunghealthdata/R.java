package com.dalridex.oqf.samsunghealthdata;

public final class R {

    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int samsung_health_development_mode_guide = 2131953381;
        public static int samsung_health_install_guide_msg = 2131953382;
        public static int samsung_health_os_version_guide_msg = 2131953383;
        public static int samsung_health_permission_cancel_label = 2131953384;
        public static int samsung_health_permission_msg = 2131953385;
        public static int samsung_health_permission_not_completed = 2131953386;
        public static int samsung_health_permission_ok_label = 2131953387;
        public static int samsung_health_permission_title = 2131953388;
    }
}
