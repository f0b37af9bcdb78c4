package cloud.ixmerio.sdk.exoplayer;

public final class R {

    private R() {
        // Prevent instantiation.
    }

    public static final class id {

        public static int ixmeRioExoPlayerView = 2131363566;

        private id() {
            // Prevent instantiation.
        }
    }

    public static final class layout {

        public static int ixmerio_player = 2131558911;

        private layout() {
            // Prevent instantiation.
        }
    }
}
