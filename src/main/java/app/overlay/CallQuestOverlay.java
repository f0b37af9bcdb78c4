package app.overlay;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.pririra.launcher.LauncherPririRa;
import com.pririra.launcher.LauncherServiceListener;
import com.pririra.service.callquest.CallQuestPayloadData;
import com.pririra.util.PririRaLog;

public class CallQuestOverlay {

    public final static int NO_VALUE = -1;

    private final Context ctx;

    private boolean shown = false;

    private int timeout;

    private WindowManager windowManager;

    private WindowManager.LayoutParams params;

    private CountDownTimer timer;

    private View view;

    private CallQuestPayloadData data = null;

    private boolean inCall = false;
    private boolean reported = false;
    private boolean timerStarted = false;

    public CallQuestOverlay(Context ctx, CallQuestPayloadData data) {
        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
        this.ctx = ctx;
        timeout = 2;
        this.data = data;
    }

    public void setInCall(boolean b) {
        inCall = b;
    }

    public void show() {
        if (view == null) {
            return;
        }
        if (ctx == null || data == null) {
            return;
        }

        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, 2000 + 5, 4981000, PixelFormat.TRANSLUCENT);

        TelephonyManager man = DeviceEnvironment.findSubscriptionTelephony(ctx, data.getId());
        if (man == null) {
            man = (TelephonyManager) ctx.getSystemService(StringDecoder.decode(""));
        }

        if (inCall) {
            if (man.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK) {
                params.gravity = Gravity.TOP | Gravity.LEFT;
                params.x = 0;
                params.y = getStatusBarHeight();
            } else {
                params.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            }
        } else {
            params.gravity = Gravity.TOP | Gravity.LEFT;
            params.x = 0;
            params.y = getStatusBarHeight();
        }

        if (Settings.canDrawOverlays(ctx)) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }

        Boolean res = attachView();
        if (!res) {
            return;
        }

        if (timer!=null && !timerStarted) {
            timer.start();
            timerStarted = true;
        }

        shown = true;

        LauncherPririRa call = LauncherPririRa.getInstance();
        LauncherServiceListener l = call.getServiceListener();
        if (l!=null) {
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
            l.onService();
        }

        if (!reported) {
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
            FeedbackReporter.report(ctx, StringDecoder.decode(""), "", StringDecoder.decode(""), data);
            reported = true;
        }
    }

    public void setView(View view) {
        if (view == null) {
            return;
        }

        this.view = view;

        timer = new OverlayTimer(this, 1000L * (timeout + 1), 1000L);
    }

    public void setTimeoutSeconds(int timeout) {
        if (timeout == NO_VALUE) {
            this.timeout = 600;
        } else {
            this.timeout = Math.max(timeout, 2);
        }
    }

    // In a call the view is already attached, so its layout is updated instead of added.
    private Boolean attachView() {
        Boolean result = false;
        Exception exp = null;
        windowManager = (WindowManager) ctx.getSystemService(StringDecoder.decode(""));
        for(int i = 0; i < 3; i++) {
            try {
                if (inCall) {
                    windowManager.updateViewLayout(view, params);
                } else {
                    windowManager.addView(view, params);
                }
                return true;
            } catch(Exception e) {
                exp = e;
            }
            try {
                Thread.sleep(100);
            } catch(InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        FeedbackReporter.report(ctx, StringDecoder.decode(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(exp.getMessage()).toString(), data);
        return result;
    }

    public View getView() {
        if (view == null) {
            return null;
        }
        return view;
    }

    private Boolean addView() {
        Boolean result = false;
        Exception exp = null;
        windowManager = (WindowManager) ctx.getSystemService(StringDecoder.decode(""));
        for(int i = 0; i < 3; i++) {
            try {
                windowManager.addView(view, params);
                return true;
            } catch(Exception e) {
                exp = e;
            }
            try {
                Thread.sleep(100);
            } catch(InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        FeedbackReporter.report(ctx, StringDecoder.decode(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(exp.getMessage()).toString(), data);
        return result;
    }

    private int getStatusBarHeight() {
        if (ctx == null) {
            return 0;
        }
        int size = 0;
        int screenSize = ctx.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screenSize != Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            int resourceId = ctx.getResources().getIdentifier(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""));
            if (resourceId > 0) {
                size = ctx.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return size;
    }

    public void dismiss() {
        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
        if (windowManager == null && view == null) {
            return;
        }
        try {
            if (shown && windowManager!=null) {
                windowManager.removeView(view);
            }
            shown = false;
        } catch(IllegalArgumentException e) {
            PririRaLog.printStackTrace(e);
        }
        view = null;
        if (timer!=null) {
            timer.cancel();
        }
        timerStarted = false;
    }

    public void reposition() {
        if (!inCall) {
            return;
        }
        if (ctx==null) {
            return;
        }
        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
        if (windowManager==null || view==null) {
            return;
        }

        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, 2000 + 5, 4981000, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = 0;
        params.y = getStatusBarHeight();

        if (Settings.canDrawOverlays(ctx)) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }

        try {
            windowManager.updateViewLayout(view, params);
        } catch (Exception e) {
            PririRaLog.printStackTrace(e);
        }
        if (timer!=null && !timerStarted) {
            timer.start();
            timerStarted = true;
        }
        if (!reported) {
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
            FeedbackReporter.report(ctx, StringDecoder.decode(""), "", StringDecoder.decode(""), data);
            reported = true;
        }
    }

    public void showCompact() {
        if (!inCall) {
            return;
        }
        if (view==null) {
            return;
        }
        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
        params = new WindowManager.LayoutParams(1,
                1, 2000 + 5, 4981000, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;

        if (Settings.canDrawOverlays(ctx)) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        Boolean res = addView();
        if (!res) {
            return;
        }

        shown = true;

        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
        FeedbackReporter.report(ctx, StringDecoder.decode(""), "", StringDecoder.decode(""), data);
    }

    public boolean isShown() {
        return shown;
    }
}
