package com.dalridex.oqf.devsample;

public final class R {
    private R() {}

    public static final class id {
        public static int btnPage1 = 2131361982;
        public static int btnPage2 = 2131361983;
        public static int btnPage3 = 2131361984;
        public static int main = 2131362982;

        private id() {}
    }

    public static final class layout {
        public static int activity_dev_sample = 2131558437;

        private layout() {}
    }
}
