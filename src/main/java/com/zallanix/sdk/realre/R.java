package com.zallanix.sdk.realre;

public final class R {

  private R() {}

  public static final class color {

    public static int brownish_grey = 2131099723;

    public static int button_blue = 2131099728;

    public static int c_0a000000 = 2131099751;

    public static int c_1fd8d8d8 = 2131099752;

    public static int c_222222 = 2131099753;

    public static int c_268df5 = 2131099754;

    public static int c_2c2c2c = 2131099755;

    public static int c_731aed = 2131099758;

    public static int c_80000000 = 2131099759;

    public static int c_8848ff = 2131099760;

    public static int c_8a6fea = 2131099761;

    public static int c_999999 = 2131099762;

    public static int c_aa96f2 = 2131099763;

    public static int c_aaaaaa = 2131099764;

    public static int c_bfd556 = 2131099765;

    public static int c_c8c8c8 = 2131099766;

    public static int c_cde55d = 2131099767;

    public static int c_d8d8d8 = 2131099768;

    public static int c_e0e0e0 = 2131099769;

    public static int c_e9ddf9 = 2131099770;

    public static int c_e9e9e9 = 2131099771;

    public static int c_eeeeee = 2131099772;

    public static int c_f0f0f0 = 2131099773;

    public static int c_f5eeff = 2131099774;

    public static int c_f5eeff_o_95 = 2131099775;

    public static int c_f5efff = 2131099776;

    public static int c_f5f5f5 = 2131099777;

    public static int c_f8f8f8 = 2131099778;

    public static int c_ffdb15 = 2131099779;

    public static int c_ffffff = 2131099780;

    public static int main = 2131100731;

    public static int nf_bottom_key = 2131100961;

    public static int nf_num_key = 2131100962;

    public static int pinkish_grey = 2131100968;

    public static int popup_back = 2131100969;

    public static int primary = 2131100970;

    public static int primary08 = 2131100971;

    public static int reddish_orange = 2131100987;

    public static int sub = 2131100998;

    public static int title_background = 2131101050;

    public static int transparent = 2131101055;

    public static int white = 2131101165;

    public static int white_three = 2131101168;

    private color() {}
  }

  public static final class dimen {

    public static int dimen_0 = 2131165339;

    public static int dimen_0_5 = 2131165340;

    public static int dimen_1 = 2131165341;

    public static int dimen_10 = 2131165342;

    public static int dimen_100 = 2131165343;

    public static int dimen_104 = 2131165344;

    public static int dimen_105 = 2131165345;

    public static int dimen_106 = 2131165346;

    public static int dimen_108 = 2131165347;

    public static int dimen_109 = 2131165348;

    public static int dimen_10_5 = 2131165349;

    public static int dimen_11 = 2131165350;

    public static int dimen_110 = 2131165351;

    public static int dimen_111 = 2131165352;

    public static int dimen_113 = 2131165353;

    public static int dimen_114 = 2131165354;

    public static int dimen_115 = 2131165355;

    public static int dimen_12 = 2131165356;

    public static int dimen_120 = 2131165357;

    public static int dimen_121 = 2131165358;

    public static int dimen_125 = 2131165359;

    public static int dimen_126 = 2131165360;

    public static int dimen_127 = 2131165361;

    public static int dimen_128 = 2131165362;

    public static int dimen_129 = 2131165363;

    public static int dimen_12sp = 2131165364;

    public static int dimen_13 = 2131165365;

    public static int dimen_130 = 2131165366;

    public static int dimen_132 = 2131165367;

    public static int dimen_133 = 2131165368;

    public static int dimen_136 = 2131165369;

    public static int dimen_137 = 2131165370;

    public static int dimen_14 = 2131165371;

    public static int dimen_140 = 2131165372;

    public static int dimen_141 = 2131165373;

    public static int dimen_144 = 2131165374;

    public static int dimen_146 = 2131165375;

    public static int dimen_14sp = 2131165376;

    public static int dimen_15 = 2131165377;

    public static int dimen_150 = 2131165378;

    public static int dimen_152 = 2131165379;

    public static int dimen_153 = 2131165380;

    public static int dimen_156 = 2131165381;

    public static int dimen_158 = 2131165382;

    public static int dimen_159 = 2131165383;

    public static int dimen_16 = 2131165384;

    public static int dimen_160 = 2131165385;

    public static int dimen_162 = 2131165386;

    public static int dimen_166 = 2131165387;

    public static int dimen_16sp = 2131165388;

    public static int dimen_17 = 2131165389;

    public static int dimen_170 = 2131165391;

    public static int dimen_171 = 2131165392;

    public static int dimen_174 = 2131165393;

    public static int dimen_17_5 = 2131165390;

    public static int dimen_18 = 2131165394;

    public static int dimen_180 = 2131165395;

    public static int dimen_183 = 2131165396;

    public static int dimen_188 = 2131165397;

    public static int dimen_189 = 2131165398;

    public static int dimen_19 = 2131165399;

    public static int dimen_191 = 2131165400;

    public static int dimen_193 = 2131165401;

    public static int dimen_197 = 2131165402;

    public static int dimen_2 = 2131165403;

    public static int dimen_20 = 2131165405;

    public static int dimen_200 = 2131165406;

    public static int dimen_206 = 2131165407;

    public static int dimen_21 = 2131165408;

    public static int dimen_214 = 2131165409;

    public static int dimen_216 = 2131165410;

    public static int dimen_22 = 2131165411;

    public static int dimen_220 = 2131165412;

    public static int dimen_225 = 2131165413;

    public static int dimen_22sp = 2131165414;

    public static int dimen_23 = 2131165415;

    public static int dimen_230 = 2131165416;

    public static int dimen_234 = 2131165417;

    public static int dimen_239 = 2131165418;

    public static int dimen_24 = 2131165419;

    public static int dimen_240 = 2131165420;

    public static int dimen_25 = 2131165421;

    public static int dimen_26 = 2131165422;

    public static int dimen_261 = 2131165423;

    public static int dimen_27 = 2131165424;

    public static int dimen_270 = 2131165425;

    public static int dimen_272 = 2131165426;

    public static int dimen_277 = 2131165427;

    public static int dimen_28 = 2131165428;

    public static int dimen_280 = 2131165429;

    public static int dimen_29 = 2131165430;

    public static int dimen_290 = 2131165431;

    public static int dimen_292 = 2131165432;

    public static int dimen_2_5 = 2131165404;

    public static int dimen_3 = 2131165433;

    public static int dimen_30 = 2131165434;

    public static int dimen_300 = 2131165435;

    public static int dimen_31 = 2131165436;

    public static int dimen_314 = 2131165437;

    public static int dimen_32 = 2131165438;

    public static int dimen_320 = 2131165439;

    public static int dimen_33 = 2131165440;

    public static int dimen_34 = 2131165441;

    public static int dimen_35 = 2131165442;

    public static int dimen_36 = 2131165443;

    public static int dimen_360 = 2131165444;

    public static int dimen_363 = 2131165445;

    public static int dimen_368 = 2131165446;

    public static int dimen_37 = 2131165447;

    public static int dimen_376 = 2131165448;

    public static int dimen_38 = 2131165449;

    public static int dimen_39 = 2131165450;

    public static int dimen_4 = 2131165451;

    public static int dimen_40 = 2131165452;

    public static int dimen_41 = 2131165453;

    public static int dimen_42 = 2131165454;

    public static int dimen_43 = 2131165455;

    public static int dimen_436 = 2131165456;

    public static int dimen_44 = 2131165457;

    public static int dimen_45 = 2131165458;

    public static int dimen_455 = 2131165459;

    public static int dimen_46 = 2131165460;

    public static int dimen_47 = 2131165461;

    public static int dimen_48 = 2131165462;

    public static int dimen_49 = 2131165463;

    public static int dimen_5 = 2131165464;

    public static int dimen_50 = 2131165465;

    public static int dimen_51 = 2131165466;

    public static int dimen_52 = 2131165467;

    public static int dimen_53 = 2131165468;

    public static int dimen_54 = 2131165469;

    public static int dimen_55 = 2131165470;

    public static int dimen_56 = 2131165471;

    public static int dimen_57 = 2131165472;

    public static int dimen_58 = 2131165473;

    public static int dimen_59 = 2131165474;

    public static int dimen_6 = 2131165475;

    public static int dimen_60 = 2131165476;

    public static int dimen_61 = 2131165477;

    public static int dimen_62 = 2131165478;

    public static int dimen_63 = 2131165479;

    public static int dimen_64 = 2131165480;

    public static int dimen_65 = 2131165481;

    public static int dimen_66 = 2131165482;

    public static int dimen_67 = 2131165483;

    public static int dimen_68 = 2131165484;

    public static int dimen_69 = 2131165485;

    public static int dimen_7 = 2131165486;

    public static int dimen_70 = 2131165487;

    public static int dimen_72 = 2131165488;

    public static int dimen_73 = 2131165489;

    public static int dimen_74 = 2131165490;

    public static int dimen_75 = 2131165491;

    public static int dimen_76 = 2131165492;

    public static int dimen_77 = 2131165493;

    public static int dimen_78 = 2131165494;

    public static int dimen_79 = 2131165495;

    public static int dimen_8 = 2131165496;

    public static int dimen_80 = 2131165497;

    public static int dimen_81 = 2131165498;

    public static int dimen_82 = 2131165499;

    public static int dimen_83 = 2131165500;

    public static int dimen_84 = 2131165501;

    public static int dimen_86 = 2131165502;

    public static int dimen_87 = 2131165503;

    public static int dimen_88 = 2131165504;

    public static int dimen_9 = 2131165505;

    public static int dimen_90 = 2131165506;

    public static int dimen_93 = 2131165507;

    public static int dimen_94 = 2131165508;

    public static int dimen_96 = 2131165509;

    public static int dimen_99 = 2131165510;

    public static int dp0 = 2131165516;

    public static int dp0_5 = 2131165517;

    public static int dp1 = 2131165518;

    public static int dp10 = 2131165519;

    public static int dp100 = 2131165520;

    public static int dp104 = 2131165521;

    public static int dp105 = 2131165522;

    public static int dp106 = 2131165523;

    public static int dp108 = 2131165524;

    public static int dp109 = 2131165525;

    public static int dp11 = 2131165526;

    public static int dp110 = 2131165527;

    public static int dp111 = 2131165528;

    public static int dp113 = 2131165529;

    public static int dp114 = 2131165530;

    public static int dp115 = 2131165531;

    public static int dp12 = 2131165532;

    public static int dp120 = 2131165533;

    public static int dp121 = 2131165534;

    public static int dp125 = 2131165535;

    public static int dp126 = 2131165536;

    public static int dp127 = 2131165537;

    public static int dp128 = 2131165538;

    public static int dp129 = 2131165539;

    public static int dp13 = 2131165540;

    public static int dp130 = 2131165541;

    public static int dp132 = 2131165542;

    public static int dp133 = 2131165543;

    public static int dp136 = 2131165544;

    public static int dp137 = 2131165545;

    public static int dp14 = 2131165546;

    public static int dp140 = 2131165547;

    public static int dp141 = 2131165548;

    public static int dp144 = 2131165549;

    public static int dp146 = 2131165550;

    public static int dp15 = 2131165551;

    public static int dp150 = 2131165552;

    public static int dp152 = 2131165553;

    public static int dp153 = 2131165554;

    public static int dp156 = 2131165555;

    public static int dp158 = 2131165556;

    public static int dp159 = 2131165557;

    public static int dp16 = 2131165558;

    public static int dp160 = 2131165559;

    public static int dp162 = 2131165560;

    public static int dp166 = 2131165561;

    public static int dp17 = 2131165562;

    public static int dp170 = 2131165564;

    public static int dp171 = 2131165565;

    public static int dp174 = 2131165566;

    public static int dp17_5 = 2131165563;

    public static int dp18 = 2131165567;

    public static int dp180 = 2131165568;

    public static int dp183 = 2131165569;

    public static int dp188 = 2131165570;

    public static int dp189 = 2131165571;

    public static int dp19 = 2131165572;

    public static int dp191 = 2131165573;

    public static int dp193 = 2131165574;

    public static int dp197 = 2131165575;

    public static int dp2 = 2131165576;

    public static int dp20 = 2131165578;

    public static int dp200 = 2131165579;

    public static int dp206 = 2131165580;

    public static int dp21 = 2131165581;

    public static int dp214 = 2131165582;

    public static int dp216 = 2131165583;

    public static int dp22 = 2131165584;

    public static int dp220 = 2131165585;

    public static int dp225 = 2131165586;

    public static int dp23 = 2131165587;

    public static int dp230 = 2131165588;

    public static int dp232 = 2131165589;

    public static int dp234 = 2131165590;

    public static int dp239 = 2131165591;

    public static int dp24 = 2131165592;

    public static int dp240 = 2131165593;

    public static int dp25 = 2131165594;

    public static int dp26 = 2131165595;

    public static int dp261 = 2131165596;

    public static int dp27 = 2131165597;

    public static int dp270 = 2131165598;

    public static int dp272 = 2131165599;

    public static int dp277 = 2131165600;

    public static int dp28 = 2131165601;

    public static int dp280 = 2131165602;

    public static int dp29 = 2131165603;

    public static int dp290 = 2131165604;

    public static int dp292 = 2131165605;

    public static int dp2_5 = 2131165577;

    public static int dp3 = 2131165606;

    public static int dp30 = 2131165607;

    public static int dp300 = 2131165608;

    public static int dp31 = 2131165609;

    public static int dp314 = 2131165610;

    public static int dp316 = 2131165611;

    public static int dp32 = 2131165612;

    public static int dp320 = 2131165613;

    public static int dp33 = 2131165614;

    public static int dp34 = 2131165615;

    public static int dp346 = 2131165616;

    public static int dp35 = 2131165617;

    public static int dp36 = 2131165618;

    public static int dp360 = 2131165619;

    public static int dp363 = 2131165620;

    public static int dp368 = 2131165621;

    public static int dp37 = 2131165622;

    public static int dp376 = 2131165623;

    public static int dp38 = 2131165624;

    public static int dp39 = 2131165625;

    public static int dp4 = 2131165626;

    public static int dp40 = 2131165627;

    public static int dp41 = 2131165628;

    public static int dp42 = 2131165629;

    public static int dp43 = 2131165630;

    public static int dp436 = 2131165631;

    public static int dp44 = 2131165632;

    public static int dp45 = 2131165633;

    public static int dp455 = 2131165634;

    public static int dp46 = 2131165635;

    public static int dp47 = 2131165636;

    public static int dp48 = 2131165637;

    public static int dp49 = 2131165638;

    public static int dp5 = 2131165639;

    public static int dp50 = 2131165640;

    public static int dp51 = 2131165641;

    public static int dp52 = 2131165642;

    public static int dp53 = 2131165643;

    public static int dp54 = 2131165644;

    public static int dp55 = 2131165645;

    public static int dp56 = 2131165646;

    public static int dp57 = 2131165647;

    public static int dp58 = 2131165648;

    public static int dp59 = 2131165649;

    public static int dp6 = 2131165650;

    public static int dp60 = 2131165651;

    public static int dp61 = 2131165652;

    public static int dp62 = 2131165653;

    public static int dp63 = 2131165654;

    public static int dp64 = 2131165655;

    public static int dp65 = 2131165656;

    public static int dp66 = 2131165657;

    public static int dp67 = 2131165658;

    public static int dp68 = 2131165659;

    public static int dp69 = 2131165660;

    public static int dp7 = 2131165661;

    public static int dp70 = 2131165662;

    public static int dp72 = 2131165663;

    public static int dp73 = 2131165664;

    public static int dp74 = 2131165665;

    public static int dp75 = 2131165666;

    public static int dp76 = 2131165667;

    public static int dp77 = 2131165668;

    public static int dp78 = 2131165669;

    public static int dp79 = 2131165670;

    public static int dp8 = 2131165671;

    public static int dp80 = 2131165672;

    public static int dp81 = 2131165673;

    public static int dp82 = 2131165674;

    public static int dp83 = 2131165675;

    public static int dp84 = 2131165676;

    public static int dp86 = 2131165677;

    public static int dp87 = 2131165678;

    public static int dp88 = 2131165679;

    public static int dp9 = 2131165680;

    public static int dp90 = 2131165681;

    public static int dp93 = 2131165682;

    public static int dp94 = 2131165683;

    public static int dp96 = 2131165684;

    public static int dp99 = 2131165685;

    public static int minus_dp2 = 2131166228;

    public static int minus_dp3 = 2131166229;

    public static int minus_dp30 = 2131166230;

    public static int minus_dp4 = 2131166231;

    public static int minus_dp56 = 2131166232;

    public static int minus_dp6 = 2131166233;

    public static int minus_dp8 = 2131166234;

    public static int pop_bottom_height = 2131166500;

    public static int popup_basic_start_end_margin = 2131166501;

    private dimen() {}
  }

  public static final class drawable {

    public static int realre_common_popup_bg_shadow = 2131232325;

    public static int realre_header_zallanix_logo = 2131232326;

    public static int realre_ic_close = 2131232327;

    public static int realre_loading = 2131232328;

    public static int realre_popup_button_negative = 2131232329;

    public static int realre_popup_button_positive = 2131232330;

    public static int realre_progress_rotate_drawable = 2131232331;

    public static int realre_webview_progressbar = 2131232332;

    private drawable() {}
  }

  public static final class id {

    public static int cancel_button = 2131362075;

    public static int cl_realre_webview_title = 2131362206;

    public static int container = 2131362284;

    public static int contents = 2131362298;

    public static int contentsLayout = 2131362299;

    public static int iv_realre_webview_btn_close = 2131362799;

    public static int iv_realre_webview_logo = 2131362800;

    public static int loadingView = 2131362961;

    public static int ok_button = 2131363310;

    public static int web_main_bg_layout = 2131364088;

    public static int webview = 2131364091;

    public static int webviewProgressbar = 2131364092;

    private id() {}
  }

  public static final class layout {

    public static int realre_base_popup = 2131558894;

    public static int realre_fragment_web = 2131558895;

    public static int realre_loading_layout = 2131558896;

    public static int realre_web_main_layout = 2131558897;

    private layout() {}
  }

  public static final class string {

    public static int accessibility_btn_close = 2131951658;

    public static int cancel = 2131951762;

    public static int common_error_msg = 2131951897;

    public static int common_error_msg2 = 2131951898;

    public static int complete = 2131951918;

    public static int confirm = 2131951919;

    public static int permission_move_app_settings = 2131953286;

    public static int permisson_not_granted_msg = 2131953301;

    public static int ssl_error = 2131953525;

    private string() {}
  }

  public static final class style {

    public static int BasePopup = 2132017448;

    private style() {}
  }

  public static final class xml {

    public static int realre_provider_paths = 2132148231;

    private xml() {}
  }
}
