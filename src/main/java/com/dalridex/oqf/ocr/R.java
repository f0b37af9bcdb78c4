package com.dalridex.oqf.ocr;

public final class R {
    private R() {}

    public static final class array {
        private array() {}
        public static int driver_location_list = 0x7f030008;
    }

    public static final class drawable {
        private drawable() {}
        public static int bg_license_tab_default = 0x7f0800cd;
        public static int bg_license_tab_on_l = 0x7f0800ce;
        public static int bg_license_tab_on_r = 0x7f0800cf;
        public static int bg_ocr_guide = 0x7f0800d5;
        public static int bg_rounded_10dp_009591 = 0x7f0800ec;
        public static int bg_rounded_10dp_f2f5f7 = 0x7f0800ed;
        public static int bg_rounded_12dp_f3f5f6 = 0x7f0800f2;
        public static int bg_rounded_3dp = 0x7f0800fb;
        public static int bg_rounded_6dp_dddee4 = 0x7f0800fd;
        public static int bg_top_rounded_30dp_white = 0x7f08010f;
        public static int bg_underline_1dp_e7e9ee = 0x7f080115;
        public static int btn_arrow_down = 0x7f080126;
        public static int btn_back_normal = 0x7f080127;
        public static int btn_back_press = 0x7f080128;
        public static int btn_popup_closed_normal = 0x7f080145;
        public static int btn_popup_closed_press = 0x7f080146;
        public static int img_angle = 0x7f0803c0;
        public static int img_filming = 0x7f0803c3;
        public static int img_frame_lb = 0x7f0803c4;
        public static int img_frame_lt = 0x7f0803c5;
        public static int img_frame_rb = 0x7f0803c6;
        public static int img_frame_rt = 0x7f0803c7;
        public static int img_id_card_sample = 0x7f0803cf;
        public static int img_license_sample = 0x7f0803d4;
        public static int img_light = 0x7f0803d5;
        public static int img_passport_sample = 0x7f0803d7;
        public static int img_tax_1701002 = 0x7f0803d9;
        public static int selector_back_btn = 0x7f080660;
        public static int selector_camera_giro_alert_x_button = 0x7f080663;
        public static int selector_close_button = 0x7f080667;
        public static int selector_license_type_tab_l = 0x7f08066a;
        public static int selector_license_type_tab_r = 0x7f08066b;
        public static int shape_guide_point = 0x7f080674;
    }

    public static final class id {
        private id() {}
        public static int container = 0x7f0a01ec;
        public static int driver_name = 0x7f0a0260;
        public static int img_header_close = 0x7f0a036c;
        public static int iv_close = 0x7f0a03cb;
        public static int iv_info_left = 0x7f0a03d9;
        public static int iv_info_right = 0x7f0a03da;
        public static int iv_outline = 0x7f0a03e5;
        public static int layout_close = 0x7f0a0422;
        public static int layout_header = 0x7f0a0430;
        public static int layout_info = 0x7f0a0438;
        public static int layout_info_center = 0x7f0a0439;
        public static int layout_info_left = 0x7f0a043a;
        public static int layout_info_right = 0x7f0a043b;
        public static int layout_main = 0x7f0a0440;
        public static int nav_host_fragment = 0x7f0a0548;
        public static int ocrScanner = 0x7f0a05e9;
        public static int rl_list = 0x7f0a068c;
        public static int tv_giro_text = 0x7f0a0835;
        public static int tv_info_left = 0x7f0a0841;
        public static int tv_info_right = 0x7f0a0843;
        public static int tv_title = 0x7f0a089a;
    }

    public static final class layout {
        private layout() {}
        public static int activity_camera_giro = 0x7f0d001f;
        public static int activity_ocr_scan = 0x7f0d003d;
        public static int fragment_giro = 0x7f0d00a5;
        public static int fragment_ocr_scan = 0x7f0d00c7;
        public static int item_ocr_driver = 0x7f0d016d;
        public static int layout_ocr_driver_dialog = 0x7f0d018a;
    }

    public static final class string {
        private string() {}
        public static int alert_utility_bill_message = 0x7f130030;
        public static int auto_filming = 0x7f130040;
        public static int camera_id_card_info_2 = 0x7f130091;
        public static int cancel_button = 0x7f130094;
        public static int cancel_filming = 0x7f130095;
        public static int cancel_take_picture = 0x7f130096;
        public static int check_issue_date = 0x7f1300a7;
        public static int choose = 0x7f1300a9;
        public static int complete = 0x7f13012e;
        public static int correct = 0x7f13013f;
        public static int filming = 0x7f130233;
        public static int filming_guide_message = 0x7f130234;
        public static int filming_guide_title = 0x7f130235;
        public static int giro_text = 0x7f13025f;
        public static int guide_info = 0x7f130278;
        public static int id_card = 0x7f130353;
        public static int id_card_filming = 0x7f130354;
        public static int id_card_info_confirm_close_button = 0x7f130355;
        public static int id_filming_guide = 0x7f130356;
        public static int id_guide_info = 0x7f130357;
        public static int id_location = 0x7f130358;
        public static int input_check_issue_date = 0x7f13035b;
        public static int input_license_number = 0x7f13035d;
        public static int issue = 0x7f130364;
        public static int license_card = 0x7f130370;
        public static int license_number = 0x7f130371;
        public static int license_number_12 = 0x7f130372;
        public static int name = 0x7f1305b1;
        public static int name_modify_button = 0x7f1305b2;
        public static int no_correct_key = 0x7f1305d5;
        public static int no_reflection = 0x7f1305d8;
        public static int notice = 0x7f1305dc;
        public static int ocr_accessibility_ic_card_intro = 0x7f1305f4;
        public static int ocr_accessibility_ic_card_success = 0x7f1305f5;
        public static int ocr_accessibility_passport_intro = 0x7f1305f6;
        public static int ocr_accessibility_passport_success = 0x7f1305f7;
        public static int ocr_ic_card_info_01 = 0x7f1305f9;
        public static int ocr_ic_card_info_02 = 0x7f1305fa;
        public static int ocr_ic_card_info_03 = 0x7f1305fb;
        public static int ocr_ic_card_info_alien_reg_cert = 0x7f1305fc;
        public static int ocr_ic_card_info_alien_reg_cert_back = 0x7f1305fd;
        public static int ocr_ic_card_info_id_card = 0x7f1305fe;
        public static int ocr_ic_card_info_overseas_korean_resident_card = 0x7f1305ff;
        public static int ocr_ic_card_info_passport = 0x7f130600;
        public static int ocr_ic_card_info_permanent_resident_card = 0x7f130601;
        public static int ocr_text = 0x7f13060d;
        public static int ok_button = 0x7f130611;
        public static int passport = 0x7f13064f;
        public static int passport_number = 0x7f130650;
        public static int past_issue_date = 0x7f130657;
        public static int registration_card = 0x7f1306c3;
        public static int registration_number = 0x7f1306c4;
        public static int res_reg_no = 0x7f1306dd;
        public static int scanner_type = 0x7f1306f4;
        public static int start_filming = 0x7f130777;
        public static int try_shoot_utility_bill = 0x7f1307c5;
        public static int verify_id_card = 0x7f130846;
        public static int verify_identify = 0x7f130847;
    }

    public static final class style {
        private style() {}
        public static int ocr_button = 0x7f14059b;
        public static int ocr_edit_button = 0x7f14059c;
        public static int ocr_edit_driver_text_style = 0x7f14059d;
        public static int ocr_edit_label_style = 0x7f14059e;
        public static int ocr_edit_text_default_style = 0x7f14059f;
        public static int ocr_edit_text_style = 0x7f1405a0;
        public static int ocr_guide = 0x7f1405a1;
        public static int ocr_label = 0x7f1405a2;
        public static int ocr_text = 0x7f1405a3;
    }
}
