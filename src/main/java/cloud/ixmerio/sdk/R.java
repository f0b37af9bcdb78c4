package cloud.ixmerio.sdk;

public final class R {
    private R() {}

    public static final class string {
        public static int ixmerio_player_dialog_cancel = 2131953901;
        public static int ixmerio_player_dialog_confirm = 2131953902;

        private string() {}
    }
}
