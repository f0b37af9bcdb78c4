package com.torverix.nf.base;

public final class R {
    private R() {} 

     public static final class anim { 

        private anim() {
        }
        public static int hnf_clockwise_rotation = 2130772011;
     }

     public static final class color { 

        private color() {
        }
        public static int hnf_bg_gray = 2131100258;
        public static int hnf_bg_text_gray = 2131100259;
        public static int hnf_bg_white = 2131100260;
        public static int hnf_btn_text = 2131100261;
        public static int hnf_btn_text_d = 2131100262;
        public static int hnf_btn_text_n = 2131100263;
        public static int hnf_btn_text_p = 2131100264;
        public static int hnf_f_dark_green = 2131100265;
        public static int hnf_f_grey = 2131100266;
        public static int hnf_f_light_sea_green = 2131100267;
        public static int hnf_f_nobel = 2131100268;
        public static int hnf_f_razzmatazz = 2131100269;
        public static int hnf_f_shuttle_grey = 2131100270;
        public static int hnf_f_whisper = 2131100271;
        public static int hnf_f_white = 2131100272;
        public static int hnf_hana = 2131100273;
        public static int hnf_hana_dark = 2131100274;
        public static int hnf_navigation_bar = 2131100275;
        public static int hnf_status_bar = 2131100276;
        public static int hnf_text_black = 2131100277;
        public static int hnf_text_gray = 2131100278;
        public static int hnf_text_hana = 2131100279;
        public static int hnf_text_note = 2131100280;
        public static int hnf_text_red = 2131100281;
        public static int hnf_text_title = 2131100282;
        public static int hnf_text_white = 2131100283;
     }

     public static final class dimen { 

        private dimen() {
        }
        public static int hnf_h1 = 2131165746;
        public static int hnf_h2 = 2131165747;
        public static int hnf_h3 = 2131165748;
        public static int hnf_h4 = 2131165749;
        public static int hnf_h5 = 2131165750;
        public static int hnf_h6 = 2131165751;
        public static int hnf_space = 2131165752;
        public static int hnf_space_item = 2131165753;
     }

     public static final class drawable { 

        private drawable() {
        }
        public static int hnf_bg_edit = 2131231358;
        public static int hnf_bg_edit_n = 2131231359;
        public static int hnf_bg_edit_n_margin = 2131231360;
        public static int hnf_bg_edit_p = 2131231361;
        public static int hnf_bg_edit_p_margin = 2131231362;
        public static int hnf_bg_ineditable = 2131231363;
        public static int hnf_bg_retry = 2131231364;
        public static int hnf_btn_bg = 2131231365;
        public static int hnf_btn_bg_d = 2131231366;
        public static int hnf_btn_bg_n = 2131231367;
        public static int hnf_btn_bg_p = 2131231368;
        public static int hnf_btn_close = 2131231369;
        public static int hnf_btn_close_n = 2131231370;
        public static int hnf_btn_close_p = 2131231371;
        public static int hnf_btn_ok = 2131231372;
        public static int hnf_btn_ok_bg_d = 2131231373;
        public static int hnf_btn_ok_bg_n = 2131231374;
        public static int hnf_btn_ok_bg_p = 2131231375;
        public static int hnf_call_wating_bg = 2131231376;
        public static int hnf_caution1 = 2131231377;
        public static int hnf_caution2 = 2131231378;
        public static int hnf_confirm = 2131231379;
        public static int hnf_divider10dp = 2131231380;
        public static int hnf_dot = 2131231381;
        public static int hnf_f_arrow_down = 2131231382;
        public static int hnf_f_bg_alert = 2131231383;
        public static int hnf_f_bg_alert_btn_cancel = 2131231384;
        public static int hnf_f_bg_alert_btn_confirm = 2131231385;
        public static int hnf_f_bg_alert_btn_ok = 2131231386;
        public static int hnf_f_bg_btn = 2131231387;
        public static int hnf_f_bg_btn_next = 2131231388;
        public static int hnf_f_bg_btn_reload = 2131231389;
        public static int hnf_f_btn_bg = 2131231390;
        public static int hnf_f_close = 2131231391;
        public static int hnf_f_content_1 = 2131231392;
        public static int hnf_f_content_2 = 2131231393;
        public static int hnf_f_content_3 = 2131231394;
        public static int hnf_f_dialog_bg = 2131231395;
        public static int hnf_f_dot = 2131231396;
        public static int hnf_frame_00 = 2131231397;
        public static int hnf_frame_01 = 2131231398;
        public static int hnf_frame_02 = 2131231399;
        public static int hnf_frame_03 = 2131231400;
        public static int hnf_frame_04 = 2131231401;
        public static int hnf_frame_05 = 2131231402;
        public static int hnf_frame_06 = 2131231403;
        public static int hnf_frame_07 = 2131231404;
        public static int hnf_frame_08 = 2131231405;
        public static int hnf_frame_09 = 2131231406;
        public static int hnf_frame_10 = 2131231407;
        public static int hnf_frame_11 = 2131231408;
        public static int hnf_frame_12 = 2131231409;
        public static int hnf_frame_13 = 2131231410;
        public static int hnf_frame_14 = 2131231411;
        public static int hnf_frame_15 = 2131231412;
        public static int hnf_frame_16 = 2131231413;
        public static int hnf_frame_17 = 2131231414;
        public static int hnf_frame_18 = 2131231415;
        public static int hnf_frame_19 = 2131231416;
        public static int hnf_frame_20 = 2131231417;
        public static int hnf_guide = 2131231418;
        public static int hnf_ic_camera = 2131231419;
        public static int hnf_img_cam = 2131231420;
        public static int hnf_img_guide = 2131231421;
        public static int hnf_img_loading_cam = 2131231422;
        public static int hnf_img_loading_circle = 2131231423;
        public static int hnf_input_bg = 2131231424;
        public static int hnf_input_bg_n = 2131231425;
        public static int hnf_input_bg_p = 2131231426;
        public static int hnf_loading = 2131231427;
        public static int hnf_oval_ani = 2131231428;
        public static int hnf_oval_r = 2131231429;
        public static int hnf_oval_w = 2131231430;
        public static int hnf_preview_bg = 2131231431;
        public static int hnf_retry = 2131231432;
     }

     public static final class id { 

        private id() {
        }
        public static int back = 2131361900;
        public static int btn_layout = 2131362020;
        public static int camera_clip_layer = 2131362069;
        public static int camera_layer = 2131362070;
        public static int camera_result = 2131362072;
        public static int cancel = 2131362073;
        public static int car_date = 2131362079;
        public static int chronometer = 2131362118;
        public static int close = 2131362214;
        public static int common_layer = 2131362273;
        public static int confirm = 2131362277;
        public static int container = 2131362284;
        public static int content = 2131362292;
        public static int content1 = 2131362293;
        public static int content2 = 2131362294;
        public static int content3 = 2131362295;
        public static int desc_layout = 2131362336;
        public static int dot = 2131362375;
        public static int driving_layer = 2131362401;
        public static int end_date = 2131362428;
        public static int end_date_tv = 2131362429;
        public static int expiry = 2131362493;
        public static int expiry_tv = 2131362494;
        public static int frame_local = 2131362590;
        public static int frame_remote = 2131362591;
        public static int header = 2131362622;
        public static int header_layer = 2131362624;
        public static int header_view = 2131362626;
        public static int id_nm = 2131362654;
        public static int imageView = 2131362663;
        public static int img_loading_circle = 2131362672;
        public static int include = 2131362678;
        public static int info = 2131362682;
        public static int issue_date = 2131362694;
        public static int issue_date_tv = 2131362695;
        public static int issue_dt = 2131362696;
        public static int license_number = 2131362924;
        public static int line = 2131362926;
        public static int loading = 2131362956;
        public static int loading_text = 2131362962;
        public static int local = 2131362963;
        public static int mainWebView = 2131362985;
        public static int message = 2131363046;
        public static int mrz1 = 2131363111;
        public static int name = 2131363136;
        public static int name_tv = 2131363139;
        public static int national = 2131363140;
        public static int national_tv = 2131363141;
        public static int next = 2131363162;
        public static int non_face_wait_count = 2131363288;
        public static int note = 2131363292;
        public static int note2 = 2131363293;
        public static int note3 = 2131363294;
        public static int ocrScanner = 2131363305;
        public static int ownr_nm = 2131363342;
        public static int passport_layer = 2131363351;
        public static int passport_no = 2131363352;
        public static int passport_no_tv = 2131363353;
        public static int passport_number = 2131363354;
        public static int rec = 2131363423;
        public static int reg_no = 2131363436;
        public static int reg_no_tv = 2131363437;
        public static int regi_date = 2131363438;
        public static int regi_layer = 2131363439;
        public static int reload = 2131363441;
        public static int remote = 2131363444;
        public static int res_regi_no = 2131363452;
        public static int residence_tv = 2131363453;
        public static int retry = 2131363455;
        public static int retry_layout = 2131363456;
        public static int retry_note = 2131363457;
        public static int rootViewFOcrActivity = 2131363472;
        public static int rootViewVelreRelCamera = 2131363473;
        public static int rootViewOcrReaderAuto = 2131363474;
        public static int rootViewVideoConsulting = 2131363475;
        public static int rv_list = 2131363488;
        public static int subBaseView = 2131363631;
        public static int textView = 2131363681;
        public static int textView2 = 2131363682;
        public static int textView3 = 2131363683;
        public static int textView4 = 2131363684;
        public static int textView5 = 2131363685;
        public static int title = 2131363701;
        public static int visa_type = 2131364076;
        public static int visa_type_tv = 2131364077;
     }

     public static final class layout { 

        private layout() {
        }
        public static int hnf_call = 2131558668;
        public static int hnf_call_waiting = 2131558669;
        public static int hnf_f_alert = 2131558670;
        public static int hnf_f_alert_cancel_n_confirm = 2131558671;
        public static int hnf_f_ocr_activity = 2131558672;
        public static int hnf_f_ocr_alien_back_info_bottom_sheet = 2131558673;
        public static int hnf_f_ocr_alien_info_bottom_sheet = 2131558674;
        public static int hnf_f_ocr_passport_info_bottom_sheet = 2131558675;
        public static int hnf_f_ocr_reader_alien_back_fragment = 2131558676;
        public static int hnf_f_ocr_reader_alien_fragment = 2131558677;
        public static int hnf_f_ocr_reader_passport_fragment = 2131558678;
        public static int hnf_f_residence_item = 2131558679;
        public static int hnf_f_residence_select_bottom_sheet = 2131558680;
        public static int hnf_header_layer = 2131558681;
        public static int hnf_ocr_camera = 2131558682;
        public static int hnf_ocr_reader_auto = 2131558683;
        public static int hnf_ocr_reader_passport = 2131558684;
        public static int hnf_ocr_view = 2131558685;
        public static int hnf_web = 2131558686;
        public static int video_consulting = 2131558925;
     }

     public static final class string { 

        private string() {
        }
     public static int hnf_f_001 = 2131952266;
     public static int hnf_f_002 = 2131952267;
     public static int hnf_f_003 = 2131952268;
     public static int hnf_f_004 = 2131952269;
     public static int hnf_f_005 = 2131952270;
     public static int hnf_f_006 = 2131952271;
     public static int hnf_f_007 = 2131952272;
     public static int hnf_f_008 = 2131952273;
     public static int hnf_f_009 = 2131952274;
     public static int hnf_f_010 = 2131952275;
     public static int hnf_f_011 = 2131952276;
     public static int hnf_f_012 = 2131952277;
     public static int hnf_f_013 = 2131952278;
     public static int hnf_f_014 = 2131952279;
     public static int hnf_f_015 = 2131952280;
     public static int hnf_f_017 = 2131952281;
     public static int hnf_f_018 = 2131952282;
     public static int hnf_f_019 = 2131952283;
     public static int hnf_f_020 = 2131952284;
     public static int hnf_f_021 = 2131952285;
     public static int hnf_f_022 = 2131952286;
     public static int hnf_f_023 = 2131952287;
     public static int hnf_f_024 = 2131952288;
     public static int hnf_f_025 = 2131952289;
     public static int hnf_f_026 = 2131952290;
     public static int hnf_f_027 = 2131952291;
     public static int mobileid_package_name = 2131953005;
     public static int mobileid_scheme_name = 2131953006;
     public static int ocr_1 = 2131953138;
     public static int ocr_2 = 2131953139;
     public static int unt_00_00_099 = 2131953682;
     public static int unt_00_00_100 = 2131953683;
     public static int unt_00_00_101 = 2131953684;
     public static int unt_00_00_102 = 2131953685;
     public static int unt_00_00_103 = 2131953686;
     public static int unt_00_00_105 = 2131953687;
     public static int unt_00_00_106 = 2131953688;
     public static int unt_00_00_107 = 2131953689;
     public static int unt_00_00_108 = 2131953690;
     public static int unt_00_00_109 = 2131953691;
     public static int unt_00_00_112 = 2131953692;
     public static int unt_00_00_113 = 2131953693;
     public static int unt_00_00_118 = 2131953694;
     public static int unt_00_00_119 = 2131953695;
     public static int unt_00_00_134 = 2131953696;
     public static int unt_00_00_135 = 2131953697;
     public static int unt_00_00_136 = 2131953698;
     public static int unt_00_00_188 = 2131953699;
     public static int unt_00_01_233 = 2131953700;
     public static int unt_00_01_234 = 2131953701;
     public static int unt_00_01_446 = 2131953702;
     public static int unt_00_01_447 = 2131953703;
     public static int unt_00_01_452 = 2131953704;
     public static int unt_00_01_453 = 2131953705;
     public static int unt_00_01_529 = 2131953706;
     public static int unt_00_01_530 = 2131953707;
     public static int unt_00_01_531 = 2131953708;
     public static int unt_00_01_705 = 2131953709;
     public static int unt_00_01_707 = 2131953710;
     public static int unt_00_01_714 = 2131953711;
     public static int unt_00_01_738 = 2131953712;
     public static int unt_00_01_739 = 2131953713;
     public static int unt_00_01_740 = 2131953714;
     public static int unt_00_01_741 = 2131953715;
     public static int unt_00_01_742 = 2131953716;
     }

     public static final class style { 

        private style() {
        }
        public static int HnfPermissionTheme = 2132017615;
        public static int NFTFTheme = 2132017699;
        public static int NFTFThemeTransparent = 2132017700;
        public static int hnf_btn_bg = 2132018564;
        public static int hnf_confirm = 2132018565;
        public static int hnf_content_edit = 2132018566;
        public static int hnf_content_layer = 2132018567;
        public static int hnf_content_note = 2132018568;
        public static int hnf_content_text = 2132018569;
        public static int hnf_f_bottom_sheet_dialog = 2132018570;
        public static int hnf_f_content_edit = 2132018571;
        public static int hnf_f_content_text = 2132018572;
        public static int hnf_f_info_bottom_sheet_dialog = 2132018573;
        public static int hnf_iz_confirm = 2132018574;
        public static int hnf_tab_button = 2132018575;
        public static int hnf_text_ineditable = 2132018576;
     }
}
