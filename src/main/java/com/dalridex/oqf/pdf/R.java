package com.dalridex.oqf.pdf;

public final class R {
    private R() {}

    public static final class drawable {
        public static int blur_round = 0x7f08011e;
        public static int icon_system_arrow_left_circle = 0x7f080366;
        public static int icon_system_arrow_left_circle_disable = 0x7f080367;
        public static int icon_system_arrow_right_circle = 0x7f08036a;
        public static int icon_system_arrow_right_circle_disable = 0x7f08036b;
        public static int icon_system_complete_circle_teal = 0x7f080385;
        public static int selector_left_circle = 0x7f080669;
        public static int selector_right_circle = 0x7f080670;

        private drawable() {}
    }

    public static final class id {
        public static int bottomGradient = 0x7f0a008d;
        public static int btnBottom = 0x7f0a00b0;
        public static int groupTitleAndIndex = 0x7f0a032c;
        public static int headSub = 0x7f0a033d;
        public static int ivGoNext = 0x7f0a039d;
        public static int ivGoPrev = 0x7f0a039e;
        public static int nextBlurTarget = 0x7f0a055b;
        public static int nextBlurView = 0x7f0a055c;
        public static int nextFrameLayout = 0x7f0a055d;
        public static int pdfParent = 0x7f0a0626;
        public static int pdfViewer = 0x7f0a0627;
        public static int prevBlurTarget = 0x7f0a0640;
        public static int prevBlurView = 0x7f0a0641;
        public static int prevFrameLayout = 0x7f0a0642;
        public static int tvIndexCurrent = 0x7f0a07c2;
        public static int tvIndexSize = 0x7f0a07c3;
        public static int tvIndexSlash = 0x7f0a07c4;
        public static int tvTitle = 0x7f0a07f6;
        public static int viewPager = 0x7f0a08c3;

        private id() {}
    }

    public static final class layout {
        public static int fragment_pdf_multi = 0x7f0d00d6;
        public static int fragment_pdf_single = 0x7f0d00d7;
        public static int fragment_pdf_viewer = 0x7f0d00d8;

        private layout() {}
    }

    public static final class string {
        public static int agree = 0x7f13002c;
        public static int agree_all = 0x7f13002d;
        public static int content_desc_pdf = 0x7f13013b;
        public static int pdf_can_move_next_page = 0x7f130661;
        public static int pdf_can_move_prev_page = 0x7f130662;
        public static int pdf_can_not_move_next_page = 0x7f130663;
        public static int pdf_can_not_move_prev_page = 0x7f130664;
        public static int pdf_close = 0x7f130665;
        public static int pdf_confirm = 0x7f130666;
        public static int pdf_description_alert_agree_label = 0x7f130667;
        public static int pdf_description_alert_cancel_label = 0x7f130668;
        public static int pdf_description_alert_desc = 0x7f130669;
        public static int pdf_download = 0x7f13066a;
        public static int pdf_download_complete = 0x7f13066b;
        public static int pdf_load_failed = 0x7f13066c;
        public static int pdf_next = 0x7f13066d;
        public static int pdf_scroll_bottom = 0x7f13066e;
        public static int pdf_share = 0x7f13066f;
        public static int pdf_title = 0x7f130670;

        private string() {}
    }
}
