package cloud.ixmerio.sdk.common;

public final class R {
    private R() {}

    public static final class anim {
        public static int ixmerio_chat_input_dialog_close = 2130772031;
        public static int ixmerio_chat_input_dialog_open = 2130772032;
        public static int ixmerio_fade_in = 2130772033;
        public static int ixmerio_fade_out = 2130772034;
        public static int ixmerio_zoom_in = 2130772035;
        public static int ixmerio_zoom_out = 2130772036;

        private anim() {}
    }

    public static final class drawable {
        public static int bg_common_chat_background_ixmerio = 2131230907;
        public static int bg_common_chat_input_box_ixmerio = 2131230908;
        public static int bg_common_selector_send_button_ixmerio = 2131230911;
        public static int bg_common_selector_send_button_text_ixmerio = 2131230912;
        public static int ic_common_custom_toast_alert = 2131231454;
        public static int ic_common_progress_ixmerio = 2131231455;
        public static int ic_common_rect_333333_10radius_ixmerio = 2131231456;
        public static int ic_common_rect_ffffff_10radius_ixmerio = 2131231457;
        public static int ic_common_rect_ffffff_radius_16dp_ixmerio = 2131231458;
        public static int ic_common_rect_transparent_ixmerio = 2131231459;
        public static int rect_common_333333_10radius_ixmerio = 2131232333;

        private drawable() {}
    }

    public static final class id {
        public static int alertText = 2131361876;
        public static int btSend = 2131361958;
        public static int commonProgressBar = 2131362272;
        public static int dialogCommonCancel = 2131362344;
        public static int dialogCommonConfirm = 2131362345;
        public static int dialogCommonContent = 2131362346;
        public static int dialogCommonTitle = 2131362347;
        public static int etChat = 2131362437;
        public static int inputView = 2131362685;
        public static int parent = 2131363347;

        private id() {}
    }

    public static final class layout {
        public static int dialog_chat_input_ixmerio = 2131558524;
        public static int dialog_common_alert_ixmerio = 2131558525;
        public static int dialog_toast_message_ixmerio = 2131558530;
        public static int view_chat_input_ixmerio = 2131558926;
        public static int view_common_progress_ixmerio = 2131558927;
        public static int view_intercept_ixmerio = 2131558934;

        private layout() {}
    }

    public static final class string {
        public static int ixmerio_common_alert_move_to_pip_settings = 2131953447;
        public static int ixmerio_common_alert_move_to_pip_settings_text = 2131953448;
        public static int ixmerio_common_alert_no = 2131953449;
        public static int ixmerio_common_alert_not_support_pip = 2131953450;
        public static int ixmerio_common_alert_preview_permission = 2131953451;
        public static int ixmerio_common_alert_yes = 2131953452;
        public static int ixmerio_common_dialog_cancel = 2131953453;
        public static int ixmerio_common_dialog_confirm = 2131953454;
        public static int ixmerio_common_empty_log = 2131953455;
        public static int ixmerio_common_failed_cover_encoding = 2131953456;
        public static int ixmerio_common_failed_encoding = 2131953457;
        public static int ixmerio_common_failed_json_parsing = 2131953458;
        public static int ixmerio_common_failed_network = 2131953459;
        public static int ixmerio_common_failed_player = 2131953460;
        public static int ixmerio_common_failed_video_encoding = 2131953461;
        public static int ixmerio_common_hint_chat_input = 2131953462;
        public static int ixmerio_common_log_tag = 2131953463;
        public static int ixmerio_common_not_initialized_access_key = 2131953464;
        public static int ixmerio_common_not_initialized_campaign_key = 2131953465;
        public static int ixmerio_common_not_initialized_config = 2131953466;
        public static int ixmerio_common_not_initialized_share_url = 2131953467;
        public static int ixmerio_common_null_log = 2131953468;
        public static int ixmerio_common_removed_video = 2131953469;
        public static int ixmerio_common_required_component_activity = 2131953470;
        public static int ixmerio_common_send = 2131953471;
        public static int ixmerio_common_unexpected_error = 2131953472;
        public static int ixmerio_common_unsupported_media = 2131953473;
        public static int ixmerio_common_unsupported_os_pip_mode = 2131953474;
        public static int ixmerio_common_without_thumbnail = 2131953475;

        private string() {}
    }

    public static final class style {
        public static int IxmeRioSDKCommentDialog = 2132017798;
        public static int Theme_IxmeRioSDK_Base_BottomSheetDialog = 2132018048;
        public static int Theme_IxmeRioSDK_Base_Dialog = 2132018049;
        public static int Theme_IxmeRioSDK_Common = 2132018050;
        public static int Theme_IxmeRioSDK_Dialog = 2132018051;
        public static int ixmerio_chat_input_dialog_popup_style = 2132018597;

        private style() {}
    }
}
