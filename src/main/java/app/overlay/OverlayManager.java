/*
 * Coordinates showing a call-text overlay window for a payload. showOverlay validates its input,
 * records the context and payload, prepares the preference and report stores, and starts a
 * BackgroundWorker thread for the rest of the work. createOverlay then checks the
 * draw-over-other-apps permission and builds a CallTextOverlay from the stored context and payload
 * with the result callback. The static helpers that take an OverlayManager give collaborators such
 * as the worker, the handler and the callback access to its private state. release completes the
 * stop listener once and drops the overlay reference.
 */
package app.overlay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.pririra.launcher.LauncherPririRa;
import com.pririra.service.visualars.textview.TVPayloadData;
import com.pririra.util.PririRaLog;
import com.pririra.util.PririraDebugListener;

public class OverlayManager {
	private static final int MSG_WHAT_NEW =            2000;
	private static final int MSG_WHAT_CACHED =         1000;

	private Context             context =           null;
	private CallTextOverlay     overlayWindow =     null;
	private TVPayloadData       payload =           null;
	private IntentPayloadParser2 overlayRequest =      null;

	private boolean running =          false;
	
	private Completable         stopListener =      null;
	
	/**
	 * Bound to the main looper, so the messages it handles run on the UI thread even when they are
	 * sent from the worker thread.
	 */
	private final Handler       mainHandler =       new ToastHandler( this, Looper.getMainLooper() );
	
	private final ResultCallback2           overlayCallback = new OverlayResultCallback(this);
	
	
    /**
     * Returns true only after the worker has been started, and false means nothing was started. A
     * null payload, or a device model or report value that matches the blocked constant, is first
     * sent to FeedbackReporter.
     */
    public boolean showOverlay(Context context, TVPayloadData newPayload) {
        if (context == null) return false;
        if (newPayload == null) {
            FeedbackReporter.report(context, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            return false;
        }

        this.context = context;
        this.payload = newPayload;

        // The debug message is cleared first so that it describes only this payload when it is
        // handed to the debug listener below.
        PririRaLog.clearDebugMessage();
        PririRaLog.setDebugMessage(StringDecoder.decode("") + this.payload.toString());

        PreferenceStore pref = PreferenceStore.getInstance();
        pref.init( context );
        ReportStore reportStore = ReportStore.getInstance();
        reportStore.open( context );

        if (StringDecoder.decode("").equals(pref.getDeviceModel()) || StringDecoder.decode("").equals(reportStore.getThird())) {
            FeedbackReporter.report(context, StringDecoder.decode(""), null, this.payload);
            return false;
        }

        PririraDebugListener listener = LauncherPririRa.getInstance().getDebugListener();
        if (listener != null) {
            PririRaLog.d(StringDecoder.decode(""), PririRaLog.getDebugMessage());
            listener.onDebugMessage(PririRaLog.getDebugMessage());
        }

        // The worker receives this manager and reaches its state through the static accessors, and
        // showOverlay returns without waiting for it.
        BackgroundWorker thread = new BackgroundWorker(this, null);
        thread.start();

        return true;
    }
	
	public static OverlayManager getInstance() {
		return ServiceHolder2.getInstance();
	}
	
	public void setListener (Completable listener  ) {

		stopListener =  listener;
	}
	
	public static  Context getContext( OverlayManager dataSet ) {
	
		return dataSet.context;	
	}
	
	public static Handler getMainHandler( OverlayManager dataSet ) {
	
		return dataSet.mainHandler;	
	}
	
	public static TVPayloadData getPayload( OverlayManager dataSet ) {
	
		return dataSet.payload;	
	}
	
	public static IntentPayloadParser2 getOverlayRequest( OverlayManager dataSet ) {
	
		return dataSet.overlayRequest;	
	}
	
	public static void releaseOverlay( OverlayManager dataSet ) {

		dataSet.release(  );
	}
	
	public static boolean isRunning( OverlayManager dataSet ) {
	
		return dataSet.running;	
	}
	
	
	public static boolean requestPermission( OverlayManager dataSet , IntentPayloadParser2 request ) {
	
		return dataSet.createOverlay( request  );
	}
	
	
	/**
	 * Returns the value just stored, not the previous one.
	 */
	public static boolean setRunning( OverlayManager dataSet , boolean running ) {
	
		dataSet.running = running;
        return running;
	}
	
	
	private void release() {
		
		String lookupText = StringDecoder.decode("");
		String message = StringDecoder.decode("");

		PririRaLog.i( lookupText , message );
		
		// The listener is cleared after it completes so that a repeated release does not complete
		// it a second time.
		if( stopListener != null ) {

			stopListener.complete();

			stopListener =  null;
		}
		
		if( overlayWindow != null   ) {

			overlayWindow =  null;
		}

	}
	
	private boolean createOverlay( IntentPayloadParser2 request ) {
		
    		// Without overlay permission no window is created, and the failure is reported
    		// together with the current payload.
    		if( Settings.canDrawOverlays( context ) == false  ) {
    	    	
    			String lookupText = StringDecoder.decode("");
    	    	String message = StringDecoder.decode("");
    	    
    			PririRaLog.d( lookupText , message );

    			FeedbackReporter.report(
    					
    					context,
						StringDecoder.decode(""),
    					null,
    					payload
    			);
    		
    			return false;	
    		}
		
		overlayWindow =  null;
		overlayWindow = new CallTextOverlay( context , payload , overlayCallback );
		

		return true;
	}
	
	
	
	
}
