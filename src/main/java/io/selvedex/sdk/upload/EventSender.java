/*
 * Sends buffered events right away or stores them, and retries stored events on a timer. The
 * constructor registers this object with UploadTimer. Each timer tick calls update, then flush,
 * then flushUnsent, which reloads the stored packages and sends them through EventPackageStore.
 * sendEvents always joins the stored events with the new buffer, so the package it saves or sends
 * includes what was stored. notifyListener separately forwards one event to the app's registered
 * event listener.
 */
package io.selvedex.sdk.upload;

import com.igaworks.v2.core.AdBrixRm;

import io.selvedex.sdk.builder.EventContextBuilder;
import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.component.IObserver;
import io.selvedex.sdk.config.EventFlushConfig;
import io.selvedex.sdk.domain.function.Completion;
import io.selvedex.sdk.domain.model.EventData;
import io.selvedex.sdk.domain.model.Result;
import io.selvedex.sdk.domain.model.Success;
import io.selvedex.sdk.model.EventContext;
import io.selvedex.sdk.model.EventModel;
import io.selvedex.sdk.model.EventPackage;
import io.selvedex.sdk.utils.CommonUtils;

import java.util.LinkedList;
import java.util.Queue;

public final class EventSender implements IObserver<Void> {
    public final EventPackageStore packageStore;
    public final EventFlushConfig config;
    public final UploadTimer uploadTimer;

    public EventSender(UploadTimer uploadTimer, EventPackageStore packageStore, EventFlushConfig config) {
        this.packageStore = packageStore;
        this.config = config;
        this.uploadTimer = uploadTimer;
        uploadTimer.observers.add(this);
    }

    /**
     * Returns without calling completion when the buffer is empty or its first element is null.
     * Only the first buffered event decides the route. If it qualifies, every event in the
     * combined list is sent; if not, all of them are saved back as one package.
     */
    public final void sendEvents(LinkedList linkedList, Completion completion) {
        if(CommonUtils.isNullOrEmpty((Queue) linkedList)) {
            AbxLog.d("buffer is null", true);
            return;
        }

        LinkedList totalEvents = new LinkedList();
        LinkedList unsentEvents = packageStore.loadUnsentEventPackages();
        totalEvents.addAll(EventPackageStore.mergeEventModels(unsentEvents));
        totalEvents.addAll(linkedList);

        EventModel firstEventModel = (EventModel) linkedList.peek();
        if(CommonUtils.isNull(firstEventModel)) {
            AbxLog.d("firstEventModel is null", true);
            return;
        }

        // Only "abx" events listed in the config are sent right away; the rest are stored for later.
        boolean isSendEnableEvent = "abx".equals(firstEventModel.group)
                && config.immediateEvents.contains(firstEventModel.eventName);
        if(!isSendEnableEvent) {
            packageStore.saveUnsentEventPackages(new EventPackage(totalEvents));
            return;
        }

        // A no-op completion replaces null because flushEventsNotSent2 calls handle directly on
        // several paths.
        if(CommonUtils.isNull(completion)) {
            completion = new Completion<Result>() {
                @Override
                public void handle(Result result) {

                }
            };
        }
        packageStore.flushEventsNotSent2(new EventPackage(totalEvents), completion);
    }

    @Override
    public final void update(Void anything) {
        flush();
    }

    /**
     * When nothing is stored, Success.empty() goes straight to the caller's completion; only an
     * actual send goes through the FlushCompletion wrapper.
     */
    public final void flushUnsent(Completion completion) {
        Completion flushCompletion = new FlushCompletion(completion);

        LinkedList unsentEventPackages = packageStore.loadUnsentEventPackages();
        LinkedList unsentEvents = EventPackageStore.mergeEventModels(unsentEventPackages);

        if(CommonUtils.isNullOrEmpty((Queue) unsentEvents)) {
            io.selvedex.sdk.domain.model.Error.of("unsentEvents is null or empty");
            completion.handle(Success.empty());
            return;
        }

        EventPackage eventPackage = new EventPackage(unsentEvents);
        packageStore.flushEventsNotSent2(eventPackage, flushCompletion);
    }

    /**
     * Entry point used by the timer; the empty completion discards the result.
     */
    public final void flush() {
        Completion c = new Completion<Result>() {
            @Override
            public void handle(Result result) {

            }
        };

        flushUnsent(c);
    }

    /**
     * Does nothing when no listener is registered. After the "abx:" prefix is stripped, set_push
     * and adid_changed are withheld. This name check applies only to a non-null model with a
     * non-empty name. The event context is rebuilt on each call from the sender's context, storage
     * and device info.
     */
    public final void notifyListener(EventModel eventModel) {
        AdBrixRm.EventListener listener = AdBrixRm.getEventListener();
        if(CommonUtils.isNull(listener)) return;

        if (!CommonUtils.isNull(eventModel)) {
            String eventName = eventModel.eventName;
            if (!CommonUtils.isNullOrEmpty(eventName)) {
                eventName = eventName.replace("abx:", "");
                if("set_push".equals(eventName) || "adid_changed".equals(eventName)) {
                    return;
                }
            }
        }

        StringDecoder2 sender = packageStore.eventSender;
        EventContext eventContext = new EventContextBuilder(sender.context, sender.storage, sender.deviceInfo).build();
        EventData data = new EventData(eventModel, eventContext);
        listener.onEvent(data);
    }
}
