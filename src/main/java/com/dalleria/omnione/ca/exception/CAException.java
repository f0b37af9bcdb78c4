package com.dalleria.omnione.ca.exception;

import com.dalleria.omnione.ca.key.IWDidKeyInfo;

public class CAException extends Exception {

  /** Serial Version UID. */
  private static final long serialVersionUID = 6285544788893947401L;

  /** Error Code. */
  protected int errorCode;

  /** Error Meessage. */
  protected String errorMsg;

  /** Error Reason. */
  protected String errorReason;

  /**
   * Initialize the exception.
   *
   * @param error Error Code
   */
  public CAException(ErrorInfo error, String reason) {
    super(IWDidKeyInfo.unscramble("") + error.getCode()
            + IWDidKeyInfo.unscramble("") + error.getMsg()
            + IWDidKeyInfo.unscramble("") + reason);
    errorCode = error.getCode();
    errorMsg = error.getMsg();
    errorReason = reason;
  }

  /**
   * Initialize the exception.
   *
   * @param error Error Code
   */
  public CAException(ErrorInfo error) {
    super(IWDidKeyInfo.unscramble("") + error.getCode()
            + IWDidKeyInfo.unscramble("") + error.getMsg());
    errorCode = error.getCode();
    errorMsg = error.getMsg();
  }

  public CAException(int errCode, String errMsg, String errReason) {
    super(IWDidKeyInfo.unscramble("") + errCode
            + IWDidKeyInfo.unscramble("") + errMsg
            + IWDidKeyInfo.unscramble("") + errReason);
    errorCode = errCode;
    errorMsg = errMsg;
    errorReason = errReason;
  }

  public CAException(int errCode, String errMsg) {
    super(IWDidKeyInfo.unscramble("") + errCode
            + IWDidKeyInfo.unscramble("") + errMsg);
    errorCode = errCode;
    errorMsg = errMsg;
  }

  public CAException(CAErrorCode error, Throwable e) {
    super(IWDidKeyInfo.unscramble("") + error
            + IWDidKeyInfo.unscramble("") + e);
    errorCode = error.getCode();
    errorMsg = error.getMsg();
  }

  /**
   * Return the error message.
   *
   * @return Error Message
   */
  public String getErrorMsg() {
    return errorMsg;
  }

  /**
   * Return the error reason.
   *
   * @return Error Reason
   */
  public String getErrorReason() {
    return errorReason;
  }

  /**
   * Initialize the exception.
   *
   * @param msg  Error Message
   * @param ex   Nested Thworable
   */
  public CAException(String msg, Throwable ex) {
    super(msg, ex);
  }

  /**
   * Return the error code.
   *
   * @return Error Code
   */
  public int getErrorCode() {
    return errorCode;
  }

  public static String unscramble(String s) { return decode(s); }

  /** Decodes a string by XOR-ing its characters with two alternating keys, from the end. */
  public static String decode(String s) {
    char[] buf = new char[s.length()];
    for (int i = s.length() - 1; i >= 0; i--) {
      buf[i] = (char) (s.charAt(i) ^ 0x7c);
      i--;
      if (i < 0)
        break;
      buf[i] = (char) (s.charAt(i) ^ 0x07);
    }
    return new String(buf);
  }
}
