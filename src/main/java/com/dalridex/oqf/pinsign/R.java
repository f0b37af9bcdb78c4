package com.dalridex.oqf.pinsign;

public final class R {
  private R() {
  }

  public static final class id {
    public static int tvTitle = 2131363830;

    public static int tvSubTitle = 2131363824;

    public static int viewDim = 2131364034;

    public static int cbPatternVisible = 2131362090;

    public static int containerPattern = 2131362287;

    public static int containerSecureKeypad = 2131362289;

    public static int tvPin = 2131363808;

    public static int dummyTop = 2131362404;

    public static int dummyBottom = 2131362403;

    public static int tvDescription = 2131363765;

    public static int tvError = 2131363769;

    public static int btnResetPattern = 2131361990;

    public static int btnResetPassword = 2131361989;

    public static int btnClose = 2131361970;

    public static int header = 2131362622;

    public static int content = 2131362292;

    public static int container = 2131362284;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_one_sign = 2131558462;

    public static int activity_pinsign25_sign = 2131558465;

    public static int fragment_one_sign_cloud_download = 2131558600;

    public static int fragment_one_sign_cloud_upload = 2131558601;

    public static int fragment_one_sign_face_register = 2131558602;

    public static int fragment_one_sign_fingerprint_register = 2131558603;

    public static int fragment_one_sign_issue = 2131558604;

    public static int fragment_one_sign_pattern_register = 2131558605;

    public static int fragment_one_sign_pattern_signing = 2131558606;

    public static int fragment_one_sign_pin_change = 2131558607;

    public static int fragment_one_sign_pin_signing_full = 2131558608;

    public static int fragment_one_sign_pin_signing_half = 2131558609;

    public static int fragment_one_sign_renew = 2131558610;

    public static int fragment_one_sign_signing_face = 2131558611;

    public static int fragment_one_sign_signing_fingerprint = 2131558612;

    public static int fragment_pin_sign25_issue = 2131558620;

    public static int fragment_pin_sign25_pin_change = 2131558621;

    public static int fragment_pin_sign25_pin_signing_full = 2131558622;

    public static int fragment_pin_sign25_pin_signing_half = 2131558623;

    private layout() {
    }
  }

  public static final class string {
    public static int intent_check_msg = 2131952481;

    public static int onesign_bio_error_auth_failed_msg = 2131953174;

    public static int onesign_bio_error_lock_msg = 2131953175;

    public static int onesign_bio_error_lock_permanent_msg = 2131953176;

    public static int onesign_bio_error_none_enrolled_msg = 2131953177;

    public static int onesign_bio_prompt_registration_title = 2131953178;

    public static int onesign_bio_prompt_verification_title = 2131953179;

    public static int onesign_cancel_label = 2131953180;

    public static int onesign_cloud_download_finish_label = 2131953181;

    public static int onesign_cloud_upload_fail_error_msg = 2131953182;

    public static int onesign_current_pin_subtitle = 2131953183;

    public static int onesign_new_pin_confirm_subtitle = 2131953184;

    public static int onesign_new_pin_first_subtitle = 2131953185;

    public static int onesign_new_pin_input_desc = 2131953186;

    public static int onesign_new_pin_mismatch_error_msg = 2131953187;

    public static int onesign_ok_label = 2131953188;

    public static int onesign_pattern_min_length_error_msg = 2131953189;

    public static int onesign_pin_reset_label = 2131953190;

    public static int onesign_register_pattern_confirm_subtitle = 2131953191;

    public static int onesign_register_pattern_first_subtitle = 2131953192;

    public static int onesign_register_pattern_wrong_error_msg = 2131953193;

    public static int onesign_same_current_and_new_pin_error_msg = 2131953194;

    public static int onesign_signing_face_detect_fail_error_msg = 2131953195;

    public static int onesign_signing_face_not_registered_error_msg = 2131953196;

    public static int onesign_signing_face_retry_label = 2131953197;

    public static int onesign_signing_face_wrong_over_5times_error_msg = 2131953198;

    public static int onesign_signing_fingerprint_changed_error_msg = 2131953199;

    public static int onesign_signing_fingerprint_not_enrolled_error_msg = 2131953200;

    public static int onesign_signing_fingerprint_not_registered_error_msg = 2131953201;

    public static int onesign_signing_fingerprint_not_support_error_msg_format = 2131953202;

    public static int onesign_signing_fingerprint_wrong_over_5times_error_msg = 2131953203;

    public static int onesign_signing_pattern_desc = 2131953204;

    public static int onesign_signing_pattern_draw_hidden_label = 2131953205;

    public static int onesign_signing_pattern_forgot_msg = 2131953206;

    public static int onesign_signing_pattern_not_registered_error_msg = 2131953207;

    public static int onesign_signing_pattern_reset_label = 2131953208;

    public static int onesign_signing_pattern_title = 2131953209;

    public static int onesign_signing_pattern_wrong_error_msg = 2131953210;

    public static int onesign_signing_pattern_wrong_over_5times_error_msg = 2131953211;

    public static int onesign_signing_pin_half_title = 2131953212;

    public static int onesign_signing_pin_securekeypad_invalid_state_msg = 2131953213;

    public static int onesign_signing_pin_wrong_error_msg_format = 2131953214;

    public static int onesign_signing_pin_wrong_over_3times_error_msg_format = 2131953215;

    public static int onesign_signing_pin_wrong_over_5times_error_msg = 2131953216;

    public static int onesign_signing_switch_to_pin_label = 2131953217;

    public static int onesign_title = 2131953218;

    public static int pinsign25_login_pin = 2131953309;

    public static int pinsign25_new_pin_mismatch_error_msg = 2131953310;

    public static int pinsign25_signing_pin_half_title = 2131953311;

    public static int pinsign25_signing_pin_wrong_over_3times_error_msg_format = 2131953312;

    public static int pinsign25_signing_pin_wrong_over_5times_error_msg = 2131953313;

    public static int pinsign25_title = 2131953314;

    public static int value_empty = 2131953728;

    private string() {
    }
  }
}
