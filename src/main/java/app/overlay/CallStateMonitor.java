/*
 * Watches the phone's call state for one payload and reports outcomes to a Handler as Message
 * codes or to a CallEventListener as failures. The constructor picks a TelephonyManager,
 * preferring one matched to the payload's tag and falling back to the system service, then starts
 * watching at once: a broadcast receiver on API 29 and above, otherwise registerListener.
 * checkCallState either reports an idle line as feedback or starts a SessionClient whose events
 * return through CallbackBridge. Static helpers forward to the private members, and stop undoes
 * everything setup did, then posts code 3.
 */
package app.overlay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.pririra.service.visualars.webview.WVPayloadData;
import com.pririra.util.PririRaLog;

public class CallStateMonitor {

    private static final String LOG_TAG = StringDecoder.decode("");
    private final Context context;
    private final Handler handler;
    private TelephonyManager telephonyManager;
    /**
     * Gets onFailure only when dispatchResult has an error message and no value; with no listener
     * that message is dropped.
     */
    private CallEventListener callback = null;
    /**
     * Set by pause and cleared by resume; resume acts only when this was set, so a resume without
     * a prior pause does nothing.
     */
    private boolean paused;
    /**
     * Created only on API 31+ in registerListener and passed back to unregisterTelephonyCallback;
     * null otherwise.
     */
    private TelephonyCallbackAdapter telephonyCallback = null;
    /**
     * Created with a reference back to this monitor; used with listen() only below API 31.
     */
    private final PhoneStateListener phoneListener = new CallStateListener(this);
    /**
     * The payload's tag, used to look up a subscription-specific TelephonyManager.
     */
    private final String payloadId;
    private final WVPayloadData payload;

    /**
     * With no handler the result is dropped after logging; Message.obtain takes a pooled message
     * and sets the handler as its target.
     */
    private void sendMessage(final int what, final Object value) {
        PririRaLog.i(StringDecoder.decode(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(this.handler).toString());
        if (handler == null) {
            return;
        }

        final Message msg = Message.obtain(handler, what, value);
        handler.sendMessage(msg);
    }

    /**
     * State 0 is TelephonyManager.CALL_STATE_IDLE, so with no call in progress only feedback is
     * sent; otherwise the new client is stored in pendingRequest before start, so stop and
     * releaseListeners can cancel it.
     */
    public void checkCallState() {
        PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode(""));
        if (telephonyManager.getCallState() == 0) {
            FeedbackReporter.report(context, StringDecoder.decode(""), StringDecoder.decode(""), payload);
            return;
        }

        (pendingRequest = new SessionClient()).start(new CallbackBridge(this), context, payload, StringDecoder.decode(""));
    }

    /**
     * The payload must be non-null because its tag is read here, and call-state events can arrive
     * as soon as the constructor returns.
     */
    public CallStateMonitor(final Context context, final WVPayloadData payload, final Handler handler, final CallEventListener callEventListener) {
        this.callback = null;
        this.telephonyCallback = null;
        this.pendingRequest = null;

        // Receiver used to follow call state changes on API 29 and above
        this.receiver = new CallStateReceiver2(this);
        this.context = context;
        this.handler = handler;
        this.callback = callEventListener;
        this.payloadId = payload.getTag();
        this.payload = payload;
        // Runs last because it needs context and payloadId assigned above, and the receiver it
        // registers on API 29+.
        this.setupTelephony();
    }

    /**
     * Order: cancel the session, post a bare code 3, unregister whichever watcher setupTelephony
     * chose using the same SDK test, then shut down ThreadPoolManager's executor if an instance
     * exists.
     */
    public void stop() {
        PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode(""));
        if(pendingRequest != null) {
            pendingRequest.stop();
        }

        // Casting null to ValueHolder2[] passes a null array rather than an array holding null, so
        // dispatchResult skips the values branch and reaches sendCode.
        dispatchResult(3, (String) null, (ValueHolder2[]) null);
        if (Build.VERSION.SDK_INT >= 29) {
            this.unregisterReceiver();
        } else {
            this.unregisterListener();
        }

        final ThreadPoolManager threadPoolManager = ThreadPoolManager.getInstance();
        if (threadPoolManager != null) {
            threadPoolManager.shutdownExecutor();
        }
    }

    /**
     * Registration failures are logged and swallowed, leaving the monitor without call-state
     * events.
     */
    private void registerListener() {
        if (Build.VERSION.SDK_INT >= 31) {
            this.telephonyCallback = new TelephonyCallbackAdapter(this);
        }

        try {
            if (Build.VERSION.SDK_INT >= 31) {
                this.telephonyManager.registerTelephonyCallback(this.context.getMainExecutor(), this.telephonyCallback);
            } else {
                this.telephonyManager.listen(this.phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        } catch (final Exception e) {
            PririRaLog.printStackTrace(e);
        }
    }

    /**
     * Priority: negative codes are ignored; a first value is posted with the code; else an error
     * message goes to onFailure; else only code 3 is posted bare. Example: (2, null, null) sends
     * nothing, while (3, null, null) posts what=3 with obj null.
     */
    private void dispatchResult(final int what, final String errorMessage, final ValueHolder2... values) {
        if (what < 0) {
            return;
        }

        // Only the first element is read; later values are ignored.
        if (values != null && values[0] != null) {
            this.sendMessage(what, values[0]);
            return;
        }

        if (errorMessage != null && this.callback != null) {
            callback.onFailure(errorMessage);
            return;
        }

        if (what == 3) {
            this.sendCode(what);
        }
    }

    public void handleFlag(final Boolean flag) {
        flag.booleanValue();
    }

    private void setupTelephony() {
        this.telephonyManager = DeviceEnvironment.findSubscriptionTelephony(this.context, this.payloadId);

        if (this.telephonyManager == null) {
            this.telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
        }

        // Q is API 29, the same boundary stop and releaseListeners test, so the mechanism
        // registered here is the one later unregistered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.registerReceiver();
        } else {
            registerListener();
        }
    }

    /**
     * Clearing receiver after unregistering keeps a second stop from unregistering it again; any
     * exception is logged.
     */
    private void unregisterReceiver() {
        try {
            if (this.receiver != null) {
                this.context.unregisterReceiver(this.receiver);
                this.receiver = null;
            }
        } catch (final Exception e) {
            PririRaLog.printStackTrace(e);
        }
    }

    private void sendCode(final int what) {
        this.sendMessage(what, null);
    }

    /**
     * Mirrors registerListener's SDK split; exceptions are logged and ignored.
     */
    private void unregisterListener() {
        try {
            if (Build.VERSION.SDK_INT >= 31) {
                this.telephonyManager.unregisterTelephonyCallback(this.telephonyCallback);
            } else {
                this.telephonyManager.listen(this.phoneListener, PhoneStateListener.LISTEN_NONE);
            }
        } catch (final Exception e) {
            PririRaLog.printStackTrace(e);
        }
    }

    /**
     * Like stop but posts no result and leaves the executor running.
     */
    private void releaseListeners() {
        if(pendingRequest != null) {
            pendingRequest.stop();
        }

        if (Build.VERSION.SDK_INT >= 29) {
            this.unregisterReceiver();
        } else {
            this.unregisterListener();
        }
    }

    private void registerReceiver() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(""));
        context.registerReceiver(receiver, intentFilter);
    }

    private void pause() {
        this.paused = true;
    }

    /**
     * Clears the flag first, so repeated calls report and stop only once; stop also posts code 3.
     */
    private void resume() {
        if (this.paused) {
            this.paused = false;
            FeedbackReporter.report(this.context, StringDecoder.decode(""), null, this.payload);
            this.stop();
        }
    }

    /**
     * These static methods forward to private members so objects holding a monitor can read its
     * state and drive pause, resume, stop and dispatch.
     */
    public static void resumeCall(final CallStateMonitor monitor) {
        monitor.resume();
    }

    public static TelephonyManager getTelephonyManager(final CallStateMonitor monitor) {
        return monitor.telephonyManager;
    }

    public static CallEventListener getCallback(final CallStateMonitor monitor) {
        return monitor.callback;
    }

    public static void dispatchResultFor(final CallStateMonitor monitor, final int what, final String errorMessage, final ValueHolder2[] values) {
        monitor.dispatchResult(what, errorMessage, values);
    }

    private void stopNow() {
        this.stop();
    }

    public static void stopCall(final CallStateMonitor monitor) {
        monitor.stopNow();
    }
    public static void pauseCall(final CallStateMonitor monitor) {
        monitor.pause();
    }
    public static void releaseAll(final CallStateMonitor monitor) {
        monitor.releaseListeners();
    }

    /**
     * Public, and null after unregisterReceiver has run.
     */
    public BroadcastReceiver receiver;
    /**
     * Null until checkCallState starts a session.
     */
    private SessionClient pendingRequest;
}
