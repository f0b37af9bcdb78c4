package kr.co.callevio.mini;

public final class R {
    private R() {}

    public static final class anim {
        public static int push_bottom_in_dialogfragment = 2130772137;
        public static int push_bottom_out_dialogfragment = 2130772138;
        public static int slide_in_left_main = 2130772139;
        public static int slide_out_right_main = 2130772140;

        private anim() {}
    }

    public static final class drawable {
        public static int dot_after = 2131232525;
        public static int dot_off = 2131232526;
        public static int dot_on = 2131232527;

        private drawable() {}
    }

    public static final class id {
        public static int btn_fun_bottom_key_done = 2131364236;
        public static int dialog_mini_bottom = 2131364237;
        public static int input = 2131364238;
        public static int input_done_type = 2131364239;
        public static int keypad_loading_1 = 2131364240;
        public static int keypad_loading_2 = 2131364241;
        public static int keypad_loading_3 = 2131364242;
        public static int ll_char_password = 2131364243;
        public static int min_prn_dot_guide = 2131364244;
        public static int mini_fragment_container = 2131364245;
        public static int mini_nfilter_title = 2131364246;
        public static int mini_prn_13_msg = 2131364247;
        public static int mini_prn_dot_area = 2131364248;
        public static int mini_prn_dot_area_title = 2131364249;
        public static int mini_prn_dot_group = 2131364250;
        public static int mini_prn_hyphen = 2131364251;
        public static int mini_prn_notice_area = 2131364252;
        public static int mini_tv_keypad_search = 2131364253;
        public static int mini_wv = 2131364254;
        public static int mini_wv_container = 2131364255;
        public static int nf_btn_en = 2131364256;
        public static int nf_btn_ok = 2131364257;
        public static int nf_btn_replace = 2131364258;
        public static int nf_btn_sp = 2131364259;
        public static int nf_btn_space = 2131364260;
        public static int nf_char_view = 2131364261;
        public static int nf_fun_bottom_key_done = 2131364262;
        public static int nf_fun_key_change = 2131364263;
        public static int nf_fun_key_replace = 2131364264;
        public static int nf_fun_key_space = 2131364265;
        public static int nf_fun_key_special = 2131364266;
        public static int nf_num_view = 2131364267;
        public static int test_sso_get_btn = 2131364268;

        private id() {}
    }

    public static final class layout {
        public static int activity_mini_check_pw_char = 2131559047;
        public static int activity_mini_check_pw_four = 2131559048;
        public static int activity_mini_check_pw_six = 2131559049;
        public static int activity_mini_input_prn = 2131559050;
        public static int activity_mini_main = 2131559051;
        public static int dialog_mini_no_title = 2131559052;
        public static int fragment_mini_contents = 2131559053;
        public static int fragment_mini_dialog_web = 2131559054;
        public static int fragment_mini_main_web = 2131559055;

        private layout() {}
    }

    public static final class string {
        public static int check_join_not_password = 2131953914;
        public static int join_password01_bottom = 2131953915;
        public static int join_password01_top = 2131953916;
        public static int join_password02_bottom = 2131953917;
        public static int join_password02_top = 2131953918;
        public static int min_call_permission_alert = 2131953919;
        public static int min_dialog_basic_msg = 2131953920;
        public static int min_dialog_basic_title = 2131953921;
        public static int min_dialog_btn_cancel = 2131953922;
        public static int min_dialog_btn_confirm = 2131953923;
        public static int min_dialog_btn_go = 2131953924;
        public static int min_network_fail_msg = 2131953925;
        public static int min_network_fail_msg2 = 2131953926;
        public static int min_network_success_msg = 2131953927;
        public static int min_permission_alert = 2131953928;
        public static int min_service_err_90004 = 2131953929;
        public static int min_service_err_90010 = 2131953930;
        public static int min_service_error_default = 2131953931;
        public static int mini_dec_error = 2131953932;
        public static int mini_dec_error2 = 2131953933;
        public static int mini_input_pw = 2131953934;
        public static int mini_web_ssl_error1 = 2131953935;
        public static int mini_web_ssl_error3 = 2131953936;

        private string() {}
    }

    public static final class style {
        public static int DialogFragmentAnimation = 2132018702;
        public static int Hms_DialogFragmentBottom = 2132018703;
        public static int Hms_DialogTransFragment = 2132018704;

        private style() {}
    }
}
