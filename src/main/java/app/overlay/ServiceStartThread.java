/*
 * On its own thread, marks the controller active when the device reports rooted, resets the shared
 * executor if one exists, then sends message 1000 to the controller's handler.
 */
package app.overlay;

public class ServiceStartThread extends Thread {
    public final OverlayController3 owner;

    private ServiceStartThread(OverlayController3 overlayController3) {
        this.owner = overlayController3;
    }

    public ServiceStartThread(OverlayController3 overlayController3, ConstructorMarker marker) {
        this(overlayController3);
    }

    @Override
    public void run() {
        if (DeviceEnvironment.isDeviceRooted()) {
            OverlayController3.setActive(this.owner, true);
        }
        ThreadPoolManager instance = ThreadPoolManager.getInstance();
        if (instance != null) {
            instance.resetExecutor();
        }
        // Sent last, so the handler runs only after the executor reset.
        OverlayController3.getHandler(this.owner).sendEmptyMessage(1000);
    }
}
