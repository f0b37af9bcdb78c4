/*
 * Coordinates the display of one in-app message at a time. show checks configuration and state
 * flags in a fixed order, then sets inProgress and hands the message to a single-thread executor
 * running ShowInAppMessageTask. That task stores the view factory and the activity back on this
 * manager. onClose later reads those references to dismiss the view, and uses updatePendingMessage
 * to decide whether the message is kept pending. show refuses to start while inProgress is set or
 * a view factory is still reachable, so these public fields gate every new display. When no
 * activity is attached, the message is parked in pendingMessage instead.
 */
package io.selvedex.sdk.inapp;

import android.app.Activity;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.config.ConfigKey;
import io.selvedex.sdk.domain.function.Completion;
import io.selvedex.sdk.domain.model.DfnInAppMessage;
import io.selvedex.sdk.domain.model.Error;
import io.selvedex.sdk.upload.ComponentsFactory;
import io.selvedex.sdk.factory.DefaultComponentsFactory;
import io.selvedex.sdk.mapping.CloseReasonMapping;
import io.selvedex.sdk.utils.CommonUtils;
import io.selvedex.sdk.webview.InAppMessageWebViewFactory;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InAppMessageManager {

    /**
     * While true, show and canShowInAppMessage reject any new message.
     */
    public final AtomicBoolean shown = new AtomicBoolean(false);

    /**
     * show sets this before submitting the task, and onClose sets it before dismissing. onClose
     * clears it when the activity reference is gone. The task clears it, on the holder's manager,
     * when the message type is empty or unknown.
     */
    public final AtomicBoolean inProgress = new AtomicBoolean(false);

    /**
     * While true, show and canShowInAppMessage refuse to display anything.
     */
    public final AtomicBoolean paused = new AtomicBoolean(false);

    public final AtomicBoolean ready = new AtomicBoolean(false);

    /**
     * A single-thread executor, so show tasks run one at a time off the caller's thread. show and
     * canShowInAppMessage recreate it when it is null or shut down.
     */
    public ExecutorService executorService;

    /**
     * Cast to DefaultComponentsFactory to reach the data registry, frequency helper and event
     * queue. A null value makes show, canShowInAppMessage and isInAppMessageActive fail.
     */
    public ComponentsFactory componentFactory;

    /**
     * Held weakly so the manager does not keep the host activity alive. getActivity returns null
     * once the activity is collected.
     */
    public WeakReference activityRef;

    /**
     * ShowInAppMessageTask sets this to the factory it created. While the factory is reachable,
     * new shows are blocked, and onClose uses it to reach the view to dismiss.
     */
    public SoftReference viewFactoryRef;

    /**
     * The activity the current message was shown on, stored by the task. onClose dismisses against
     * this activity rather than the current activityRef.
     */
    public SoftReference shownActivity;

    /**
     * A message waiting to be shown again. It is filled when no activity is available or when the
     * mapped close code is kept, and a non-animated ShowInAppMessageTask consumes it.
     */
    public SoftReference pendingMessage;

    /**
     * Keeps the shown message as pending when the mapped close reason is 7 or 9, otherwise clears the pending message.
     */
    public final void updatePendingMessage(int reasonType) {

        // Each guard returns without touching pendingMessage, so an existing pending message
        // survives when there is no factory or the factory holds no message.
        if (CommonUtils.isNull(viewFactoryRef)) return;
        if (CommonUtils.isNull(viewFactoryRef.get())) return;
        if (CommonUtils.isNull(((InAppMessageViewFactory) viewFactoryRef.get()).inAppMessage)) return;

        // The comparison below uses the mapped code, not reasonType itself.
        int type = CloseReasonMapping.toCode(reasonType);

        // Any other mapped code drops the pending message; for example, a mapped code of 3 clears
        // it. Both the referent and the field are cleared, so later reads see null.
        if (type != 7 && type != 9) {
            if (CommonUtils.notNull(pendingMessage)) {
                pendingMessage.clear();
                pendingMessage = null;
            }
        } else {
            // Replaces whatever was pending with the message currently held by the view factory.
            pendingMessage = new SoftReference<>(((InAppMessageViewFactory) viewFactoryRef.get()).inAppMessage);
        }
    }

    /**
     * InAppMessage를 close(팝업창 닫기) 합니다.
     */
    public final void onClose(int reasonType) {

        // The switch only produces a label for the log line, and nothing below depends on it.
        // Unknown values are logged as the text null.
        String reasonDesc;
        switch (reasonType) {
            case 1:
                reasonDesc = "KEY_DOWN_KEYCODE_BACK";
                break;
            case 2:
                reasonDesc = "KEY_EVENT_KEYCODE_BACK";
                break;
            case 3:
                reasonDesc = "ON_CLICK_FROM_CLOSE_BUTTON";
                break;
            case 4:
                reasonDesc = "ON_CLICK_FROM_FRAME";
                break;
            case 5:
                reasonDesc = "CLOSE_BY_SWIPE_LEFT";
                break;
            case 6:
                reasonDesc = "CLOSE_BY_SWIPE_RIGHT";
                break;
            case 7:
                reasonDesc = "INVOKE_CLOSE";
                break;
            case 8:
                reasonDesc = "OPEN_DEEPLINK";
                break;
            case 9:
                reasonDesc = "OPEN_DEEPLINK_AND_CLOSE";
                break;
            case 10:
                reasonDesc = "ON_PAUSE";
                break;
            case 11:
                reasonDesc = "ERROR";
                break;
            case 12:
                reasonDesc = "CLOSE_BY_SYSTEM_KILL";
                break;
            case 13:
                reasonDesc = "WEB_VIEW_ERROR";
                break;
            case 14:
                reasonDesc = "WEB_VIEW_HTTP_ERROR";
                break;
            case 15:
                reasonDesc = "LOAD_FAIL";
                break;
            default:
                reasonDesc = "null";
                break;
        }

        AbxLog.i("onClose() " + reasonDesc, true);

        // Without a stored activity nothing can be dismissed, so the factory reference is dropped
        // and inProgress is cleared, which lets show start a new message.
        if (CommonUtils.isNull(shownActivity)) {

            AbxLog.w("onClose() activity Reference is null", true);

            if (CommonUtils.notNull(viewFactoryRef)) {
                viewFactoryRef.clear();
                viewFactoryRef = null;
            }

            inProgress.set(false);
            return;
        }

        Activity activity = (Activity) shownActivity.get();
        // The soft reference may have been cleared by the garbage collector; this is handled the
        // same way as a missing reference.
        if (CommonUtils.isNull(activity)) {

            AbxLog.w("onClose() activity is null", true);

            if (CommonUtils.notNull(viewFactoryRef)) {
                viewFactoryRef.clear();
                viewFactoryRef = null;
            }

            inProgress.set(false);
            return;
        }

        // This only logs a warning; closing continues even when shown is false.
        if (!shown.get()) {
            AbxLog.w("onClose() inAppMessage is not shown", true);
        }

        // Unlike the cases above, these returns leave inProgress and the references unchanged.
        if (CommonUtils.isNull(viewFactoryRef)) {
            AbxLog.w("onClose() inAppMessageViewFactory Reference is null", true);
            return;
        }

        if (CommonUtils.isNull(viewFactoryRef.get())) {
            AbxLog.w("onClose() inAppMessageViewFactory is null", true);
            return;
        }

        // inProgress stays true through the dismiss call, and this method does not reset it
        // afterwards, so show stays blocked while it remains set.
        inProgress.set(true);

        // Runs before dismissing, so the message can still be read from the view factory when
        // deciding whether to keep it pending.
        updatePendingMessage(reasonType);

        // The stored factory is cast to the web view factory to reach its view; a factory of any
        // other type would throw ClassCastException here.
        InAppMessageWebViewFactory webViewFactory = (InAppMessageWebViewFactory) viewFactoryRef.get();
        AbxLog.d("webViewFactory dismissInAppMessage", true);
        InAppMessageView inAppMessageView = webViewFactory.inAppMessageView;
        // A factory with no view yet is skipped, which leaves inProgress set.
        if (inAppMessageView != null) {
            inAppMessageView.dismiss(activity, false, null);
        }
    }

    /**
     * Only a stored value of exactly 1 counts as active. A missing entry (default -1), 0 or any
     * other number returns false, as does a missing factory or registry.
     */
    public final boolean isInAppMessageActive() {

        if (CommonUtils.isNull(componentFactory)) {
            return false;
        }

        if (CommonUtils.isNull(((DefaultComponentsFactory) componentFactory).dataRegistry)) {
            return false;
        }

        return (((DefaultComponentsFactory) componentFactory).dataRegistry.getLong(ConfigKey.LONG_S3_CONFIG_IN_APP_MESSAGE_ACTIVE, -1L) == 1L);
    }

    /**
     * Runs the same state checks as show, in the same order, but only logs and returns a boolean.
     * It does not look at a message or the activity, so true does not guarantee that show will
     * succeed. It may also create a new executor as a side effect.
     */
    public final boolean canShowInAppMessage() {

        if (executorService == null || executorService.isShutdown()) {
            executorService = Executors.newSingleThreadExecutor();
        }

        if (executorService == null) {
            AbxLog.w("canShowInAppMessage() inAppMessageExecutorService is null", true);
            return false;
        }

        if (executorService.isShutdown()) {
            AbxLog.w("canShowInAppMessage() inAppMessageExecutorService is shutdown", true);
            return false;
        }

        if (CommonUtils.isNull(componentFactory)) {
            AbxLog.w("canShowInAppMessage() factory is null", true);
            return false;
        }

        // As in isInAppMessageActive, only a stored 1 passes.
        if (((DefaultComponentsFactory) componentFactory).dataRegistry.getLong(ConfigKey.LONG_S3_CONFIG_IN_APP_MESSAGE_ACTIVE, -1L) != 1L) {
            AbxLog.w("canShowInAppMessage() InAppMessage is not active", true);
            return false;
        }

        if (shown.get()) {
            AbxLog.w("shcanShowInAppMessageow() InAppMessage is already shown", true);
            return false;
        }

        // A factory still reachable through the soft reference means the previous message has not
        // been released.
        if (CommonUtils.notNull(viewFactoryRef) && CommonUtils.notNull(viewFactoryRef.get())) {
            AbxLog.w("canShowInAppMessage() inAppMessageViewFactory is not null", true);
            return false;
        }

        if (inProgress.get()) {
            AbxLog.w("canShowInAppMessage() InAppMessage is in progress", true);
            return false;
        }

        if (paused.get()) {
            AbxLog.w("InAppMessage is paused. If you want to use, then you should call SelvedexRM.resumeInAppMessage().", true);
            return false;
        }

        return true;
    }

    /**
     * Returns null both when no activity was ever set and when the weakly held activity has been
     * collected.
     */
    public final Activity getActivity() {

        Reference activityRef = this.activityRef;
        if (activityRef == null) {
            return null;
        }

        return (Activity) activityRef.get();
    }

    /**
     * Checks run in a fixed order. The first failure is reported to completion as an Error,
     * followed by a return; completion may be null, in which case failures are only logged. On
     * success, completion passes to the task and is invoked from the executor thread.
     */
    public final void show(DfnInAppMessage message, Completion completion, boolean animated) {

        // Recreates the executor if it was never made or was shut down, so a shutdown alone does
        // not disable showing for good.
        if (executorService == null || executorService.isShutdown()) {
            executorService = Executors.newSingleThreadExecutor();
        }

        if (executorService == null) {
            AbxLog.w("show() inAppMessageExecutorService is null", true);

            if (CommonUtils.notNull(completion)) {
                completion.handle(Error.of("inAppMessageExecutorService is null"));
            }

            return;
        }

        if (executorService.isShutdown()) {
            AbxLog.w("show() inAppMessageExecutorService is shutdown", true);

            if (CommonUtils.notNull(completion)) {
                completion.handle(Error.of("inAppMessageExecutorService is shutdown"));
            }

            return;
        }

        if (message == null) {
            AbxLog.w("show() No Valid InAppMessage", true);

            if (CommonUtils.notNull(completion)) {
                completion.handle(Error.of("No Valid InAppMessage"));
            }

            return;
        }

        if (CommonUtils.isNull(componentFactory)) {
            AbxLog.w("show() factory is null", true);

            if (CommonUtils.notNull(completion)) {
                completion.handle(Error.of("factory is null"));
            }

            return;
        }

        if (((DefaultComponentsFactory) componentFactory).dataRegistry.getLong(ConfigKey.LONG_S3_CONFIG_IN_APP_MESSAGE_ACTIVE, -1L) != 1L) {
            AbxLog.w("show() InAppMessage is not active", true);

            if (CommonUtils.notNull(completion)) {
                completion.handle(Error.of("InAppMessage is not active"));
            }

            return;
        }

        if (shown.get()) {
            AbxLog.w("show() InAppMessage is already shown", true);

            if (CommonUtils.notNull(completion)) {
                completion.handle(Error.of("InAppMessage is already shown"));
            }

            return;
        }

        if (CommonUtils.notNull(viewFactoryRef) && CommonUtils.notNull(viewFactoryRef.get())) {
            AbxLog.w("show() inAppMessageViewFactory is not null", true);

            if (CommonUtils.notNull(completion)) {
                completion.handle(Error.of("inAppMessageViewFactory is not null"));
            }

            return;
        }

        if (inProgress.get()) {
            AbxLog.w("show() InAppMessage is in progress", true);

            if (CommonUtils.notNull(completion)) {
                completion.handle(Error.of("InAppMessage is in progress"));
            }

            return;
        }

        if (paused.get()) {
            AbxLog.w("InAppMessage is paused. If you want to use, then you should call SelvedexRM.resumeInAppMessage().", true);

            if (CommonUtils.notNull(completion)) {
                completion.handle(Error.of("InAppMessage is paused. If you want to use, then you should call SelvedexRM.resumeInAppMessage()."));
            }

            return;
        }

        // Only this failure parks the message in pendingMessage, after the error is reported, so a
        // later non-animated show can pick it up. Every earlier failure discards the message.
        if (CommonUtils.isNull(getActivity())) {
            AbxLog.w("show() activity is null", true);

            if (CommonUtils.notNull(completion)) {
                completion.handle(Error.of("activity is null"));
            }

            pendingMessage = new SoftReference<DfnInAppMessage>(message);
            return;
        }

        // Set before submitting, so a second show that arrives before the task runs is rejected by
        // the inProgress check above.
        inProgress.set(true);

        // The task runs on the single executor thread. It rechecks the activity there and may swap
        // in the pending message.
        executorService.submit(new ShowInAppMessageTask(this, animated, message, completion));
    }

    /**
     * Returns null when in-app messages are inactive, no activity is attached or the factory is
     * missing. Lookup exceptions from the frequency helper are logged and also produce null.
     */
    public final DfnInAppMessage getInAppMessageByEventName(String eventName) {

        boolean active = isInAppMessageActive();
        DfnInAppMessage message = null;
        if (!active) {
            return null;
        }

        if (CommonUtils.isNull(getActivity())) {
            AbxLog.d("getInAppMessageByEventName activity is null", true);
            return null;
        }

        if (CommonUtils.isNull(componentFactory)) {
            AbxLog.d("factory is null", true);
            return null;
        }

        FrequencyHelper frequencyHelper = ((DefaultComponentsFactory) componentFactory).frequencyHelper;
        try {
            message = frequencyHelper.findInAppMessageByEventName(eventName);
        } catch (Exception e) {
            AbxLog.w(e, true);
        }

        return message;
    }
}
