/*
 * Wraps one command code and its argument array as a Runnable and, when run, forwards it to the
 * service currently held by the controller. dispatch turns the code into an index through
 * CommandCodes, casts the positional arguments that command expects, and calls the matching
 * service method. On a normal finish it asks the service to run its queued work. A few commands
 * also read or change controller state: the current service, the resumed, stopped, deleting and
 * restarting flags, and the device info used for privacy checks. run answers a ServiceException by
 * putting the command on the controller's queue, and logs and drops any other exception.
 */
package io.selvedex.sdk.command;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.igaworks.v2.core.AdBrixRm;

import io.selvedex.sdk.codes.CommandCodes;
import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.domain.function.Completion;
import io.selvedex.sdk.domain.model.ActionHistoryIdType;
import io.selvedex.sdk.domain.model.SubscriptionStatus;
import io.selvedex.sdk.exception.ServiceException;
import io.selvedex.sdk.gdpr.GdprForgetMe;
import io.selvedex.sdk.model.AbxEvent;
import io.selvedex.sdk.model.UserProperty;
import io.selvedex.sdk.registry.ConfigKey;
import io.selvedex.sdk.registry.RegistryEntry;
import io.selvedex.sdk.util.PrivacyUtils;

import java.util.List;

/**
 * Runs a single command against the controller's current service.
 */
public final class CommandTask implements Runnable {

  /**
   * Controller whose service, flags, deviceInfo, context and queue the dispatch cases read or
   * change. It is shared by reference, so changes such as a swapped service are seen by every
   * later task built on the same controller.
   */
  public final Controller2 sdk;
  /**
   * The command this task carries. Because it is final and set in the constructor, this same
   * Command object is what gets offered to the queue when the service rejects it.
   */
  public final Command message;

  /**
   * Arguments are positional and untyped: each dispatch case casts args by index. The caller must
   * pass them in exactly the order and types that case reads. Otherwise a ClassCastException or
   * ArrayIndexOutOfBoundsException reaches run's outer catch and the command is dropped.
   */
  public CommandTask(final Controller2 sdk, final int code, final Object... args) {
    this.sdk = sdk;
    this.message = new Command(code, args);
  }

  /**
   * A case must end with break to reach the runQueued call at the bottom. Cases that return early
   * (GDPR already synced, and the blocked, already-synced or in-progress delete and restart paths)
   * skip it. A ServiceException from any service call leaves before runQueued is reached.
   */
  public final void dispatch(final Command message) throws ServiceException {
    final int index = CommandCodes.indexOf(message.code);
    switch (index) {
      case 0: { // CHANGE_ABX_CONTEXT
        final Object[] args = message.args;
        // Replaces the service for this and all later commands. The runQueued call at the end of
        // dispatch already goes to the new service.
        sdk.service = (Serviceable) args[0];
        break;
      }

      case 1: { // INITIALIZE
        final Object[] args = message.args;
        final Context context = (Context) args[0];
        final String appKey = (String) args[1];
        final String secretKey = (String) args[2];
        // Hands this task to the callback, which can then reach the public sdk and message fields.
        final InitCallback callback = new InitCallback(CommandTask.this);
        sdk.service.initialize(context, appKey, secretKey, callback);
        break;
      }

      case 2: { // REQUEST_INSTALL_REFERRER
        sdk.service.requestInstallReferrer();
        break;
      }

      case 3: { // SAVE_USER_PROPERTY
        final Object[] args = message.args;
        final UserProperty property = (UserProperty) args[0];
        sdk.service.saveUserProperty(property);
        break;
      }

      case 4: { // SAVE_USER_PROPERTY_WITHOUT_EVENT
        final Object[] args = message.args;
        final UserProperty property = (UserProperty) args[0];
        sdk.service.saveUserPropertyWithoutEvent(property);
        break;
      }

      case 5: { // CLEAR_USER_PROPERTY
        sdk.service.clearUserProperty();
        break;
      }

      case 6: { // GET_USER_ID
        final Object[] args = message.args;
        final Completion completion = (Completion) args[0];
        sdk.service.getUserId(completion);
        break;
      }

      case 7: { // LOGIN
        final Object[] args = message.args;
        final String userId = (String) args[0];
        Completion completion = null;
        // The completion is optional: it is read only when exactly two arguments were given;
        // otherwise login receives null.
        if (args.length == 2) {
          completion = (Completion) args[1];
        }

        sdk.service.login(userId, completion);
        break;
      }

      case 8: { // LOGOUT
        final Object[] args = message.args;
        Completion completion = null;
        // Logout takes a completion only when exactly one argument is present; an empty args array
        // passes null.
        if (args.length == 1) {
          completion = (Completion) args[0];
        }

        sdk.service.logout(completion);
        break;
      }

      case 9: { // LOG_EVENT
        final Object[] args = message.args;
        final AbxEvent event = (AbxEvent) args[0];
        sdk.service.logEvent(event);
        break;
      }

      case 10: { // LOG_SAME_EVENT_WITH_PAGING
        final Object[] args = message.args;
        final String name = (String) args[0];
        final String attribute = (String) args[1];
        final List properties = (List) args[2];
        sdk.service.logSameEventWithPaging(name, attribute, properties);
        break;
      }

      case 11: { // FLUSH_ALL_EVENTS
        final Object[] args = message.args;
        final Completion completion = (Completion) args[0];
        sdk.service.flushAllEvents(completion);
        break;
      }

      case 12: { // ON_RESUME
        final Object[] args = message.args;
        final Activity activity = (Activity) args[0];
        sdk.service.onResume(activity);
        // The flag is set only after service.onResume returns. If that call throws a
        // ServiceException, the controller stays marked not resumed and resume() is not called.
        sdk.resumed = true;
        sdk.resume();
        break;
      }

      case 13: { // ON_PAUSE
        sdk.service.onPause();
        // Cleared only after the service has accepted the pause.
        sdk.resumed = false;
        break;
      }

      case 14: { // DEEPLINK
        final Object[] args = message.args;
        final Activity activity = (Activity) args[0];
        sdk.service.deeplink(activity);
        break;
      }

      case 15: { // DEEPLINK_WITH_INTENT
        final Object[] args = message.args;
        final Intent intent = (Intent) args[0];
        sdk.service.deeplinkWithIntent(intent);
        break;
      }

      case 16: { // GDPR_FORGET_ME
        // The check gets a no-op callback here, unlike the delete and restart cases, which pass
        // runPending.
        if (PrivacyUtils.isGdprForgetMe(sdk.deviceInfo, () -> {
        })) {
          AbxLog.i("Set GDPR Sync set:: " + (sdk.deviceInfo != null && sdk.deviceInfo.getLong(ConfigKey.LONG_GDPR_FORGETME_SERVER_SYNC, 0L) == 1L), true);
          // When forget-me is already on and the server sync flag reads 1, the method returns
          // without running forget-me again and without calling runQueued. A null deviceInfo makes
          // this test false and falls through.
          if (sdk.deviceInfo != null && sdk.deviceInfo.getLong(ConfigKey.LONG_GDPR_FORGETME_SERVER_SYNC, 0L) == 1L) {
            AbxLog.i("Set GDPR is already set the 'true'", true);
            return;
          }
        }
        // Runs the forget-me work with the controller's context, then stops the SDK. This path
        // still ends with runQueued on whatever service is then current.
        final GdprForgetMe forgetMe = new GdprForgetMe(this.sdk.context);
        forgetMe.execute();
        this.sdk.stopSdk("GDPR FORGET ME");
        break;
      }

      case 17: { // PUT_DATA_REGISTRY
        final Object[] args = message.args;
        final RegistryEntry entry = (RegistryEntry) args[0];
        sdk.service.putDataRegistry(entry);
        break;
      }

      case 18: // RUN_IN_BACKGROUND_IN_ORDER
      case 19: { // RUN_IN_BACKGROUND_WITHOUT_ORDER
        final Object[] args = message.args;
        final Runnable command = (Runnable) args[0];
        // Both ordering variants run the Runnable synchronously on the thread executing this task;
        // this switch treats them the same.
        command.run();
        break;
      }

      case 20: { // DELETE_USER_DATA_AND_STOP_SDK
        final Object[] args = message.args;
        final String appKey = (String) args[0];
        final Runnable onSuccess = (Runnable) args[1];
        final Runnable onFailure = (Runnable) args[2];
        // A blocked or forgotten device fails at once: onFailure runs if given, and deleteUserData
        // is never called.
        if (PrivacyUtils.isBlocked(sdk.deviceInfo) || PrivacyUtils.isGdprForgetMe(sdk.deviceInfo, () -> sdk.runPending())) {
          if (onFailure != null) {
            onFailure.run();
          }
          AbxLog.d("deleteUserDataAndStopSDK is failed due to (gdpr || pause || stop)", false);
          return;
        }

        PrivacyUtils.clearSyncState(sdk.deviceInfo);
        // After clearSyncState, a status of 5 counts as already done: onSuccess runs and no
        // request is sent.
        if (PrivacyUtils.syncStatus(sdk.deviceInfo) == 5) {
          AbxLog.d("Delete user data already synced!", true);
          if (onSuccess != null) {
            onSuccess.run();
          }

          return;
        }

        // Stops a second request while one is in flight; the duplicate returns without running
        // either callback.
        if (sdk.deleting) {
          AbxLog.d("Delete API is already processing!", true);
          return;
        }

        // Set before the service call, so a command dispatched while the delete is pending sees
        // it. Nothing in this class clears it.
        sdk.deleting = true;
        final DeleteCallback callback
            = new DeleteCallback(CommandTask.this, onSuccess, onFailure);
        sdk.service.deleteUserData(appKey, callback);
        break;
      }

      case 21: { // RESTART_SDK
        final Object[] args = message.args;
        final String appKey = (String) args[0];
        final Runnable onSuccess = (Runnable) args[1];
        final Runnable onFailure = (Runnable) args[2];
        // args[3] must be a non-null Boolean; unboxing null raises NullPointerException, which run
        // logs and drops.
        final boolean autoInit = (Boolean) args[3];
        if (PrivacyUtils.isBlocked(sdk.deviceInfo) ||
                PrivacyUtils.isGdprForgetMe(sdk.deviceInfo, () -> sdk.runPending())) {
          if (onFailure != null) {
            onFailure.run();
          }
          AbxLog.d("restartSDK is failed due to (gdpr || pause || stop)", false);
          return;
        }

        PrivacyUtils.clearSyncState(sdk.deviceInfo);
        // Status 2 plays the same role here that 5 plays for delete: success is reported without a
        // new request.
        if (PrivacyUtils.syncStatus(sdk.deviceInfo) == 2) {
          AbxLog.d("Restart already synced!", true);
          if (onSuccess != null) {
            onSuccess.run();
          }

          return;
        }

        // Same in-flight guard as delete: a duplicate returns silently, with no callbacks.
        if (sdk.restarting) {
          AbxLog.d("InitRestart API is already processing!", true);
          return;
        }

        sdk.restarting = true;
        // The service is read once, so the instanceof test and the restart call use the same
        // object even if another command swaps sdk.service.
        final Serviceable service = sdk.service;
        // Only when the service is a StoppableService are the stopped and resumed flags reset
        // before restarting.
        if (service instanceof StoppableService) {
          sdk.stopped = false;
          sdk.resumed = false;
        }

        final RestartCallback callback
            = new RestartCallback(CommandTask.this, onSuccess, onFailure);
        service.restart(appKey, autoInit, callback);
        break;
      }

      case 22: { // FETCH_ACTION_HISTORY_FROM_SERVER
        final Object[] args = message.args;
        final String appKey = (String) args[0];
        final ActionHistoryIdType idType = (ActionHistoryIdType) args[1];
        final List idValues = (List) args[2];
        final Completion callback = (Completion) args[3];
        // Arguments arrive as appKey, idType, idValues, callback, but the service takes appKey
        // third.
        sdk.service.fetchActionHistoryFromServer(idType, idValues, appKey, callback);
        break;
      }

      case 23: { // INSERT_PUSH_DATA
        final Object[] args = message.args;
        final String pushData = (String) args[0];
        sdk.service.insertPushData(pushData);
        break;
      }

      case 24: { // GET_ACTION_HISTORY
        final Object[] args = message.args;
        // skip and limit unbox from Integer, so null values throw NullPointerException.
        final int skip = (Integer) args[0];
        final int limit = (Integer) args[1];
        final List types = (List) args[2];
        final Completion callback = (Completion) args[3];
        sdk.service.getActionHistory(skip, limit, types, callback);
        break;
      }

      case 25: { // GET_ALL_ACTION_HISTORY
        final Object[] args = message.args;
        final List types = (List) args[0];
        final Completion callback = (Completion) args[1];
        sdk.service.getAllActionHistory(types, callback);
        break;
      }

      case 26: { // DELETE_ACTION_HISTORY
        final Object[] args = message.args;
        final String token = (String) args[0];
        final String historyId = (String) args[1];
        // timestamp must arrive as a boxed Long; an Integer fails this cast with
        // ClassCastException.
        final long timestamp = (Long) args[2];
        final Completion callback = (Completion) args[3];
        sdk.service.deleteActionHistory(token, historyId, timestamp, callback);
        break;
      }

      case 27: { // DELETE_ALL_ACTION_HISTORY
        final Object[] args = message.args;
        final String targetId = (String) args[0];
        final ActionHistoryIdType idType = (ActionHistoryIdType) args[1];

        final Completion callback = (Completion) args[2];
        // The service expects the reverse of the args order: callback first, then idType, then
        // targetId.
        sdk.service.deleteAllActionHistory(callback, idType, targetId);
        break;
      }

      case 28: { // CLEAR_SYNCED_ACTION_HISTORY_IN_LOCAL_DB
        final Object[] args = message.args;
        final Completion callback = (Completion) args[0];
        sdk.service.clearSyncedActionHistoryInLocalDb(callback);
        break;
      }

      case 29: { // CLEAR_ALL_ACTION_HISTORY_IN_LOCAL_DB
        sdk.service.clearAllActionHistoryInLocalDb();
        break;
      }

      case 30: { // FETCH_IN_APP_MESSAGE
        final Object[] args = message.args;
        // deleteDb must be a non-null Boolean for the same unboxing reason as autoInit.
        final boolean deleteDb = (Boolean) args[0];
        final Completion callback = (Completion) args[1];
        sdk.service.fetchInAppMessage(deleteDb, callback);
        break;
      }

      case 31: { // GET_ALL_IN_APP_MESSAGE
        final Object[] args = message.args;
        final Completion callback = (Completion) args[0];
        sdk.service.getAllInAppMessage(callback);
        break;
      }

      case 32: { // GET_SELF_SERVE_IN_APP_MESSAGES
        final Object[] args = message.args;
        final AdBrixRm.GetSelfServeInAppMessagesCallback callback
            = (AdBrixRm.GetSelfServeInAppMessagesCallback) args[0];
        sdk.service.getSelfServeInAppMessages(callback);
        break;
      }

      case 33: { // OPEN_IN_APP_MESSAGE
        final Object[] args = message.args;
        final String targetId = (String) args[0];
        final Completion callback = (Completion) args[1];
        sdk.service.openInAppMessage(targetId, callback);
        break;
      }

      case 34: { // DELETE_ALL_IN_APP_MESSAGE_DB_CONTENTS
        sdk.service.deleteAllInAppMessageDbContents();
        break;
      }

      case 35: { // GET_ATTRIBUTION_DATA
        final Object[] args = message.args;
        final String appKey = (String) args[0];
        final AdBrixRm.GetAttributionDataCallback callback
            = (AdBrixRm.GetAttributionDataCallback) args[1];
        // Besides the callback, this call and the subscription and CI calls below also receive the
        // controller's deviceInfo.
        sdk.service.getAttributionData(appKey, callback, sdk.deviceInfo);
        break;
      }

      case 36: { // GET_SUBSCRIPTION_STATUS
        final Object[] args = message.args;
        final AdBrixRm.GetSubscriptionStatusCallback callback
            = (AdBrixRm.GetSubscriptionStatusCallback) args[0];
        sdk.service.getSubscriptionStatus(callback, sdk.deviceInfo);
        break;
      }

      case 37: { // SET_SUBSCRIPTION_STATUS
        final Object[] args = message.args;
        final SubscriptionStatus status = (SubscriptionStatus) args[0];
        final AdBrixRm.SetSubscriptionStatusCallback callback
            = (AdBrixRm.SetSubscriptionStatusCallback) args[1];
        sdk.service.setSubscriptionStatus(status, callback, sdk.deviceInfo);
        break;
      }

      case 38: { // SET_CI_PROPERTY
        final Object[] args = message.args;
        final String campaignIdType = (String) args[0];
        final String campaignIdValue = (String) args[1];
        final AdBrixRm.SetCiProfileCallback callback
            = (AdBrixRm.SetCiProfileCallback) args[2];
        sdk.service.setCiProfile(campaignIdType, campaignIdValue, callback, sdk.deviceInfo);
        break;
      }

      default: {
        // An unmapped index raises IllegalStateException, which run's outer catch logs and drops
        // without queuing. nameOrNull keeps building this message from throwing for codes outside
        // 1..39, which show as "null".
        throw new IllegalStateException("Unexpected value: " + CommandNames.nameOrNull(message.code));
      }

    }

    // Reached after every case that ends with break, so the service gets a chance to run its
    // queued work. For example, this runs right after INITIALIZE returns.
    sdk.service.runQueued();
  }

  @Override
  public final void run() {
    try {
      if (message == null) {
        sdk.service.runQueued();
      } else {
        try {
          dispatch(message);
        } catch (ServiceException e) {
          // A ServiceException means the service refused the call. The warning logs the command
          // name, says it was called before initialization, and includes the exception text.
          AbxLog.w(CommandNames.nameOrNull(message.code) + "\n" + "초기화전에 호출되었습니다. 메시지 : " + e.toString(), true);
          if (message != null) {
            // The same Command is offered back to the controller's queue instead of being lost, so
            // it can be dispatched again later.
            sdk.queue.offer(message);
            AbxLog.d(CommandNames.nameOf(message.code) + " is queued", true);
          }

        }
      }

    } catch (Exception e) {
      // Any other exception, including cast and unboxing errors and the IllegalStateException for
      // an unknown index, is logged with the command name. The command is then discarded, not
      // queued.
      AbxLog.e("메시지를 처리하는 도중 에러가 발생했습니다. 해당 메시지는 무시합니다. 메시지 : " + CommandNames.nameOf(message.code), e, true);
    }

  }

}
