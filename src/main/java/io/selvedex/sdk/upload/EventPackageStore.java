/*
 * Stores undelivered events as JSON under one storage key and hands packages to the sender. Saving
 * writes a JSON array that holds one object, whose eventModels array carries the JSON of each
 * non-null event. Loading parses that text back into EventPackage objects and skips any package
 * that fails to parse. mergeEventModels flattens the loaded packages into one capped list.
 * flushEventsNotSent2 clears the stored key before sending and relies on SendFailureHandler to
 * write the package back when delivery fails.
 */
package io.selvedex.sdk.upload;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.data.AbxEvent;
import io.selvedex.sdk.data.ConfigKey;
import io.selvedex.sdk.domain.function.Completion;
import io.selvedex.sdk.domain.model.Response;
import io.selvedex.sdk.domain.model.Success;
import io.selvedex.sdk.util.PrivacyUtils;
import io.selvedex.sdk.model.EventModel;
import io.selvedex.sdk.model.EventPackage;
import io.selvedex.sdk.storage.DeviceInfoProvider;
import io.selvedex.sdk.utils.CommonUtils;

import java.net.HttpURLConnection;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventPackageStore {
    public final StringDecoder2 eventSender;
    public final DeviceInfoProvider storage;

    public final UploadTimer uploadTimer;

    public EventPackageStore(UploadTimer uploadTimer, StringDecoder2 eventSender, DeviceInfoProvider storage) {
        this.uploadTimer = uploadTimer;
        this.storage = storage;
        this.eventSender = eventSender;
    }

    /**
     * Stores this package as the value for STRING_UNSENT_EVENTPACKAGES, so callers that want to
     * keep earlier unsent events merge them in first, as EventSender.sendEvents does. A JSON
     * failure leaves packageArray empty, and "[]" is still stored.
     */
    public final void saveUnsentEventPackages(EventPackage eventPackage) {
        JSONArray packageArray = new JSONArray();
        try {
            JSONObject pObj = new JSONObject();
            JSONArray eventArray = new JSONArray();
            for (EventModel eventModel : (Queue<EventModel>) eventPackage.eventModels) {
                if (eventModel == null) {
                    continue;
                }
                eventArray.put(eventModel.getJson());
            }
            pObj.put("eventModels", eventArray);
            packageArray.put(pObj);
        } catch (JSONException e) {
            AbxLog.e(e, true);
        }

        AbxEvent event = new AbxEvent(ConfigKey.STRING_UNSENT_EVENTPACKAGES, packageArray.toString(), 5, EventPackageStore.class.getName(), true);
        storage.insert(event);
    }

    /**
     * Returns an empty list when nothing is stored, when the text is not a JSON array, or when it
     * is the empty string that flushEventsNotSent2 writes. A package without eventModels becomes
     * an empty package. A JSONException while reading a package's events drops that whole package.
     * An error reading a package object stops the loop and returns the packages gathered so far.
     */
    public final LinkedList loadUnsentEventPackages() {
        String packageArrayStr = storage.getString(ConfigKey.STRING_UNSENT_EVENTPACKAGES, null);
        if(CommonUtils.isNullOrEmpty(packageArrayStr)) {
            return new LinkedList();
        }

        JSONArray packageArray = null;
        try {
            packageArray = new JSONArray(packageArrayStr);
        } catch (JSONException e) {
            AbxLog.w(e, true);
        }

        if(packageArray == null) {
            return new LinkedList();
        }

        LinkedList packages = new LinkedList();
        try {
            for (int i = 0; i < packageArray.length(); i++) {
                JSONObject pObj = packageArray.getJSONObject(i);
                ConcurrentLinkedQueue eventQueue = new ConcurrentLinkedQueue<>();
                JSONArray eventArray;
                try {
                    eventArray = pObj.getJSONArray("eventModels");
                } catch (JSONException e) {
                    AbxLog.e(e, true);
                    eventArray = new JSONArray();
                }

                EventPackage ismPackage = null;
                try {
                    for (int j = 0; j < eventArray.length(); j++) {
                        JSONObject jObj = eventArray.getJSONObject(j);
                        EventModel event = EventModel.fromJson(jObj);
                        eventQueue.add(event);
                    }
                    ismPackage = new EventPackage(eventQueue);
                } catch (JSONException e) {
                    AbxLog.e(e, true);
                }

                if(ismPackage != null) {
                    packages.offer(ismPackage);
                }
            }
        }catch(Exception e) {
            AbxLog.w(e, true);
        }

        return packages;
    }

    /**
     * Concatenates the events of each package, in list order, into one list and keeps duplicates.
     */
    public static LinkedList mergeEventModels(LinkedList packages) {
        LinkedList resultEvents = new LinkedList();

        Iterator iter = packages.iterator();
        while(iter.hasNext()) {
            EventPackage eventPackage = (EventPackage) iter.next();
            Collection events = eventPackage.eventModels;
            resultEvents.addAll(events);
        }

        // Keep only the newest 1000 events.
        if(resultEvents.size() > 1000) {
            // Polls from the head, which drops the earliest-added events; with 1005 events the
            // loop runs five times and leaves 1000.
            for(int i=resultEvents.size(); i>1000; i--) {
                resultEvents.poll();
            }
        }

        return resultEvents;
    }

    /**
     * A privacy sync state of 3 reports an Error and sends nothing. A non-null package with no
     * events reports Success with HTTP 200 and leaves storage alone. In every other case the
     * stored unsent value is cleared and the package is sent, and SendFailureHandler restores it
     * if the send fails.
     */
    public final void flushEventsNotSent2(EventPackage eventPackage, Completion completion) {
        int privacyState = PrivacyUtils.getSyncState(storage);
        if(privacyState == 3) {
            String message = "Initializing restart not synced! Cannot send events.";
            AbxLog.d(message, true);
            completion.handle(io.selvedex.sdk.domain.model.Error.of(message));
            return;
        }

        if(CommonUtils.notNull(eventPackage) && CommonUtils.isNullOrEmpty(eventPackage.eventModels)) {
            completion.handle(Success.of(new Response(HttpURLConnection.HTTP_OK, "eventModels is empty")));
            return;
        }

        // After this clear, the package exists only in memory while it is being delivered. A
        // failure writes it back through SendFailureHandler, except on HTTP 413.
        AbxEvent asmEvent = new AbxEvent(ConfigKey.STRING_UNSENT_EVENTPACKAGES, "", 5, EventPackageStore.class.getName(), true);
        storage.insert(asmEvent);

        AbxLog.d("flushEventsNotSent() eventModelSize: " + eventPackage.eventModels.size(), true);
        eventSender.send(eventPackage, new SendFailureHandler(this, completion));
    }
}
