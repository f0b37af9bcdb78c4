/*
 * Coordinates a single shared WaveCaption overlay session. start3 stores the context and payload,
 * sets up the preference and report stores, and refuses to run when either stored marker matches;
 * otherwise it hands off to a ServiceStartThread. That thread and ServiceMessageHandler reach this
 * object's private state through the static accessors. checkAndShowController builds the popup
 * client and overlay view when overlay permission and the payload fields allow it, and
 * releaseController notifies and drops the callback, session and view. The active flag is kept
 * here but only read and written through setActive and isActive.
 */
package app.overlay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.pririra.launcher.LauncherPririRa;
import com.pririra.service.visualars.wavecaption.WCPayloadData;
import com.pririra.util.PririRaLog;
import com.pririra.util.PririraDebugListener;

public class OverlayController3 {

    private static final String LOG_TAG = StringDecoder.decode("");

    private Context context = null;
    private WCPayloadData payload = null;
    private boolean active = false;

    private OverlayController2 overlayView = null;
    private PopupChromeClient session = null;


    private OverlayCallback callback = null;

    /**
     * Returns true only once the start thread has been launched; any later failure shows up
     * through other paths, not this value.
     */
    public boolean start3(Context context, WCPayloadData payload) {
        if (context == null) {
            return false;
        }

        // A null payload is reported with the given context, but neither the context nor the
        // payload is stored.
        if (payload == null) {
            FeedbackReporter.reportError(context, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            return false;
        }

        this.context = context;
        this.payload = payload;

        PririRaLog.clearDebugMessage();
        PririRaLog.setDebugMessage(StringDecoder.decode("") + this.payload.toString());

        PreferenceStore preferences = PreferenceStore.getInstance();
        // The preference store must be initialized and the report store opened before their values
        // are read in the check below.
        preferences.init(context);

        ReportStore reportStore = ReportStore.getInstance();
        reportStore.open(context);

        // If either the stored device model or the report store's third value equals the fixed
        // marker, the start is refused.
        if (StringDecoder.decode("").equals(preferences.getDeviceModel()) ||
                StringDecoder.decode("").equals(reportStore.getThird())) {

            // reportWaveCaption only checks the feedback code, so a report is still sent even
            // though the error text is null.
            FeedbackReporter.reportWaveCaption(context, StringDecoder.decode(""), (String) null, this.payload);
            return false;

        } else {
            PririraDebugListener debugListener = LauncherPririRa.getInstance().getDebugListener();
            if (debugListener != null) {
                PririRaLog.d(StringDecoder.decode(""), PririRaLog.getDebugMessage());
                debugListener.onDebugMessage(PririRaLog.getDebugMessage());
            }

            // The new thread receives this controller, and further setup happens there rather than
            // on the calling thread.
            new ServiceStartThread(this, null).start();

            return true;
        }
    }

    public void setCallback(OverlayCallback callback) {
        this.callback = callback;
    }

    public static OverlayController3 getInstance() {
        // SingletonHolder2 holds the one shared controller instance.
        return SingletonHolder2.getInstance();
    }

    public static Context getContext(OverlayController3 overlayController) {
        return overlayController.context;
    }

    public static Handler getHandler(OverlayController3 overlayController) {
        return overlayController.handler;
    }

    public static WCPayloadData getPayload(OverlayController3 overlayController) {
        return overlayController.payload;
    }

    public static OverlayController2 getOverlayView(OverlayController3 overlayController) {
        return overlayController.overlayView;
    }

    public static void releaseController(OverlayController3 overlayController) {
        overlayController.release();
    }

    public static boolean checkAndShowController(OverlayController3 overlayController) {
        return overlayController.checkAndShow();
    }

    /**
     * Returns the value just assigned, not the previous one.
     */
    public static boolean setActive(OverlayController3 overlayController, boolean active) {
        overlayController.active = active;
        return active;
    }

    public static boolean isActive(OverlayController3 overlayController) {
        return overlayController.active;
    }

    private final int timeoutMs = 2000;
    /**
     * Field initializers run in textual order at construction, so handler and listener exist
     * before any method runs, even though they are declared after them.
     */
    private final Handler handler = new ServiceMessageHandler(this, Looper.getMainLooper());
    private final LifecycleListener listener = new CallbackLogger(this);

    private boolean checkAndShow() {
        // Without overlay permission no view is built, and overlayView and session keep their
        // previous values.
        if (!Settings.canDrawOverlays(context)) {
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
            FeedbackReporter.reportWaveCaption(context, StringDecoder.decode(""), (String) null, payload);
            return false;
        } else {

            // Clearing both before validating means a failed field check leaves null instead of
            // stale objects; for example, a blank title returns false with overlayView null.
            overlayView = null;
            session = null;
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + payload.getSessionId() + StringDecoder.decode("") + payload.getUserId() + StringDecoder.decode("") + payload.getTitle() + StringDecoder.decode("") + payload.getUrl());

            // User id, title and URL must all be non-empty; the session id is only logged.
            if (!Strings2.isEmpty(payload.getUserId()) && !Strings2.isEmpty(payload.getTitle()) && !Strings2.isEmpty(payload.getUrl())) {
                session = new PopupChromeClient(context);
                overlayView = new OverlayController2(context, session, payload, listener);

                return true;
            } else {
                return false;
            }
        }
    }

    private void release() {
        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

        // The callback is cleared after firing, so a second release does not call onReleased
        // again; setCallback must be called again to observe the next release.
        if (callback != null) {
            callback.onReleased();
            callback = null;
        }

        if (session != null) {
            session = null;
        }

        if (overlayView != null) {
            overlayView = null;
        }

    }
}
