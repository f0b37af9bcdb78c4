package com.dalterio.hanafacefr;

public final class R {
    private R() {} 

     public static final class drawable { 

        private drawable() {
        }
        public static int face_check_off = 2131232640;
        public static int face_check_on = 2131232641;
        public static int face_fake_user = 2131232642;
        public static int face_guide = 2131232643;
        public static int face_ico_login_complete01 = 2131232644;
        public static int face_ico_login_complete02 = 2131232645;
        public static int face_ico_login_complete03 = 2131232646;
        public static int face_ico_login_complete04 = 2131232647;
        public static int face_ico_login_complete05 = 2131232648;
        public static int face_ico_login_complete06 = 2131232649;
        public static int face_ico_login_complete07 = 2131232650;
        public static int face_ico_login_complete08 = 2131232651;
        public static int face_ico_login_complete09 = 2131232652;
        public static int face_ico_login_complete10 = 2131232653;
        public static int face_ico_login_complete11 = 2131232654;
        public static int face_ico_login_complete12 = 2131232655;
        public static int face_ico_login_complete13 = 2131232656;
        public static int face_ico_login_complete14 = 2131232657;
        public static int face_ico_login_complete15 = 2131232658;
        public static int face_ico_login_complete16 = 2131232659;
        public static int face_ico_login_complete17 = 2131232660;
        public static int face_ico_login_complete18 = 2131232661;
        public static int face_ico_login_complete19 = 2131232662;
        public static int face_ico_login_complete20 = 2131232663;
        public static int face_ico_login_complete21 = 2131232664;
        public static int face_ico_login_complete22 = 2131232665;
        public static int face_ico_login_complete23 = 2131232666;
        public static int face_ico_login_error = 2131232667;
        public static int face_line_left = 2131232668;
        public static int face_line_right = 2131232669;
        public static int face_loading0001 = 2131232670;
        public static int face_loading0002 = 2131232671;
        public static int face_loading0003 = 2131232672;
        public static int face_loading0004 = 2131232673;
        public static int face_loading0005 = 2131232674;
        public static int face_loading0006 = 2131232675;
        public static int face_loading0007 = 2131232676;
        public static int face_loading0008 = 2131232677;
        public static int face_loading0009 = 2131232678;
        public static int face_loading0010 = 2131232679;
        public static int face_loading0011 = 2131232680;
        public static int face_loading0012 = 2131232681;
        public static int face_loading0013 = 2131232682;
        public static int face_loading0014 = 2131232683;
        public static int face_loading0015 = 2131232684;
        public static int face_loading0016 = 2131232685;
        public static int face_loading0017 = 2131232686;
        public static int face_loading0018 = 2131232687;
        public static int face_loading0019 = 2131232688;
        public static int face_loading0020 = 2131232689;
        public static int face_loading0021 = 2131232690;
        public static int face_loading0022 = 2131232691;
        public static int face_loading0023 = 2131232692;
        public static int face_loading0024 = 2131232693;
        public static int face_loading0025 = 2131232694;
        public static int face_loading0026 = 2131232695;
        public static int face_login = 2131232696;
        public static int face_login_complete = 2131232697;
        public static int face_mask_sunglass = 2131232698;
        public static int face_radius_rounded = 2131232699;
        public static int face_radius_rounded_fill = 2131232700;
        public static int face_sw_off = 2131232701;
        public static int face_sw_on = 2131232702;
        public static int faceline_01 = 2131232703;
        public static int faceline_02 = 2131232704;
        public static int faceline_03 = 2131232705;
        public static int faceline_04 = 2131232706;
        public static int faceline_05 = 2131232707;
        public static int faceline_06 = 2131232708;
        public static int faceline_07 = 2131232709;
        public static int faceline_08 = 2131232710;
        public static int faceline_09 = 2131232711;
        public static int faceline_10 = 2131232712;
        public static int faceline_11 = 2131232713;
        public static int faceline_12 = 2131232714;
        public static int faceline_13 = 2131232715;
        public static int faceline_14 = 2131232716;
     }

     public static final class font { 

        private font() {
        }
        public static int notosanskr_medium = 2131296288;
        public static int notosanskr_regular = 2131296289;
     }

     public static final class id { 

        private id() {
        }
        public static int btnFaceConfirm = 2131364352;
        public static int faceArrowLeft = 2131364353;
        public static int faceArrowRight = 2131364354;
        public static int faceBackAlpha = 2131364355;
        public static int faceCalling = 2131364356;
        public static int faceCamMsg = 2131364357;
        public static int faceCancel = 2131364358;
        public static int faceClose = 2131364359;
        public static int faceCompleteBottom = 2131364360;
        public static int faceDirection1 = 2131364361;
        public static int faceDirection2 = 2131364362;
        public static int faceDirection3 = 2131364363;
        public static int faceDirectionGroup = 2131364364;
        public static int faceLoadingImage = 2131364365;
        public static int faceMsg = 2131364366;
        public static int faceOK = 2131364367;
        public static int faceOverCamArea = 2131364368;
        public static int faceOverCamGroup = 2131364369;
        public static int faceOverCamGuideImage = 2131364370;
        public static int faceOverGuide = 2131364371;
        public static int faceOverTopPadd = 2131364372;
        public static int facePin = 2131364373;
        public static int facePopupCancel = 2131364374;
        public static int facePopupConfirm = 2131364375;
        public static int faceResultImage = 2131364376;
        public static int faceRetry = 2131364377;
        public static int faceSuccessImage = 2131364378;
        public static int faceSystemErrorCode = 2131364379;
        public static int faceSystemErrorComment = 2131364380;
        public static int faceSystemErrorGroup = 2131364381;
        public static int faceSystemErrorImage = 2131364382;
        public static int faceSystemErrorMsg = 2131364383;
        public static int faceXButton = 2131364384;
        public static int ivTts = 2131364385;
        public static int loadingProgress = 2131364386;
        public static int root = 2131364387;
        public static int tvTts = 2131364388;
        public static int vgFaceCancel = 2131364389;
        public static int vgFaceResult = 2131364390;
        public static int vgTts = 2131364391;
        public static int vgWhite = 2131364392;
     }

     public static final class layout { 

        private layout() {
        }
        public static int view_face_auth = 2131559040;
        public static int view_face_extra_auth = 2131559041;
        public static int view_face_identify = 2131559042;
        public static int view_face_over = 2131559043;
        public static int view_face_popup = 2131559044;
        public static int view_face_regist = 2131559045;
     }

     public static final class string { 

        private string() {
        }
        public static int face_calling_number = 2131953920;
        public static int face_regist_mask_completed = 2131953921;
        public static int face_regist_mask_error = 2131953922;
        public static int face_regist_mask_eyebrows = 2131953923;
        public static int face_regist_try = 2131953924;
     }

}
