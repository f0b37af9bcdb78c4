package app.overlay;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.pririra.network.dto.RequestFeedbackData;
import com.pririra.service.callquest.CallQuestPayloadData;
import com.pririra.service.callquest.CallQuestServiceData;
import com.pririra.service.callquest.infopush.IPEEmptyActivity;
import com.pririra.service.callquest.infopush.IPELockServiceActivity;
import com.pririra.service.callquest.infopush.IPEServicePopUp;
import com.pririra.util.PririRaLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Service manager for call-based overlays, notifications and lock-screen pages.
 *
 * Handles:
 * - Multi-service queuing and display
 * - Time-based feedback reporting
 * - Overlay and notification coordination
 * - Call lifecycle integration
 */
public class CallQuestManager {

    private final Context context;
    private VoidCallback callback;
    private boolean overlayAllowed;

    // Service queue
    private List<CallQuestServiceData> serviceList = null;
    private static final String decodedLabel = StringDecoder.decode("");
    private static final String decodedCaption = StringDecoder.decode("");
    private boolean feedbackSent = false;
    private boolean feedbackDone = false;

    // Telephony and overlay state
    private final String phoneNumber;
    private TelephonyManager telephonyManager;
    private PhoneStateMonitor overlayHandler = null;
    private CallStateWatcher telephonyHandler = null;
    private boolean hasDelay = false;

    // UI dispatching
    private final Handler uiHandler = new CallQuestHandler(this, Looper.getMainLooper());

    private static final String decodedMarker = StringDecoder.decode("");
    private boolean queueProcessed = false;

    // Timer and state
    private static CountDownTimer popupTimer = null;
    private static CallQuestServiceData currentService = null;
    private long startTime;

    // Queued services and handlers
    private static ArrayList<CallQuestServiceData> pendingServices = null;
    private static ArrayList<CountdownHost> pendingHandlers = null;

    private static CallQuestPayloadData payload = null;


    /**
     * Processes the list of services.
     *
     * Iterates backwards through the service list, queues the displayable
     * services, remembers the lock-screen service and reports feedback,
     * then starts watching the call state.
     */
    public void processQueue() {
        List<CallQuestServiceData> serviceList = getServiceList();
        if (serviceList == null || serviceList.isEmpty()) {
            dismissCallback();
            FeedbackReporter.report(context, StringDecoder.decode(""), StringDecoder.decode(""), payload);
            return;
        }

        for (int i = serviceList.size() - 1; i >= 0; i--) {
            try {
                CallQuestServiceData serviceData = serviceList.get(i);
                if (!isDeclined(serviceData)) {
                    removeServiceAt(i);
                }

                if(serviceData.getSubscriberId().equalsIgnoreCase(StringDecoder.decode(""))) {
                    if (!Settings.canDrawOverlays(context)) {
                        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                        dismissCallback();
                        FeedbackReporter.report(context, StringDecoder.decode(""), "", serviceData.getNote(), payload);
                        return;
                    }
                    serviceData.setNote(StringDecoder.decode(""));
                    setCurrentService(serviceData);
                }

                if(serviceData.getSubscriberId().equalsIgnoreCase(StringDecoder.decode("")) || serviceData.getSubscriberId().equalsIgnoreCase(StringDecoder.decode(""))) {
                    if (!Settings.canDrawOverlays(context)) {
                        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                        dismissCallback();
                        FeedbackReporter.report(context, StringDecoder.decode(""), "", serviceData.getNote(), payload);
                        return;
                    }
                    if (Strings2.isEmpty(serviceData.getNote())) {
                        serviceData.setNote(StringDecoder.decode(""));
                    }
                    if(serviceData.getCode() < 0 ) {
                        serviceData.setCode(0);
                    }
                    enqueueService(serviceData);
                }

                if(serviceData.getSubscriberId().equalsIgnoreCase(StringDecoder.decode(""))){
                    setCurrentService(null);
                    clearQueue();
                    stopHandlers();
                    clearPendingHandlers();
                    dismissCallback();
                    releaseOverlayAndTelephony();
                    if (this.callback == null) stopCallWatch();

                    RequestFeedbackData feedbackData = new RequestFeedbackData(context, StringDecoder.decode(""), StringDecoder.decode(""));
                    feedbackData.setUsePrevTraceID(true);
                    FeedbackReporter.report(context, feedbackData, payload);
                }

                RequestFeedbackData feedbackData = new RequestFeedbackData(context);
                feedbackData.savePrevTraceID(payload.getTimestamp());

            } catch (Exception e) {
                PririRaLog.printStackTrace(e);
            }
        }


        if (getCurrentServiceLogged() == null) {
            clearServiceList();
        }

        if (Build.VERSION.SDK_INT >= 29) {
            startTelephonyListener();
        } else {
            // ===== Start overlay watcher =====
            startOverlayWatch();
        }
    }

    public void resetState() {

        if ((pendingServices != null && !pendingServices.isEmpty()) || currentService != null) {
            RequestFeedbackData feedbackData = new RequestFeedbackData(context);
            feedbackData.setServiceClass(StringDecoder.decode(""));
            feedbackData.setFeedbackCode(StringDecoder.decode(""));
            FeedbackReporter.report(context, feedbackData, payload);
        }

        stopHandlers();
        cancelPopupTimer();

        clearQueue();
        clearPendingHandlers();

        CallQuestWebClient activity = EventHub.getActive();
        if (activity != null) activity.destroy();
        EventHub.setActive(null);

        currentService = null;

        if (pendingServices != null) {
            pendingServices.clear();
            pendingServices = null;
        }

        pendingServices = new ArrayList<CallQuestServiceData>();
        pendingHandlers = new ArrayList<CountdownHost>();

        if (serviceList != null){
            serviceList.clear();
            serviceList = null;
        } else return;

        queueProcessed = false;
        feedbackSent = false;

        releaseOverlayAndTelephony();

    }


    public CallQuestManager(Context context, String phone) {
        this.context = context;
        overlayAllowed = false;

        phoneNumber = phone;
        telephonyManager = DeviceEnvironment.findSubscriptionTelephony(context, phone);
        if (telephonyManager == null) {
            telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
        }
    }

    public void setPayload(CallQuestPayloadData payload) {
        this.payload = payload;
    }

    private CallQuestPayloadData getPayload() {
        return payload;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }


    public boolean isServiceListEmpty() {
        if (serviceList == null) {
            return true;
        }
        return serviceList.isEmpty();
    }


    /**
     * Schedules a service for display after a specified delay.
     * 
     * @param serviceData The service data containing delay and display information
     * @param b Boolean flag for determining display behavior
     */
    public void showServiceAfterDelay(CallQuestServiceData serviceData, boolean b) {
        if (serviceData == null) return;

        markServiceDone(serviceData.getCode());
        int delaySeconds = serviceData.getAmountValue();

        Handler handler = new Handler(Looper.getMainLooper());

        handler.postDelayed(() -> {

            KeyguardManager km = (KeyguardManager) context.getSystemService(StringDecoder.decode(""));
            boolean isLocked = km.isDeviceLocked();

            PowerManager pm = (PowerManager) context.getSystemService(StringDecoder.decode(""));
            boolean isScreenOn = pm.isInteractive();

            if(isLocked || !isScreenOn) {

                RequestFeedbackData feedbackData = new RequestFeedbackData(context);

                if (Strings2.isEmpty(serviceData.getNote())) {
                    feedbackData.setServiceClass(StringDecoder.decode(""));
                } else {
                    feedbackData.setServiceClass(serviceData.getNote());
                }

                feedbackData.setFeedbackCode(StringDecoder.decode(""));
                feedbackData.setIPEOrder(serviceData.getCode());
                FeedbackReporter.report(context, StringDecoder.decode(""), "", serviceData.getNote(), payload, serviceData.getCode());

            }

            if(this.callback == null) stopCallWatch();

            if (Build.VERSION.SDK_INT >= 29 && isOverlayBlocked(serviceData.getIconName())) {
                PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

                if (isTimeUp(serviceData)) {
                    markServiceDone(serviceData.getCode());
                    return;
                }

                PowerManager.WakeLock w = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, StringDecoder.decode(""));
                w.acquire(10000);

                NotificationLauncher nh = new NotificationLauncher(context, payload, serviceData.getNote());
                nh.setNotificationInfo(serviceData.getFooter(), serviceData.getBody(), serviceData.getSubtitleText(), serviceData.getTail());
                nh.setHighPriority(b);

                if(serviceData.getSubscriberId().equalsIgnoreCase(StringDecoder.decode(""))){

                    String title = serviceData.getTitle();
                    String body = serviceData.getDescription();
                    String imagePath = serviceData.getIconUrl();
                    String link = serviceData.getLabel();

                    nh.launchTarget(title, body, imagePath, link, serviceData.getCode());

                }else if(serviceData.getSubscriberId().equalsIgnoreCase(StringDecoder.decode(""))){

                    String url = serviceData.getResolvedUrl();
                    nh.openUrl(url, serviceData.getCode());

                }

                markServiceDone(serviceData.getCode());
                return;
            }

            if (Build.VERSION.SDK_INT >= 29 && !Settings.canDrawOverlays(context)) {
                PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

                FeedbackReporter.report(context, StringDecoder.decode(""), serviceData.getNote(), payload);
                return;
            }

            String type = serviceData.getExtra();

            if(type == null){
                if (isLocked || !isScreenOn){
                    PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                    launchIpeEmpty(serviceData, isLocked);
                    return;
                }

                if (isTimeUp(serviceData)) {
                    markServiceDone(serviceData.getCode());
                    return;
                }

                PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                OverlayLauncher eh = new OverlayLauncher(context, payload, serviceData.getNote());

                if(serviceData.getSubscriberId().equalsIgnoreCase(StringDecoder.decode(""))) {
                    String title = serviceData.getTitle();
                    String body = serviceData.getDescription();
                    String imagePath = serviceData.getIconUrl();
                    String link = serviceData.getLabel();

                    if (Build.VERSION.SDK_INT >= 30) {
                        eh.showPopup(title, body, imagePath, link, b, serviceData.getCode());
                    } else {
                        eh.showPopup(title, imagePath, link, b, serviceData.getCode());
                    }

                }else if(serviceData.getSubscriberId().equalsIgnoreCase(StringDecoder.decode(""))){

                    String url = serviceData.getResolvedUrl();
                    eh.openUrl(url, b, serviceData.getCode());
                }

                markServiceDone(serviceData.getCode());

            }else{

                String primaryType = StringDecoder.decode("");
                String secondaryType = StringDecoder.decode("");

                if(type.equalsIgnoreCase(primaryType)){

                    PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

                    if (isLocked || !isScreenOn) {

                        if (isPopupRunning()) {
                            IPEServicePopUp info = (IPEServicePopUp) IPEServicePopUp.currentActivity;
                            if (info != null) {
                                PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                                info.finish();
                            }
                        }

                        Intent intent = new Intent(context, IPEServicePopUp.class);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.putExtra(StringDecoder.decode(""), serviceData);
                            intent.putExtra(StringDecoder.decode(""), payload);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable(StringDecoder.decode(""), serviceData);
                            bundle.putParcelable(StringDecoder.decode(""), payload);
                            intent.putExtra(StringDecoder.decode(""), bundle);
                        }

                        intent.putExtra(StringDecoder.decode(""), startTime);

                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            PririRaLog.printStackTrace(e);
                        }

                    }else{
                        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

                        OverlayLauncher eh = new OverlayLauncher(context, payload, serviceData.getNote());

                        if (serviceData.getSubscriberId().equalsIgnoreCase(StringDecoder.decode(""))) {
                            String title = serviceData.getTitle();
                            String body = serviceData.getDescription();
                            String imagePath = serviceData.getIconUrl();
                            String link = serviceData.getLabel();

                            if (Build.VERSION.SDK_INT >= 30) {
                                eh.showPopup(title, body, imagePath, link, b, serviceData.getCode());
                            } else {
                                eh.showPopup(title, imagePath, link, b, serviceData.getCode());
                            }

                        } else if (serviceData.getSubscriberId().equalsIgnoreCase(StringDecoder.decode(""))) {

                            String url = serviceData.getResolvedUrl();
                            eh.openUrl(url, b, serviceData.getCode());
                        }

                        markServiceDone(serviceData.getCode());
                    }

                }else if(type.equalsIgnoreCase(secondaryType)){

                    if (isPopupRunning()) {
                        IPEServicePopUp info = (IPEServicePopUp) IPEServicePopUp.currentActivity;
                        if (info != null) {
                            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                            info.finish();
                        }
                    }

                    Intent intent = new Intent(context, IPEServicePopUp.class);

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.putExtra(StringDecoder.decode(""), serviceData);
                        intent.putExtra(StringDecoder.decode(""), payload);
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable(StringDecoder.decode(""), payload);
                        bundle.putParcelable(StringDecoder.decode(""), serviceData);
                        intent.putExtra(StringDecoder.decode(""), bundle);
                    }

                    intent.putExtra(StringDecoder.decode(""), startTime);

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        PririRaLog.printStackTrace(e);
                    }

                }
            }

        }, delaySeconds * 1000L);
    }


    private void dismissCallback() {
        if(callback != null) {
            callback.onDone();
            callback = null;
        }
    }


    public void setServiceList(List<CallQuestServiceData> serviceList) {
        this.serviceList = serviceList;
    }

    public void setCallbackField(VoidCallback callback){
        this.callback = callback;
    }


    private void stopHandlersFor(int serviceCode){
        synchronized (this){

            if(pendingHandlers == null || pendingHandlers.isEmpty()) return;

            try{
                for(int i=0; i<pendingHandlers.size(); i++){
                    if(pendingHandlers.get(i).getServiceCode() == serviceCode){
                        pendingHandlers.get(i).stop();
                        pendingHandlers.get(i).begin();
                    }
                }

            }catch(Exception e){
                PririRaLog.printStackTrace(e);
            }

        }
    }

    private void replaceTimer(CountDownTimer countDownTimer){
        if(popupTimer != null)
            popupTimer.cancel();

        popupTimer = countDownTimer;
    }

    private void cancelHandlersFor(int serviceCode){
        synchronized (this){

            if(pendingHandlers == null || pendingHandlers.isEmpty()) return;

            try{
                for(int i=0; i<pendingHandlers.size(); i++){
                    if(pendingHandlers.get(i).getServiceCode() == serviceCode){
                        pendingHandlers.get(i).stop();
                    }
                }

            }catch(Exception e){
                PririRaLog.printStackTrace(e);
            }

        }
    }

    private void addHandler(CountdownHost handler){

        if(pendingHandlers == null || pendingHandlers.isEmpty()){
            pendingHandlers = new ArrayList<CountdownHost>();
        }
        pendingHandlers.add(handler);
    }


    private void enqueueService(CallQuestServiceData serviceData){
        if(pendingServices == null){
            pendingServices = new ArrayList<CallQuestServiceData>();
        }
        pendingServices.add(serviceData);
    }


    private void clearServiceList(){
        if(serviceList == null) return;
        if(serviceList.isEmpty()) return;

        serviceList.clear();
    }


    private void clearQueue(){

        if(pendingServices == null) return;

        pendingServices.clear();
        pendingServices = null;
    }

    private void setCurrentService(CallQuestServiceData service){
        currentService = service;
    }

    private CallQuestServiceData getCurrentServiceLogged(){
        if(currentService != null) PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + currentService);
        else PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

        return currentService;
    }

    /**
     * Finds a queued service by its unique code.
     *
     * @param serviceCode unique identifier of the target service
     * @return the matching {@link CallQuestServiceData} instance, or {@code null} if not found
     */
    private CallQuestServiceData findQueuedService(int serviceCode){

        if(pendingServices == null) return null;
        if(pendingServices.isEmpty()) return null;

        try{
            for(int i=0; i<pendingServices.size(); i++){
                if(pendingServices.get(i).getCode() == serviceCode){
                    return pendingServices.get(i);
                }
            }

        }catch(Exception e){
            PririRaLog.printStackTrace(e);
        }
        return null;
    }


    private void cancelPopupTimer(){
        if(popupTimer == null) return;

        popupTimer.cancel();
        popupTimer = null;
    }

    private void markServiceDone(int serviceCode){
        if(pendingServices == null) return;
        if(pendingServices.isEmpty()) return;

        try{
            for(int i=0; i<pendingServices.size(); i++){
                if(pendingServices.get(i).getCode() == serviceCode){
                    pendingServices.get(i).setReason(StringDecoder.decode(""));
                }
            }

        }catch(Exception e){
            PririRaLog.printStackTrace(e);
        }
    }

    private void stopHandlers(){

        if(pendingHandlers == null || pendingHandlers.isEmpty()) return;

        try{
            for(int i=0; i<pendingHandlers.size(); i++){
                pendingHandlers.get(i).stop();
            }

        }catch(Exception e){
            PririRaLog.printStackTrace(e);
        }

    }

    private void restartTimer(){
        if(popupTimer == null) return;

        popupTimer.cancel();
        popupTimer.start();
    }


    private List<CallQuestServiceData> getServiceList(){
        return serviceList;
    }

    private void removeServiceAt(int i){
        if(serviceList == null) return;
        if(serviceList.isEmpty()) return;

        serviceList.remove(i);
    }

    private void stopQueuedHandlers(){
        if(pendingServices == null || pendingServices.isEmpty()) return;
        if(pendingHandlers == null || pendingHandlers.isEmpty()) return;

        for(int i=0; i<pendingServices.size(); i++){
            try{
                if(!StringDecoder.decode("").equals(pendingServices.get(i).getReason())){
                    if(!pendingHandlers.get(i).isFinished()) pendingHandlers.get(i).stop();
                }

            }catch(Exception e){
                PririRaLog.printStackTrace(e);
            }
        }
    }

    private void clearPendingHandlers(){

        if(pendingHandlers == null || pendingHandlers.isEmpty()) return;

        pendingHandlers.clear();
        pendingHandlers = null;
    }


    private void releaseOverlayAndTelephony() {
        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

        if (overlayHandler != null) {
            overlayHandler.stopListening();
            overlayHandler = null;
        }

        if (telephonyHandler != null) {
            telephonyHandler.stopListening();
            telephonyHandler = null;
        }
    }

    private void startCallWatch() {
        ServiceRegistry.setCurrent(new ForegroundService(context));
        ForegroundService service = ServiceRegistry.getCurrent();
        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

        service.startWatching();
    }

    // ===== Telephony setup =====
    private void startOverlayWatch() {
        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

        if (overlayHandler == null) {
            overlayHandler = PhoneStateMonitor.getShared();
            overlayHandler.start(context, phoneNumber, uiHandler);
        }
    }

    private void stopCallWatch() {

        ForegroundService service = ServiceRegistry.getCurrent();
        if (service != null) {
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
            service.stopWatching();
        }

    }

    // Cleanup
    private void finishCall() {
        FeedbackReporter.report(context, StringDecoder.decode(""), "", currentService.getNote(), payload, currentService.getCode());

        CallQuestWebClient activityRef = EventHub.getActive();
        if (activityRef != null) {
            activityRef.destroy();
        }
        EventHub.setActive(null);
        setCurrentService(null);

        if (pendingServices != null && !pendingServices.isEmpty()) {
            int count = 0;
            for(int i=0; i<pendingServices.size(); i++){
                if(pendingServices.get(i).getScoreValue() <= 0) count++;
            }

            if(pendingServices.size() == count){
                PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + count);
                releaseOverlayAndTelephony();
                if (this.callback == null) stopCallWatch();
            }
        } else {
            releaseOverlayAndTelephony();
            if (this.callback == null) stopCallWatch();
        }

    }

    private void showLockScreen(CallQuestServiceData service) {
        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

        cancelPopupTimer();

        if(service == null){
            FeedbackReporter.report(context, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), payload);
            return;
        }

        CallQuestWebClient wnd = new CallQuestWebClient(context, payload, service.getResolvedUrl());
        wnd.setUrl(service.getHint());

        int duration = service.getRankValue();
        if(duration == 0){
            wnd.setTimeout(-1);
        }else{
            wnd.setTimeout(duration);
        }

        String srcLink = service.getDetail();
        if(Strings2.isEmpty(srcLink) == false){
            wnd.setTitle(srcLink);
        }

        if(isActivePhase(service)){
            wnd.setReady(true);
            wnd.showWhenReady();
        }

        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
        EventHub.setActive(wnd);
    }

    private void startServiceAt(int position){

        if(queueProcessed) return;

        if(pendingServices != null && !pendingServices.isEmpty()){

            if(this.callback == null && currentService == null){
                startCallWatch();
            }

            for(int i=0; i<pendingServices.size(); i++){
                try{
                    PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + i + StringDecoder.decode("") + pendingServices.get(i).toString());

                    CallQuestServiceData serviceData = pendingServices.get(i);

                    if(serviceData != null && serviceData.getScoreValue() > 0){
                        scheduleService(serviceData);
                        stopHandlersFor(serviceData.getCode());

                    } else if(!canShowService(Byte.valueOf(serviceData.getFlags()), telephonyManager.getCallState(), 0)){
                        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                        showFallback(serviceData);
                    }

                }catch(Exception e){
                    PririRaLog.printStackTrace(e);
                }
            }
        }

        if(currentService != null){

            if(this.callback == null) startCallWatch();

            if(isActivePhase(currentService)){
                PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                showLockScreen(currentService);

                if(currentService.getScoreValue() > 0){
                    startCountdown(getCurrentServiceLogged());
                    restartTimer();

                }else if(!canShowForState(Byte.valueOf(currentService.getFlags()), telephonyManager.getCallState())){
                    PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                    finishCall();
                }

            }else{
                PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                if(currentService.getScoreValue() > 0){
                    startCountdown(getCurrentServiceLogged());
                    restartTimer();
                }else{
                    showLockScreen(currentService);
                }
            }
        }

        queueProcessed = true;
      
    }

    private boolean isOverlayBlocked(String subscriberId) {
        if (Build.VERSION.SDK_INT < 29) return false;

        if (StringDecoder.decode("").equalsIgnoreCase(subscriberId)) return true;

        return StringDecoder.decode("").equalsIgnoreCase(subscriberId)
                && !Settings.canDrawOverlays(context);
    }


    private void resetCall() {
        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

        CallQuestWebClient activityRef = EventHub.getActive();
        if (activityRef != null) activityRef.destroy();
        EventHub.setActive(null);
        setCurrentService(null);
    }

    private void startTelephonyListener() {

        if (telephonyHandler == null) {

            if (telephonyManager == null) {
                telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            }

            // Report the current call state before listening for changes
            int state = telephonyManager.getCallState();
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    uiHandler.sendEmptyMessage(0);
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    uiHandler.sendEmptyMessage(2);
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    uiHandler.sendEmptyMessage(1);
                    break;
            }

            telephonyHandler = CallStateWatcher.getShared();
            telephonyHandler.start(context, telephonyManager, uiHandler);
        }
    }

    private boolean isTimeUp(CallQuestServiceData service) {

        CallQuestPayloadData data = getPayload();
        if (data == null) return false;
        if (startTime <= 0) return false;

        String vStart = data.getAddress();
        String vEnd = service.getCallerName();
        String vDuration = service.getSubText();

        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + vStart);
        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + vEnd);
        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + vDuration);

        if (Strings2.isEmpty(vStart)) return false;
        if (Strings2.isEmpty(vEnd)) return false;
        if (Strings2.isEmpty(vDuration)) return false;

        SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decode(""));

        try {
            long lStart = df.parse(vStart).getTime();
            long lEnd = df.parse(vEnd).getTime();
            long lDuration = Long.parseLong(vDuration) * 1000L;
            if (lDuration <= 0) return false;

            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + lStart);
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + lEnd);
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + lDuration);

            long deadline = lDuration - (lEnd - lStart);

            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + deadline);
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + (System.currentTimeMillis() - startTime));

            if (System.currentTimeMillis() - startTime >= deadline) {
                RequestFeedbackData feedbackData = new RequestFeedbackData(context);

                if (Strings2.isEmpty(service.getNote())) {
                    feedbackData.setServiceClass(StringDecoder.decode(""));
                }else {
                    feedbackData.setServiceClass(service.getNote());
                }

                feedbackData.setFeedbackCode(StringDecoder.decode(""));
                feedbackData.setIPEOrder(service.getCode());
                FeedbackReporter.report(context, feedbackData, payload);
                return true;
            }

        } catch (Exception e) {
            PririRaLog.printStackTrace(e);
        }

        return false;
    }

    private void startCountdown(CallQuestServiceData service){
        if(service == null) return;

        long duration = service.getScoreValue() * 1000L;

        CountDownTimer newTimer = new CallQuestTimer(this, duration, 100);
        replaceTimer(newTimer);

    }

    private boolean isActivePhase(CallQuestServiceData service) {

        if(service == null) return false;

        if(StringDecoder.decode("").equals(service.getStartTime())) return true;

        if((service.getFlags() & Constants2.FLAG_FOUR.byteValue()) != 0) return true;
        if((service.getFlags() & Constants2.FLAG_SIXTEEN.byteValue()) != 0) return true;
        if((service.getFlags() & Constants2.FLAG_THIRTY_TWO.byteValue()) != 0) return true;

        return false;
    }

    private boolean isDeclined(CallQuestServiceData service) {
        if(service == null) return false;

        if (service.getFlags() == Constants2.FLAG_NONE.byteValue()) return true;

        if (StringDecoder.decode("").equals(service.getNote())) return true;

        if (StringDecoder.decode("").equals(service.getNote())) return true;

        return false;
    }

    private void scheduleService(CallQuestServiceData serviceData){
        if(serviceData == null) return;

        long duration = serviceData.getScoreValue() * 1000L;
        CountdownHost handler = new CountdownHost(duration, 100);
        handler.setListener(new CallStateTicker(this, handler));
        handler.setServiceCode(serviceData.getCode());

        addHandler(handler);
    }

    /**
     * Shows or drops each queued service once the call is idle
     * and stops the handlers of the services that were handled.
     */
    private void notifyQueuedServices() {
        if (pendingServices == null) return;
        if (pendingServices.isEmpty()) return;

        for (int i = 0; i < pendingServices.size(); i++) {
            try {

                CallQuestServiceData service = pendingServices.get(i);

                if (StringDecoder.decode("").equals(pendingServices.get(i).getReason())) continue;

                RequestFeedbackData feedbackData = new RequestFeedbackData(context);
                String serviceClass = service.getNote();

                if (!Strings2.isEmpty(serviceClass)) {
                    feedbackData.setServiceClass(serviceClass);
                } else {
                    feedbackData.setServiceClass(StringDecoder.decode(""));
                }

                feedbackData.setIPEOrder(service.getCode());
                PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

                byte flags = service.getFlags();

                if (service.getScoreValue() <= 0) {

                    if (canShowService(Byte.valueOf(flags), 0, 0)) {
                        if (service.getAmountValue() > 0) {
                            hasDelay = true;
                        }

                        showServiceAfterDelay(service, true);

                    } else {
                        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                        showFallback(service);
                    }

                } else {

                    if (canShowService(Byte.valueOf(flags), 0, 0)) {
                        if (service.getAmountValue() > 0) {
                            hasDelay = true;
                        }

                        showServiceAfterDelay(service, true);
                        if(!pendingHandlers.get(service.getCode()).isFinished()) pendingHandlers.get(service.getCode()).stop();

                    } else {

                        if (overlayAllowed || feedbackSent) {
                            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                            showFallback(service);
                            if(!pendingHandlers.get(service.getCode()).isFinished()) pendingHandlers.get(service.getCode()).stop();
                        }

                    }

                }

            } catch (Exception e) {
                PririRaLog.printStackTrace(e);
            }
        }

        if (overlayAllowed || feedbackSent) {
            if(this.callback == null && hasDelay == false) stopCallWatch();
            stopQueuedHandlers();
        }
    }

    private void launchIpeEmpty(CallQuestServiceData serviceData, boolean isLocked) {

        try {

            if(telephonyManager != null && telephonyManager.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK && isLocked) {

                Intent intent = new Intent(context, IPEEmptyActivity.class);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.putExtra(StringDecoder.decode(""), serviceData);
                    intent.putExtra(StringDecoder.decode(""), payload);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(StringDecoder.decode(""), payload);
                    bundle.putParcelable(StringDecoder.decode(""), serviceData);
                    intent.putExtra(StringDecoder.decode(""), bundle);
                }

                intent.putExtra(StringDecoder.decode(""), startTime);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

                context.startActivity(intent);

            }else {

                Intent intent = new Intent(context, IPELockServiceActivity.class);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.putExtra(StringDecoder.decode(""), serviceData);
                    intent.putExtra(StringDecoder.decode(""), payload);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(StringDecoder.decode(""), serviceData);
                    bundle.putParcelable(StringDecoder.decode(""), payload);
                    intent.putExtra(StringDecoder.decode(""), bundle);
                }

                intent.putExtra(StringDecoder.decode(""), startTime);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

                context.startActivity(intent);
            }


        }catch(Exception e){
            PririRaLog.printStackTrace(e);
        }
    }

    private void checkServiceQueue(){

        if (pendingServices == null || pendingServices.isEmpty()) {

            if (this.callback == null) {
                dismissCallback();
                stopCallWatch();
            }

            if(currentService == null || currentService.getScoreValue() <= 0){
                dismissCallback();
                releaseOverlayAndTelephony();
                setCurrentService(null);
                return;
            }

        } else {

            if(currentService == null || currentService.getScoreValue() <= 0){
                int count = 0;
                for(int i=0; i<pendingServices.size(); i++){
                    if(pendingServices.get(i).getScoreValue() <= 0) count++;
                }

                if(pendingServices.size() == count) {

                    if (this.callback == null) {
                        stopCallWatch();
                    }

                    dismissCallback();
                    releaseOverlayAndTelephony();
                    setCurrentService(null);
                    clearQueue();
                    return;
                }
            }
        }
    }

    private void resendFeedbackForQueue(){
        if(pendingHandlers == null) return;
        if(pendingHandlers.isEmpty()) return;
        if(pendingServices == null) return;
        if(pendingServices.isEmpty()) return;

        for(int i=0; i<pendingServices.size(); i++){
            try{
                CallQuestServiceData serviceData = pendingServices.get(i);

                RequestFeedbackData feedbackData = new RequestFeedbackData(context);
                String serviceClass = serviceData.getNote();
                if(!Strings2.isEmpty(serviceClass)){
                    feedbackData.setServiceClass(serviceClass);
                }else{
                    feedbackData.setServiceClass(StringDecoder.decode(""));
                }

                feedbackData.setIPEOrder(serviceData.getCode());
                PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

            }catch(Exception e){
                PririRaLog.printStackTrace(e);
            }
        }
    }

    private void handleFeedbackRequest(){

        CallQuestWebClient wnd = EventHub.getActive();

        CallQuestServiceData service = getCurrentServiceLogged();
        if(service == null) return;

        RequestFeedbackData feedbackData = new RequestFeedbackData(context);
        String serviceClass = service.getNote();

        if(!Strings2.isEmpty(serviceClass)){
            feedbackData.setServiceClass(serviceClass);
        }else{
            feedbackData.setServiceClass(StringDecoder.decode(""));
        }

        feedbackSent = true;
        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

        if(canShowForState(Byte.valueOf(service.getFlags()), TelephonyManager.CALL_STATE_OFFHOOK) == false){
            feedbackData.setFeedbackCode(StringDecoder.decode(""));
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

            if(feedbackDone == false){
                FeedbackReporter.report(context, feedbackData, payload);
            }

            resetCall();
            return;
        }

        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
        feedbackDone = true;

        if(isActivePhase(service)){
            if(wnd != null) wnd.refresh();

        } else {

            if(wnd == null){
                showLockScreen(currentService);
                wnd = EventHub.getActive();
            }

            if(wnd != null){
                wnd.showNow();
                wnd.refresh();
            }
        }
    }

    private void handleCallEnded(){
        CallQuestServiceData service = getCurrentServiceLogged();
        CallQuestWebClient wnd = EventHub.getActive();

        if(service == null) {
            if (this.callback == null) {
                if (pendingServices == null || pendingServices.isEmpty()) {
                    stopCallWatch();
                }
            }
            return;
        }

        RequestFeedbackData feedbackData = new RequestFeedbackData(context);
        String serviceClass = service.getNote();

        if(!Strings2.isEmpty(serviceClass)){
            feedbackData.setServiceClass(serviceClass);
        }else{
            feedbackData.setServiceClass(StringDecoder.decode(""));
        }

        if(isActivePhase(service) && !overlayAllowed && !feedbackSent) return;
        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

        if(canShowForState(Byte.valueOf(service.getFlags()), TelephonyManager.CALL_STATE_IDLE) == false){
            feedbackData.setFeedbackCode(StringDecoder.decode(""));
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

            if(feedbackDone == false){
                FeedbackReporter.report(context, feedbackData, payload);
            }

            if (this.callback == null) {
                if (pendingServices == null || pendingServices.isEmpty()) {
                    stopCallWatch();
                }
            }

            resetCall();
            return;
        }

        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
        feedbackDone = true;

        if(wnd == null) return;

        if(isActivePhase(service)){
            wnd.refresh();

        } else {
            wnd.showNow();
            wnd.refresh();
        }
    }

    private void notifyCallActive(){

        CallQuestWebClient wnd = EventHub.getActive();

        CallQuestServiceData service = getCurrentServiceLogged();
        if(service == null) return;

        RequestFeedbackData feedbackData = new RequestFeedbackData(context);
        String serviceClass = service.getNote();

        if(!Strings2.isEmpty(serviceClass)){
            feedbackData.setServiceClass(serviceClass);
        }else{
            feedbackData.setServiceClass(StringDecoder.decode(""));
        }

        if(wnd == null) return;

        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

        if(canShowForState(Byte.valueOf(service.getFlags()), TelephonyManager.CALL_STATE_RINGING) == false){
            feedbackData.setFeedbackCode(StringDecoder.decode(""));
            return;
        }

        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
        feedbackDone = true;
        wnd.showNow();
    }

    private boolean canShowService(Byte flags, int state, int queued){

        if(flags.equals(Constants2.FLAG_NONE)) return true;

        switch (state){

            case TelephonyManager.CALL_STATE_RINGING:
                if((flags & Constants2.FLAG_FOUR.byteValue()) != 0) return true;
                if((flags & Constants2.FLAG_SIXTEEN.byteValue()) != 0) return true;
                if((flags & Constants2.FLAG_THIRTY_TWO.byteValue()) != 0) return true;
                break;

            case TelephonyManager.CALL_STATE_OFFHOOK:
                if(queued == 1){
                    if((flags & Constants2.FLAG_TWO.byteValue()) != 0) return true;

                }else{
                    if((flags & Constants2.FLAG_TWO.byteValue()) != 0) return true;
                    if((flags & Constants2.FLAG_EIGHT.byteValue()) != 0) return true;
                    if((flags & Constants2.FLAG_THIRTY_TWO.byteValue()) != 0) return true;
                }

                break;

            case TelephonyManager.CALL_STATE_IDLE:
                if((flags & Constants2.FLAG_EIGHT.byteValue()) != 0 && feedbackSent) return true;
                if((flags & Constants2.FLAG_SIXTEEN.byteValue()) != 0 && overlayAllowed && !feedbackSent) return true;
                if((flags & Constants2.FLAG_THIRTY_TWO.byteValue()) != 0 && overlayAllowed && feedbackSent) return true;
                break;
        }

        return false;
    }

    private boolean isPopupRunning() {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
        List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(100);

        for(int i=0; i<runningTasks.size(); i++){
            if(runningTasks.get(i).topActivity.getClassName().contains(StringDecoder.decode(""))){
                PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + runningTasks.get(i).topActivity.getClassName());
                return true;
            }
        }

        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

        return false;

    }

    private boolean canShowForState(Byte flags, int state){

        if(flags.equals(Constants2.FLAG_NONE)) return true;

        switch (state){

            case TelephonyManager.CALL_STATE_RINGING:
                if((flags & Constants2.FLAG_FOUR.byteValue()) != 0) return true;
                break;

            case TelephonyManager.CALL_STATE_OFFHOOK:
                if((flags & Constants2.FLAG_TWO.byteValue()) != 0) return true;
                break;
        }

        return false;
    }

    private void showFallback(CallQuestServiceData service) {

        if (!StringDecoder.decode("").equals(service.reason)) {
            FeedbackReporter.report(context, StringDecoder.decode(""), "", service.getNote(), payload, service.getCode());
            markServiceDone(service.getCode());
        }
    }

    private void processQueueFeedback() {
        if (pendingServices == null) return;
        if (pendingServices.isEmpty()) return;

        for (int i = 0; i < pendingServices.size(); i++) {
            try {
                CallQuestServiceData service = pendingServices.get(i);

                RequestFeedbackData feedbackData = new RequestFeedbackData(context);
                String serviceClass = service.getNote();
                if (!Strings2.isEmpty(serviceClass)) {
                    feedbackData.setServiceClass(serviceClass);
                } else {
                    feedbackData.setServiceClass(StringDecoder.decode(""));
                }

                feedbackData.setIPEOrder(service.getCode());
                PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

                feedbackSent = true;
                byte flags = service.getFlags();

                if (pendingHandlers.isEmpty()) {
                    if (canShowService(Byte.valueOf(flags), TelephonyManager.CALL_STATE_OFFHOOK, 1)) {
                        if (service.getAmountValue() > 0) {
                            hasDelay = true;
                        }
                        if (!StringDecoder.decode("").equals(pendingServices.get(i).getReason())) {
                            showServiceAfterDelay(service, true);
                        }

                    } else if (!overlayAllowed && !feedbackSent) {
                        showFallback(service);
                    }

                } else {
                    if (canShowService(Byte.valueOf(flags), TelephonyManager.CALL_STATE_OFFHOOK, 1)) {
                        if (service.getAmountValue() > 0) {
                            hasDelay = true;
                        }
                        if (!StringDecoder.decode("").equals(pendingServices.get(i).getReason())) {
                            showServiceAfterDelay(service, true);
                            pendingHandlers.get(service.getCode()).stop();
                        }
                    }
                }

            } catch (Exception e) {
                PririRaLog.printStackTrace(e);
            }
        }
    }
}
