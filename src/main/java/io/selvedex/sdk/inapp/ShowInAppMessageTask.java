/*
 * Performs the background half of showing an in-app message on the manager's executor thread. It
 * first picks the message, letting a pending message take over non-animated requests, then checks
 * that an activity is still attached. Next it reads the campaign's frequency row joined with its
 * message settings and writes updated session, user and period counters through FrequencyHelper.
 * Finally it builds a web view factory for the known message types, stores it and the activity on
 * the manager, asks the factory to show the message and reports success to the completion.
 */
package io.selvedex.sdk.inapp;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.igaworks.v2.core.AdBrixRm;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.db.CursorUtils;
import io.selvedex.sdk.domain.function.Completion;
import io.selvedex.sdk.domain.model.DfnInAppMessage;
import io.selvedex.sdk.domain.model.Error;
import io.selvedex.sdk.domain.model.Success;
import io.selvedex.sdk.events.EventQueue;
import io.selvedex.sdk.factory.DefaultComponentsFactory;
import io.selvedex.sdk.strings.StringBuilderHelper;
import io.selvedex.sdk.utils.CommonUtils;
import io.selvedex.sdk.webview.InAppMessageWebViewFactory;

import java.lang.ref.SoftReference;

public final class ShowInAppMessageTask implements Runnable {

    /**
     * The shared manager whose pendingMessage, viewFactoryRef and shownActivity fields this task
     * reads and writes.
     */
    public final InAppMessageManager manager;
    /**
     * The requested animation flag. When it is false, a pending message takes over and is shown
     * animated.
     */
    public final boolean animated;
    public final DfnInAppMessage message;
    public final Completion completion;

    public ShowInAppMessageTask(InAppMessageManager manager, boolean animated, DfnInAppMessage message, Completion completion) {
        this.manager = manager;
        this.animated = animated;
        this.message = message;
        this.completion = completion;
    }

    /**
     * The only early return reports an Error to completion; otherwise completion receives Success
     * after the factory's show call.
     */
    @Override
    public final void run() {

        boolean animated;
        DfnInAppMessage message;

        // Only non-animated requests consult pendingMessage. For example, a non-animated show
        // while a message is pending displays the pending one, animated, and never shows the
        // requested message. With nothing pending, the requested message is shown without
        // animation.
        if (!this.animated) {

            // check pendingMessage is exist.
            if (CommonUtils.isNull(manager.pendingMessage)) {
                message = null;
            } else {
                message = (DfnInAppMessage) manager.pendingMessage.get();
            }

            if (CommonUtils.notNull(message)) {

                // The pending entry is consumed so it is shown only once.
                if (CommonUtils.notNull(manager.pendingMessage)) {
                    manager.pendingMessage.clear();
                    manager.pendingMessage = null;
                }

                animated = true;

            } else {
                animated = this.animated;
                message = this.message;
            }
        } else {
            animated = this.animated;
            message = this.message;
        }

        // The activity may have gone away between show and this task running.
        Activity activity = manager.getActivity();
        if (CommonUtils.isNull(activity)) {
            AbxLog.w("show() activity is null", true);

            if (CommonUtils.notNull(completion)) {
                completion.handle(Error.of("activity is null"));
            }

            // Stores this task's own message as pending for a later show.
            manager.pendingMessage = new SoftReference<>(this.message);
            return;
        }

        AbxLog.d("InAppMessageManager show(). " + System.currentTimeMillis(), true);

        // FrequencyHelper process
        FrequencyHelper frequencyHelper = ((DefaultComponentsFactory) manager.componentFactory).frequencyHelper;
        // Rows are read through the helper's database, while updates go through updateFrequency
        // with the cursor still open.
        SQLiteDatabase database = frequencyHelper.databaseHelper.getReadableDatabase();
        // May be null. It is used as a query filter only for user_id campaigns and for matching
        // rows below.
        String userId = AdBrixRm.getUserId();
        String campaignId = message.getCampaignId();
        // Selects the campaign's frequency row for this identifier type, keeping it only while the
        // session count is below the session cap; a session cap of 0 never blocks. Values are
        // bound through ? placeholders.
        String query = StringBuilderHelper.appendAndToString(new StringBuilder()
                .append("SELECT FrequencyLastGroupCount, FrequencyLastGroupStartTime, CurrentFrequencyCapPerSession, CurrentFrequencyCapPerUser, FrequencyUserId, FrequencyCapForPeriodInMinutes, FrequencyCapForPeriodPerPeriod, FrequencyCapPerUser, EndDateTime, InAppIdentifierType ")
                .append("FROM CurrentFrequency ")
                .append("JOIN InAppMessage ON CurrentFrequency.CampaignId = InAppMessage.CampaignId ")
                .append("WHERE CurrentFrequency.CampaignId = ")
                .append("? ")
                .append(" AND CurrentFrequency.FrequencyIdentifierType = "),
                "? ",
                " AND (CurrentFrequency.CurrentFrequencyCapPerSession  < InAppMessage.FrequencyCapPerSession OR InAppMessage.FrequencyCapPerSession = 0 )"
        );
        String[] selectionArgs = new String[]{String.valueOf(campaignId), String.valueOf(message.identifierType)};

        // For user_id campaigns, the row must also belong to the current user, so a third
        // placeholder is bound.
        if (message.identifierType.equals("user_id")) {
            query = "SELECT FrequencyLastGroupCount, FrequencyLastGroupStartTime, CurrentFrequencyCapPerSession, CurrentFrequencyCapPerUser, FrequencyUserId, FrequencyCapForPeriodInMinutes, FrequencyCapForPeriodPerPeriod, FrequencyCapPerUser, EndDateTime, InAppIdentifierType " +
                    "FROM CurrentFrequency " +
                    "JOIN InAppMessage ON CurrentFrequency.CampaignId = InAppMessage.CampaignId " +
                    "WHERE CurrentFrequency.CampaignId = " +
                    "? " +
                    " AND CurrentFrequency.FrequencyIdentifierType = " +
                    "? " +
                    " AND CurrentFrequency.FrequencyUserId = " +
                    "? " +
                    " AND (CurrentFrequency.CurrentFrequencyCapPerSession  < InAppMessage.FrequencyCapPerSession OR InAppMessage.FrequencyCapPerSession = 0 )";
            selectionArgs = new String[]{String.valueOf(campaignId), String.valueOf(message.identifierType), String.valueOf(userId)};
        }

        Cursor cursor = database.rawQuery(query, selectionArgs);

        AbxLog.d("increaseFrequencyByCampaignId: " + cursor.getCount() + " / " + query, true);

        // Each matching row is updated on its own; a row that is at its period cap is left
        // unchanged.
        while (cursor.moveToNext()) {
            long frequencyLastGroupStartTime = cursor.getLong(cursor.getColumnIndex("FrequencyLastGroupStartTime"));
            int frequencyLastGroupCount = cursor.getInt(cursor.getColumnIndex("FrequencyLastGroupCount"));
            int currentFrequencyCapPerSession = cursor.getInt(cursor.getColumnIndex("CurrentFrequencyCapPerSession"));
            int currentFrequencyCapPerUser = cursor.getInt(cursor.getColumnIndex("CurrentFrequencyCapPerUser"));
            int frequencyCapForPeriodInMinutes = cursor.getInt(cursor.getColumnIndex("FrequencyCapForPeriodInMinutes"));
            int frequencyCapForPeriodPerPeriod = cursor.getInt(cursor.getColumnIndex("FrequencyCapForPeriodPerPeriod"));
            String inAppIdentifierType = cursor.getString(cursor.getColumnIndex("InAppIdentifierType"));
            long endDateTime = cursor.getLong(cursor.getColumnIndex("EndDateTime"));
            long currentTime = System.currentTimeMillis();
            String frequencyUserId = cursor.getString(cursor.getColumnIndex("FrequencyUserId"));

            // True only for user-keyed rows owned by the current user. In that branch the user id
            // is written back; otherwise null is written as the user id.
            boolean userIdEquals = inAppIdentifierType != null && inAppIdentifierType.equals("user_id") && userId != null && userId.equals(frequencyUserId);

            if (userIdEquals) {

                // 기간 무제한
                if (frequencyCapForPeriodPerPeriod == 0) {

                    // A period limit of 0 means no period cap: every counter goes up and the group
                    // start moves to now.
                    frequencyHelper.updateFrequency(
                            campaignId,
                            currentFrequencyCapPerSession + 1,
                            currentFrequencyCapPerUser + 1,
                            currentTime,
                            frequencyLastGroupCount + 1,
                            inAppIdentifierType,
                            userId,
                            endDateTime);

                    continue;
                }

                // 기간 number of minutes
                // 기간 초과된 경우
                if (frequencyLastGroupStartTime + (frequencyCapForPeriodInMinutes * 60L * 1000) < currentTime) {

                    // The window has passed, so a new group starts now with count 1. Example: with
                    // a start of 1,000,000 ms and a 10-minute period, the window ends at
                    // 1,600,000. At 1,700,000 the group restarts.
                    frequencyHelper.updateFrequency(
                            campaignId,
                            currentFrequencyCapPerSession + 1,
                            currentFrequencyCapPerUser + 1,
                            currentTime,
                            1,
                            inAppIdentifierType,
                            userId,
                            endDateTime);

                    continue;
                }

                // 기간 내에 있으면서 현재 등록하는 count가 frequencyCapForPeriodPerPeriod 를 초과한 경우
                if (frequencyLastGroupCount >= frequencyCapForPeriodPerPeriod) {
                    // Still inside the window and at the limit, for example a count of 3 with a
                    // limit of 3. The row is skipped, so the session and user counts do not rise
                    // either.
                    continue;
                }

                // 기간 내에 있으면서 현재 등록하는 count가 frequencyCapForPeriodPerPeriod 를 미만인 경우
                frequencyHelper.updateFrequency(
                        campaignId,
                        currentFrequencyCapPerSession + 1,
                        currentFrequencyCapPerUser + 1,
                        frequencyLastGroupStartTime,
                        frequencyLastGroupCount + 1,
                        inAppIdentifierType,
                        userId,
                        endDateTime);

            } else {

                // 기간 무제한
                if (frequencyCapForPeriodPerPeriod == 0) {

                    // Same rules as the user branch above, except that the user id is stored as
                    // null.
                    frequencyHelper.updateFrequency(
                            campaignId,
                            currentFrequencyCapPerSession + 1,
                            currentFrequencyCapPerUser + 1,
                            currentTime,
                            frequencyLastGroupCount + 1,
                            inAppIdentifierType,
                            null,
                            endDateTime);

                    continue;
                }

                // 기간 number of minutes
                // 기간 초과된 경우
                if (frequencyLastGroupStartTime + (frequencyCapForPeriodInMinutes * 60L * 1000) < currentTime) {

                    frequencyHelper.updateFrequency(
                            campaignId,
                            currentFrequencyCapPerSession + 1,
                            currentFrequencyCapPerUser + 1,
                            currentTime,
                            1,
                            inAppIdentifierType,
                            null,
                            endDateTime);

                    continue;
                }

                // 기간 내에 있으면서 현재 등록하는 count가 frequencyCapForPeriodPerPeriod 를 초과한 경우
                if (frequencyLastGroupCount >= frequencyCapForPeriodPerPeriod) {
                    continue;
                }

                // 기간 내에 있으면서 현재 등록하는 count가 frequencyCapForPeriodPerPeriod 를 미만인 경우
                frequencyHelper.updateFrequency(
                        campaignId,
                        currentFrequencyCapPerSession + 1,
                        currentFrequencyCapPerUser + 1,
                        frequencyLastGroupStartTime,
                        frequencyLastGroupCount + 1,
                        inAppIdentifierType,
                        null,
                        endDateTime);
            }
        }

        // The cursor is closed once all rows are processed.
        CursorUtils.closeSilently(cursor);

        // The event queue is handed to the web view factory.
        EventQueue queue = ((DefaultComponentsFactory) manager.componentFactory).eventQueue;
        InAppMessageWebViewFactory factory = null;
        // Empty or unknown types log a warning and release inProgress on the holder's manager;
        // factory stays null in those cases.
        if (CommonUtils.isNullOrEmpty(message.getType())) {
            AbxLog.w("inAppMessage Type is null or empty", true);
            InAppMessageManagerHolder.manager.inProgress.set(false);
        } else {
            // modal, full_screen and sticky_banner all use the same web view factory.
            switch (message.getType()) {
                case "modal":
                case "full_screen":
                case "sticky_banner":
                    factory = new InAppMessageWebViewFactory(frequencyHelper, queue);
                    break;
                default:
                    AbxLog.w("Invalid in app message type. Cannot get factory.", true);
                    InAppMessageManagerHolder.manager.inProgress.set(false);
            }
        }

        // These references let onClose find the view to dismiss. They also make show reject
        // further messages while the factory stays reachable.
        manager.viewFactoryRef = new SoftReference<>(factory);
        manager.shownActivity = new SoftReference<>(activity);

        ((InAppMessageViewFactory) manager.viewFactoryRef.get()).show(activity, message, animated);

        // Success is reported right after the factory's show call returns.
        if (CommonUtils.notNull(completion)) {
            completion.handle(Success.empty());
        }
    }
}
