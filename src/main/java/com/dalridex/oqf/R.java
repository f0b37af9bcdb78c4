package com.dalridex.oqf;

public final class R {

    private R() {
        // prevent instantiation
    }

    public static final class attr {
        private attr() {
            // prevent instantiation
        }

        public static int refreshing = 2130969627;
    }

    public static final class color {
        private color() {
            // prevent instantiation
        }

        public static int accent_background = 2131099673;

        public static int barcode_background = 2131099685;

        public static int bg_ocr_document_bottom_layout = 2131099701;

        public static int bg_ocr_document_capture_count = 2131099702;

        public static int bg_ocr_document_list = 2131099703;

        public static int bg_today_todo = 2131099704;

        public static int black = 2131099707;

        public static int blue = 2131099709;

        public static int blue_300 = 2131099710;

        public static int blue_700 = 2131099711;

        public static int blue_800 = 2131099712;

        public static int blue_900 = 2131099713;

        public static int bottom_nav_gray = 2131099716;

        public static int charcoal_grey = 2131099794;

        public static int colorAccent = 2131099795;

        public static int colorGrey = 2131099797;

        public static int colorPrimary = 2131099798;

        public static int colorPrimaryDark = 2131099799;

        public static int colorTextPrimary = 2131099800;

        public static int dialog_background = 2131099890;

        public static int dialog_cancel = 2131099891;

        public static int dialog_text = 2131099892;

        public static int dim_color = 2131099893;

        public static int dimmed_black = 2131099898;

        public static int dimmed_white = 2131099899;

        public static int empty_notice = 2131099902;

        public static int fav_color = 2131099913;

        public static int grey_100 = 2131100246;

        public static int grey_200 = 2131100247;

        public static int grey_300 = 2131100248;

        public static int grey_400 = 2131100249;

        public static int grey_600 = 2131100250;

        public static int grey_900 = 2131100251;

        public static int grey_bar = 2131100252;

        public static int grey_body = 2131100253;

        public static int grey_footer = 2131100254;

        public static int grey_title = 2131100255;

        public static int home_shadow_color = 2131100287;

        public static int info = 2131100288;

        public static int main_search_background = 2131100732;

        public static int main_search_hint_color = 2131100733;

        public static int navi_second_depth_background = 2131100958;

        public static int new_line1 = 2131100959;

        public static int new_text4 = 2131100960;

        public static int pale_sky_blue = 2131100967;

        public static int purple_200 = 2131100980;

        public static int purple_500 = 2131100981;

        public static int purple_700 = 2131100982;

        public static int quick_border = 2131100983;

        public static int red = 2131100986;

        public static int slate_grey = 2131100996;

        public static int teal_200 = 2131101008;

        public static int teal_700 = 2131101009;

        public static int text_end_capture = 2131101012;

        public static int text_ocr_document_bottom_message = 2131101013;

        public static int timer_color = 2131101049;

        public static int transparent = 2131101055;

        public static int twilight_blue = 2131101056;

        public static int very_light_pink = 2131101163;

        public static int white = 2131101165;

        public static int white_80 = 2131101166;

        public static int white_nearly = 2131101167;
    }

    public static final class dimen {
        private dimen() {
            // prevent instantiation
        }

        public static int home_10dp = 2131165754;

        public static int home_120dp = 2131165755;

        public static int home_128dp = 2131165756;

        public static int home_12dp = 2131165757;

        public static int home_132dp = 2131165758;

        public static int home_136dp = 2131165759;

        public static int home_13dp = 2131165760;

        public static int home_141dp = 2131165761;

        public static int home_14dp = 2131165762;

        public static int home_152dp = 2131165763;

        public static int home_160dp = 2131165764;

        public static int home_164dp = 2131165765;

        public static int home_16dp = 2131165766;

        public static int home_206dp = 2131165767;

        public static int home_207dp = 2131165768;

        public static int home_20dp = 2131165769;

        public static int home_238dp = 2131165770;

        public static int home_24dp = 2131165771;

        public static int home_26dp = 2131165772;

        public static int home_27dp = 2131165773;

        public static int home_28dp = 2131165774;

        public static int home_32dp = 2131165775;

        public static int home_36dp = 2131165776;

        public static int home_40dp = 2131165777;

        public static int home_42dp = 2131165778;

        public static int home_44dp = 2131165779;

        public static int home_46dp = 2131165780;

        public static int home_48dp = 2131165781;

        public static int home_4dp = 2131165782;

        public static int home_50dp = 2131165783;

        public static int home_52dp = 2131165784;

        public static int home_56dp = 2131165785;

        public static int home_64dp = 2131165786;

        public static int home_69dp = 2131165787;

        public static int home_6dp = 2131165788;

        public static int home_88dp = 2131165789;

        public static int home_8dp = 2131165790;

        public static int home_96dp = 2131165791;
    }

    public static final class drawable {
        private drawable() {
            // prevent instantiation
        }

        public static int alarm_icon_aos = 2131230851;

        public static int bg_all_rounded_12dp_sec_900 = 2131230864;

        public static int bg_all_rounded_20dp_graphic_red_400 = 2131230873;

        public static int bg_all_rounded_20dp_graphic_teal_500 = 2131230874;

        public static int bg_all_rounded_20dp_grayscale_gray_40 = 2131230875;

        public static int bg_all_rounded_8dp_grayscale_gray_40 = 2131230882;

        public static int bg_circle_black_30 = 2131230905;

        public static int bg_circle_white_trans80 = 2131230906;

        public static int bg_dock_bar_handle = 2131230913;

        public static int bg_dock_bar_recentmenu = 2131230914;

        public static int bg_dock_bar_search = 2131230915;

        public static int bg_home_card_view = 2131230919;

        public static int bg_home_card_view_static = 2131230920;

        public static int bg_home_default = 2131230921;

        public static int bg_home_gradient = 2131230922;

        public static int bg_login_icon = 2131230928;

        public static int bg_round_edge_12 = 2131230955;

        public static int bg_rounded_20dp_white = 2131230970;

        public static int bg_rounded_5dp_gray = 2131230972;

        public static int bg_tooltip = 2131230989;

        public static int bg_voice_search = 2131230998;

        public static int bg_zero_pay_reload = 2131231003;

        public static int border_highlight_text_h_22_sb = 2131231007;

        public static int btn_box = 2131231018;

        public static int ccom_pic_ifaward2023 = 2131231102;

        public static int ccom_pic_ma = 2131231103;

        public static int completedTaskBackground = 2131231129;

        public static int fx_bt_ripple = 2131231347;

        public static int fx_refresh = 2131231348;

        public static int gln_btn_setting = 2131231349;

        public static int gln_logo = 2131231350;

        public static int graphic_f46_1_front = 2131231354;

        public static int horizontal_twilight_line = 2131231433;

        public static int ic_camera = 2131231443;

        public static int ic_camera_sel = 2131231444;

        public static int ic_check_default = 2131231445;

        public static int ic_check_press = 2131231446;

        public static int ic_close_medium_grey900 = 2131231449;

        public static int ic_finger = 2131231460;

        public static int ic_finger_icon = 2131231461;

        public static int ic_home_my = 2131231464;

        public static int ic_icon_camera = 2131231465;

        public static int ic_icon_location = 2131231466;

        public static int ic_icon_storage = 2131231467;

        public static int ic_img_wifi = 2131231468;

        public static int ic_personalbanker = 2131231480;

        public static int ic_profile_empty = 2131231482;

        public static int ic_search = 2131231485;

        public static int ic_shortcut_atm = 2131231487;

        public static int ic_shortcut_auth = 2131231488;

        public static int ic_shortcut_event = 2131231489;

        public static int ic_shortcut_inquiry = 2131231490;

        public static int ic_shortcut_market = 2131231491;

        public static int ic_shortcut_motp = 2131231492;

        public static int ic_shortcut_payment = 2131231493;

        public static int ic_shortcut_transfer = 2131231494;

        public static int ic_shortcut_utilities = 2131231495;

        public static int ic_shortcut_wallet = 2131231496;

        public static int ic_widget_mobile_id_register = 2131231498;

        public static int icon_graphic_bank = 2131231545;

        public static int icon_graphic_calling = 2131231547;

        public static int icon_graphic_camera = 2131231548;

        public static int icon_graphic_certification_hana = 2131231550;

        public static int icon_graphic_contact = 2131231553;

        public static int icon_graphic_download = 2131231554;

        public static int icon_graphic_fire = 2131231555;

        public static int icon_graphic_location_02 = 2131231558;

        public static int icon_graphic_rating = 2131231561;

        public static int icon_graphic_storage = 2131231564;

        public static int icon_hana_the_soho = 2131231567;

        public static int icon_home_custommenu_add = 2131231569;

        public static int icon_system_calling_24 = 2131231602;

        public static int icon_system_calling_24_circle = 2131231603;

        public static int icon_system_chatbot_24 = 2131231605;

        public static int icon_system_chatbot_24_circle = 2131231606;

        public static int icon_system_document_line = 2131231623;

        public static int icon_system_information = 2131231647;

        public static int icon_system_openservice = 2131231659;

        public static int icon_system_scanner_line = 2131231666;

        public static int icon_system_setting_line = 2131231669;

        public static int icon_system_videochat_24 = 2131231674;

        public static int icon_system_videochat_24_circle = 2131231675;

        public static int img_graphic_f36_free_2 = 2131231688;

        public static int img_graphic_f58_front = 2131231689;

        public static int img_graphic_f62_quarter = 2131231690;

        public static int img_graphic_g15_front_1 = 2131231691;

        public static int img_graphic_l14_quarter = 2131231692;

        public static int img_graphic_p03_quarter = 2131231693;

        public static int img_graphic_p61_front = 2131231694;

        public static int intro_new_logo = 2131231719;

        public static int launcher_aos_background = 2131231726;

        public static int launcher_aos_foreground = 2131231727;

        public static int lmnp_0302001_p_01_frame_lb = 2131231732;

        public static int lmnp_0302001_p_01_frame_lt = 2131231733;

        public static int lmnp_0302001_p_01_frame_rb = 2131231734;

        public static int lmnp_0302001_p_01_frame_rt = 2131231735;

        public static int lmnp_0302001_p_01_icon_info = 2131231736;

        public static int lmnp_0302001_p_01_icon_pay = 2131231737;

        public static int lmnp_0302001_p_01_icon_search = 2131231738;

        public static int lmnp_0302001_p_01_icon_setting = 2131231739;

        public static int login_button_ubikey_selector = 2131231742;

        public static int login_input_cursor_drawable = 2131231743;

        public static int ocr_button_left = 2131232269;

        public static int ocr_button_left_disabled = 2131232270;

        public static int ocr_button_right = 2131232271;

        public static int ocr_button_right_disabled = 2131232272;

        public static int ocr_document_btn_capture = 2131232273;

        public static int ocr_document_capture_count_background = 2131232274;

        public static int ocr_document_list_background = 2131232275;

        public static int ocr_ico_hand = 2131232276;

        public static int ocr_preview_info_bg = 2131232277;

        public static int ocr_preview_left_btn = 2131232278;

        public static int ocr_preview_right_btn = 2131232279;

        public static int ocr_scanner_message_bg = 2131232280;

        public static int pin_shape_dot_c = 2131232303;

        public static int pin_shape_dot_n = 2131232304;

        public static int preview_widget_mobileid_1x1 = 2131232313;

        public static int preview_widget_mobileid_2x2_empty = 2131232314;

        public static int preview_widget_mobileid_2x2_issued = 2131232315;

        public static int progressbar_style = 2131232322;

        public static int rounded_layout_bg = 2131232337;

        public static int rounding_text_box_gln = 2131232338;

        public static int search_input_background = 2131232350;

        public static int selector_capture = 2131232356;

        public static int splash_logo_img = 2131232377;

        public static int tail_on_tooltip_top = 2131232381;

        public static int touchFeedback = 2131232392;

        public static int transparent_background = 2131232394;

        public static int underline_gray = 2131232396;

        public static int zero_pay_active_line = 2131232413;

        public static int zero_pay_ccom_btn_popup_close_normal = 2131232414;

        public static int zero_pay_ccom_btn_popup_close_press = 2131232415;

        public static int zero_pay_icon_refresh = 2131232416;

        public static int zero_pay_lmnp_0207001_p_02_arrow_dw = 2131232417;

        public static int zero_pay_reload_text_bg = 2131232418;

        public static int zero_pay_rounding_select_box = 2131232419;

        public static int zero_pay_selector_close_btn = 2131232420;

        public static int zero_pay_tab_bg = 2131232421;

        public static int zero_pay_tab_bg_c = 2131232422;

        public static int zero_pay_tab_text = 2131232423;

        public static int zeropay_right_fuction = 2131232424;
    }

    public static final class id {
        private id() {
            // prevent instantiation
        }

        public static int actualContainer = 2131361869;

        public static int actualContainerInner = 2131361870;

        public static int addCapture = 2131361872;

        public static int backgroundContainer = 2131361902;

        public static int bannerIndicator = 2131361905;

        public static int barcode = 2131361906;

        public static int barcodeBlur = 2131361907;

        public static int barcodeBlurTarget = 2131361908;

        public static int barcodeItem = 2131361909;

        public static int barcodeTab = 2131361910;

        public static int barcode_text = 2131361911;

        public static int barcode_view = 2131361912;

        public static int barrier = 2131361913;

        public static int barrierAmountTop = 2131361914;

        public static int blurTarget = 2131361928;

        public static int blurView = 2131361929;

        public static int border_view = 2131361930;

        public static int bottom = 2131361931;

        public static int bottomButton = 2131361932;

        public static int bottomGradient = 2131361933;

        public static int bottomLayout = 2131361934;

        public static int bottomMessageView = 2131361936;

        public static int bottomTab = 2131361937;

        public static int bottomTabPayment = 2131361938;

        public static int bottomTabPaymentSearch = 2131361939;

        public static int bottomTabSetting = 2131361940;

        public static int bottomTabUseGuide = 2131361941;

        public static int boxHelpContact = 2131361951;

        public static int boxHelpGuide = 2131361952;

        public static int btnAction = 2131361959;

        public static int btnAction1 = 2131361960;

        public static int btnAction2 = 2131361961;

        public static int btnAction3 = 2131361962;

        public static int btnActionBelow = 2131361963;

        public static int btnAlarm = 2131361964;

        public static int btnAlarmCompact = 2131361965;

        public static int btnBalanceHide = 2131361966;

        public static int btnBalanceShow = 2131361967;

        public static int btnBottom = 2131361968;

        public static int btnChatbot = 2131361969;

        public static int btnClose = 2131361970;

        public static int btnContinue = 2131361971;

        public static int btnError = 2131361972;

        public static int btnExit = 2131361973;

        public static int btnExport = 2131361974;

        public static int btnHome = 2131361976;

        public static int btnIssue = 2131361977;

        public static int btnLimitedAccount = 2131361978;

        public static int btnMore = 2131361979;

        public static int btnMyHana = 2131361980;

        public static int btnNegative = 2131361981;

        public static int btnPhoneCall = 2131361985;

        public static int btnPositive = 2131361986;

        public static int btnQuickLink = 2131361987;

        public static int btnRegister = 2131361988;

        public static int btnSave = 2131361991;

        public static int btnSubmit = 2131361992;

        public static int btnToggleHomeMode = 2131361993;

        public static int btnTransfer = 2131361994;

        public static int btnVideoCall = 2131361995;

        public static int btnWallet = 2131361996;

        public static int btnWalletCompact = 2131361997;

        public static int btn_cancel = 2131362000;

        public static int btn_close = 2131362005;

        public static int btn_confirm = 2131362006;

        public static int btn_home = 2131362015;

        public static int btn_left = 2131362021;

        public static int btn_other_login = 2131362032;

        public static int btn_right = 2131362043;

        public static int btn_select = 2131362044;

        public static int btn_tooltip_close = 2131362048;

        public static int button_layout = 2131362057;

        public static int bvScrollBtn = 2131362062;

        public static int bvScrollBtnTarget = 2131362063;

        public static int camera_layout = 2131362071;

        public static int cardBtnAction = 2131362080;

        public static int cardBtnAction01 = 2131362081;

        public static int cardBtnAction02 = 2131362082;

        public static int cardBtnError = 2131362083;

        public static int cardView = 2131362084;

        public static int cardViewError = 2131362085;

        public static int cardViewErrorLayout = 2131362086;

        public static int card_view = 2131362087;

        public static int cbNoShowAgain = 2131362089;

        public static int check_auto = 2131362105;

        public static int check_line_hiding = 2131362107;

        public static int clAccountCopyGroup = 2131362120;

        public static int clAccountInfo = 2131362121;

        public static int clAddMenu = 2131362122;

        public static int clAllAccount = 2131362123;

        public static int clAmountHideGroup = 2131362124;

        public static int clAmountShowGroup = 2131362125;

        public static int clAmountVisibleGroup = 2131362126;

        public static int clAmountVisibleGroup2 = 2131362127;

        public static int clBalance = 2131362129;

        public static int clBannerContainer = 2131362130;

        public static int clBody = 2131362131;

        public static int clBtnGroup = 2131362132;

        public static int clButtons = 2131362134;

        public static int clCms = 2131362135;

        public static int clCmsContent = 2131362136;

        public static int clComponentsGroup = 2131362137;

        public static int clContents = 2131362138;

        public static int clContentsGroup = 2131362139;

        public static int clCopyButton = 2131362140;

        public static int clCustomMenu = 2131362141;

        public static int clEmptyGroup = 2131362142;

        public static int clError = 2131362143;

        public static int clErrorBtnGroup = 2131362144;

        public static int clErrorCode = 2131362145;

        public static int clErrorGroup = 2131362146;

        public static int clErrorLayout = 2131362147;

        public static int clHeader = 2131362148;

        public static int clHomeSetting = 2131362149;

        public static int clIndex = 2131362150;

        public static int clIndicator = 2131362151;

        public static int clInfo = 2131362152;

        public static int clInsight = 2131362153;

        public static int clItem = 2131362154;

        public static int clItem1 = 2131362155;

        public static int clItem2 = 2131362156;

        public static int clItem3 = 2131362157;

        public static int clItemGroup = 2131362158;

        public static int clLineFirst = 2131362159;

        public static int clLineFirstName = 2131362160;

        public static int clLineSecond = 2131362161;

        public static int clLineThird = 2131362162;

        public static int clLogoutGroup = 2131362163;

        public static int clMain = 2131362164;

        public static int clMainAccountAttractionView = 2131362165;

        public static int clMainAccountView = 2131362166;

        public static int clMoimLabel = 2131362168;

        public static int clMyData = 2131362169;

        public static int clMyDataView = 2131362170;

        public static int clNameArea = 2131362171;

        public static int clReload = 2131362172;

        public static int clRoot = 2131362173;

        public static int clShimmer = 2131362174;

        public static int clShimmerButtons = 2131362175;

        public static int clShimmerContainer = 2131362176;

        public static int clShimmerItem01 = 2131362177;

        public static int clShimmerItem02 = 2131362178;

        public static int clShimmerItem03 = 2131362179;

        public static int clShimmerSkeleton = 2131362180;

        public static int clShimmerSkeleton01 = 2131362181;

        public static int clShimmerSkeleton02 = 2131362182;

        public static int clShimmerSkeleton03 = 2131362183;

        public static int clStateTooltip = 2131362184;

        public static int clSuccessBtnGroup = 2131362185;

        public static int clSuccessGroup = 2131362186;

        public static int clTag = 2131362187;

        public static int clText = 2131362188;

        public static int clTextGroup = 2131362189;

        public static int clTextWithButton = 2131362190;

        public static int clTextWithButtonBelow = 2131362191;

        public static int clTitle = 2131362192;

        public static int clTooltip = 2131362193;

        public static int clTooltipClose = 2131362194;

        public static int cl_parent = 2131362205;

        public static int cl_reset = 2131362207;

        public static int closeBtn = 2131362215;

        public static int closeButton = 2131362216;

        public static int compactHomeSearch = 2131362274;

        public static int confirmDocument = 2131362278;

        public static int contact_layout = 2131362283;

        public static int container = 2131362284;

        public static int containerError = 2131362285;

        public static int containerGovDocumentPasswordSecureKeypad = 2131362286;

        public static int containerPattern = 2131362287;

        public static int containerPopup = 2131362288;

        public static int containerWebPluginSecureKeypad = 2131362290;

        public static int containerZeroPay = 2131362291;

        public static int content = 2131362292;

        public static int contentView = 2131362297;

        public static int decorated_barcode_view = 2131362328;

        public static int dialogParent = 2131362348;

        public static int divider = 2131362368;

        public static int dividerBottom = 2131362369;

        public static int dividerInsight = 2131362370;

        public static int dividerTop = 2131362371;

        public static int dockbar_recentmenu_item = 2131362373;

        public static int empty_bottom = 2131362422;

        public static int empty_top = 2131362423;

        public static int errorLayout = 2131362434;

        public static int face = 2131362510;

        public static int failedRepeat = 2131362547;

        public static int fin_cert = 2131362556;

        public static int finger = 2131362557;

        public static int flBannerPlayPauseHolder = 2131362577;

        public static int flMainAccountSettingHolder = 2131362578;

        public static int fr_dim = 2131362585;

        public static int frameLabel = 2131362589;

        public static int fxMarketLabel = 2131362595;

        public static int glnTitle = 2131362599;

        public static int gln_close_btn = 2131362600;

        public static int guideline_bottom = 2131362617;

        public static int guideline_top = 2131362619;

        public static int headSub = 2131362621;

        public static int header = 2131362622;

        public static int headerBlurView = 2131362623;

        public static int horizontal_guideline = 2131362640;

        public static int ib_btn_close = 2131362643;

        public static int ib_btn_setting = 2131362644;

        public static int id = 2131362653;

        public static int imageView = 2131362663;

        public static int img_arrow_right = 2131362665;

        public static int img_close = 2131362666;

        public static int img_hana_cert = 2131362667;

        public static int img_icon = 2131362669;

        public static int img_left = 2131362670;

        public static int img_left_content = 2131362671;

        public static int img_right = 2131362673;

        public static int img_right_content = 2131362674;

        public static int img_select = 2131362675;

        public static int img_tooltip = 2131362676;

        public static int includeItemLayout = 2131362679;

        public static int insightBox = 2131362688;

        public static int ivAction = 2131362704;

        public static int ivActionArrow = 2131362705;

        public static int ivArrowRight = 2131362707;

        public static int ivAsset = 2131362708;

        public static int ivBanner = 2131362709;

        public static int ivBuyChangeArrow = 2131362710;

        public static int ivChartGraph = 2131362711;

        public static int ivClose = 2131362712;

        public static int ivCmsImage = 2131362713;

        public static int ivCopyButton = 2131362714;

        public static int ivCurrencyCode = 2131362715;

        public static int ivFullMenu = 2131362716;

        public static int ivGoNext = 2131362717;

        public static int ivGoPrev = 2131362718;

        public static int ivGuide01 = 2131362719;

        public static int ivGuide02 = 2131362720;

        public static int ivHome = 2131362721;

        public static int ivHomeEdit = 2131362722;

        public static int ivHomeSetting = 2131362723;

        public static int ivIcon = 2131362724;

        public static int ivIconAddMenu = 2131362725;

        public static int ivImage = 2131362726;

        public static int ivImageContent = 2131362727;

        public static int ivIndicatorLeft = 2131362728;

        public static int ivIndicatorRight = 2131362729;

        public static int ivInsight = 2131362730;

        public static int ivInvestment = 2131362731;

        public static int ivLogo = 2131362733;

        public static int ivMainAccountSetting = 2131362734;

        public static int ivMainImage = 2131362735;

        public static int ivNoTodoImage = 2131362736;

        public static int ivPlayPause = 2131362737;

        public static int ivProduct = 2131362738;

        public static int ivProfile = 2131362739;

        public static int ivReload = 2131362741;

        public static int ivRightArrow = 2131362744;

        public static int ivRightButton = 2131362745;

        public static int ivSavingGreen = 2131362746;

        public static int ivSellChangeArrow = 2131362747;

        public static int ivShortFoam = 2131362748;

        public static int ivTagImage = 2131362749;

        public static int ivThumbnail = 2131362750;

        public static int ivTitle = 2131362751;

        public static int ivTooltip = 2131362753;

        public static int ivTooltipClose = 2131362754;

        public static int iv_bg_layout = 2131362756;

        public static int iv_bottom_bg = 2131362758;

        public static int iv_bullet_1 = 2131362759;

        public static int iv_bullet_2 = 2131362760;

        public static int iv_camera = 2131362761;

        public static int iv_close = 2131362763;

        public static int iv_contact = 2131362765;

        public static int iv_frame_lb = 2131362770;

        public static int iv_frame_lt = 2131362771;

        public static int iv_frame_rb = 2131362772;

        public static int iv_frame_rt = 2131362773;

        public static int iv_location = 2131362783;

        public static int iv_middle_bg = 2131362786;

        public static int iv_payment_search_selected = 2131362790;

        public static int iv_payment_search_unselected = 2131362791;

        public static int iv_payment_selected = 2131362792;

        public static int iv_payment_unselected = 2131362793;

        public static int iv_phone = 2131362794;

        public static int iv_setting_selected = 2131362804;

        public static int iv_setting_unselected = 2131362805;

        public static int iv_storage = 2131362806;

        public static int iv_title = 2131362807;

        public static int iv_underline = 2131362809;

        public static int iv_use_guide_selected = 2131362810;

        public static int iv_use_guide_unselected = 2131362811;

        public static int joint_cert = 2131362814;

        public static int layoutIconButtons = 2131362826;

        public static int layoutLeftFunctionLogout = 2131362827;

        public static int layoutMobileIdEmpty = 2131362828;

        public static int layoutMobileIdIssued = 2131362829;

        public static int layoutRightFunction = 2131362830;

        public static int layoutTextButtons = 2131362831;

        public static int layoutTitle = 2131362832;

        public static int layout_bullet_01 = 2131362840;

        public static int layout_bullet_02 = 2131362841;

        public static int layout_buttons = 2131362842;

        public static int layout_check = 2131362846;

        public static int layout_content = 2131362852;

        public static int layout_duration = 2131362860;

        public static int layout_move_page = 2131362881;

        public static int layout_need_help_01 = 2131362883;

        public static int layout_need_help_02 = 2131362884;

        public static int layout_root = 2131362896;

        public static int layout_sub_title = 2131362901;

        public static int layout_title = 2131362902;

        public static int layout_top_app_bar = 2131362904;

        public static int layout_used_time_box = 2131362905;

        public static int layout_used_time_info = 2131362906;

        public static int layout_used_time_info_2 = 2131362907;

        public static int layout_webpage = 2131362914;

        public static int line = 2131362926;

        public static int llAccountSettingGroup = 2131362933;

        public static int llAmountShow = 2131362934;

        public static int llAsset = 2131362935;

        public static int llBuyChangeGroup = 2131362936;

        public static int llChangeGroup = 2131362937;

        public static int llContentView = 2131362938;

        public static int llDockBar = 2131362939;

        public static int llFooterGroup = 2131362940;

        public static int llFullMenu = 2131362941;

        public static int llHome = 2131362942;

        public static int llHomeEdit = 2131362943;

        public static int llInvestment = 2131362944;

        public static int llProduct = 2131362946;

        public static int llScrollBtn = 2131362948;

        public static int llTodayContentView = 2131362949;

        public static int ll_bottom = 2131362950;

        public static int ll_d_qr_scan_base = 2131362952;

        public static int ll_setting_guide = 2131362954;

        public static int ll_top = 2131362955;

        public static int loadingImageView = 2131362957;

        public static int loadingLayout = 2131362958;

        public static int loadingTextView = 2131362960;

        public static int location_layout = 2131362966;

        public static int logImg = 2131362967;

        public static int lottieAlarm = 2131362968;

        public static int lottieAnalysis = 2131362969;

        public static int lottieCharacter = 2131362970;

        public static int lottieLoading = 2131362971;

        public static int lottieNews = 2131362972;

        public static int lottieNewsCompact = 2131362973;

        public static int lottieScroll = 2131362974;

        public static int lottieView = 2131362975;

        public static int lottieWallet = 2131362976;

        public static int lottie_top_animation = 2131362979;

        public static int main_action_crop = 2131362986;

        public static int main_action_flip = 2131362987;

        public static int main_action_flip_horizontally = 2131362988;

        public static int main_action_flip_vertically = 2131362989;

        public static int main_action_rotate = 2131362990;

        public static int messageContainer = 2131363047;

        public static int messageView = 2131363048;

        public static int message_failed = 2131363049;

        public static int message_main = 2131363050;

        public static int message_sub = 2131363051;

        public static int nav_host_fragment = 2131363144;

        public static int negativeButton = 2131363156;

        public static int nextBlurView = 2131363164;

        public static int nextFrameLayout = 2131363165;

        public static int number = 2131363299;

        public static int ocrPreviewVp = 2131363300;

        public static int ocrPreview_count = 2131363301;

        public static int ocrPreview_count_slash = 2131363302;

        public static int ocrPreview_count_total = 2131363303;

        public static int ocrPreview_del = 2131363304;

        public static int ocrScannerLayout = 2131363306;

        public static int ocr_preview_img = 2131363307;

        public static int other_login = 2131363337;

        public static int password = 2131363355;

        public static int pattern = 2131363363;

        public static int payment_Title = 2131363364;

        public static int payment_search_title = 2131363365;

        public static int phone_layout = 2131363371;

        public static int pin = 2131363372;

        public static int playerView = 2131363374;

        public static int positiveButton = 2131363389;

        public static int prevBlurView = 2131363393;

        public static int prevFrameLayout = 2131363394;

        public static int progressbar = 2131363404;

        public static int pullToRefreshLayout = 2131363407;

        public static int qrCodeItem = 2131363408;

        public static int qr_view = 2131363412;

        public static int qrcode = 2131363413;

        public static int qrcodeBlur = 2131363414;

        public static int qrcodeBlurTarget = 2131363415;

        public static int qrcodeTab = 2131363416;

        public static int reCapture = 2131363421;

        public static int recentMenuName = 2131363424;

        public static int recyclerView = 2131363429;

        public static int recyclerViewForRecentMenu = 2131363430;

        public static int recyclerViewParent = 2131363431;

        public static int refreshBt = 2131363434;

        public static int refreshLayout = 2131363435;

        public static int registerDocument = 2131363440;

        public static int reload = 2131363441;

        public static int root = 2131363469;

        public static int rootCardView = 2131363470;

        public static int rootContainer = 2131363471;

        public static int rvCompactFixed = 2131363482;

        public static int rvCustomMenu = 2131363483;

        public static int rvFinancialServices = 2131363484;

        public static int rvQuickLink = 2131363485;

        public static int scanTimer = 2131363499;

        public static int scrollView = 2131363506;

        public static int scroll_view = 2131363508;

        public static int searchIcon = 2131363512;

        public static int selectedBackground = 2131363533;

        public static int setting_title = 2131363537;

        public static int shimmer = 2131363545;

        public static int shimmer01 = 2131363546;

        public static int shimmer02 = 2131363547;

        public static int shimmer03 = 2131363548;

        public static int shimmerAccountNumber = 2131363549;

        public static int shimmerAccountType = 2131363550;

        public static int shimmerAction = 2131363551;

        public static int shimmerBalance = 2131363552;

        public static int shimmerBottom01 = 2131363553;

        public static int shimmerButton01 = 2131363554;

        public static int shimmerButton02 = 2131363555;

        public static int shimmerCardView = 2131363556;

        public static int shimmerCardView01 = 2131363557;

        public static int shimmerCardView02 = 2131363558;

        public static int shimmerCardView03 = 2131363559;

        public static int shimmerCardView04 = 2131363560;

        public static int shimmerCardView05 = 2131363561;

        public static int shimmerCardView06 = 2131363562;

        public static int shimmerContainer = 2131363563;

        public static int shimmerImage = 2131363564;

        public static int shimmerSetting = 2131363565;

        public static int spaceBottom = 2131363582;

        public static int spaceHandler = 2131363583;

        public static int stateContainer = 2131363621;

        public static int stateFailed = 2131363622;

        public static int stateListening = 2131363623;

        public static int stateResult = 2131363624;

        public static int storage_layout = 2131363629;

        public static int subTitle = 2131363632;

        public static int subTitleView = 2131363633;

        public static int switchAmount = 2131363639;

        public static int switchAmountShow = 2131363640;

        public static int tabGroup = 2131363642;

        public static int takeShotAgain = 2131363669;

        public static int title = 2131363701;

        public static int titleContainer = 2131363702;

        public static int toggleContainer = 2131363706;

        public static int toggleContainerInner = 2131363707;

        public static int toggleTextContainer = 2131363708;

        public static int tooltip = 2131363710;

        public static int tooltipRoot = 2131363711;

        public static int tooltipTail = 2131363712;

        public static int tooltipText = 2131363713;

        public static int top = 2131363714;

        public static int top_app_bar = 2131363718;

        public static int tvATM = 2131363737;

        public static int tvAccount = 2131363738;

        public static int tvAccountCopyLabel = 2131363739;

        public static int tvAccountNumber = 2131363740;

        public static int tvAccountType = 2131363741;

        public static int tvAction = 2131363742;

        public static int tvAllAccountGo = 2131363743;

        public static int tvAmountHide = 2131363744;

        public static int tvAmountShow = 2131363745;

        public static int tvAmountShowLabel = 2131363746;

        public static int tvAsset = 2131363747;

        public static int tvBalance = 2131363748;

        public static int tvBalanceStateLabel = 2131363749;

        public static int tvBalanceWonUnit = 2131363750;

        public static int tvBankName = 2131363751;

        public static int tvBannerDesc = 2131363752;

        public static int tvBannerDesc1 = 2131363753;

        public static int tvBannerDesc2 = 2131363754;

        public static int tvBannerTitle = 2131363755;

        public static int tvBuyChangePercent = 2131363756;

        public static int tvBuyCurrencyRate = 2131363757;

        public static int tvBuyLabel = 2131363758;

        public static int tvCopyButton = 2131363759;

        public static int tvCurrencyCodeLabel = 2131363760;

        public static int tvCurrentTime = 2131363761;

        public static int tvCustomerName = 2131363762;

        public static int tvDesc = 2131363763;

        public static int tvDescInfo = 2131363764;

        public static int tvDescription = 2131363765;

        public static int tvEmptyDesc = 2131363766;

        public static int tvEmptyDesc1 = 2131363767;

        public static int tvEmptyDesc2 = 2131363768;

        public static int tvErrorDetail = 2131363770;

        public static int tvFullMenu = 2131363771;

        public static int tvGuide01 = 2131363772;

        public static int tvGuide02 = 2131363773;

        public static int tvHeaderTitle = 2131363774;

        public static int tvHome = 2131363775;

        public static int tvHomeEdit = 2131363776;

        public static int tvHomeSetting = 2131363777;

        public static int tvIndicatorCurrentIdx = 2131363781;

        public static int tvIndicatorMaxIdx = 2131363782;

        public static int tvIndicatorSlash = 2131363783;

        public static int tvInfoText = 2131363784;

        public static int tvInsight = 2131363785;

        public static int tvInvestment = 2131363786;

        public static int tvItemCount1 = 2131363787;

        public static int tvItemCount2 = 2131363788;

        public static int tvItemCount3 = 2131363789;

        public static int tvItemTitle1 = 2131363790;

        public static int tvItemTitle2 = 2131363791;

        public static int tvItemTitle3 = 2131363792;

        public static int tvLabel = 2131363793;

        public static int tvLeftQuot = 2131363794;

        public static int tvLogin = 2131363795;

        public static int tvLoginUnderline = 2131363796;

        public static int tvMainContent = 2131363797;

        public static int tvMainText = 2131363799;

        public static int tvMenu = 2131363802;

        public static int tvMessage = 2131363803;

        public static int tvMoimManagerLabel = 2131363804;

        public static int tvMoimMemberLabel = 2131363805;

        public static int tvNoTodoInfo = 2131363806;

        public static int tvOTP = 2131363807;

        public static int tvPrivacyPolicy = 2131363809;

        public static int tvProduct = 2131363810;

        public static int tvProductName = 2131363811;

        public static int tvRefreshText = 2131363812;

        public static int tvReload = 2131363813;

        public static int tvReplaceGuide = 2131363814;

        public static int tvReplaceGuideInfo = 2131363815;

        public static int tvRightQuot = 2131363817;

        public static int tvSellChangePercent = 2131363819;

        public static int tvSellCurrencyRate = 2131363820;

        public static int tvSellLabel = 2131363821;

        public static int tvSubText = 2131363823;

        public static int tvSubtitle = 2131363825;

        public static int tvTagName = 2131363826;

        public static int tvText1 = 2131363827;

        public static int tvText2 = 2131363828;

        public static int tvText3 = 2131363829;

        public static int tvTitle = 2131363830;

        public static int tvTitleAddMenu = 2131363831;

        public static int tvTodaySubTitle = 2131363833;

        public static int tvTodayTitle = 2131363834;

        public static int tvToggleCompact = 2131363835;

        public static int tvToggleHome = 2131363836;

        public static int tvTooltip = 2131363837;

        public static int tvTotalAmount = 2131363838;

        public static int tvTotalAmount2 = 2131363839;

        public static int tvTotalAmountUnit = 2131363840;

        public static int tvTotalAmountUnit2 = 2131363841;

        public static int tvTransfer = 2131363842;

        public static int tvTransferDesc = 2131363843;

        public static int tvUpdateDate = 2131363845;

        public static int tvUpdateTime = 2131363846;

        public static int tvZeroPay = 2131363849;

        public static int tv_camera_content = 2131363861;

        public static int tv_camera_title = 2131363864;

        public static int tv_cert_hold = 2131363866;

        public static int tv_contact_content = 2131363870;

        public static int tv_contact_title = 2131363871;

        public static int tv_duration = 2131363883;

        public static int tv_duration_title = 2131363884;

        public static int tv_error = 2131363885;

        public static int tv_gln_label = 2131363894;

        public static int tv_guide_info = 2131363895;

        public static int tv_hana_cert = 2131363897;

        public static int tv_location_content = 2131363915;

        public static int tv_location_title = 2131363916;

        public static int tv_msg = 2131363921;

        public static int tv_need_help_01 = 2131363926;

        public static int tv_need_help_02 = 2131363927;

        public static int tv_need_help_title = 2131363928;

        public static int tv_notification_content = 2131363933;

        public static int tv_notification_time = 2131363934;

        public static int tv_notification_title = 2131363935;

        public static int tv_number = 2131363936;

        public static int tv_number_content = 2131363937;

        public static int tv_number_title = 2131363938;

        public static int tv_phone_content = 2131363949;

        public static int tv_phone_title = 2131363950;

        public static int tv_qr_guide = 2131363955;

        public static int tv_reset = 2131363968;

        public static int tv_scan_guide = 2131363982;

        public static int tv_storage_content = 2131363986;

        public static int tv_storage_title = 2131363987;

        public static int tv_subtitle = 2131363992;

        public static int tv_title = 2131363994;

        public static int tv_title_info = 2131363995;

        public static int tv_tooltip_comment = 2131363996;

        public static int tv_used_time_info = 2131363998;

        public static int tv_used_time_info_2 = 2131363999;

        public static int tv_used_time_title = 2131364000;

        public static int tv_webpage = 2131364004;

        public static int use = 2131364012;

        public static int use_guide_title = 2131364014;

        public static int vUnderLine = 2131364016;

        public static int v_divider_bottom = 2131364017;

        public static int v_divider_top = 2131364018;

        public static int verticalGuideLine = 2131364025;

        public static int viewPager = 2131364035;

        public static int viewSpace1 = 2131364045;

        public static int viewSpace2 = 2131364046;

        public static int viewSpace3 = 2131364047;

        public static int viewTypeDivider = 2131364048;

        public static int view_margin = 2131364059;

        public static int voiceAnimation = 2131364080;

        public static int voiceSearchRepeat = 2131364081;

        public static int voiceSearchResult = 2131364082;

        public static int voice_search = 2131364083;

        public static int webContainer = 2131364086;

        public static int webView = 2131364087;

        public static int web_popup = 2131364089;

        public static int widgetRoot = 2131364096;

        public static int wv_report = 2131364109;

        public static int zxing_barcode_surface = 2131364125;

        public static int zxing_viewfinder_view = 2131364135;
    }

    public static final class layout {
        private layout() {
            // prevent instantiation
        }

        public static int activity_biz_pay_full_popup = 2131558429;

        public static int activity_biz_pay_partner = 2131558430;

        public static int activity_chatbot_web = 2131558432;

        public static int activity_check_smishing = 2131558433;

        public static int activity_confirm_document_images = 2131558434;

        public static int activity_device_auth_exchange_error = 2131558438;

        public static int activity_external_web = 2131558439;

        public static int activity_zallanix_popup = 2131558440;

        public static int activity_zallanix_realre = 2131558441;

        public static int activity_gallery_qr_scan = 2131558442;

        public static int activity_gov_benefit_web = 2131558443;

        public static int activity_gov_document_web = 2131558444;

        public static int activity_login = 2131558446;

        public static int activity_mobile_gift_qr_scan = 2131558453;

        public static int activity_mobileid_web = 2131558456;

        public static int activity_multi_fragment = 2131558457;

        public static int activity_nfc_capture_barcode = 2131558458;

        public static int activity_nte = 2131558459;

        public static int activity_ocr_document = 2131558460;

        public static int activity_partner_web = 2131558463;

        public static int activity_permission_notice = 2131558464;

        public static int activity_qr_scan = 2131558466;

        public static int activity_simple_pin_number = 2131558467;

        public static int activity_splash = 2131558468;

        public static int activity_web = 2131558476;

        public static int activity_web_view = 2131558477;

        public static int activity_zero_pay = 2131558478;

        public static int activity_zero_pay_popup = 2131558479;

        public static int compact_main_account_attraction_view = 2131558494;

        public static int compact_main_account_view = 2131558495;

        public static int compact_toggle_view = 2131558496;

        public static int dev_item_home_skeleton = 2131558522;

        public static int dev_webview_fragment = 2131558523;

        public static int fragment_account_setting = 2131558554;

        public static int fragment_app_exit_cms_dialog = 2131558555;

        public static int fragment_app_exit_dialog = 2131558556;

        public static int fragment_biz_pay_web = 2131558560;

        public static int fragment_bottom_sheet_other_login = 2131558561;

        public static int fragment_chatbot_dialog = 2131558562;

        public static int fragment_confirm_document_images = 2131558563;

        public static int fragment_disable_service_error_full_dialog = 2131558564;

        public static int fragment_gov_document_export_type_select_dialog = 2131558566;

        public static int fragment_gov_document_password_setting_type_select_dialog = 2131558567;

        public static int fragment_home_setting = 2131558572;

        public static int fragment_input_info_message_dialog = 2131558573;

        public static int fragment_login_face = 2131558578;

        public static int fragment_login_finger_print = 2131558579;

        public static int fragment_login_password = 2131558580;

        public static int fragment_login_pattern = 2131558581;

        public static int fragment_login_pinsign25 = 2131558582;

        public static int fragment_login_simple_pin = 2131558583;

        public static int fragment_marketing_dialog = 2131558587;

        public static int fragment_mobileid_web = 2131558594;

        public static int fragment_notice_popup = 2131558598;

        public static int fragment_preview_document = 2131558624;

        public static int fragment_product_basket = 2131558626;

        public static int fragment_protect_error_full_dialog = 2131558627;

        public static int fragment_qr_scan = 2131558628;

        public static int fragment_qr_scan_out_link_bottom_sheet = 2131558629;

        public static int fragment_replace_otp_dialog = 2131558630;

        public static int fragment_scan_document = 2131558631;

        public static int fragment_service_error_full_dialog = 2131558636;

        public static int fragment_speech_recognizer = 2131558637;

        public static int fragment_submit_document = 2131558638;

        public static int fragment_today_todo_dialog = 2131558639;

        public static int fragment_used_time_error_full_dialog = 2131558640;

        public static int fragment_user_type_analysis = 2131558641;

        public static int fragment_web = 2131558651;

        public static int fragment_web_view = 2131558652;

        public static int fragment_webview_dialog = 2131558653;

        public static int fragment_zero_pay_payment = 2131558654;

        public static int home_fragment = 2131558687;

        public static int home_header_view = 2131558688;

        public static int item_account_setting_action = 2131558698;

        public static int item_all_account = 2131558699;

        public static int item_banner_indicator = 2131558700;

        public static int item_compact_banner_indicator = 2131558703;

        public static int item_compact_custom_menu_holder = 2131558704;

        public static int item_compact_custom_menu_holder_item = 2131558705;

        public static int item_compact_fix_holder = 2131558706;

        public static int item_compact_fix_holder_item = 2131558707;

        public static int item_compact_home_search = 2131558708;

        public static int item_compact_home_settings = 2131558709;

        public static int item_compact_main_account = 2131558710;

        public static int item_compact_main_account_dt = 2131558711;

        public static int item_compact_main_account_hana_money = 2131558712;

        public static int item_compact_main_account_hana_money_loading = 2131558713;

        public static int item_compact_main_account_hana_money_not_member = 2131558714;

        public static int item_compact_main_account_moim_member = 2131558715;

        public static int item_compact_main_account_not_exposed = 2131558716;

        public static int item_compact_main_account_not_hana_cert = 2131558717;

        public static int item_compact_main_account_not_held = 2131558718;

        public static int item_compact_main_account_pager = 2131558719;

        public static int item_compact_main_account_required_open_banking_agree = 2131558720;

        public static int item_compact_mass_message = 2131558721;

        public static int item_custom_menu_holder = 2131558722;

        public static int item_custom_menu_holder_item = 2131558723;

        public static int item_custom_menu_holder_shimmer = 2131558724;

        public static int item_custom_recommend_banner = 2131558725;

        public static int item_custom_recommend_banner_bn_003_01 = 2131558726;

        public static int item_custom_recommend_banner_bn_005_01 = 2131558727;

        public static int item_custom_recommend_banner_bn_006_01 = 2131558728;

        public static int item_custom_recommend_banner_bn_006_02 = 2131558729;

        public static int item_financial_service_group_shimmer = 2131558732;

        public static int item_financial_services = 2131558733;

        public static int item_financial_services_group = 2131558734;

        public static int item_financial_services_short_foam = 2131558735;

        public static int item_hana_financial_group = 2131558736;

        public static int item_hana_financial_group_quick_link_label = 2131558737;

        public static int item_home_settings = 2131558738;

        public static int item_insight_box = 2131558739;

        public static int item_main_account = 2131558740;

        public static int item_main_account_dt = 2131558741;

        public static int item_main_account_hana_money = 2131558742;

        public static int item_main_account_hana_money_loading = 2131558743;

        public static int item_main_account_hana_money_not_member = 2131558744;

        public static int item_main_account_moim_member = 2131558745;

        public static int item_main_account_not_exposed = 2131558746;

        public static int item_main_account_not_hana_cert = 2131558747;

        public static int item_main_account_not_held = 2131558748;

        public static int item_main_account_pager = 2131558749;

        public static int item_main_account_required_open_banking_agree = 2131558750;

        public static int item_main_dockbar_recentmenu = 2131558751;

        public static int item_marketing_banner = 2131558753;

        public static int item_marketing_banner_item = 2131558754;

        public static int item_mass_message = 2131558755;

        public static int item_multi_account_transfer = 2131558757;

        public static int item_my_data = 2131558758;

        public static int item_mydata_asset = 2131558759;

        public static int item_mydata_deposit = 2131558760;

        public static int item_mydata_investment = 2131558761;

        public static int item_mydata_spending = 2131558762;

        public static int item_number_guide = 2131558764;

        public static int item_other_login = 2131558766;

        public static int item_personal_banker = 2131558767;

        public static int item_todo = 2131558768;

        public static int layout_clipboard_transfer_toast = 2131558775;

        public static int layout_error_help_contact_card = 2131558778;

        public static int layout_error_help_guide_card = 2131558779;

        public static int layout_gln_qrcode_atm_view = 2131558783;

        public static int layout_gln_qrcode_view = 2131558784;

        public static int layout_home_shimmer = 2131558785;

        public static int layout_home_shimmer_static = 2131558786;

        public static int layout_home_tooltip = 2131558787;

        public static int layout_loading_view = 2131558788;

        public static int layout_login_tool_tip = 2131558789;

        public static int layout_ocr_preview_img = 2131558795;

        public static int layout_qr_scan_view = 2131558796;

        public static int layout_tooltip_with_tail = 2131558798;

        public static int layout_web_view_loading_view = 2131558799;

        public static int main_account_attraction_view = 2131558806;

        public static int main_account_view = 2131558807;

        public static int main_activity = 2131558808;

        public static int main_fragment = 2131558809;

        public static int module_error_view = 2131558832;

        public static int my_data_view = 2131558865;

        public static int pull_to_refresh_header = 2131558892;

        public static int today_todo_card_view = 2131558919;

        public static int widget_fx_sell_buy = 2131558941;

        public static int widget_hana = 2131558942;

        public static int widget_mobile_id = 2131558943;

        public static int widget_mobile_id_2x2 = 2131558944;

        public static int widget_saving_green = 2131558945;
    }

    public static final class menu {
        private menu() {
            // prevent instantiation
        }

        public static int image_edit_menu = 2131689474;
    }

    public static final class mipmap {
        private mipmap() {
            // prevent instantiation
        }

        public static int ic_launcher = 2131755009;
    }

    public static final class raw {
        private raw() {
            // prevent instantiation
        }

        public static int dalridex_default_alarm = 2131886085;

        public static int lottie_alarm = 2131886087;

        public static int lottie_alarm_static = 2131886088;

        public static int lottie_character = 2131886089;

        public static int lottie_dockbar_asset = 2131886090;

        public static int lottie_dockbar_full_menu = 2131886091;

        public static int lottie_dockbar_home = 2131886092;

        public static int lottie_dockbar_investment = 2131886093;

        public static int lottie_dockbar_product = 2131886094;

        public static int lottie_loading = 2131886098;

        public static int lottie_main_scroll_arrow = 2131886099;

        public static int lottie_new = 2131886100;

        public static int lottie_new_static = 2131886101;

        public static int lottie_profile_default = 2131886102;

        public static int lottie_test_bg = 2131886103;

        public static int lottie_user_type_analysis_default = 2131886104;

        public static int lottie_user_type_analysis_fold = 2131886105;

        public static int lottie_wallet = 2131886106;

        public static int lottie_zero_pay_01 = 2131886107;

        public static int lottie_zero_pay_02 = 2131886108;

        public static int lottie_zero_pay_03 = 2131886109;

        public static int lottie_zero_pay_04 = 2131886110;

        public static int n_face_01 = 2131886112;

        public static int n_face_02 = 2131886113;

        public static int n_splash_bi_01 = 2131886115;

        public static int n_touch_01 = 2131886116;

        public static int new_splash_18fps_0513 = 2131886117;

        public static int notification_sound_deposit_01 = 2131886118;

        public static int page_loading = 2131886119;

        public static int star_scraping_loading = 2131886123;

        public static int voice = 2131886131;

        public static int voice_01 = 2131886132;

        public static int voice_02 = 2131886133;
    }

    public static final class string {
        private string() {
            // prevent instantiation
        }

        public static int access_deny_member_conversion_cancel_label = 2131951647;

        public static int access_deny_member_conversion_guide_msg = 2131951648;

        public static int access_deny_member_conversion_ok_label = 2131951649;

        public static int access_deny_member_hana_cert_required_msg = 2131951650;

        public static int access_deny_member_hana_cert_required_ok_label = 2131951651;

        public static int access_deny_member_hana_pinsign25_cert_required_msg = 2131951652;

        public static int access_deny_member_inquiry_guide_title_format = 2131951653;

        public static int access_deny_member_no_account_guide_title = 2131951654;

        public static int access_deny_member_pinsign25_cert_required_msg = 2131951655;

        public static int access_deny_member_pinsign25_cert_required_ok_label = 2131951656;

        public static int access_screen_info_not_found_msg = 2131951657;

        public static int app_exit_desc = 2131951672;

        public static int app_name = 2131951673;

        public static int app_use_continue = 2131951674;

        public static int app_use_pin_sign25_register = 2131951675;

        public static int app_use_register = 2131951676;

        public static int auto_login = 2131951681;

        public static int auto_login_check_tooltip_comment = 2131951682;

        public static int auto_login_disabled = 2131951683;

        public static int auto_login_enabled = 2131951684;

        public static int auto_login_guide = 2131951685;

        public static int biometric_authentication = 2131951689;

        public static int biometric_authentication_description = 2131951690;

        public static int biometric_authentication_subtitle = 2131951691;

        public static int button_confirm = 2131951699;

        public static int button_direct_take_picture = 2131951700;

        public static int button_endCapture = 2131951701;

        public static int button_next = 2131951702;

        public static int button_prev = 2131951703;

        public static int button_recapture = 2131951704;

        public static int bz_qr_scan_label = 2131951708;

        public static int camera = 2131951759;

        public static int camera_desc = 2131951760;

        public static int cancel_btn = 2131951763;

        public static int cancel_button = 2131951764;

        public static int change_password = 2131951775;

        public static int chatbot_common_error_dialog_message = 2131951779;

        public static int chatbot_common_error_dialog_title = 2131951780;

        public static int check_document_desc = 2131951781;

        public static int check_document_title = 2131951782;

        public static int choose_the_way_to_get_picture = 2131951787;

        public static int choose_the_way_to_get_video = 2131951788;

        public static int common_yes = 2131951917;

        public static int confirm = 2131951919;

        public static int connect_error_dialog_message = 2131951922;

        public static int connect_error_dialog_title = 2131951923;

        public static int connect_error_reload_page_label = 2131951924;

        public static int connect_error_sub_text = 2131951925;

        public static int connect_error_title = 2131951926;

        public static int default_notification_channel_id = 2131951945;

        public static int default_notification_channel_name = 2131951946;

        public static int default_notification_topic = 2131951947;

        public static int device_auth_exchange_error_title_format = 2131951960;

        public static int dialog_button_cancel = 2131951961;

        public static int dialog_button_confirm = 2131951962;

        public static int dialog_message_ocr_document_close = 2131951982;

        public static int dockbar_nav_asset = 2131951988;

        public static int dockbar_nav_home = 2131951989;

        public static int dockbar_nav_investment = 2131951990;

        public static int dockbar_nav_menu = 2131951991;

        public static int dockbar_nav_product = 2131951992;

        public static int dockbar_search = 2131951993;

        public static int dockbar_todo_collapse_title = 2131951994;

        public static int duplicate_customer = 2131951999;

        public static int duplicate_customer_msg = 2131952000;

        public static int e_finance_registration = 2131952002;

        public static int error_app_exit_confirm_msg = 2131952011;

        public static int error_face_login_dalterio_license = 2131952017;

        public static int error_face_login_over_time = 2131952018;

        public static int error_face_login_unsupported_device = 2131952019;

        public static int error_face_one_sign_not_issue = 2131952020;

        public static int error_finger_print_biometric_key_invalidated = 2131952021;

        public static int error_finger_print_login_over_time = 2131952022;

        public static int error_finger_print_login_screen_lock = 2131952023;

        public static int error_finger_print_none_enrolled = 2131952024;

        public static int error_finger_print_one_sign_not_issue = 2131952025;

        public static int error_help_contact_chatbot_label = 2131952026;

        public static int error_help_contact_desc = 2131952027;

        public static int error_help_contact_phone_call_label = 2131952028;

        public static int error_help_contact_video_call_label = 2131952029;

        public static int error_help_info_01 = 2131952030;

        public static int error_help_info_02 = 2131952031;

        public static int error_help_info_title = 2131952032;

        public static int error_one_sign_not_issue = 2131952039;

        public static int error_password_login_over_3_time = 2131952040;

        public static int error_password_login_over_5_time = 2131952041;

        public static int error_password_login_wrong = 2131952042;

        public static int error_pattern_login_min_length = 2131952043;

        public static int error_pattern_login_over_5_time = 2131952044;

        public static int error_pattern_login_wrong = 2131952045;

        public static int error_pattern_one_sign_not_issue = 2131952046;

        public static int error_pin_not_registered = 2131952047;

        public static int error_pin_number_not_registered = 2131952048;

        public static int error_pin_number_over_5_time = 2131952049;

        public static int error_pin_sign25_login_over_5_time = 2131952050;

        public static int error_pin_sign25_not_registered = 2131952051;

        public static int error_pin_sign25_number_not_registered = 2131952052;

        public static int error_pin_sign25_password_login_over_3_time = 2131952053;

        public static int etc = 2131952057;

        public static int face_login_guide = 2131952142;

        public static int face_login_reset = 2131952143;

        public static int face_login_start = 2131952144;

        public static int finger = 2131952182;

        public static int finger_desc = 2131952184;

        public static int finger_print_login_guide = 2131952185;

        public static int finger_print_login_start = 2131952186;

        public static int finger_print_reset = 2131952187;

        public static int zallanix_failed_get_customer_number = 2131952198;

        public static int zallanix_failed_get_pin_sign_cert_info = 2131952199;

        public static int zallanix_failed_get_token = 2131952200;

        public static int zallanix_failed_network_error = 2131952201;

        public static int zallanix_failed_pin_sign_login_with_external = 2131952202;

        public static int zallanix_failed_socket_time_out = 2131952203;

        public static int gallery_qr_scan_error_exception = 2131952214;

        public static int gallery_qr_scan_error_failed = 2131952215;

        public static int gallery_qr_scan_error_image_import_failed = 2131952216;

        public static int gallery_qr_scan_guide = 2131952217;

        public static int gcm_defaultSenderId = 2131952218;

        public static int general_error_title = 2131952219;

        public static int gln_guide_message_scan_qr = 2131952224;

        public static int gln_title = 2131952225;

        public static int go_hana1q = 2131952226;

        public static int google_api_key = 2131952228;

        public static int google_app_id = 2131952229;

        public static int google_crash_reporting_api_key = 2131952230;

        public static int google_storage_bucket = 2131952231;

        public static int gov_benefit_logo_label = 2131952232;

        public static int gov_doc_export_type_save_label = 2131952233;

        public static int gov_doc_export_type_select_title = 2131952234;

        public static int gov_doc_export_type_submit_label = 2131952235;

        public static int gov_doc_password_secure_keypad_title = 2131952236;

        public static int gov_doc_password_setting_guide_01_msg = 2131952237;

        public static int gov_doc_password_setting_guide_02_msg = 2131952238;

        public static int gov_doc_password_setting_select_set_label = 2131952239;

        public static int gov_doc_password_setting_select_skip_label = 2131952240;

        public static int gov_doc_password_setting_select_title = 2131952241;

        public static int gov_doc_password_setting_set_label = 2131952242;

        public static int gov_doc_password_setting_skip_confirm_msg = 2131952243;

        public static int gov_doc_password_setting_skip_label = 2131952244;

        public static int gov_doc_password_setting_skip_ok_label = 2131952245;

        public static int gov_doc_web_export_label = 2131952246;

        public static int gov_doc_web_title = 2131952247;

        public static int hana_bank = 2131952249;

        public static int hana_cert_hold = 2131952251;

        public static int hana_zero_pay = 2131952253;

        public static int health_asset_not_support_msg = 2131952254;

        public static int home = 2131952292;

        public static int home_header_todo = 2131952293;

        public static int home_mode_change_basic_desc = 2131952294;

        public static int home_mode_change_compact_desc = 2131952295;

        public static int home_module_accessibility_banner_icon = 2131952296;

        public static int home_module_accessibility_button = 2131952297;

        public static int home_module_accessibility_chatbot_label = 2131952298;

        public static int home_module_accessibility_full_popup_banner = 2131952299;

        public static int home_module_accessibility_icon = 2131952300;

        public static int home_module_accessibility_insight_icon = 2131952301;

        public static int home_module_accessibility_left_arrow = 2131952302;

        public static int home_module_accessibility_more = 2131952303;

        public static int home_module_accessibility_not_selected = 2131952304;

        public static int home_module_accessibility_not_used = 2131952305;

        public static int home_module_accessibility_pause = 2131952306;

        public static int home_module_accessibility_play = 2131952307;

        public static int home_module_accessibility_right_arrow = 2131952308;

        public static int home_module_accessibility_right_pause = 2131952309;

        public static int home_module_accessibility_selected = 2131952310;

        public static int home_module_accessibility_switch = 2131952311;

        public static int home_module_accessibility_todo = 2131952312;

        public static int home_module_accessibility_toggle_compact = 2131952313;

        public static int home_module_accessibility_toggle_home = 2131952314;

        public static int home_module_accessibility_tooltip = 2131952315;

        public static int home_module_accessibility_used = 2131952316;

        public static int home_module_account_setting_account_copy = 2131952317;

        public static int home_module_account_setting_account_copy_desc = 2131952318;

        public static int home_module_account_setting_account_management = 2131952319;

        public static int home_module_account_setting_add_account = 2131952320;

        public static int home_module_account_setting_amount_show = 2131952321;

        public static int home_module_account_setting_atm_withdrawal = 2131952322;

        public static int home_module_account_setting_check_copied_bankbook = 2131952323;

        public static int home_module_account_setting_payday_change = 2131952324;

        public static int home_module_account_setting_prime_rate_inquiry = 2131952325;

        public static int home_module_account_setting_prime_rate_situation = 2131952326;

        public static int home_module_account_setting_title = 2131952327;

        public static int home_module_account_setting_withdrawal_management = 2131952328;

        public static int home_module_all_account = 2131952329;

        public static int home_module_all_account_go = 2131952330;

        public static int home_module_all_events_title = 2131952331;

        public static int home_module_compact_accident_call_label = 2131952332;

        public static int home_module_compact_atm_withdrawal_label = 2131952333;

        public static int home_module_compact_search = 2131952334;

        public static int home_module_custom_menu_setting_label = 2131952335;

        public static int home_module_custom_menu_setting_require_login_desc = 2131952336;

        public static int home_module_deposit_action_button_label = 2131952337;

        public static int home_module_deposit_logout_desc = 2131952338;

        public static int home_module_deposit_not_registered_desc = 2131952339;

        public static int home_module_deposit_title = 2131952340;

        public static int home_module_error_label = 2131952341;

        public static int home_module_error_reload = 2131952342;

        public static int home_module_hana_financial_group_title = 2131952343;

        public static int home_module_hana_money_credit_info_agreement_required_desc = 2131952344;

        public static int home_module_hana_money_travellog_member_required_desc = 2131952345;

        public static int home_module_hana_the_soho_desc = 2131952346;

        public static int home_module_hana_the_soho_title = 2131952347;

        public static int home_module_header_alarm_label = 2131952348;

        public static int home_module_header_chatbot_label = 2131952349;

        public static int home_module_header_menu_label = 2131952350;

        public static int home_module_header_search_label = 2131952351;

        public static int home_module_header_toggle_compact = 2131952352;

        public static int home_module_header_toggle_home = 2131952353;

        public static int home_module_header_wallet_label = 2131952354;

        public static int home_module_home_setting = 2131952355;

        public static int home_module_home_setting_amount_show = 2131952356;

        public static int home_module_home_setting_edit = 2131952357;

        public static int home_module_investment_action_button_label = 2131952358;

        public static int home_module_investment_logout_desc = 2131952359;

        public static int home_module_investment_not_registered_desc = 2131952360;

        public static int home_module_investment_title = 2131952361;

        public static int home_module_main_account_balance_failed_label = 2131952362;

        public static int home_module_main_account_balance_hide_label = 2131952363;

        public static int home_module_main_account_balance_inspection_label = 2131952364;

        public static int home_module_main_account_balance_loading_label = 2131952365;

        public static int home_module_main_account_balance_termination_label = 2131952366;

        public static int home_module_main_account_copy = 2131952367;

        public static int home_module_main_account_dt_account_name = 2131952368;

        public static int home_module_main_account_empty_account_button_label = 2131952369;

        public static int home_module_main_account_empty_account_desc1 = 2131952370;

        public static int home_module_main_account_empty_account_desc2 = 2131952371;

        public static int home_module_main_account_error_desc1 = 2131952372;

        public static int home_module_main_account_error_desc2 = 2131952373;

        public static int home_module_main_account_expire_date_format = 2131952374;

        public static int home_module_main_account_failed_tooltip_desc = 2131952375;

        public static int home_module_main_account_hana_money_account_name = 2131952376;

        public static int home_module_main_account_hana_money_loading = 2131952377;

        public static int home_module_main_account_hana_money_not_member_desc1 = 2131952378;

        public static int home_module_main_account_hana_money_not_member_desc2 = 2131952379;

        public static int home_module_main_account_hana_money_not_member_register = 2131952380;

        public static int home_module_main_account_hana_money_recharge_foreign = 2131952381;

        public static int home_module_main_account_hana_money_recharge_won = 2131952382;

        public static int home_module_main_account_hide_account_button_label = 2131952383;

        public static int home_module_main_account_hide_account_desc1 = 2131952384;

        public static int home_module_main_account_hide_account_desc2 = 2131952385;

        public static int home_module_main_account_hide_balance = 2131952386;

        public static int home_module_main_account_inspection_tooltip_desc = 2131952387;

        public static int home_module_main_account_limited_account_label = 2131952388;

        public static int home_module_main_account_login_button_label = 2131952389;

        public static int home_module_main_account_login_desc1 = 2131952390;

        public static int home_module_main_account_login_desc2 = 2131952391;

        public static int home_module_main_account_moim_manager_label = 2131952392;

        public static int home_module_main_account_moim_member_desc1 = 2131952393;

        public static int home_module_main_account_moim_member_desc2 = 2131952394;

        public static int home_module_main_account_moim_member_fetch = 2131952395;

        public static int home_module_main_account_moim_member_label = 2131952396;

        public static int home_module_main_account_not_hana_cert_desc1 = 2131952397;

        public static int home_module_main_account_not_hana_cert_desc2 = 2131952398;

        public static int home_module_main_account_payment_possible_label_format = 2131952399;

        public static int home_module_main_account_payment_possible_label_hide = 2131952400;

        public static int home_module_main_account_remove_account_btn_label = 2131952401;

        public static int home_module_main_account_required_open_banking_desc1 = 2131952402;

        public static int home_module_main_account_required_open_banking_desc2 = 2131952403;

        public static int home_module_main_account_retry_btn_label = 2131952404;

        public static int home_module_main_account_show_balance = 2131952405;

        public static int home_module_main_account_termination_tooltip_desc = 2131952406;

        public static int home_module_multi_account_transfer_send = 2131952407;

        public static int home_module_multi_account_transfer_title = 2131952408;

        public static int home_module_my_assets_action_button_label = 2131952409;

        public static int home_module_my_assets_logout_desc = 2131952410;

        public static int home_module_my_assets_not_registered_desc = 2131952411;

        public static int home_module_my_assets_title = 2131952412;

        public static int home_module_my_data_connect_action_button_label = 2131952413;

        public static int home_module_my_data_hide_amount = 2131952414;

        public static int home_module_my_data_login_action_button_label = 2131952415;

        public static int home_module_my_data_login_method_change_required = 2131952416;

        public static int home_module_personal_banker_common_pb_desc = 2131952417;

        public static int home_module_personal_banker_multi_pb_desc = 2131952418;

        public static int home_module_personal_banker_pb_title = 2131952419;

        public static int home_module_personal_banker_title = 2131952420;

        public static int home_module_privacy_policy = 2131952421;

        public static int home_module_product_basket_desc = 2131952422;

        public static int home_module_product_basket_title = 2131952423;

        public static int home_module_pull_to_refresh_desc = 2131952424;

        public static int home_module_received_benefits_action_label = 2131952425;

        public static int home_module_received_benefits_action_label_analyze = 2131952426;

        public static int home_module_received_benefits_action_label_send = 2131952427;

        public static int home_module_received_benefits_desc = 2131952428;

        public static int home_module_received_benefits_participating_label = 2131952429;

        public static int home_module_received_benefits_title = 2131952430;

        public static int home_module_received_benefits_winning_label = 2131952431;

        public static int home_module_spending_action_button_label = 2131952432;

        public static int home_module_spending_logout_desc = 2131952433;

        public static int home_module_spending_not_registered_desc = 2131952434;

        public static int home_module_spending_title = 2131952435;

        public static int home_module_spending_title_format = 2131952436;

        public static int home_module_usd_unit = 2131952437;

        public static int home_module_won_unit = 2131952438;

        public static int img_contentDescription = 2131952473;

        public static int input_info_message = 2131952476;

        public static int install_usim_app = 2131952480;

        public static int kakaolink_host = 2131952491;

        public static int loading = 2131952499;

        public static int local_datastore_test = 2131952500;

        public static int location = 2131952501;

        public static int location_desc = 2131952502;

        public static int login = 2131952503;

        public static int login_face = 2131952505;

        public static int login_fin_cert = 2131952506;

        public static int login_finger = 2131952507;

        public static int login_id = 2131952508;

        public static int login_intent_check_msg = 2131952510;

        public static int login_joint_cert = 2131952511;

        public static int login_pattern = 2131952512;

        public static int login_pin = 2131952513;

        public static int login_pinsign = 2131952514;

        public static int login_pw = 2131952515;

        public static int main_action_crop = 2131952538;

        public static int main_action_rotate = 2131952539;

        public static int main_clipboard_transfer_action_label = 2131952540;

        public static int main_clipboard_transfer_label = 2131952541;

        public static int message_permission_denied_camera = 2131952581;

        public static int move_button = 2131953009;

        public static int msg_close = 2131953010;

        public static int nation_korea = 2131953075;

        public static int nation_korea_select_button = 2131953076;

        public static int next_time = 2131953091;

        public static int nfc_capture_barcode_left_guide = 2131953092;

        public static int nfc_capture_barcode_right_guide = 2131953093;

        public static int nfc_capture_barcode_scan_guide = 2131953094;

        public static int nfc_error_disabled = 2131953095;

        public static int nfc_error_duplicate_tag = 2131953096;

        public static int nfc_error_no_ndef = 2131953097;

        public static int nfc_error_not_supported_device = 2131953098;

        public static int nfc_error_user_cancel = 2131953099;

        public static int nfc_info = 2131953100;

        public static int nfc_message = 2131953101;

        public static int no_button = 2131953103;

        public static int no_show_again = 2131953113;

        public static int not_showing_today = 2131953115;

        public static int notice_desc = 2131953117;

        public static int notice_emergency_title = 2131953118;

        public static int notice_pin_number_update_subtitle = 2131953120;

        public static int notice_pin_number_update_title = 2131953121;

        public static int notice_update_guide_message = 2131953122;

        public static int notice_update_guide_title = 2131953123;

        public static int notice_update_later = 2131953124;

        public static int notice_update_right_now = 2131953125;

        public static int notification_channel_alarm_label = 2131953126;

        public static int notification_channel_branch_label = 2131953127;

        public static int notification_channel_pririra_label = 2131953128;

        public static int notification_channel_common_label = 2131953129;

        public static int notification_channel_exchange_label = 2131953130;

        public static int notification_channel_group_general_label = 2131953131;

        public static int notification_channel_marketing_label = 2131953132;

        public static int notification_channel_money_label = 2131953133;

        public static int notification_channel_notice_label = 2131953134;

        public static int notification_transfer_sound_01 = 2131953135;

        public static int npass_reservation_content = 2131953136;

        public static int npass_waiting_content = 2131953137;

        public static int ocr_document_retake_dialog_message = 2131953144;

        public static int ocr_no = 2131953154;

        public static int ocr_preview_add_capture = 2131953155;

        public static int ocr_preview_del = 2131953156;

        public static int ocr_preview_del_txt = 2131953157;

        public static int ocr_preview_info = 2131953158;

        public static int ocr_preview_info_txt = 2131953159;

        public static int ocr_preview_message_limit_count = 2131953160;

        public static int ocr_preview_registration = 2131953161;

        public static int ocr_preview_title = 2131953162;

        public static int ocr_scanner_bottom_message = 2131953163;

        public static int ocr_scanner_message = 2131953164;

        public static int ocr_yes = 2131953166;

        public static int ok_btn = 2131953168;

        public static int ok_button = 2131953169;

        public static int ok_move_button = 2131953170;

        public static int one_sign = 2131953171;

        public static int one_sign_issue = 2131953172;

        public static int one_sign_not_issue = 2131953173;

        public static int optional_permission = 2131953221;

        public static int other_login = 2131953222;

        public static int other_login_guide = 2131953223;

        public static int other_select = 2131953225;

        public static int password_login = 2131953234;

        public static int password_login_guid = 2131953236;

        public static int password_login_reset = 2131953237;

        public static int pattern_login_guide = 2131953244;

        public static int pattern_login_line_hiding = 2131953245;

        public static int pattern_login_reset = 2131953246;

        public static int pattern_login_reset_message = 2131953247;

        public static int pattern_login_start = 2131953248;

        public static int permission_camera_info = 2131953267;

        public static int permission_camera_title = 2131953269;

        public static int permission_contact_info = 2131953271;

        public static int permission_contact_title = 2131953272;

        public static int permission_desc_1 = 2131953274;

        public static int permission_desc_2 = 2131953275;

        public static int permission_desc_3 = 2131953276;

        public static int permission_description = 2131953277;

        public static int permission_icon_desc = 2131953280;

        public static int permission_intro = 2131953281;

        public static int permission_location_info = 2131953282;

        public static int permission_location_title = 2131953284;

        public static int permission_phone_info = 2131953292;

        public static int permission_phone_title = 2131953294;

        public static int permission_question = 2131953295;

        public static int permission_storage_info = 2131953298;

        public static int permission_storage_title = 2131953300;

        public static int pin_sign25_issue = 2131953306;

        public static int pin_sign25_login_reset = 2131953307;

        public static int pin_sign25_not_issue = 2131953308;

        public static int popup_check_box_text_always_show = 2131953316;

        public static int popup_check_box_text_dismiss = 2131953317;

        public static int popup_check_box_text_three_days_dismiss = 2131953318;

        public static int popup_check_box_text_today_dismiss = 2131953319;

        public static int popup_check_box_text_weeks_dismiss = 2131953320;

        public static int preview_area = 2131953323;

        public static int preview_scanner_bottom_message = 2131953324;

        public static int previous = 2131953325;

        public static int project_id = 2131953328;

        public static int protect_error_duration_title = 2131953330;

        public static int protect_error_subtitle = 2131953331;

        public static int protect_error_title = 2131953332;

        public static int receipt = 2131953342;

        public static int refresh = 2131953343;

        public static int register_button = 2131953344;

        public static int register_now = 2131953345;

        public static int register_password_again = 2131953346;

        public static int remote_datastore_test = 2131953353;

        public static int replace_otp_button_issue = 2131953362;

        public static int replace_otp_button_registration = 2131953363;

        public static int replace_otp_desc_info_text = 2131953364;

        public static int replace_otp_desc_span_text = 2131953365;

        public static int replace_otp_guide = 2131953366;

        public static int replace_otp_guide_info = 2131953367;

        public static int replace_otp_title = 2131953368;

        public static int request_auth_failed_msg = 2131953370;

        public static int request_auth_msg = 2131953371;

        public static int retry = 2131953375;

        public static int save_bank_account = 2131953389;

        public static int scan_qr_again = 2131953391;

        public static int scan_qr_code = 2131953392;

        public static int scan_qr_do_move_page = 2131953393;

        public static int scan_qr_move_page = 2131953394;

        public static int scan_qr_move_page_no_browser = 2131953395;

        public static int server_error_unauthorized_device_msg_format = 2131953426;

        public static int service_disable_error_business_time_format = 2131953427;

        public static int service_disable_error_duration_available_title = 2131953428;

        public static int service_disable_error_duration_block_datetime_abbr_format = 2131953429;

        public static int service_disable_error_duration_block_datetime_full_format = 2131953430;

        public static int service_disable_error_duration_block_title = 2131953431;

        public static int service_disable_error_duration_info_format = 2131953432;

        public static int service_disable_error_holiday_time_format = 2131953433;

        public static int service_disable_error_time_not_available_label = 2131953434;

        public static int service_disable_error_title = 2131953435;

        public static int service_error_code_format = 2131953436;

        public static int setting_button = 2131953437;

        public static int share = 2131953441;

        public static int sharing = 2131953442;

        public static int shortcut_name_atm = 2131953487;

        public static int shortcut_name_auth = 2131953488;

        public static int shortcut_name_event = 2131953489;

        public static int shortcut_name_inquiry = 2131953490;

        public static int shortcut_name_market = 2131953491;

        public static int shortcut_name_motp = 2131953492;

        public static int shortcut_name_payment = 2131953493;

        public static int shortcut_name_transfer = 2131953494;

        public static int shortcut_name_utilities = 2131953495;

        public static int shortcut_name_wallet = 2131953496;

        public static int simple_new_pin_input_desc = 2131953500;

        public static int simple_pin_login_guide = 2131953503;

        public static int simple_pin_login_reset = 2131953504;

        public static int simple_pin_register_guide = 2131953505;

        public static int smishing_params_key = 2131953507;

        public static int speech_recognizer_animation = 2131953511;

        public static int speech_recognizer_guide_msg_main = 2131953512;

        public static int speech_recognizer_guide_msg_repeat = 2131953513;

        public static int speech_recognizer_guide_msg_sub = 2131953514;

        public static int speech_recognizer_repeat = 2131953515;

        public static int speech_recognizer_search = 2131953516;

        public static int standard_member_msg = 2131953526;

        public static int status = 2131953530;

        public static int storage = 2131953533;

        public static int storage_desc = 2131953534;

        public static int system_error_subtitle = 2131953539;

        public static int system_error_title = 2131953540;

        public static int title_ocr_detect = 2131953593;

        public static int title_ocr_preview = 2131953594;

        public static int today_todo_info_text = 2131953596;

        public static int tooltip_btn = 2131953598;

        public static int tooltip_close = 2131953599;

        public static int update = 2131953718;

        public static int used_time_error_business_info_format = 2131953721;

        public static int used_time_error_business_not_available_msg = 2131953722;

        public static int used_time_error_holiday_info_format = 2131953723;

        public static int used_time_error_holiday_not_available_msg = 2131953724;

        public static int used_time_error_subtitle = 2131953725;

        public static int used_time_error_title = 2131953726;

        public static int user_type_analysis_desc = 2131953727;

        public static int video_compressing = 2131953754;

        public static int web_error_ssl_unsafe_trust_prompt_cancel_label = 2131953764;

        public static int web_error_ssl_unsafe_trust_prompt_msg = 2131953765;

        public static int web_error_ssl_unsafe_trust_prompt_ok_label = 2131953766;

        public static int widget_atm_label = 2131953767;

        public static int widget_fx_buy_label = 2131953768;

        public static int widget_fx_buy_title = 2131953769;

        public static int widget_fx_desc = 2131953770;

        public static int widget_fx_fx_label = 2131953771;

        public static int widget_fx_sell_buy_title = 2131953772;

        public static int widget_fx_sell_label = 2131953773;

        public static int widget_fx_sell_title = 2131953774;

        public static int widget_fx_usd_label = 2131953775;

        public static int widget_hana_bank_label = 2131953776;

        public static int widget_hana_title = 2131953777;

        public static int widget_mobile_id_register_label = 2131953778;

        public static int widget_mobile_id_title = 2131953779;

        public static int widget_mobile_id_title_2 = 2131953780;

        public static int widget_otp_label = 2131953781;

        public static int widget_saving_desc = 2131953782;

        public static int widget_saving_green_title = 2131953783;

        public static int widget_saving_pink_title = 2131953784;

        public static int widget_transfer_label = 2131953785;

        public static int widget_zeropay_label = 2131953786;

        public static int yes_button = 2131953788;

        public static int zero_pay = 2131953789;

        public static int zero_pay_barcode = 2131953790;

        public static int zero_pay_barcode_double_tap_for_expand = 2131953791;

        public static int zero_pay_barcode_double_tap_for_reduce = 2131953792;

        public static int zero_pay_failed_get_account = 2131953793;

        public static int zero_pay_failed_initialize = 2131953794;

        public static int zero_pay_failed_qr_code = 2131953795;

        public static int zero_pay_failed_transaction = 2131953796;

        public static int zero_pay_generate_new_code = 2131953797;

        public static int zero_pay_guide_button = 2131953798;

        public static int zero_pay_icon_refresh = 2131953799;

        public static int zero_pay_no_camera_permission = 2131953800;

        public static int zero_pay_payment_button = 2131953801;

        public static int zero_pay_payment_detail_button = 2131953802;

        public static int zero_pay_qr_code_double_tap_for_expand = 2131953803;

        public static int zero_pay_qr_code_double_tap_for_reduce = 2131953804;

        public static int zero_pay_qrcode = 2131953805;

        public static int zero_pay_reload = 2131953806;

        public static int zero_pay_setting_button = 2131953807;

        public static int zero_pay_title_info = 2131953808;

        public static int zero_pay_title_payment = 2131953809;

        public static int zero_pay_title_search = 2131953810;

        public static int zero_pay_title_setup = 2131953811;
    }

    public static final class style {
        private style() {
            // prevent instantiation
        }

        public static int BottomSheetDialog = 2132017449;

        public static int GovDocumentExportTypeButton = 2132017490;

        public static int HomeCardView = 2132017616;

        public static int HomeMessMessage = 2132017617;

        public static int MainDockBar_Text = 2132017676;

        public static int MainDockBar_Text_Selected = 2132017677;

        public static int bottomSheetStyleWrapper = 2132018556;

        public static int zero_pay_header_close = 2132018599;

        public static int zero_pay_header_title = 2132018600;

        public static int zero_pay_tab = 2132018601;
    }

    public static final class styleable {
        private styleable() {
            // prevent instantiation
        }

        public static int[] ScrollChildSwipeRefreshLayout = { 2130969627 };

        public static int ScrollChildSwipeRefreshLayout_refreshing;
    }

    public static final class xml {
        private xml() {
            // prevent instantiation
        }

        public static int backup_rules = 2132148224;

        public static int data_extraction_rules = 2132148225;

        public static int network_security_config = 2132148229;

        public static int provider_paths = 2132148230;

        public static int shortcuts = 2132148232;

        public static int widget_fx_sell_buy_provider = 2132148233;

        public static int widget_hana_provider = 2132148234;

        public static int widget_mobile_id_2x2_provider = 2132148235;

        public static int widget_mobile_id_provider = 2132148236;

        public static int widget_saving_green_provider = 2132148237;
    }
}
