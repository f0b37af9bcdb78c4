/*
 * Translates the integer command codes 1 through 39 into their constant-style names for log lines
 * and error text. Both methods hold the same code-to-name table in the same order. They differ
 * only in what happens for a code outside that range: nameOf throws, while nameOrNull returns a
 * placeholder string. Callers that may see unrecognised codes, such as the error paths in
 * CommandTask, can therefore build messages without risking an exception.
 */
package io.selvedex.sdk.command;

/**
 * Maps command codes to their names.
 */
public abstract class CommandNames {

  /**
   * Returns the name of a command code; an unknown code throws.
   *
   * @param code the code
   * @return the name
   */
  public static String nameOf(final int code) {
    // Codes run without gaps from 1 to 39. This table must be kept in step with the one in
    // nameOrNull; otherwise the two methods disagree on a code. For example, a new code 40 added
    // only there would still throw here.
    switch (code) {
      case 1:
        return "CHANGE_ABX_CONTEXT";
      case 2:
        return "INITIALIZE";
      case 3:
        return "REQUEST_INSTALL_REFERRER";
      case 4:
        return "SAVE_USER_PROPERTY";
      case 5:
        return "SAVE_USER_PROPERTY_WITHOUT_EVENT";
      case 6:
        return "CLEAR_USER_PROPERTY";
      case 7:
        return "GET_USER_ID";
      case 8:
        return "LOGIN";
      case 9:
        return "LOGOUT";
      case 10:
        return "LOG_EVENT";
      case 11:
        return "LOG_SAME_EVENT_WITH_PAGING";
      case 12:
        return "FLUSH_ALL_EVENTS";
      case 13:
        return "ON_RESUME";
      case 14:
        return "ON_PAUSE";
      case 15:
        return "DEEPLINK";
      case 16:
        return "DEEPLINK_WITH_INTENT";
      case 17:
        return "GDPR_FORGET_ME";
      case 18:
        return "PUT_DATA_REGISTRY";
      case 19:
        return "RUN_IN_BACKGROUND_IN_ORDER";
      case 20:
        return "RUN_IN_BACKGROUND_WITHOUT_ORDER";
      case 21:
        return "DELETE_USER_DATA_AND_STOP_SDK";
      case 22:
        return "RESTART_SDK";
      case 23:
        return "FETCH_ACTION_HISTORY_FROM_SERVER";
      case 24:
        return "INSERT_PUSH_DATA";
      case 25:
        return "GET_ACTION_HISTORY";
      case 26:
        return "GET_ALL_ACTION_HISTORY";
      case 27:
        return "DELETE_ACTION_HISTORY";
      case 28:
        return "DELETE_ALL_ACTION_HISTORY";
      case 29:
        return "CLEAR_SYNCED_ACTION_HISTORY_IN_LOCAL_DB";
      case 30:
        return "CLEAR_ALL_ACTION_HISTORY_IN_LOCAL_DB";
      case 31:
        return "FETCH_IN_APP_MESSAGE";
      case 32:
        return "GET_ALL_IN_APP_MESSAGE";
      case 33:
        return "GET_SELF_SERVE_IN_APP_MESSAGES";
      case 34:
        return "OPEN_IN_APP_MESSAGE";
      case 35:
        return "DELETE_ALL_IN_APP_MESSAGE_DB_CONTENTS";
      case 36:
        return "GET_ATTRIBUTION_DATA";
      case 37:
        return "GET_SUBSCRIPTION_STATUS";
      case 38:
        return "SET_SUBSCRIPTION_STATUS";
      case 39:
        return "SET_CI_PROPERTY";
      default:
        // Throwing a null reference makes the JVM raise a NullPointerException. Every code outside
        // 1..39 ends here, including 0 and negative values.
        throw null;
    }
  }

  /**
   * Returns the name of a command code, or "null" for an unknown code.
   *
   * @param code the code
   * @return the name
   */
  public static String nameOrNull(final int code) {
    // Same mapping as nameOf, case for case; only the default branch differs.
    switch (code) {
      case 1:
        return "CHANGE_ABX_CONTEXT";
      case 2:
        return "INITIALIZE";
      case 3:
        return "REQUEST_INSTALL_REFERRER";
      case 4:
        return "SAVE_USER_PROPERTY";
      case 5:
        return "SAVE_USER_PROPERTY_WITHOUT_EVENT";
      case 6:
        return "CLEAR_USER_PROPERTY";
      case 7:
        return "GET_USER_ID";
      case 8:
        return "LOGIN";
      case 9:
        return "LOGOUT";
      case 10:
        return "LOG_EVENT";
      case 11:
        return "LOG_SAME_EVENT_WITH_PAGING";
      case 12:
        return "FLUSH_ALL_EVENTS";
      case 13:
        return "ON_RESUME";
      case 14:
        return "ON_PAUSE";
      case 15:
        return "DEEPLINK";
      case 16:
        return "DEEPLINK_WITH_INTENT";
      case 17:
        return "GDPR_FORGET_ME";
      case 18:
        return "PUT_DATA_REGISTRY";
      case 19:
        return "RUN_IN_BACKGROUND_IN_ORDER";
      case 20:
        return "RUN_IN_BACKGROUND_WITHOUT_ORDER";
      case 21:
        return "DELETE_USER_DATA_AND_STOP_SDK";
      case 22:
        return "RESTART_SDK";
      case 23:
        return "FETCH_ACTION_HISTORY_FROM_SERVER";
      case 24:
        return "INSERT_PUSH_DATA";
      case 25:
        return "GET_ACTION_HISTORY";
      case 26:
        return "GET_ALL_ACTION_HISTORY";
      case 27:
        return "DELETE_ACTION_HISTORY";
      case 28:
        return "DELETE_ALL_ACTION_HISTORY";
      case 29:
        return "CLEAR_SYNCED_ACTION_HISTORY_IN_LOCAL_DB";
      case 30:
        return "CLEAR_ALL_ACTION_HISTORY_IN_LOCAL_DB";
      case 31:
        return "FETCH_IN_APP_MESSAGE";
      case 32:
        return "GET_ALL_IN_APP_MESSAGE";
      case 33:
        return "GET_SELF_SERVE_IN_APP_MESSAGES";
      case 34:
        return "OPEN_IN_APP_MESSAGE";
      case 35:
        return "DELETE_ALL_IN_APP_MESSAGE_DB_CONTENTS";
      case 36:
        return "GET_ATTRIBUTION_DATA";
      case 37:
        return "GET_SUBSCRIPTION_STATUS";
      case 38:
        return "SET_SUBSCRIPTION_STATUS";
      case 39:
        return "SET_CI_PROPERTY";
      default:
        // Returns the four-letter string "null", not a null reference, so the result can be joined
        // into log text without a check. For example, code 0 or 40 yields "null".
        return "null";
    }
  }

}
