package app.overlay;

public class ServiceHolder2 {
    // Singleton Instance
    private static final OverlayManager instance = new OverlayManager();

    // Private Constructor
    private ServiceHolder2() {}

    // Get the singleton instance
    public static OverlayManager getInstance() {
        return instance;
    }

}
