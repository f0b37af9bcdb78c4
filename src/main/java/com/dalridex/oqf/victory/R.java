package com.dalridex.oqf.victory;

public final class R {
    private R() {}

    public static final class color {
        public static int video_input_box_stroke = 2131101164;

        private color() {}
    }

    public static final class drawable {
        public static int bg_left_chat_text = 2131230924;
        public static int bg_right_chat_text = 2131230954;

        private drawable() {}
    }

    public static final class id {
        public static int assignee_layout = 2131361893;
        public static int bottomLine = 2131361935;
        public static int chat_area_layout = 2131362101;
        public static int chat_input_edit_text = 2131362102;
        public static int chat_input_layout = 2131362103;
        public static int chat_layout = 2131362104;
        public static int date = 2131362321;
        public static int guideline_top = 2131362619;
        public static int header = 2131362622;
        public static int left = 2131362916;
        public static int leftText = 2131362917;
        public static int leftTime = 2131362918;
        public static int local = 2131362963;
        public static int product_desc_layout = 2131363398;
        public static int remote = 2131363444;
        public static int right = 2131363460;
        public static int rightText = 2131363461;
        public static int rightTime = 2131363462;
        public static int rv_chat_list = 2131363486;
        public static int rv_trust_data_list = 2131363490;
        public static int send_button = 2131363536;
        public static int tb_chat_show_on_off = 2131363671;
        public static int topLine = 2131363715;
        public static int tv_agent_name = 2131363853;
        public static int tv_chat_text = 2131363867;
        public static int tv_first = 2131363891;
        public static int tv_second = 2131363983;
        public static int tv_time = 2131363993;
        public static int video_layout = 2131364033;

        private id() {}
    }

    public static final class layout {
        public static int activity_trust_video_consulting = 2131558473;
        public static int activity_video_chat_consulting = 2131558475;
        public static int item_bubble_left = 2131558701;
        public static int item_bubble_right = 2131558702;
        public static int item_trust_data = 2131558769;
        public static int victory_chat_item = 2131558924;

        private layout() {}
    }

    public static final class string {
        public static int cancel = 2131951762;
        public static int confirm = 2131951919;
        public static int exit = 2131952058;
        public static int ok = 2131953167;
        public static int victory_amount = 2131953737;
        public static int victory_asset = 2131953738;
        public static int victory_assignee_name = 2131953739;
        public static int victory_chat_socket_disconnected = 2131953740;
        public static int victory_close_chat_room = 2131953741;
        public static int victory_common_error_message = 2131953742;
        public static int victory_exit_consulting = 2131953743;
        public static int victory_exit_consulting_message = 2131953744;
        public static int victory_finish_consulting_by_agent = 2131953745;
        public static int victory_include_private_info = 2131953746;
        public static int victory_input_hint_text = 2131953747;
        public static int victory_open_chat_room = 2131953748;
        public static int victory_product_name = 2131953749;
        public static int victory_send = 2131953750;
        public static int victory_send_message_failed = 2131953751;
        public static int victory_video_call_title = 2131953752;
        public static int victory_video_consulting_title = 2131953753;

        private string() {}
    }
}
